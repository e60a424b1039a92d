package app.core;

import android.content.Context;
import android.view.View;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;

import java.io.File;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick"}, k = 3, mv = {1, 4, 0})
public final class ShareClickListener implements View.OnClickListener {
    public final BaseUiView $baseView;
    public final String $actionType;
    public final Context $context;
    public final LoadingDialog2 $loadingDialog;
    public final boolean $isPreview;
    public final View $layoutBottom;
    public final List $selectItemList;

    public ShareClickListener(Context context, List list, View view, String str, LoadingDialog2 loadingDialog, boolean isPreview, BaseUiView baseUiView) {
        this.$context = context;
        this.$selectItemList = list;
        this.$layoutBottom = view;
        this.$actionType = str;
        this.$loadingDialog = loadingDialog;
        this.$isPreview = isPreview;
        this.$baseView = baseUiView;
    }

    @Override
    public final void onClick(View v) {
        if (ClickDebouncer.INSTANCE.isRapidClick()) {
            return;
        }
        Context $this_apply = this.$context;
        List $this_apply2 = this.$selectItemList;
        if (BottomUIPresenter.access$checkDataNotNull(BottomUIPresenter.INSTANCE, $this_apply2, this.$layoutBottom)) {
            return;
        }
        if ($this_apply2.size() > 1) {
            String string = $this_apply.getResources().getString(R.string.txt_only_single_file_can_be_shared);
            ToastUtils.postToastOnMainThread(string);
            return;
        }
        String actionType = this.$actionType;
        if (Intrinsics.areEqual((Object) actionType, (Object) "photo")) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "photo_operate", "share", false);
        } else if (Intrinsics.areEqual((Object) actionType, (Object) "video")) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "video_operate", "share", false);
        }
        FileOperationHelper.Instance.showLoadingDialog($this_apply, this.$loadingDialog);
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("file_operate", "share_window_show", this.$actionType, false);
        if (!new File(HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV()).exists()) {
            new File(HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV()).mkdirs();
        }
        long avl = StorageUtils.getAvailableSize(HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV());
        long fileLength = new File(((HideFile) CollectionsKt.first($this_apply2)).getRealFilePath()).length();
        Object remainsValue = HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(fileLength - avl);
        if (remainsValue == null) {
            remainsValue = 0;
        }
        String requiredValue = remainsValue.toString();
        if (fileLength > avl) {
            new SpaceHideFileResultDialog($this_apply, HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(avl), this.$actionType, requiredValue, true, new ShareLambda($this_apply, this)).show();
            return;
        }
        BackgroundExecutor.execute(new ShareFilesRunnable($this_apply, this));
    }
}
