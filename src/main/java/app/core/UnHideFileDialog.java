package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.operation.service.HideFileService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0011\n\u0002\u0010 \n\u0002\b\u0007\u0018\0 )2\u00020\u0001:\u0001)BP\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u0012\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u0012!\u0010\u000b\u001a\u001d\u0012\u0013\u0012\u00110\r\u00a2\u0006\f\b\u000e\u0012\b\b\u000f\u0012\u0004\b\b(\u0010\u0012\u0004\u0012\u00020\u00110\f\u00a2\u0006\u0002\u0010\u0012J\u0010\u0010 \u001a\u00020\u00112\u0006\u0010!\u001a\u00020\u0005H\u0002J\u0016\u0010\"\u001a\u00020\u00112\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0#H\u0002J\b\u0010$\u001a\u00020\u0011H\u0002J \u0010%\u001a\u00020\u00112\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0002J\b\u0010&\u001a\u00020\u0011H\u0016J\u0016\u0010'\u001a\u00020\u00112\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0#H\u0002J \u0010(\u001a\u00020\u00112\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0002R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R,\u0010\u000b\u001a\u001d\u0012\u0013\u0012\u00110\r\u00a2\u0006\f\b\u000e\u0012\b\b\u000f\u0012\u0004\b\b(\u0010\u0012\u0004\u0012\u00020\u00110\f\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018R\u001a\u0010\u0019\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u0014\"\u0004\b\u001b\u0010\u001cR\u000e\u0010\u001d\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u001eR\u000e\u0010\u001f\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006*", d2 = {"Lcom/valvatec/xspace/hidefile/operation/dialog/UnHideFileDialog;",
        "Lcom/valvatec/xspace/hidefile/operation/dialog/BaseCommonDialog;", "context", "Landroid/content/Context;",
        "actionType", "", "isInTrash", "", "fileHideInfoList", "", "Lcom/valvatec/hide/file/HideFile;",
        "clickItemListener", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "count", "",
        "(Landroid/content/Context;Ljava/lang/String;ZLjava/util/List;Lkotlin/jvm/functions/Function1;)V",
        "getActionType", "()Ljava/lang/String;", "getClickItemListener", "()Lkotlin/jvm/functions/Function1;",
        "getFileHideInfoList", "()Ljava/util/List;", "hideStorageType", "getHideStorageType", "setHideStorageType",
        "(Ljava/lang/String;)V", "isFixedSelect", "()Z", "targetDirPath", "bindFixedPath", "path", "clickFixedAction",
        "", "clickOriginAction", "init", "onBackPressed", "showSdFixedPath", "startIntentService", "Companion",
        "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class UnHideFileDialog extends BaseCommonDialog {
    public final String actionType;
    public final Function1<Integer, Unit> clickItemListener;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public boolean isFixedSelect;
    public final boolean isInTrash;
    public final List<HideFile> fileHideInfoList;
    public String hideStorageType;
    public String targetDirPath;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final void startIntentService(Context context, String actionType, boolean isInTrash) {
        EventBus.TagEventListenerImpl listener = new EventBus.TagEventListenerImpl() {
            @Override
            public void onComplete(String tag, int count) {
                // Only events posted for the unhide operation are handled here
                if (!"unHideFileTag".equals(tag)) {
                    return;
                }
                boolean allUnhidden = count == UnHideFileDialog.this.getFileHideInfoList().size();
                String fixedPath = "fixed_path";
                if (allUnhidden) {
                    VVvVVuvVVuVVv.vVvVvuuV()
                            .vuVvVuvvvuvuv("file_operate", "unhide_suc",
                            new String[]{actionType,
                            UnHideFileDialog.this.isFixedSelect ? "fixed_path" : "original_path"});
                    VVvVVuvVVuVVv.vVvVvuuV()
                            .vuVvVuvvvuvuv("file_operate", "unhide_suc_num",
                            new String[]{actionType,
                            new StringBuilder().append(!UnHideFileDialog.this.isFixedSelect ? "original_path" : fixedPath)
                            .append("_").append(UnHideFileDialog.this.getFileHideInfoList().size()).toString()});
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV()
                            .vuVvVuvvvuvuv("file_operate", "unhide_fail",
                            new String[]{actionType,
                            UnHideFileDialog.this.isFixedSelect ? "fixed_path" : "original_path"});
                    VVvVVuvVVuVVv.vVvVvuuV()
                            .vuVvVuvvvuvuv("file_operate", "unhide_fail_num",
                            new String[]{actionType,
                            new StringBuilder().append(!UnHideFileDialog.this.isFixedSelect ? "original_path" : fixedPath)
                            .append("_").append(UnHideFileDialog.this.getFileHideInfoList().size()).toString()});
                }
                ToastUtils.showToast(context.getResources().getString(R.string.txt_items_have_been_unhide));
                FileChangeNotifier.INSTANCE.notifyChanged();
                EventBus eventBus = EventBus.instance;
                eventBus.unregister(this);
                UnHideFileDialog.this.getClickItemListener().invoke(count);
                FileOperationHelper.Instance.finishRefresh();
            }

            @Override
            public void onStart(String tag) {
            }

            @Override
            public void onProgress(String tag, int current, int total) {
            }
        };
        EventBus.instance.register(listener);
        HideFileService.Companion.unHideFiles(context, actionType, isInTrash, this.targetDirPath, this.fileHideInfoList, this.isFixedSelect);
    }

    private final void init(Context context, String actionType, boolean isInTrash) {
        setContentView((int) R.layout.item_bottom_unhide);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = -1;
        params.height = -2;
        Window paramsWindow = getWindow();
        paramsWindow.setAttributes(params);
        Window gravityWindow = getWindow();
        gravityWindow.setGravity(17);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ((TextView) findViewById(R.id.textCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UnHideFileDialog.this.dismiss();
            }
        });
        TextView textView = (TextView) findViewById(R.id.textView);
        textView.setText(context.getResources().getQuantityString(R.plurals.items_will_be_unhide_to, this.fileHideInfoList.size(), new Object[]{Integer.valueOf(this.fileHideInfoList.size())}));
        ((TextView) findViewById(R.id.textConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UnHideFileDialog.this.dismiss();
                FileOperationHelper.Instance.refresh(context);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("file_operate", "unhide_window_click_confirm", actionType, false);
                UnHideFileDialog.this.startIntentService(context, actionType, isInTrash);
            }
        });
        if (this.fileHideInfoList.size() != 1) {
            Iterator<HideFile> iterator = this.fileHideInfoList.iterator();
            HideFile fileWithOrigin;
            while (true) {
                if (!iterator.hasNext()) {
                    fileWithOrigin = null;
                    break;
                }
                fileWithOrigin = iterator.next();
                if (fileWithOrigin.getOriginPath().length() > 0) {
                    break;
                }
            }
            if (fileWithOrigin == null) {
                View group = findViewById(R.id.layoutGroup);
                ViewUtils.hide(group);
                View view = findViewById(R.id.groupOrigin);
                ViewUtils.hide(view);
                clickFixedAction(this.fileHideInfoList);
            } else {
                TextView originPathView = (TextView) findViewById(R.id.textOriginPath);
                ViewUtils.hide(originPathView);
            }
        } else {
            HideFile file = this.fileHideInfoList.get(0);
            if (TextUtils.isEmpty(file.getOriginPath())) {
                View layoutGroup = findViewById(R.id.layoutGroup);
                ViewUtils.hide(layoutGroup);
                View originGroup = findViewById(R.id.groupOrigin);
                ViewUtils.hide(originGroup);
                clickFixedAction(this.fileHideInfoList);
            } else {
                TextView originPathText = (TextView) findViewById(R.id.textOriginPath);
                originPathText.setText(new File(file.getOriginPath()).getParent());
            }
        }
        String storePath = FilePathTools.INSTANCE.getFIXED_PATH();
        bindFixedPath(storePath);
        showSdFixedPath(this.fileHideInfoList);
        findViewById(R.id.groupFixed).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UnHideFileDialog unHideFileDialog = UnHideFileDialog.this;
                unHideFileDialog.clickFixedAction(unHideFileDialog.getFileHideInfoList());
            }
        });
        findViewById(R.id.groupOrigin).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UnHideFileDialog.this.clickOriginAction();
            }
        });
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final List<HideFile> getFileHideInfoList() {
        return this.fileHideInfoList;
    }

    public final Function1<Integer, Unit> getClickItemListener() {
        return this.clickItemListener;
    }

    public final String getHideStorageType() {
        return this.hideStorageType;
    }

    public final void setHideStorageType(String str) {
        this.hideStorageType = str;
    }

    // Default-argument constructor: bit 4 of the mask means isInTrash was omitted
    public UnHideFileDialog(Context context, String actionType, boolean isInTrash, List list, Function1 clickItemListener, int mask, DefaultConstructorMarker marker) {
        this(context, actionType, (mask & 4) != 0 ? false : isInTrash, list, clickItemListener);
    }

    public UnHideFileDialog(Context context, String actionType, boolean isInTrash, List<HideFile> fileHideInfoList, Function1<? super Integer, Unit> clickItemListener) {
        super(context);
        Context dialogContext = context;
        this.actionType = actionType;
        this.isInTrash = isInTrash;
        this.fileHideInfoList = fileHideInfoList;
        this.clickItemListener = (Function1<Integer, Unit>) clickItemListener;
        this.targetDirPath = "";
        this.hideStorageType = "";
        init(dialogContext, actionType, isInTrash);
    }

    public final boolean isInTrash() {
        return this.isInTrash;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private final void bindFixedPath(String path) {
        StringBuilder sb = new StringBuilder();
        Context context = getContext();
        StringBuilder prefix = new StringBuilder();
        prefix.append(context.getResources().getString(R.string.storage_internal));
        prefix.append("");
        prefix.append(File.separator);
        prefix.append("");
        sb.append(prefix.toString());
        sb.append(new File(path).getName());
        String fixedPathText = sb.toString();
        TextView textView = (TextView) findViewById(R.id.textFixedPath);
        textView.setText(fixedPathText);
    }

    private final void clickFixedAction(List<? extends HideFile> list) {
        this.isFixedSelect = true;
        this.targetDirPath = FilePathTools.INSTANCE.getFIXED_PATH();
        this.hideStorageType = "1";
        showSdFixedPath(list);
        ((ImageView) findViewById(R.id.imageViewSelectOrigin)).setImageResource(R.drawable.icon_select_normal);
        ((ImageView) findViewById(R.id.imageViewSelectFixed)).setImageResource(R.drawable.icon_select_selected);
    }

    private final void showSdFixedPath(List<? extends HideFile> fileHideInfoList) {
        List<HideFile> sdFixedHideInfoList = new ArrayList<>();
        for (HideFile file : fileHideInfoList) {
            if (HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(new File(file.getRealFilePath()))) {
                sdFixedHideInfoList.add(file);
            }
        }
        if (sdFixedHideInfoList.size() == fileHideInfoList.size()) {
            this.hideStorageType = "2";
            TextView textView = (TextView) findViewById(R.id.textFixedPath);
            HiddenFileUtils hiddenFileUtils = HiddenFileUtils.VuvuuvVVVvvuv;
            Context context = getContext();
            String hiddenPath = hiddenFileUtils.vuVvVuvvvuvuv(context, FilePathTools.INSTANCE.getFIXED_PATH());
            textView.setText(hiddenPath);
        } else if (!sdFixedHideInfoList.isEmpty()) {
            TextView fixedPathView = (TextView) findViewById(R.id.textFixedPath);
            Object[] formatArgs = new Object[2];
            formatArgs[0] = FilePathTools.INSTANCE.getFIXED_PATH();
            HiddenFileUtils hiddenFileUtils = HiddenFileUtils.VuvuuvVVVvvuv;
            Context context = getContext();
            formatArgs[1] = hiddenFileUtils.vuVvVuvvvuvuv(context, FilePathTools.INSTANCE.getFIXED_PATH());
            String format = String.format("%s\n%s", Arrays.copyOf(formatArgs, formatArgs.length));
            fixedPathView.setText(format);
            this.hideStorageType = "3";
        } else {
            this.hideStorageType = "1";
        }
    }

    private final void clickOriginAction() {
        this.isFixedSelect = false;
        this.targetDirPath = "";
        ((ImageView) findViewById(R.id.imageViewSelectOrigin)).setImageResource(R.drawable.icon_select_selected);
        ((ImageView) findViewById(R.id.imageViewSelectFixed)).setImageResource(R.drawable.icon_select_normal);
    }
}
