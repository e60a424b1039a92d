package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.activity.MediaPreviewActivity;
import com.valvatec.xspace.hidefile.ui.widget.photoview.CusPhotoView;
import com.valvatec.xspace.hidefile.video.MediaPlayerActivity;
import com.valvatec.xspace.hidefile.video.playerproxy.VideoPlayControl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

@KotlinMetadata(
   bv = {1, 0, 3},
   d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00152\u00020\u0001:\u0001\u0015B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0003H\u0002J\u0018\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rH\u0002J\u001a\u0010\u000f\u001a\u0004\u0018\u00010\u00102\u0006\u0010\u0011\u001a\u00020\u000b2\u0006\u0010\u0012\u001a\u00020\u0013H\u0002J\b\u0010\u0014\u001a\u00020\bH\u0014R\u0014\u0010\u0002\u001a\u00020\u0003X\u0094\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0016",
   d2 = {"Lcom/valvatec/xspace/hidefile/operation/fragment/MediaPreviewFragment;",
        "Lcom/valvatec/xspace/hidefile/ui/fragment/BaseFragment;", "layoutResource", "", "(I)V", "getLayoutResource",
        "()I", "chooseOpenVideoOrOtherMediaPlay", "", "index", "generateVideoAudioIntent", "Landroid/content/Intent;",
        "filePath", "", "dataType", "getUri", "Landroid/net/Uri;", "intent", "file", "Ljava/io/File;", "initView",
        "Companion", "app_xspaceRelease"},
   k = 1,
   mv = {1, 4, 0}
)
public final class MediaPreviewFragment extends BaseViewFragment {
   @NotNull
   public static final String FILE_ARG_KEY = "preview_fragment_file_code";
   public static final MediaPreviewFragment.Companion companion = new MediaPreviewFragment.Companion(null);
   public HashMap viewCache;
   public final int layoutResource;

   public MediaPreviewFragment(int layoutResource) {
      this.layoutResource = layoutResource;
   }

   private final void chooseOpenVideoOrOtherMediaPlay(int curIndex) {
      HideFile hideFile = (HideFile)HideFileHolder.VuVuvvVVvVVvv.VuVuvvVVvVVvv().get(curIndex);
      String realFilePath = hideFile.getRealFilePath();
      String mimeType = hideFile.getMimeType();
      if (!TextUtils.isEmpty(realFilePath) && !TextUtils.isEmpty(mimeType)) {
         if (StringsKt.startsWith(mimeType, "video/", false)) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "player_open", false);
            ArrayList<VideoPlayControl.Video> videos = new ArrayList<>();
            VideoPlayControl.Video video = new VideoPlayControl.Video();
            video.setName(hideFile.getOriginFileName());
            video.setPath("file://" + realFilePath);
            Unit unit = Unit.INSTANCE;
            videos.add(video);
            MediaPlayerActivity.start(this.getContext(), videos, 0);
         } else {
            try {
               this.startActivity(this.generateVideoAudioIntent(realFilePath, mimeType));
            } catch (Exception e) {
            }
         }
      }

   }

   public static final void openPreviewAt(MediaPreviewFragment fragment, int curIndex) {
      fragment.chooseOpenVideoOrOtherMediaPlay(curIndex);
   }

   @Override
   public int getLayoutResId() {
      return this.layoutResource;
   }

   @Override
   public void initView() {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         HideFile hideFile = (HideFile)arguments.getParcelable("preview_fragment_file_code");
         if (hideFile != null) {
            ProgressBar progressBar = (ProgressBar)this._$_findCachedViewById(R.id.pbLoading);
            if (progressBar != null) {
               ViewUtils.show(progressBar);
            }

            PreviewImageLoadListener listener = new PreviewImageLoadListener(this);
            if (HideFileKt.isImage(hideFile)) {
               View stubView = this._$_findCachedViewById(R.id.viewStubImage);
               ViewUtils.show(stubView);
               stubView = this._$_findCachedViewById(R.id.viewStubVideo);
               ViewUtils.hide(stubView);
               ((CusPhotoView)this._$_findCachedViewById(R.id.imageViewImage)).reset();
               ((CusPhotoView)this._$_findCachedViewById(R.id.imageViewImage)).post(new ImageLoadRunnable(hideFile, listener, this));
               ((CusPhotoView)this._$_findCachedViewById(R.id.imageViewImage)).setScaleActionListener(new CusPhotoView.ScaleActionListener() {
                  @Override
                  public final void onScale() {
                     VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "photo_operate", "zoom", false);
                     FragmentActivity mediaActivity = MediaPreviewFragment.this.getActivity();
                     MediaPreviewActivity previewActivity = (MediaPreviewActivity)(mediaActivity instanceof MediaPreviewActivity ? mediaActivity : null);
                     if (previewActivity != null) {
                        previewActivity.updateTitleBottomUI(true);
                     }

                  }
               });
               ((CusPhotoView)this._$_findCachedViewById(R.id.imageViewImage)).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View view) {
                     FragmentActivity mediaActivity = MediaPreviewFragment.this.getActivity();
                     MediaPreviewActivity previewActivity = (MediaPreviewActivity)(mediaActivity instanceof MediaPreviewActivity ? mediaActivity : null);
                     if (previewActivity != null) {
                        previewActivity.updateTitleBottomUI(false);
                     }

                  }
               });
            } else {
               View stubView = this._$_findCachedViewById(R.id.viewStubVideo);
               ViewUtils.show(stubView);
               stubView = this._$_findCachedViewById(R.id.viewStubImage);
               ViewUtils.hide(stubView);
               ((ImageView)this._$_findCachedViewById(R.id.imageViewVideo)).post(new VideoThumbnailRunnable(hideFile, listener, this));
               ((ImageView)this._$_findCachedViewById(R.id.imageViewVideoPlay)).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View view) {
                     Bundle fragmentArguments = MediaPreviewFragment.this.getArguments();
                     MediaPreviewFragment.openPreviewAt(MediaPreviewFragment.this, fragmentArguments != null ? fragmentArguments.getInt("PreviewIndexCode", 0) : 0);
                  }
               });
            }
         }
      }

   }

   // From Android N on, the file is shared through the app's FileProvider with read permission granted
   private final Uri getUri(Intent intent, File file) {
      Uri uri;
      if (Build.VERSION.SDK_INT >= 24) {
         FragmentActivity activity = this.getActivity();
         if (activity == null) {
            return null;
         }

         StringBuilder authority = new StringBuilder();
         Activity hostActivity = this.getActivity();
         uri = FileProvider.getUriForFile(activity, authority.append(String.valueOf(hostActivity != null ? hostActivity.getPackageName() : null)).append(".provider").toString(), file);
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      } else {
         uri = Uri.fromFile(file);
      }

      return uri;
   }

   private final Intent generateVideoAudioIntent(String filePath, String dataType) {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.addFlags(67108864);
      intent.putExtra("oneshot", 0);
      intent.putExtra("configchange", 0);
      Uri uri = this.getUri(intent, new File(filePath));
      intent.setDataAndType(uri, dataType);
      return intent;
   }

   // Falls back to the default preview layout when bit 0 of the mask is set
   public MediaPreviewFragment(int layoutResource, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? R.layout.fragment_preview : layoutResource);
   }

   public MediaPreviewFragment() {
      this(0, 1, null);
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
