package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.valvatec.xspace.R;

/**
 * Shared by the image and video-thumbnail loads that initView starts.
 */
public final class PreviewImageLoadListener implements ImageLoadListener<Drawable> {
   public final MediaPreviewFragment fragment;

   public PreviewImageLoadListener(MediaPreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onResourceReady(@MaybeNull Drawable resource, @MaybeNull Object model, @MaybeNull ImageTarget<Drawable> target, @MaybeNull LoadSource dataSource, boolean isFirstResource) {
      // Null once the fragment's view is gone. Only success hides the spinner, so it stays visible
      // after a failed load.
      ProgressBar progressBar = (ProgressBar)this.fragment._$_findCachedViewById(R.id.pbLoading);
      if (progressBar != null) {
         ViewUtils.hide(progressBar);
      }

      return false;
   }

   @Override
   public boolean onLoadFailed(@MaybeNull LoadException e, @MaybeNull Object model, @MaybeNull ImageTarget<Drawable> target, boolean isFirstResource) {
      return false;
   }
}
