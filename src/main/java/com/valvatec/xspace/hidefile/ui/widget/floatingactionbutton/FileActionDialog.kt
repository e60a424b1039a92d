/*
 * Builds the menu from the action list argument, finding each key's label by its index in
 * DIALOG_ARRAY_LIST, and run hands the picked key to the import, camera, recording or new-folder
 * helpers.
 */
package com.valvatec.xspace.hidefile.ui.widget.floatingactionbutton

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.AddFolderDialog
import app.core.HiddenFileActionsKt
import com.valvatec.xspace.R

/**
 * The floating button's menu: lists the actions named in the "dialogActionList" argument (entries
 * of DIALOG_ARRAY_LIST) and runs the one picked; a new folder's dialog closes once the folder is
 * made, and onActionDone runs.
 */
class FileActionDialog(private val dialogName: String, private val onActionDone: () -> Unit = {}) : DialogFragment() {
    companion object {
        val DIALOG_ARRAY_LIST = arrayListOf("import_photo", "import_video", "take_photo", "record_video", "new_folder")
        /**
         * Kept in the same order as DIALOG_ARRAY_LIST, since labels are found by a key's index
         * there.
         */
        private val LABELS = intArrayOf(R.string.txt_action_import_photo, R.string.txt_action_import_video,
            R.string.txt_action_take_photo, R.string.txt_action_record_video, R.string.txt_action_new_folder)
    }

    // Lets the fragment framework re-create the dialog, which then has an empty title and a
    // callback that does nothing.
    constructor() : this("")

    fun click(activity: FragmentActivity, manager: FragmentManager, tag: String) {
        // Skips showing when the activity is finishing or the dialog is already added, so a double
        // tap shows it once.
        if (!activity.isFinishing && !isAdded) show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val actions = arguments?.getStringArrayList("dialogActionList") ?: DIALOG_ARRAY_LIST
        // Every key must be in DIALOG_ARRAY_LIST, since indexOf gives -1 for any other and the
        // lookup throws.
        val labels = actions.map { getString(LABELS[DIALOG_ARRAY_LIST.indexOf(it)]) }.toTypedArray()
        return AlertDialog.Builder(requireActivity()).setTitle(dialogName)
            .setItems(labels) { _, which -> run(actions[which]) }.create()
    }

    private fun run(action: String) {
        val activity = requireActivity()
        val actionType = arguments?.getString("actionType") ?: ""
        when (action) {
            "import_photo" -> HiddenFileActionsKt.importFile(activity, "photo", "", false)
            "import_video" -> HiddenFileActionsKt.importFile(activity, "video", "", false)
            "take_photo" -> HiddenFileActionsKt.takePhoto(activity)
            "record_video" -> HiddenFileActionsKt.openRecording(activity)
            else -> {
                // Any other key opens the new-folder dialog with the actionType argument as its
                // path; the variable is declared first so the create listener can dismiss the
                // dialog that show returns.
                var folderDialog: AddFolderDialog? = null
                folderDialog = AddFolderDialog.Builder(activity).setFolderPath(actionType)
                    .setTitleText(getString(R.string.txt_action_new_folder))
                    .setCreateListener { folderDialog?.dismiss(); onActionDone() }.show()
            }
        }
    }
}
