package app.core;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/**
 * Defaults are DecodeFormat.DEFAULT for GIF frames and false for DISABLE_ANIMATION.
 */
public final class GifOptions {
  /** Use in conjunction with {@link DecodeFormat} to set the decode format for GIF frames. */
  public static final Option<DecodeFormat> DECODE_FORMAT =
      Option.memory(
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

  /** Defaults to false. */
  public static final Option<Boolean> DISABLE_ANIMATION =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
