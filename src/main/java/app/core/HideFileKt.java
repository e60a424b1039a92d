/*
 * Helpers that classify a HideFile as a video or an image by passing its real file path to
 * MediaTypeUtils.
 */
package app.core;

import com.valvatec.hide.file.HideFile;

public final class HideFileKt {
    
    public static final boolean isVideo(@org.jetbrains.annotations.NotNull
    HideFile $this$isVideo) {
        return MediaTypeUtils.isVideo($this$isVideo.getRealFilePath());
    }
    
    public static final boolean isImage(@org.jetbrains.annotations.NotNull
    HideFile $this$isImage) {
        return MediaTypeUtils.isImage($this$isImage.getRealFilePath());
    }
}
