/*
 * Loads a hidden file's real path into the fragment's zoomable photo view with Glide, reporting
 * the result to the shared load listener. The fragment queues it with post on that view, so it
 * runs on the UI thread.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.photoview.CusPhotoView;

public final class ImageLoadRunnable implements Runnable {
   public final HideFile hideFile;
   public final PreviewImageLoadListener listener;
   public final MediaPreviewFragment fragment;

   public ImageLoadRunnable(HideFile hideFile, PreviewImageLoadListener listener, MediaPreviewFragment fragment) {
      this.hideFile = hideFile;
      this.listener = listener;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // Null once the fragment is detached. Then nothing loads and the spinner stays shown.
      Context context = this.fragment.getContext();
      if (context != null) {
         Glide.with(context).load(this.hideFile.getRealFilePath()).listener(this.listener).into((CusPhotoView)this.fragment._$_findCachedViewById(R.id.imageViewImage));
      }

   }
}
