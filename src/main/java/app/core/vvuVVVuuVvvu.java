/*
 * Saves and restores a Google tools controller's state and install mode through a Parcel-based
 * config that shares ParcelConfig's config file and lock. The header characters are written first
 * and compared on read, then two ints follow.
 */
package app.core;

import android.os.Parcel;

import java.util.Arrays;

public class vvuVVVuuVvvu extends PersistentConfig {

  public GoogleToolsController toolsState;

  public vvuVVVuuVvvu(GoogleToolsController toolsState) {
    super(ParcelConfig.getConfigFile(), ParcelConfig.getLock());
    this.toolsState = toolsState;
  }

  @Override
  public void writeExtra(Parcel dest) {
    dest.writeCharArray(HEADER);
  }

  @Override
  public void writeData(Parcel dest) {
    // readData reads these two ints back in this same order, so a change of order on one side only
    // would swap state and mode.
    dest.writeInt(toolsState.getGoogleToolsState());
    dest.writeInt(toolsState.getInstallGoogleToolsMode());
  }

  @Override
  public boolean checkHeader(Parcel source) {
    return Arrays.equals(source.createCharArray(), HEADER);
  }

  @Override
  public void readData(Parcel source, int version) {
    toolsState.updateGoogleToolsState(source.readInt());
    toolsState.updateInstallGoogleToolsMode(source.readInt());
  }

  @Override
  public int getVersion() {
    return VERSION;
  }

  public static final int VERSION = 1;
  public static final char[] HEADER = {
      'c', 'o', 'n', 'f', 'i', 'g'
  };
}
