/*
 * Presents a bottom-anchored dialog that lists the folders stored for one action type and lets the
 * user pick a target folder or create a new one. It also exposes startIntentService, which checks
 * free space before handing the selected HideFile items to HideFileService. The folder list comes
 * from FileControlDatabase as observed data. The observation is torn down in onStop and rebuilt in
 * onStart through two stored lambdas that updateList sets. currentFileDir is shared between the
 * constructor, the create-folder flow and the list observer, which may move it to another folder.
 */
package app.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.Folder
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.hidefile.adpter.FolderOperationAdapter
import app.core.HiddenFileUtils
import app.core.VVvVVuvVVuVVv as Statistics
import app.core.ToastUtils.postToastOnMainThread
import com.valvatec.hide.FileControlDatabase
import com.valvatec.xspace.hidefile.operation.service.HideFileService
import app.core.AddFolderDialog
import java.io.File

/**
 * Requires a context that is also a LifecycleOwner, because updateList casts it to observe the
 * folder data. clickItemListener receives the Folder the user taps.
 */
class SelectHideFileDialog(
    context: Context,
    isTakePhoto: Boolean = false,
    val actionType: String,
    currentSelectDirName: String? = null,
    val selectItemInoList: MutableList<HideFile>? = null,
    private val clickItemListener: ((Folder) -> Unit)?
) : BaseCommonDialog(context) {
    companion object {
        const val TAG = "SelectHideFileDialog"

        /**
         * 启动文件移动操作
         */
        fun startIntentService(
            context: Context,
            dirPath: String,
            actionType: String,
            isSelect: Boolean,
            selectItemInoList: MutableList<HideFile>,
            onActionResult: (Boolean) -> Unit
        ) {
            // Items are split by HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(file), and the byte
            // sizes of each group are summed. An item whose file does not exist adds 0 from
            // File.length().
            val volumeForHideFiles = selectItemInoList.filter {
                val file = File(it.realFilePath)
                HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(file)
            }.sumOf { File(it.realFilePath).length() }
            val formatHideFileVolume = HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(volumeForHideFiles)

            // This is the complementary group, so each selected item is counted in exactly one of
            // the two sums.
            val volumeForShowFiles = selectItemInoList.filterNot {
                val file = File(it.realFilePath)
                HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(file)
            }.sumOf { File(it.realFilePath).length() }
            val formatShowFileVolume = HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(volumeForShowFiles)

            // target stays 0 when there is nothing in the first group, or when vuvVVvvVVv()
            // returns an empty path. In the second case any positive hide volume counts as
            // entirely missing space.
            var target: Long = 0
            if (volumeForHideFiles > 0) {
                if (HiddenFileUtils.VuvuuvVVVvvuv.vuvVVvvVVv().isNotEmpty()) {
                    target = StorageUtils.getAvailableSize(HiddenFileUtils.VuvuuvVVVvvuv.vuvVVvvVVv())
                }
            }
            val formatTargetFileSystemSize = HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(target)
            val selfAvailableSize = StorageUtils.getAvailableSize(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV())
            val formatSelfAvailableSize = HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(selfAvailableSize)
            // 显隐文件是否需要占用空间标识
            val positiveVolumeForShowFilesState = volumeForShowFiles > 0 && volumeForShowFiles > selfAvailableSize
            // 隐显文件是否需要占用空间标识
            val positiveVolumeForHideFilesState = volumeForHideFiles > 0 && volumeForHideFiles > target

            // Each shortfall is the amount by which a group exceeds the space it is compared
            // against. For example, a show volume of 500 with 300 available gives 200, while a
            // hide volume of 0 gives 0, so the dialog reports 200.
            val showFileSystemOccupiedSpace = if (positiveVolumeForShowFilesState) {
                volumeForShowFiles - selfAvailableSize
            } else {
                0L
            }
            val hideFileSystemOccupiedSpace = if (positiveVolumeForHideFilesState) {
                volumeForHideFiles - target
            } else {
                0L
            }

            // 空间足够
            if (!positiveVolumeForShowFilesState && !positiveVolumeForHideFilesState) {
                // The variable is declared before the object so the object's code can refer to it.
                // It is assigned before register, so it is non-null by the time any event arrives.
                var listener: EventBus.Listener? = null
                listener = object : EventBus.ProgressListener {
                    // Only "hide_file_tag" is handled. Success means doneCount equals the number
                    // of selected items; otherwise the difference is logged as failures.
                    override fun onEvent(tag: String, doneCount: Int, totalCount: Boolean) {
                        when (tag) {
                            "hide_file_tag" -> {
                                if (doneCount == selectItemInoList.size) {
                                    val statMove = actionType
                                    Statistics.vVvVvuuV().vuVvVuvvvuvuv(
                                        "file_import", "import_suc",
                                        statMove, doneCount.toString()
                                    )
                                    postToastOnMainThread(context.getString(R.string.txt_hide_file_succeed))
                                } else {
                                    Statistics.vVvVvuuV().vuVvVuvvvuvuv(
                                        "file_import", "import_fail",
                                        actionType, (selectItemInoList.size - doneCount).toString()
                                    )
                                }
                                // Either outcome unregisters the listener so later events are
                                // ignored, clears the holder, and still reports true to the
                                // caller.
                                listener?.let {
                                    EventBus.unregister(it)
                                    HideFileHolder.VuVuvvVVvVVvv.vVVuuvVuuV().clear()
                                    onActionResult.invoke(true)
                                }
                            }
                        }
                    }

                    override fun onProgress(tag: String, max: Int, progress: Int) {
                        when (tag) {
                            "hide_file_tag" -> {
                            }
                        }
                    }

                    override fun onFinish(tag: String) {

                    }
                }
                // The listener is registered before the service starts so that no completion event
                // can be missed.
                EventBus.register(listener)
                HideFileService.Companion().hideFiles(
                    context,
                    actionType,
                    dirPath,
                    isSelect,
                    selectItemInoList
                )
            } else {// 存储空间不足弹框
                // The result dialog is a window, so this runs on the main thread;
                // onActionResult(false) is called from inside this task.
                BackgroundExecutor.runOnMainThread {
                    FileOperationHelper.Instance.stopOperation()
                    postToastOnMainThread(context.resources.getString(R.string.txt_space_deficiency))
                    // The first text passed is the combined available space of both locations. The
                    // second is the combined shortfall, for example 200 in the case traced above.
                    SpaceHideFileResultDialog(
                        context, "${HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(selfAvailableSize + target)}",
                        actionType,
                        HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(showFileSystemOccupiedSpace + hideFileSystemOccupiedSpace) ?: "", false
                    ) {

                    }.show()

                    Statistics.vVvVvuuV().vuVvVuvvvuvuv(
                        "file_import", "move_space_tips_show",
                        actionType,
                        "${HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(selfAvailableSize + target)}"
                    )
                    // The caller learns of the failure only after the dialog has been shown and
                    // the statistic has been logged.
                    onActionResult.invoke(false)
                }
            }
        }
    }

    private var folderAdapter: FolderOperationAdapter? = null
    private var mHiderFolderDialog: AddFolderDialog? = null
    /**
     * This callback is invoked on folder selection only when it is non-null.
     */
    private var mChooseFolderCallback: OnChooseFolderCallback? = null
    /**
     * This holds the selected folder as a path. The list observer may replace it when the named
     * folder is not in the current list.
     */
    private var currentFileDir: String = ""
    /**
     * Set by updateList to remove the current observation. It is null only after onStop has run
     * it.
     */
    private var removeFolderObserver: (() -> Unit)? = null
    private var restartFolderObserver: (() -> Unit)? = null

    /**
     * On the first start, updateList has already run from init, so restarting happens only after
     * onStop has cleared the remover. This prevents observing twice.
     */
    override fun onStart() {
        super.onStart()
        if (removeFolderObserver == null) restartFolderObserver?.invoke()
    }

    override fun onStop() {
        super.onStop()
        removeFolderObserver?.invoke()
        removeFolderObserver = null
    }

    init {
        init(context, actionType, isTakePhoto, currentSelectDirName)
    }

    /**
     * Runs once from init and sets up the window, the default folder path and the adapter.
     */
    private fun init(
        context: Context,
        actionType: String,
        isTakePhoto: Boolean,
        currentSelectDirName: String? = null
    ) {
        setContentView(R.layout.item_center_move)

        // Full width, wrap height and bottom gravity make the dialog sit along the bottom edge of
        // the screen.
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val hiddenDirForType = HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(actionType, false)
        // The path is the type's hidden directory plus either the given name or the name from
        // vvvuvVuvuvvu for "Default". For a directory D and the name "Trip", the result is D/Trip.
        currentFileDir = if(currentSelectDirName.isNullOrEmpty()) {
            val defaultName = vvvuvVuvuvvu.vuVvVuvvvuvuv(actionType, "Default")
            hiddenDirForType + File.separator + defaultName
        }else {
            hiddenDirForType + File.separator + currentSelectDirName
        }
        // The first lambda handles a folder tap and the second handles the add-folder entry.
        folderAdapter = FolderOperationAdapter(actionType,
            {
                folderAdapter?.notifyDataSetChanged()
                val folderPath = FilePathTools.getLogicFolderPath(
                    false, it.name, HiddenFileUtils.vVVuuvVuuV(actionType)
                )
                // The dialog is dismissed before both callbacks run, so they execute with it
                // already closed.
                dismiss()
                clickItemListener?.invoke(it)
                mChooseFolderCallback?.onChooseFolder(folderPath)
            }, {
                showCreateFolder(actionType, context)
            }
        )
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = folderAdapter
        updateList(context, actionType, folderAdapter)
        findViewById<ImageView>(R.id.hide_close)!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Title and message strings are chosen by vVVVVvVvuVvvV(dirType), the same check updateList
     * uses for the add-entry label.
     */
    private fun showCreateFolder(dirType:String,context: Context) {
        mHiderFolderDialog = AddFolderDialog.Builder(context)
            .setFolderPath(dirType)
            .setTitleText(
                context.getString(
                    if (HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(dirType)) {
                        R.string.txt_add_new_folder
                    } else {
                        R.string.popup_add_new_folder
                    }
                )
            )
            .setMessage(
                context.getString(
                    if (HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(dirType)) {
                        R.string.new_album_info
                    } else {
                        R.string.new_folder_info
                    }
                )
            )
            .setCancelListener { dialog, _ ->
                FileOperationHelper.Instance.hideLoadingDialog(context, mHiderFolderDialog)
                // On cancel, the add-folder dialog goes to hideLoadingDialog and this dialog goes
                // to showLoadingDialog.
                FileOperationHelper.Instance.showLoadingDialog(context, this@SelectHideFileDialog)
            }
            .setCreateListener(object : AddFolderDialog.OnFolderOperateListener{
                override fun OnFolderOperateSuccess(folderName: String?) {
                    // Items are cleared before reloading, and currentFileDir points at the new
                    // folder so the observer can keep it selected if it appears in the list.
                    folderAdapter?.folderItems?.clear()
                    currentFileDir = (HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(dirType, false) + File.separator + folderName)
                    FileOperationHelper.Instance.hideLoadingDialog(context, mHiderFolderDialog)
                    updateList(context,dirType, folderAdapter)
                    FileOperationHelper.Instance.showLoadingDialog(context, this@SelectHideFileDialog)
                }
            })
            .build()
        // The add-folder dialog is displayed through showLoadingDialog, mirroring how the cancel
        // and success paths swap the two dialogs.
        FileOperationHelper.Instance.showLoadingDialog(context, mHiderFolderDialog)
    }

    /**
     * This can be called again after folder creation or from onStart. Each call starts a fresh
     * observation of the folders for the parsed type.
     */
    private fun updateList(context: Context,dirType: String, folderOperationAdapter: FolderOperationAdapter?) {
        val parseFileType = HiddenFileUtils.vVVuuvVuuV(dirType)
        val data = FileControlDatabase.getInstance(context).folderDao.observeFolders(parseFileType.name)
        // The previous observation is removed first so that repeated calls do not stack observers
        // on the same owner.
        removeFolderObserver?.invoke()
        // This throws ClassCastException when the context is not a LifecycleOwner.
        val owner = context as LifecycleOwner
        removeFolderObserver = { data.removeObservers(owner) }
        // onStart uses this lambda to rebuild the observation with the same arguments after
        // onStop.
        restartFolderObserver = { updateList(context, dirType, folderOperationAdapter) }
        data.observe(owner) {
            // A null emission leaves the adapter unchanged.
            if (it == null) return@observe
            val folderList = ArrayList<Folder>()
            for (folder in it) {
                // Folders whose names appear in vuuVuvvu() are left out of the list.
                if (!HiddenFileUtils.VuvuuvVVVvvuv.vuuVuvvu()
                        .contains(folder.name)
                ) {
                    folderList.add(folder)
                }
            }
            val currentFolder = File(currentFileDir)
            val find = folderList.find { it.name == currentFolder.name }
            // Only the last path segment is compared. When it is missing from a non-empty list,
            // the first folder in database order becomes current. An empty list keeps the old
            // path.
            if(find == null && folderList.isNotEmpty()) {
                currentFileDir = FilePathTools.getLogicFolderPath(false,folderList.get(0).name,parseFileType)
            }
            // The add-folder entry always comes first, followed by the folders.
            val adapterItems: MutableList<Any> = ArrayList()
            if (HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(dirType)) {
                adapterItems.add(AddFolderRequest(context.getString(R.string.txt_add_new_folder)))
            } else {
                adapterItems.add(AddFolderRequest(context.getString(R.string.new_folder)))
            }

            // Folders are sorted by size, largest first. For example, sizes 3, 10 and 7 become 10,
            // 7, 3, each wrapped as an unselected FolderItem.
            adapterItems.addAll(folderList.sortedByDescending { it.size }.map {
                FolderItem(it, false)
            })
            folderOperationAdapter?.setData(adapterItems)
        }
    }

    /**
     * Receives the path built by getLogicFolderPath for the tapped folder, not its bare name.
     */
    interface OnChooseFolderCallback {
        fun onChooseFolder(folderName: String)
    }
}
