/*
 * Contract between a video screen and a player implementation. The host hands over a list of Video
 * items with a start index, forwards lifecycle and configuration events, and asks the player first
 * when back is pressed. The player reports back through BackCallback and Logger. Video is
 * Parcelable so the list can travel inside an Intent Bundle.
 */
package com.valvatec.xspace.hidefile.video.playerproxy;

import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


public interface VideoPlayControl {

  void onConfigurationChanged(Configuration configuration);

  void setVideos(@NonNull List<Video> videos, int position);

  /**
   * True means the player consumed the back press; MediaPlayerActivity then skips its default
   * handling.
   */
  boolean onBackHandled();

  void release();

  void play();

  void resume();

  void toggleMute();

  void pausePlayback();
  /**
   * 设置回调
   */
  void setBackCallback(BackCallback backCallback);

  void setLogger(Logger logger);

  String TAG = "VideoPlayControl";

  class Video implements Parcelable {
    public String path;
    public String name;
    /**
     * Starts empty so putExtra and writeToParcel work on a Video built with the no-argument
     * constructor.
     */
    public Map<String, String> extras = new HashMap<>();

    public void setPath(String path) {
      this.path = path;
    }

    public String getPath() {
      return path;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public Map<String, String> getExtras() {
      return extras;
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * Layout: path, name, entry count, then a key and a value per entry; one extra a=1 gives path,
     * name, 1, a, 1. Video(Parcel) must read in this same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.path);
      dest.writeString(this.name);
      dest.writeInt(this.extras.size());
      for (Map.Entry<String, String> entry : this.extras.entrySet()) {
        dest.writeString(entry.getKey());
        dest.writeString(entry.getValue());
      }
    }

    public Video() {}

    public Video(Parcel in) {
      this.path = in.readString();
      this.name = in.readString();
      int extrasSize = in.readInt();
      this.extras = new HashMap<String, String>(extrasSize);
      for (int i = 0; i < extrasSize; i++) {
        String key = in.readString();
        String value = in.readString();
        this.extras.put(key, value);
      }
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
      @Override public Video createFromParcel(Parcel source) {return new Video(source);}

      @Override public Video[] newArray(int size) {return new Video[size];}
    };

    /**
     * An existing key has its value replaced.
     */
    public void putExtra(String key, String value) {
      extras.put(key, value);
    }
  }

  interface Logger {

    void logInfo(String info, Object... args);

    void logDebug(String debug, Object... args);

    void logError(String error, Object... args);

  }

  interface BackCallback{
    void onBackRequested();
  }
}
