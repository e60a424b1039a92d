/*
 * Provides a bottom action bar with rename and delete buttons that passes taps to a callback
 * supplied by the host and can open the matching dialogs. A tap on either button only calls
 * onRenameClick or onDeleteClick. The host then chooses whether to call showRenameFolderDialog or
 * showDeleteFolderDialog. Each dialog is kept in a field, so a second call while it is still
 * showing returns early instead of stacking another one. Outcomes come back through onRenameResult
 * and onDeleteResult, and a success also shows a toast.
 */
package com.valvatec.xspace.hidefile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valvatec.xspace.R
import com.valvatec.xspace.databinding.LayoutFolderBottomActionBinding
import com.valvatec.xspace.hidefile.model.FolderBean
import app.core.AddFolderDialog
import app.core.ConfirmDialog
import app.core.vVVuVVvuv
import app.core.ToastUtils
import app.core.HiddenFileUtils
import app.core.FileScanner

class FolderOperationView @JvmOverloads constructor(
    context: Context, attrSets: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrSets, defStyle), View.OnClickListener {


    // 使用 ViewBinding
    val binding = LayoutFolderBottomActionBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Every method has an empty default, so a host overrides only the events it needs.
     */
    interface FolderActionCallback {
        fun onRenameClick(view: View) {}

        fun onDeleteClick(view: View) {}

        fun onRenameResult(isSuccess: Boolean) {}

        fun onDeleteResult(isSuccess: Boolean) {}
    }

    /**
     * Stays null until setClickListener is called, and until then the safe calls make taps and
     * results do nothing.
     */
    private var folderActionCallback: FolderActionCallback? = null
    /**
     * Kept so that repeated calls can detect a rename dialog that is already open, and so that the
     * result callback can dismiss it.
     */
    var hiderFolderDialog: AddFolderDialog? = null
    var deleteConformDialog: ConfirmDialog? = null

    init {
        // 使用 ViewBinding 访问视图
        binding.tvRename.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Compares against the bound views to decide which callback fires, and any other view is
        // ignored.
        if (v == binding.tvDelete) {
            folderActionCallback?.onDeleteClick(v)
        } else if (v == binding.tvRename) {
            folderActionCallback?.onRenameClick(v)
        }
    }

    fun setClickListener(folderActionCallback: FolderActionCallback) {
        this.folderActionCallback = folderActionCallback
    }

    /**
     * A disabled button receives no clicks, so onClick never reports it.
     */
    fun enableRename(enable: Boolean) {
        binding.tvRename.isEnabled = enable
    }

    fun enableDelete(enable: Boolean) {
        binding.tvDelete.isEnabled = enable
    }

    fun showRenameFolderDialog(model: FolderBean?, actionType: String) {
        if (hiderFolderDialog?.isShowing == true) return
        // Title and message use album wording when
        // HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(actionType) is true and folder wording
        // otherwise, and the current folder name is filled in.
        val builder = AddFolderDialog.Builder(context)
            .setTitleText(
                if (HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(actionType)) context?.getString(R.string.txt_rename_album)
                else context?.getString(R.string.rename_folder)
            )
            .setFolderPath(actionType)
            .setDefaultName(model?.folderName)
            .setMessage(
                if (HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(actionType)) context?.resources?.getString(R.string.new_album_info)
                else context?.resources?.getString(R.string.new_folder_info)
            )
        // The dialog is only built and shown when there is a folder to rename
        if (model != null) {
            // The confirm listener is a no-op, so the outcome is handled only in the result
            // callback.
            hiderFolderDialog = builder
                .setAvailableSpace(model.createTime)
                .setButtonMode(1).setResultCallback { result ->
                    if (result) {
                        hiderFolderDialog?.dismiss()
                        ToastUtils.showToast(vVVuVVvuv.getContext().resources.getString(R.string.txt_folder_rename_success))
                    }
                    // Called on both success and failure, but the dialog only closes itself and
                    // shows a toast on success, so after a failure it stays open.
                    folderActionCallback?.onRenameResult(result)
                }.setCancelListener { dialog, _ -> hiderFolderDialog?.dismiss() }
                .setConfirmListener(NoOpOperationCallback)
                .build()
            hiderFolderDialog?.show()
        }
    }

    /**
     * Counts the files in all selected folders to word the confirmation, then deletes all those
     * folders in one call once the user confirms.
     */
    fun showDeleteFolderDialog(model: List<FolderBean>, actionType: String) {
        if (deleteConformDialog?.isShowing == true) return
        var fileCount = 0
        model.forEach {
            // Example: folders holding 3 and 0 files give a fileCount of 3, which selects the
            // quantity form and supplies the number shown in the message.
            fileCount += FileScanner.countFiles(
                HiddenFileUtils.vVVuuvVuuV(actionType), it.folderName
            )
        }
        val temp = context.resources.getQuantityString(
            R.plurals.items_will_be_moved_to_recycle_bin, fileCount, fileCount
        )
        // Cancel only closes the dialog. The delete result is observed with the view's context as
        // LifecycleOwner, so the view must be hosted in one, for example an activity, or the cast
        // throws.
        deleteConformDialog = ConfirmDialog(context)
            .withCancelAction(DialogDismisser)
            .withConfirmAction { dialog, _ ->
                FileScanner.deleteFilesInFolders(
                    model.map { it.folderPath }, HiddenFileUtils.vVVuuvVuuV(actionType)
                ).observe(context as LifecycleOwner, Observer {
                    folderActionCallback?.onDeleteResult(it)
                    // Closes the dialog whatever the result, after the callback has been told.
                    dialog.dismiss()
                    if (it) ToastUtils.showToast(context.resources.getString(R.string.txt_items_have_been_moved_to_recycle_bin))
                })
            }
            .withConfirmInfo(temp.format(), "")
        deleteConformDialog?.show()
    }
}
