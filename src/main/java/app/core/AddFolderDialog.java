/*
 * Shows a dialog that asks for a folder name, then creates a new folder or renames an existing one
 * through FileScanner.fileSystem. Builder gathers settings into AddFolderParams, and applyTo
 * pushes them onto a freshly constructed dialog. The listener setters each build one template
 * Message for FolderOpHandler, carrying the listener as obj and buttonMode as arg1. A button tap
 * sends a copy of the matching template, and the handler then runs the create, rename or cancel
 * step. folderPath must be set before the hint is generated, and a rename relies on defaultName
 * holding the folder's current name.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddFolderDialog extends Dialog {

    /**
     * Message codes: the negative ones choose the create, rename or cancel branch in
     * FolderOpHandler. MSG_NONE is sent as arg2 and is the default buttonMode.
     */
    public static final int MSG_NONE = 0;
    public static final int MSG_CLICK = -3;

    public static final int MSG_RENAME = -2;
    public static final int MSG_CREATE = -1;
    public static final int MSG_DISMISS = 1;

    /**
     * Target of every template Message. It is created in the constructor, so it exists before any
     * listener setter calls obtainMessage on it.
     */
    public Handler handler;
    public EditText inputField;
    public TextView confirmButton;
    public TextView cancelButton;
    public TextView titleView;

    public InputMethodManager inputMethodManager;
    public long availableSpace;
    public String title;
    public String folderPath;
    /**
     * The text the input is prefilled with. The rename branch also reads it, through
     * getFolderName, as the current name of the folder to rename.
     */
    public String defaultName;
    /**
     * Copied into arg1 of each template when the template is built, so it must be set before the
     * listener setters run.
     */
    public int messageArg;
    /**
     * Built once by setCreateListener or setConfirmListener; later calls keep the first template.
     */
    public Message confirmMessage;
    public Message cancelMessage;
    public Context context;
    public ProgressBar progressBar;
    /**
     * Receives false for a rejected rename name, or the value observed from the rename LiveData.
     */
    public Function1<? super Boolean, Unit> resultCallback;

    /**
     * Sends a copy made with Message.obtain, so the stored template stays intact and later taps
     * can send it again. Confirming text equal to defaultName shows the "already exists" toast and
     * sends nothing: a rename dialog prefilled with "Album 2" and confirmed unchanged never
     * reaches the handler.
     */
    public final View.OnClickListener buttonClickListener = view -> {
        Message message = null;
        if (view.getId() == R.id.btn_confirm && confirmMessage != null) {
            if (inputField.getText().toString().equals(AddFolderDialog.this.defaultName)) {
                ToastUtils.postToastOnMainThread(vVVuVVvuv.getAppContext()
                        .getResources()
                        .getString(R.string.txt_folder_has_existed));
                return;
            }
            message = Message.obtain(confirmMessage);
        } else if (view.getId() == R.id.btn_cancel && cancelMessage != null) {
            message = Message.obtain(cancelMessage);
        }
        if (message != null) {
            message.sendToTarget();
        }
    };

    /**
     * Holds the dialog only through a WeakReference, so queued messages do not keep a dismissed
     * dialog alive. The implicit Handler() constructor binds it to the Looper of the thread that
     * constructs the dialog.
     */
    public static final class FolderOpHandler extends Handler {

        public static final int MSG_DISMISS = 1;
        public WeakReference<AddFolderDialog> dialogRef;

        public FolderOpHandler(AddFolderDialog dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS:
                    if (msg.what == MSG_DISMISS) {
                        // Requires obj to be a DialogInterface; any other object makes this cast
                        // throw.
                        DialogInterface dia = (DialogInterface) msg.obj;
                        dia.dismiss();
                    }
                    break;
                case MSG_CREATE: {
                    AddFolderDialog dialog = dialogRef.get();
                    // The dialog has been garbage-collected, so there is no input to read.
                    if (dialog == null) {
                        return;
                    }
                    // getInputText falls back to the hint, so confirming an empty field creates
                    // the folder under the generated default name.
                    String type = getFolderPath(dialog);
                    String folderName = dialog.getInputText();
                    boolean createSuccess = false;
                    // Stops before attempting creation when the reported external free size is
                    // 4096 or less.
                    if (StorageUtils.getExternalAvailableSize() <= 4096) {
                        ToastUtils.postToastOnMainThread(vVVuVVvuv.getAppContext()
                                .getString(R.string.txt_space_deficiency));
                        break;
                    }
                    // A name is rejected when RegexUtils matches it against the
                    // forbidden-character class, or when it appears in the reserved-name
                    // collection.
                    boolean validName = !RegexUtils.matches(folderName, "[ / \\s\\cx\\\\<>、\\?？\\*]+") &&
                            !HiddenFileUtils.VuvuuvVVVvvuv.vuuVuvvu().contains(folderName);
                    if (validName) {
                        createSuccess =
                                FileScanner.fileSystem.createFolder(HiddenFileUtils.vVVuuvVuuV(type), folderName, false);
                    }
                    // obj is the listener passed to setCreateListener. It is told the new name
                    // before the success toast is posted.
                    if (createSuccess) {
                        ((OnFolderOperateListener) msg.obj).OnFolderOperateSuccess(folderName);
                        ToastUtils.postToastOnMainThread(vVVuVVvuv.getAppContext()
                                .getResources()
                                .getString(R.string.txt_folder_create_success));
                    } else {
                        // The toast text depends on why creation failed. A valid name that
                        // createFolder refused is reported as already existing, while a rejected
                        // name gets the generic failure message.
                        Toast.makeText(vVVuVVvuv.getAppContext(), vVVuVVvuv.getAppContext()
                                .getResources()
                                .getString(validName ? R.string.txt_folder_has_existed : R.string.txt_make_folder_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                case MSG_RENAME: {
                    AddFolderDialog dialog = dialogRef.get();
                    if (dialog == null) {
                        return;
                    }
                    String newName = dialog.getInputText();
                    Context appContext = vVVuVVvuv.getAppContext();
                    // Uses the same rejection test as the create branch. It tells the caller false
                    // first, so any waiting UI can reset, and then shows the failure toast.
                    if (RegexUtils.matches(newName, "[ / \\s\\cx\\\\<>、\\?？\\*]+") ||
                            HiddenFileUtils.VuvuuvVVVvvuv.vuuVuvvu().contains(newName)) {
                        if (dialog.resultCallback != null) {
                            dialog.resultCallback.invoke(false);
                        }
                        Toast.makeText(appContext,
                                appContext.getResources().getString(R.string.txt_rename_folder_failed),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    OnFolderOperateListener listener = (OnFolderOperateListener) msg.obj;
                    // The folder being renamed is located by a logical path built from defaultName
                    // and the folder type, not from the text the user typed.
                    HideFile.FileType type = HiddenFileUtils.vVVuuvVuuV(AddFolderDialog.getFolderPath(dialog));
                    LiveData<Boolean> result = FileScanner.fileSystem.renameFolder(type,
                            FilePathTools.INSTANCE.getLogicFolderPath(false, AddFolderDialog.getFolderName(dialog), type), newName);
                    // A null LiveData is treated as a name clash. This path shows a toast only;
                    // resultCallback is not invoked.
                    if (result == null) {
                        Toast.makeText(appContext,
                                appContext.getResources().getString(R.string.txt_folder_has_existed),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Casts the dialog's construction Context to LifecycleOwner, so the dialog
                    // must be built from such a context. The observer runs for each value emitted
                    // while that owner is active.
                    result.observe(
                            (LifecycleOwner) AddFolderDialog.getContext(dialog),
                            (Observer<Boolean>) bool -> {
                                // Boolean.TRUE.equals also treats a null emission as failure.
                                if (Boolean.TRUE.equals(bool)) {
                                    listener.OnFolderOperateSuccess(newName);
                                }
                                // The progress bar is hidden only when a result callback is set;
                                // the callback then receives the raw value, which may be null.
                                if (dialog.resultCallback != null) {
                                    AddFolderDialog.getProgressBar(dialog)
                                            .setVisibility(View.GONE);
                                    dialog.resultCallback.invoke(bool);
                                }
                            });
                    break;
                }

                // Calls the cancel listener with which set to -3, the value of
                // DialogInterface.BUTTON_NEUTRAL. The dialog may be null if it was collected. This
                // branch does not dismiss the dialog itself.
                case MSG_CLICK:
                    ((OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard while the window token is still attached; after super.dismiss() the
        // decor view is detached.
        if (inputMethodManager != null && getWindow() != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 构造函数
     *
     * @param context context
     */
    public AddFolderDialog(@NonNull Context context) {
        super(context, R.style.InputDialog);
        this.context = context;
        // 显示UI
        setContentView(R.layout.dialog_hider_add_folder);
        inputField = findViewById(R.id.input_filed);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int end) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int end) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });
        inputField.requestFocus();
        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        handler = new FolderOpHandler(this);
        progressBar = findViewById(R.id.progress_folder_op);

        // Kept for dismiss(), which hides the soft keyboard.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // 生成第一个未被占用编号的默认相册名
    private String generateDefaultName() {
        try {
            String translateString = context.getResources().getString(R.string.txt_album_name);
            ArrayList<Integer> number = new ArrayList<>();
            ArrayList<Folder> files =
                    FileScanner.fileSystem.listFiles(HiddenFileUtils.vVVuuvVuuV(folderPath), true);
            for (Folder hiddenFile : files) {
                // Formatting with "" yields the fixed prefix that comes before the number.
                if (hiddenFile.getName().startsWith(String.format(translateString, ""))) {
                    int getNumber = 0;
                    try {
                        // Counts a number only if every digit in the name equals the parsed
                        // suffix. "Album 07" gives 7 both ways and is kept, while a non-numeric
                        // suffix or a name without digits throws and is skipped. Zero is never
                        // counted.
                        getNumber = Integer.parseInt(hiddenFile.getName().replaceAll("\\D+", ""));
                        int leftOver =
                                Integer.parseInt(hiddenFile.getName().substring(String.format(translateString, "").length()));
                        if (getNumber != 0 && getNumber == leftOver) {
                            number.add(getNumber);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        continue;
                    }
                }
            }
            if (number.size() < 1) {
                return String.format(translateString, "1");
            }
            Collections.sort(number);

            int index;
            for (index = 0; index < number.size(); index++) {
                if ((index + 1) != number.get(index)) {
                    return String.format(translateString, Integer.toString(index + 1));
                }
            }

            return String.format(translateString, Integer.toString(index + 1));
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    private void setFolderPath(String path) {
        folderPath = path;
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * Depends on folderPath, so it must be set first, as applyTo does.
     */
    public void updateHint() {
        inputField.setHint(generateDefaultName());
    }

    /**
     * Places the cursor at the end of the text for names up to 20 characters, and at position 20
     * for longer ones. An empty or null name is stored but leaves the field untouched.
     */
    private void setDefaultName(String name) {
        defaultName = name;
        if (!TextUtils.isEmpty(name)) {
            inputField.setText(name);
            int length = name.length();
            if (length > 20) {
                length = 20;
            }
            inputField.setSelection(length);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setAvailableSpace(long availableSpace) {
        this.availableSpace = availableSpace;
    }

    public long getAvailableSpace() {
        return availableSpace;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public void setResultCallback(Function1<? super Boolean, Unit> callback) {
        this.resultCallback = callback;
    }

    /**
     * 获取输入框中的文字
     *
     * @return 输入框中的文字
     */
    public String getInputText() {
        // An empty field yields the hint, which updateHint fills with the generated default name.
        if (TextUtils.isEmpty(inputField.getText().toString())) {
            return inputField.getHint().toString();
        } else {
            return inputField.getText().toString();
        }
    }

    /**
     * 设置确认对话框的监听
     *
     * @param listener 监听
     */

    public void setCreateListener(OnFolderOperateListener listener) {
        // Only the first confirm template is kept. applyTo calls this before setConfirmListener,
        // so a Builder given both listeners produces a create dialog.
        if (confirmMessage == null) {
            confirmMessage = handler.obtainMessage(MSG_CREATE, messageArg, MSG_NONE, listener);
        }
        confirmButton.setOnClickListener(buttonClickListener);
    }

    public void setConfirmListener(OnFolderOperateListener listener) {
        if (confirmMessage == null) {
            confirmMessage = handler.obtainMessage(MSG_RENAME, messageArg, MSG_NONE, listener);
        }
        confirmButton.setOnClickListener(buttonClickListener);
    }

    /**
     * The cancel template carries the DialogInterface listener; the handler's MSG_CLICK branch
     * invokes it.
     */
    public void setCancelListener(DialogInterface.OnClickListener listener) {
        if (cancelMessage == null) {
            cancelMessage = handler.obtainMessage(MSG_CLICK, messageArg, MSG_NONE, listener);
        }
        cancelButton.setOnClickListener(buttonClickListener);
    }

    public void setMessageArg(int arg) {
        messageArg = arg;
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    /**
     * Setters only record values; nothing touches a dialog until build() or show().
     */
    public static class Builder {
        public AddFolderParams params;

        public Builder(Context context) {
            params = new AddFolderParams(context);
        }

        public Builder setConfirmText(String text) {
            params.confirmText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            params.titleText =  text;
            return this;
        }

        public Builder setMessage(String message) {
            params.message = message;
            return this;
        }

        public Builder setFolderPath(String path) {
            params.folderPath = path;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setDefaultName(String name) {
            params.defaultName = name;
            return this;
        }

        public Builder setConfirmListener(OnFolderOperateListener listener) {
            params.confirmListener = listener;
            return this;
        }

        public Builder setAvailableSpace(long availableSpace) {
            params.availableSpace = availableSpace;
            return this;
        }

        public Builder setResultCallback(Function1<? super Boolean, Unit> callback) {
            params.resultCallback = callback;
            return this;
        }

        public Builder setButtonMode(int mode) {
            params.buttonMode = mode;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public Builder setCreateListener(OnFolderOperateListener listener) {
            params.createListener = listener;
            return this;
        }

        public AddFolderDialog show() {
            AddFolderDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public AddFolderDialog build() {
            AddFolderDialog dialog = new AddFolderDialog(params.context);
            // The back key cancels the dialog, but a tap outside it does not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);

            // 绑定
            params.applyTo(dialog);
            return dialog;
        }
    }

  /**
   * Called with the folder name after a successful create, or after a rename whose LiveData
   * emitted true.
   */
  public  interface OnFolderOperateListener {

        void OnFolderOperateSuccess(String newName);
    }

  public  static class AddFolderParams {
        public Context context;
        public String confirmText;
        /**
         * Becomes the dialog's messageArg, and therefore arg1 of every template Message.
         */
        public int buttonMode = MSG_NONE;
        public String titleText;
        public String message;
        public String folderPath;
        public String title;
        public long availableSpace;
        public String defaultName;
        public AddFolderDialog.OnFolderOperateListener createListener;
        public DialogInterface.OnClickListener cancelListener;
        public AddFolderDialog.OnFolderOperateListener confirmListener;
        public Function1<? super Boolean, Unit> resultCallback;

        public AddFolderParams(Context context) {
            this.context = context;
        }

        /**
         * Sets the message argument first so the templates pick it up, then sets folderPath before
         * updateHint needs it. Listeners are wired last.
         */
        public void applyTo(AddFolderDialog dialog) {
            dialog.setMessageArg(buttonMode);
            if (this.titleText != null) {
                dialog.setTitleText(this.titleText);
            }
            if (this.confirmText != null) {
                dialog.setConfirmText(this.confirmText);
            }
            if (this.folderPath != null) {
                dialog.setFolderPath(this.folderPath);
                dialog.updateHint();
            }
            if (this.resultCallback != null) {
                dialog.setResultCallback(resultCallback);
            }
            // Unlike the null checks around it, this skips empty strings as well, so an empty name
            // leaves the field showing only the hint.
            if (!TextUtils.isEmpty(this.defaultName)) {
                dialog.setDefaultName(this.defaultName);
            }
            if (this.title != null) {
                dialog.setTitle(this.title);
            }
            // Always copied, so the value is 0 when the Builder never set it.
            dialog.setAvailableSpace(this.availableSpace);
            if (this.cancelListener != null) {
                dialog.setCancelListener(this.cancelListener);
            }
            if (this.createListener != null) {
                dialog.setCreateListener(this.createListener);
            }
            if (this.confirmListener != null) {
                dialog.setConfirmListener(this.confirmListener);
            }
        }
    }

    /**
     * Static accessors used by FolderOpHandler to reach dialog fields through the weak reference.
     */
    public static Context getContext(AddFolderDialog dialog) {
        return dialog.context;
    }

    public static EditText getInputField(AddFolderDialog dialog) {
        return dialog.inputField;
    }

    public static Message getConfirmMessage(AddFolderDialog dialog) {
        return dialog.confirmMessage;
    }

    public static Message getCancelMessage(AddFolderDialog dialog) {
        return dialog.cancelMessage;
    }

    /**
     * Returns defaultName, which the rename branch treats as the folder's current name.
     */
    public static String getFolderName(AddFolderDialog dialog) {
        return dialog.defaultName;
    }

    public static ProgressBar getProgressBar(AddFolderDialog dialog) {
        return dialog.progressBar;
    }

    public static String getFolderPath(AddFolderDialog dialog) {
        return dialog.folderPath;
    }

    public static void setFolderPath(AddFolderDialog dialog, String path) {
        dialog.setFolderPath(path);
    }

    public static void setDefaultName(AddFolderDialog dialog, String name) {
        dialog.setDefaultName(name);
    }
}
