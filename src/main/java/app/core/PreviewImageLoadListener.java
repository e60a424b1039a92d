/*
 * Hides the preview fragment's loading spinner when a Glide request finishes, whether it succeeds
 * or fails. One instance is shared by whichever image or video-preview load the fragment sets up.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.valvatec.xspace.R;

import org.jetbrains.annotations.Nullable;

public final class PreviewImageLoadListener implements RequestListener<Drawable> {
   public final MediaPreviewFragment fragment;

   public PreviewImageLoadListener(MediaPreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onResourceReady(@Nullable Drawable resource, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
      // Null once the fragment's view is gone. Both success and failure hide the spinner.
      ProgressBar progressBar = (ProgressBar)this.fragment._$_findCachedViewById(R.id.pbLoading);
      if (progressBar != null) {
         ViewUtils.hide(progressBar);
      }

      // Returning false lets Glide go on to set the drawable on the target itself.
      return false;
   }

   @Override
   public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
      ProgressBar progressBar = (ProgressBar)this.fragment._$_findCachedViewById(R.id.pbLoading);
      if (progressBar != null) {
         ViewUtils.hide(progressBar);
      }

      // Returning false lets Glide still apply its normal failure handling to the target.
      return false;
   }
}
