/*
 * A popup that receives an already-built menu view and wires its rename and delete entries. It
 * passes each tap to the Callback set through setCallback.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatec.xspace.R;

/**
 * The menu of one folder (rename, delete), shown under the folder's menu button.
 */
public final class FolderMenuDialog extends PopupWindow {

    public interface Callback {
        void onRename();

        void onDelete();
    }

    /**
     * This may be null. A tap then just closes the menu.
     */
    @Nullable
    private Callback callback;

    public FolderMenuDialog(@NonNull View contentView, @NonNull Context context) {
        // The last argument makes the popup focusable, so it takes input while it is shown.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.findViewById(R.id.folder_menu_rename).setOnClickListener(v -> {
            // The menu is dismissed before the callback runs, so it is gone whether or not a
            // callback is set.
            dismiss();
            if (callback != null) {
                callback.onRename();
            }
        });
        contentView.findViewById(R.id.folder_menu_delete).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onDelete();
            }
        });
    }

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    /**
     * showAsDropDown places the popup just below the anchor view.
     */
    public void show(@NonNull View anchor) {
        showAsDropDown(anchor);
    }
}
