/*
 * Opens an asset by name from an AssetManager as an InputStream and later closes that stream; the
 * manager and name go to BaseLoader's constructor, and getType reports InputStream as the loaded
 * type.
 */
package app.core;

import androidx.annotation.NonNull;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends BaseLoader<InputStream> {

  public AssetStreamLoader(AssetManager am, String name) {
    super(am, name);
  }

  @Override public InputStream load(AssetManager am, String name) throws IOException {
    return am.open(name);
  }

  @Override public void close(InputStream data) throws IOException {
    data.close();
  }

  @Override @NonNull public Class<InputStream> getType() {
    return InputStream.class;
  }
}
