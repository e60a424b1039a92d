/*
 * Shows a bottom-anchored dialog that lists hidden-file folders for actionType and moves the given
 * files into the selected folder. The constructor runs init, which builds the adapter and buttons
 * and then calls updateList. updateList observes the folder table and rebuilds the adapter items,
 * storing observe and remove lambdas that onStart and onStop replay. Confirm checks free space and
 * calls FileOperationHelper.refresh; startIntentService then registers a one-shot EventBus
 * listener and asks HideFileService to move the files. On "moveFileDirTag" the listener shows a
 * toast, finishes the refresh and calls clickItemListener.
 */
package app.core

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.HiddenFileUtils
import com.valvatec.hide.FileControlDatabase
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.hidefile.operation.service.HideFileService
import com.valvatec.xspace.hidefile.ui.widget.HeightLimitRecyclerView
import java.io.File
import java.util.Locale

/**
 * 移动到功能弹窗
 * */

class MoveFileDialog(     context: Context,
                                          val actionType: String,
                                          fileHideInfoList: MutableList<HideFile>,
                                      private val clickItemListener: () -> Unit) : BaseCommonDialog(context) {


    /**
     * Built in init; its selectedItems decides both the destination folder name and whether
     * confirm is enabled.
     */
    private var moveToAdapter: MoveToAdapter? = null
    private var mHiderFolderDialog: AddFolderDialog? = null
    /**
     * Parent folder name when the files share a single logicPath, otherwise empty; updateList
     * leaves this name out of the list.
     */
    private var currentFileDir = ""
    //  新建文件夹成功后需要在列表中选中的文件夹名
    private var preSelectDir: String = ""
    /**
     * Both lambdas close over the LiveData and observer from the latest updateList call, so
     * onStart and onStop attach and detach only that observer.
     */
    private var startObserving: (() -> Unit)? = null
    private var stopObserving: (() -> Unit)? = null

    init {
        // Runs after the property initializers above, so init can assign moveToAdapter and
        // currentFileDir.
        init(context, fileHideInfoList)
    }

    companion object {
        const val TAG = "MoveFileDialog"
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Re-attaches the folder observer each time the dialog is shown again, pairing with the
        // removal in onStop.
        startObserving?.invoke()
    }

    override fun onStop() {
        super.onStop()
        stopObserving?.invoke()
    }

    private fun updateConfirm() {
        // Confirm is enabled exactly when at least one folder is selected.
        findViewById<TextView>(R.id.textConfirm)!!.isEnabled =
            !(moveToAdapter?.selectedItems.isNullOrEmpty())
    }

    private fun startIntentService(
        context: Context, fileHideInfoList: MutableList<HideFile>
    ) {
        // Only the first selected item is used; with nothing selected, dest is an empty string.
        val dest = (moveToAdapter?.selectedItems?.get(0))?.folder?.name ?: ""
        // Declared before assignment so the anonymous listener can refer to itself when it
        // unregisters.
        var listener: EventBus.Listener? = null

        listener = object : EventBus.Listener {
            // Reacts only to "moveFileDirTag"; index is passed on as the count reported with
            // "move_suc_num".
            override fun onEvent(tag: String, index: Int) {
                when (tag) {
                    "moveFileDirTag" -> {
                        //  统计移动成功的类型和目标文件夹
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                            "file_operate",
                            "move_suc",
                            actionType,
                            dest
                        )
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                            "file_operate",
                            "move_suc_num",
                            actionType,
                            index.toString()
                        )

                        // For Arabic, the resource text has @, # and $ replaced by the file count,
                        // type label and destination; for example, 3 photos to Trips puts 3, the
                        // photo label and Trips in those places. Other locales format the same
                        // resource through getMoveInfo.
                        if (Locale.getDefault().language.trim() == "ar") {
                            val rstr =
                                context.getString(R.string.txt_items_have_been_moved_to)
                            // Any type other than photo or video gets an empty label.
                            val typeName = when (actionType) {
                                "photo" -> {
                                    fileHideInfoList.size
                                    context.getString(R.string.photo)
                                }
                                "video" -> {
                                    fileHideInfoList.size
                                    context.getString(R.string.video)
                                }
                                else -> {
                                    ""
                                }
                            }
                            ToastUtils.postToastOnMainThread(
                                rstr
                                    .replace("@", fileHideInfoList.size.toString())
                                    .replace("#", typeName)
                                    .replace("$", dest)
                            )
                        } else {
                            ToastUtils.postToastOnMainThread(
                                getMoveInfo(context,
                                    R.string.txt_items_have_been_moved_to,
                                    fileHideInfoList, dest)
                            )
                        }
                        VVvVVuvVVuVVv.vVvVvuuV().flush()
                        
                        // Unregisters first, so a later event with this tag does not repeat the
                        // completion; then it ends the refresh started on confirm and notifies the
                        // caller.
                        listener?.let {
                            EventBus.unregister(it)
                            FileOperationHelper.Instance.finishRefresh()
                            clickItemListener.invoke()
                        }
                    }
                }
            }

        }
        // Registered before moveFiles, so the listener is in place before the move starts.
        EventBus.register(listener!!)

        // Moves every file in the list into dest for this actionType; completion comes back
        // through the listener above.
        HideFileService.Companion().moveFiles(
            context, this.actionType, dest,
            fileHideInfoList
        )
    }


    /**
     * Formats the resource with the list size, the localized type name and dest; it returns an
     * empty string for types other than photo and video.
     */
    private fun getMoveInfo(context: Context, id: Int, typeDataList: MutableList<HideFile>, dest: String = ""): String {
        var content = ""
        when (actionType) {
            "photo" -> {
                content = context.resources.getString(
                    id,
                    typeDataList.size,
                    context.getString(R.string.photo),
                    dest
                )
            }
            "video" -> {
                content = context.resources.getString(
                    id,
                    typeDataList.size,
                    context.getString(R.string.video),
                    dest
                )
            }
        }
        return content
    }

    /**
     * folderPath is only forwarded to updateList as the name to leave out; the builder receives
     * actionType as its folder path.
     */
    private fun showCreateFolder( context: Context, folderPath: String ) {

        mHiderFolderDialog =
            AddFolderDialog.Builder(context)
                .setFolderPath(actionType)
                .setTitleText(
                    context.getString(
                        if (HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(actionType))
                            R.string.txt_add_new_folder
                    else R.string.popup_add_new_folder
                   )
                )
                .setMessage(
                    context.getString(
                        if (HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(actionType))
                            R.string.new_album_info
                   else R.string.new_folder_info
                   )

                )
                .setCancelListener { _, _ ->
                    mHiderFolderDialog?.dismiss()
                }
                .setCreateListener(object : AddFolderDialog.OnFolderOperateListener {
                    override fun OnFolderOperateSuccess(folderDirName: String) {
                        // Remembers the new name so later list updates select it instead of the
                        // first folder.
                        preSelectDir = folderDirName
                        //  统计点击次数
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                            "file_operate",
                            "move_window_click_select",
                            actionType,
                            false
                        )

                        mHiderFolderDialog?.dismiss()
                        // Rebuilds the observer and reopens this dialog, which was dismissed when
                        // the create row was tapped.
                        updateList(context, actionType, moveToAdapter, folderPath)
                        show()
                    }
                })
                .show()
    }

    /**
     * Subscribes to the folders of the type's category and turns each emission into adapter items.
     * A create-folder row comes first, then folders sorted newest lastModifiedTime first. Folders
     * named currentName, or named in HiddenFileUtils.VuvuuvVVVvvuv.vuuVuvvu(), are excluded.
     */
    private fun updateList(context: Context,type: String, adapter: MoveToAdapter?, currentName: String) {
        val data = FileControlDatabase.getInstance(context).folderDao.observeFolders(
            HiddenFileUtils.vVVuuvVuuV(type).name
        )
        // Removes the previous observer before replacing it, so repeated calls from the
        // create-folder path leave only one observer updating the adapter.
        stopObserving?.invoke()
        val folderObserver = object : Observer<List<Folder>?> {
            override fun onChanged(folders: List<Folder>?) {
                folders?.let { ls ->
                    val visItems = mutableListOf<Any>()
                    // Example: folders A, B and C with currentName B leave A and C, unless one of
                    // them is also in the excluded names.
                    val currentNamePres =
                        ls.filter { folder ->
                            (folder.name != currentName)
                                    && (!HiddenFileUtils.VuvuuvVVVvvuv.vuuVuvvu().contains(folder.name))
                        }

                    when {
                        HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(type) ->
                            visItems.add(AddFolderRequest(context.getString(R.string.txt_add_new_folder)))
                        else ->
                            visItems.add(AddFolderRequest(context.getString(R.string.new_folder)))
                    }
                    visItems.addAll(
                        currentNamePres.sortedByDescending { it.lastModifiedTime }.map { folder ->
                            FolderItem(folder).let {
                                // When the folder named by preSelectDir is present, it replaces
                                // any existing selection on each emission.
                                if (folder.name == preSelectDir) {
                                    adapter?.selectedItems?.clear()
                                    adapter?.selectedItems?.add(it)
                                }
                                it
                            }
                        }
                    )
                    //  默认选中第一个选中逻辑
                    if (preSelectDir.isEmpty()) {
                        (visItems.firstOrNull { it is FolderItem } as? FolderItem)?.let {
                            // With no pending name, the first folder row is selected on every
                            // emission, replacing an earlier choice; nothing is selected if there
                            // are no folders.
                            adapter?.selectedItems?.clear()
                            adapter?.selectedItems?.add(it)
                        }
                    }
                    adapter?.items = visItems
                    // Re-evaluates confirm against the selection just set.
                    updateConfirm()
                }
            }
        }
        // The context must be a ComponentActivity, or the cast throws; the observer follows that
        // activity's lifecycle.
        val owner = context as ComponentActivity
        data.observe(owner, folderObserver)
        startObserving = { data.observe(owner, folderObserver) }
        stopObserving = { data.removeObserver(folderObserver) }
        // Runs before any emission arrives, so confirm reflects whatever selection the adapter
        // already holds.
        updateConfirm()
    }

    private fun init(context: Context,   fileHideInfoList: MutableList<HideFile>) {
        setContentView(R.layout.dialog_confirm_move_file)
        window!!.apply {
            attributes = attributes.apply {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, content height, pinned
                // to the bottom.
                width = -1
                height = -2
                gravity = Gravity.BOTTOM
            }
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // Distinct logicPath values; more than one clears currentFileDir, while a single one like
        // /a/Trips/x.jpg gives "Trips".
        val pathList = fileHideInfoList.map {
            it.logicPath
        }.distinct()
        currentFileDir = if (pathList.size > 1) "" //  文件来自多个文件夹时不过滤当前文件夹
        else {
            File(fileHideInfoList.get(0).logicPath).parentFile?.name ?: return
        }

        // The first callback redraws the rows and re-evaluates confirm; the trailing callback
        // hides this dialog, opens AddFolderDialog and reports the click.
        moveToAdapter = MoveToAdapter(actionType, { _ ->
            moveToAdapter?.notifyDataSetChanged()
            findViewById<TextView>(R.id.textConfirm)!!.apply {
                isEnabled = !(moveToAdapter?.selectedItems.isNullOrEmpty())
            }
        }) {
            dismiss()
            showCreateFolder(context,currentFileDir)
            //  统计点击次数
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                "file_operate",
                "move_window_click_create_album",
                actionType,
                false
            )
        }

        findViewById<TextView>(R.id.textCancel)!!
            .setOnClickListener { view -> dismiss() }
        findViewById<TextView>(R.id.textConfirm)!!.apply {
            // Stays disabled until updateList or a selection change enables it.
            isEnabled = false
            setOnClickListener {
                // Dismisses before checking, so the dialog closes even when space is short or
                // nothing is selected.
                dismiss()
                //  确定移动到哪个相册
                if (!moveToAdapter?.selectedItems.isNullOrEmpty()) {
                    // When space is short, the move is skipped and no listener is registered.
                    if (!HideFileService.Companion().hasEnoughSpace()) {
                        ToastUtils.postToastOnMainThread(context.getResources().getString(R.string.txt_space_deficiency))
                        return@setOnClickListener
                    }
                    // Runs before the service starts and before the completion listener can call
                    // finishRefresh.
                    FileOperationHelper.Instance.refresh(context)

                    startIntentService(context, fileHideInfoList)
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "file_operate", "move_window_click_confirm",
                        actionType, false
                    )
                } else {
                    // Reached only when no folder is selected.
                    ToastUtils.postToastOnMainThread(context.getResources().getString(R.string.select_album))
                }
            }
        }

        findViewById<HeightLimitRecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = moveToAdapter
        }

        // Starts observing folders for actionType, leaving out currentFileDir.
        updateList(context, actionType, moveToAdapter, currentFileDir)
    }
}
