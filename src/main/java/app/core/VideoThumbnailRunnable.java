/*
 * Loads the hidden video file's path with Glide into the fragment's video preview image behind the
 * play button. The fragment posts this on that image view so it runs on the UI thread.
 */
package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;

public final class VideoThumbnailRunnable implements Runnable {
   public final HideFile hideFile;
   public final PreviewImageLoadListener listener;
   public final MediaPreviewFragment fragment;

   public VideoThumbnailRunnable(HideFile hideFile, PreviewImageLoadListener listener, MediaPreviewFragment fragment) {
      this.hideFile = hideFile;
      this.listener = listener;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // Null after detach. The request is then skipped and the spinner stays visible.
      Context context = this.fragment.getContext();
      if (context != null) {
         Glide.with(context).load(this.hideFile.getRealFilePath()).listener(this.listener).into((ImageView)this.fragment._$_findCachedViewById(R.id.imageViewVideo));
      }

   }
}
