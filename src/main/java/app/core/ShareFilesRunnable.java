package app.core;

import android.content.Context;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002\u00a8\u0006\u0003", d2 = {"<anonymous>", "", "run", "com/valvatec/xspace/hidefile/mvp/presenter/logic/BottomUIPresenter$initBottomView$2$1$1"}, k = 3, mv = {1, 4, 0})
public final class ShareFilesRunnable implements Runnable {
    public final ShareClickListener $tmp0;
    public final Context $context;

    public ShareFilesRunnable(Context context, ShareClickListener shareClickListener) {
        this.$context = context;
        this.$tmp0 = shareClickListener;
    }

    @Override
    public final void run() {
        File file;
        final ArrayList arrayList = new ArrayList();
        for (HideFile hideFile : (List<HideFile>) this.$tmp0.$selectItemList) {
            String fileName = hideFile.getOriginFileName();
            boolean isEmpty = true;
            if (fileName.length() != 0) {
                isEmpty = false;
            }
            if (isEmpty) {
                fileName = new File(hideFile.getRealFilePath()).getName();
            }
            File copyFile = FileUtil.replaceCopyFile(hideFile.getRealFilePath(), HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV(), fileName, "");
            if (!(copyFile == null || (file = copyFile) == null)) {
                arrayList.add(file);
            }
        }
        if (!arrayList.isEmpty()) {
            BackgroundExecutor.runOnMainThread(new Runnable() {
                @Override
                public final void run() {
                    ShareFilesRunnable.this.$tmp0.$loadingDialog.dismiss();
                    if (!ShareFilesRunnable.this.$tmp0.$isPreview) {
                        ShareFilesRunnable.this.$tmp0.$baseView.updateUi(BottomUIPresenter.SHARE_TAG);
                    }
                    VuuVuuuvVv.vVVuuvVuuV.vuVvVuvvvuvuv(ShareFilesRunnable.this.$context, ShareFilesRunnable.this.$tmp0.$actionType, arrayList, ShareFilesRunnable.this.$context.getResources().getString(R.string.txt_share));
                }
            });
        } else {
            BackgroundExecutor.runOnMainThread(new Runnable() {
                @Override
                public final void run() {
                    ShareFilesRunnable.this.$tmp0.$loadingDialog.dismiss();
                }
            });
        }
    }
}
