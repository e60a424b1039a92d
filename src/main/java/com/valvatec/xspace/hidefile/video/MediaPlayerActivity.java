/*
 * Activity that plays a list of videos through a VideoPlayControl. A caller launches it with
 * start, which puts the video list and start index into one Bundle. onCreate reads that Bundle
 * from the Intent, or from saved state after recreation, and hands it to the player. Lifecycle,
 * configuration and back events are forwarded to the player, and a volume-change receiver toggles
 * the player's mute state.
 */
package com.valvatec.xspace.hidefile.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.hidefile.video.playerproxy.VideoPlayControl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.core.GsyVideoPlayControl;
import app.core.SafeVideoPlayControl;
import app.core.MediaPlayerPresenter;

public class MediaPlayerActivity extends BaseActivity<MediaPlayerPresenter> implements VideoPlayControl.Logger, VideoPlayControl.BackCallback {

  /**
   * Outer key for the Bundle in both the launch Intent and saved state; the other two keys are
   * read from inside that Bundle.
   */
  public static final String VIDEO_BUNDLE = "video_bundle";
  public static final String VIDEO_PARAMS = "video_params";
  public static final String PLAY_POSITION = "play_position";
  /**
   * Stored again in onSaveInstanceState, so after recreation the player gets the same list and
   * start index as on first launch.
   */
  public Bundle arguments;
  /**
   * Created in initView; the lifecycle methods below call it without a null check, so it must
   * exist by the time onCreate continues past super.
   */
  public VideoPlayControl player;

  @Override public int getLayoutId() {
    return R.layout.video_player_main_layout;
  }

  @Override public MediaPlayerPresenter createPresenter() {
    return new MediaPlayerPresenter();
  }

  @Override public void initView() {

    GsyControlVideoPlayerView view = findViewById(R.id.video_player);
    player = new SafeVideoPlayControl(new GsyVideoPlayControl(view));
    player.play();
  }

  /**
   * Logging from the player ends here, and all three methods discard their messages.
   */
  @Override public void logInfo(String message, Object... args) {

  }

  @Override public void logDebug(String message, Object... args) {

  }

  @Override public void logError(String message, Object... args) {

  }

  /**
   * A true result means the player consumed the press, so the activity stays open.
   */
  @Override public void onBackPressed() {
    if (player.onBackHandled()){
      return;
    }
    super.onBackPressed();
  }

  @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    player.onConfigurationChanged(newConfig);
  }

  /**
   * arguments must be non-null here, since its list and index are read without a check.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      arguments = getIntent().getBundleExtra(VIDEO_BUNDLE);
    } else {
      arguments = savedInstanceState.getBundle(VIDEO_BUNDLE);
    }
    player.setLogger(this);
    player.setVideos(arguments.getParcelableArrayList(VIDEO_PARAMS), arguments.getInt(PLAY_POSITION));
    player.setBackCallback(this);
    // The null check keeps the receiver from being registered twice; onDestroy unregisters it.
    if (volumeReceiver == null){
      volumeReceiver = new VolumeReceiver(this);
      IntentFilter intentFilter = new IntentFilter(VolumeReceiver.VOLUME_CHANGED_ACTION);
      registerReceiver(volumeReceiver,intentFilter);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    player.release();
    if (volumeReceiver != null){
      unregisterReceiver(volumeReceiver);
    }
  }

  @Override public void onPause() {
    player.pausePlayback();
    super.onPause();
  }

  @Override public void onResume() {
    player.resume();
    super.onResume();
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (arguments != null) {
      outState.putBundle(VIDEO_BUNDLE, arguments);
    }
  }

  /**
   * Going through onBackPressed gives the player another chance to consume the press before the
   * default back handling runs.
   */
  @Override public void onBackRequested() {
    onBackPressed();
  }

  /**
   * For example, videos [a, b, c] with selectedIndex 1 go under VIDEO_PARAMS and PLAY_POSITION in
   * one Bundle, and onCreate later calls setVideos with that list and 1.
   */
  public static void start(Context context, ArrayList<VideoPlayControl.Video> videos, int selectedIndex) {
    // 用来跳转到后一页面
    Intent intent = new Intent(context, MediaPlayerActivity.class);
    // 传值
    Bundle data = new Bundle();
    data.putParcelableArrayList(VIDEO_PARAMS, videos);
    data.putInt(PLAY_POSITION,selectedIndex);
    intent.putExtra(VIDEO_BUNDLE, data);
    context.startActivity(intent);
  }

  /**
   * The weak reference keeps the registered receiver from holding the activity alive. Any volume
   * change toggles the player's mute box to match.
   */
  public static class VolumeReceiver extends BroadcastReceiver {

    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    public WeakReference<MediaPlayerActivity> activityRef;

    public VolumeReceiver(MediaPlayerActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Other actions are ignored, and nothing happens once the activity has been garbage-collected.
     */
    @Override public void onReceive(Context context, Intent intent) {
      if (VOLUME_CHANGED_ACTION.equals(intent.getAction()) && activityRef.get() != null) {
        MediaPlayerActivity.toggleMuteOf(activityRef.get());
      }
    }
  }

  public VolumeReceiver volumeReceiver;

  /**
   * Static entry point so the static receiver can reach the private toggleMute through an activity
   * instance.
   */
  public static void toggleMuteOf(MediaPlayerActivity activity) {
    activity.toggleMute();
  }

  private void toggleMute() {
    {
      if (player != null) player.toggleMute();
    }
  }

}
