/*
 * Shows folders of hidden files in a RecyclerView, each row with a name, a file count, a thumbnail
 * and a menu button. It also handles selection and launches the rename, delete and open actions
 * for a folder. setData fills folders, which all binding reads by position. In select mode, taps
 * add or remove entries in selectFolders and refresh the row with the ZERO_VALUE payload so only
 * the selection UI is rebound. Rename and delete open dialogs that are stored in fields, so a
 * second one is not opened while one is showing, and their results go to folderActionCallback.
 */
package app.core

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.hidefile.model.FolderBean
import com.valvatec.xspace.hidefile.ui.activity.SubHiddenFileActivity
import com.valvatec.xspace.hidefile.viewmodel.HiddenFileViewModel
import java.io.File

/**
 * 文件夹列表适配器
 * @param context 上下文
 * @param actionType 操作类型
 * @param hiddenFileViewModel 隐藏文件ViewModel
 */
class FolderAdapter(
    val context: Context,
    val actionType: String,
    private val hiddenFileViewModel: HiddenFileViewModel?
) : RecyclerView.Adapter<FolderAdapter.FolderHolder>() {
    /**
     * 文件夹列表
     */
    val folders: MutableList<FolderBean> = ArrayList()
    /**
     * Folders picked in select mode; membership is decided by folderName, so two beans with the
     * same name count as one entry.
     */
    val selectFolders: MutableList<FolderBean> by lazy { ArrayList() }

    /**
     * 是否是选择模式
     */
    var isSelectMode: Boolean = false
        set(value) {
            // Selection is cleared and every row redrawn only when the old value was true:
            // true→false or true→true empties selectFolders, but false→true keeps it.
            if (field) {
                selectFolders.clear()
                notifyDataSetChanged()
            }
            field = value
        }

    /**
     * 回调接口
     */
    private var folderActionCallback: FolderActionCallback? = null

    /**
     * The callback receives the rename dialog's result and the delete operation's result; it may
     * be null, and then those results are dropped.
     */
    fun setFolderActionCallback(mfolderActionCallback: FolderActionCallback?) {
        folderActionCallback = mfolderActionCallback
    }

    /**
     * 长按监听器
     */
    var onItemLongClick: ((folder: FolderBean, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderHolder {
        return FolderHolder(
            LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false)
        )
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all the
     * binding; its default would have delegated here.
     */
    override fun onBindViewHolder(holder: FolderHolder, position: Int) {}

    override fun onBindViewHolder(holder: FolderHolder, position: Int, payloads: MutableList<Any?>) {
        val folder = this.folders[position]
        // A ZERO_VALUE payload means only the selection state changed, so text, thumbnails and
        // listeners already bound to the holder are kept.
        if (payloads.isNotEmpty() && payloads[0] == ZERO_VALUE) {
            updateSelectUI(holder, folder)
        } else {

            updateSelectUI(holder, folder)
            holder.titleView.text = folder.folderName

            // The value from vVVuuvVuuV for this adapter's actionType is the type key for every
            // FileScanner call on this row.
            val fileType = HiddenFileUtils.vVVuuvVuuV(this.actionType)
            val fileCount = FileScanner.countFiles(fileType, folder.folderName)

            holder.sizeView.text = fileCount.toString()
            // The folder whose name equals the text_default string gets no menu, so it cannot be
            // renamed or deleted from its row.
            if (TextUtils.equals(folder.folderName, context.getString(R.string.text_default))) {
                holder.menuView.visibility = View.GONE
            } else {
                holder.menuView.visibility = View.VISIBLE
            }
            holder.menuView.setOnClickListener {
                showMenuDialog(holder.itemView, folder)
            }
            // Binds the found hidden file as thumbnail and writes it to FolderThumbCache before
            // the cache is read just below.
            rebindHideFile(
                holder, folder,
                FileScanner.findHideFile(fileType, folder.folderPath)
            )
            // Reads back what rebindHideFile cached; if rebindHideFile returned early, this is
            // whatever was stored for the name before.
            val folderThumb = FolderThumbCache.get(folder.folderName)
            bindFolderThumb(folderThumb, holder)
            holder.backgroundView.setOnClickListener {
                // Taps are ignored entirely unless VuuvuuvuuuVV.isSupported() is true.
                if (!VuuvuuvuuuVV.isSupported()) return@setOnClickListener
                if (isSelectMode) {
                    // Toggle: e.g. with selectFolders = [A], tapping A removes it (size 0) and
                    // tapping B adds it (size 2); the new size is pushed to selectCount.
                    val selectIndex =
                        selectFolders.indexOfFirst { it.folderName == folder.folderName }
                    if (selectIndex >= 0) {
                        selectFolders.removeAt(selectIndex)
                    } else {
                        selectFolders.add(folder)
                    }
                    notifyItemChanged(position, ZERO_VALUE)
                    hiddenFileViewModel?.selectCount?.value = selectFolders.size
                } else {
                    FileScanner.countFiles(fileType, folder.folderName)
                    // Outside select mode, the tap opens the folder, passing its name, its file's
                    // name and its action type.
                    SubHiddenFileActivity.launch(
                        context,
                        folder.folderName,
                        folder.file.name,
                        folder.actionType,
                        2,
                        true
                    )
                }
            }
        }
    }

    /**
     * The menu dialog forwards rename and delete for this single bean, using the adapter's
     * actionType rather than the bean's.
     */
    private fun showMenuDialog(view: View, bean: FolderBean) {
        val menuDialog = FolderMenuDialog(
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_folder_menu_layout, null),
            context
        )
        menuDialog.setCallback(object : FolderMenuDialog.Callback {
            override fun onRename() {
                showRenameFolderDialog(bean, actionType)
            }

            override fun onDelete() {
                showDeleteFolderDialog(listOf(bean), actionType)
            }
        })

        menuDialog.show(view)
    }

    var hiderFolderDialog: AddFolderDialog? = null

    private fun updateSelectUI(holder: FolderHolder, bean: FolderBean) {

    }

    /**
     * Counts rows from folders, so it must stay in step with the list that setData replaces.
     */
    override fun getItemCount(): Int {
        return this.folders.size
    }

    /**
     * Replaces all rows and redraws everything; selectFolders is left as it was.
     */
    fun setData(dirs: List<FolderBean>) {
        folders.clear()
        folders.addAll(dirs)
        notifyDataSetChanged()
    }

    /**
     * The background always gets the path, with the grey placeholder used while it loads or when
     * it is empty. For "photo" and "video", the small thumbView is shown with a type-specific
     * placeholder only when the path is empty, and is hidden otherwise. Other action types leave
     * thumbView untouched.
     */
    private fun bindFolderThumb(folderThumb: String, holder: FolderHolder) {
        Glide.with(context).load(folderThumb)
            .transform(CenterCrop(), RoundedCorners(vuuvVvvVVuvvu.vuVvVuvvvuvuv(context, 4f)))
            .placeholder(R.drawable.bg_3c3836_14dp)
            .into(holder.backgroundView)
        if (this.actionType == "photo") {
            if (TextUtils.isEmpty(folderThumb)) {
                Glide.with(context).load(folderThumb)
                    .transform(CenterCrop(), RoundedCorners(vuuvVvvVVuvvu.vuVvVuvvvuvuv(context, 4f)))
                    .placeholder(R.drawable.icon_privacy_album_photo)
                    .into(holder.thumbView)
                holder.thumbView.visibility = View.VISIBLE
            } else {
                holder.thumbView.visibility = View.GONE
            }
        } else if (this.actionType == "video") {
            if (TextUtils.isEmpty(folderThumb)) {
                Glide.with(context).load(folderThumb)
                    .transform(CenterCrop(), RoundedCorners(vuuvVvvVVuvvu.vuVvVuvvvuvuv(context, 4f)))
                    .placeholder(R.drawable.icon_privacy_album_video)
                    .into(holder.thumbView)
                holder.thumbView.visibility = View.VISIBLE
            } else {
                holder.thumbView.visibility = View.GONE
            }
        }
    }

    private fun rebindHideFile(
        holder: FolderHolder,
        folder: FolderBean,
        hideFile: HideFile?
    ) {
        // A found file whose parent is not this folder's name leaves the row and the cache
        // unchanged.
        if (hideFile != null && !TextUtils.equals(folder.folderName, hideFile.parent)) {
            return
        }
        var realFilePath = hideFile?.realFilePath ?: ""
        // A null hideFile, a blank path or a path that no longer exists on disk all become "",
        // which binds only placeholders and caches "".
        if (realFilePath.isEmpty() || !File(realFilePath).exists()) {
            realFilePath = ""
        }
        hideFile?.realFilePath
        bindFolderThumb(realFilePath, holder)
        FolderThumbCache.put(folder.folderName, realFilePath)
    }

    /**
     * Returns early while a rename dialog is showing. A null model builds nothing, so nothing is
     * shown.
     */
    fun showRenameFolderDialog(model: FolderBean?, actionType: String) {
        if (this.hiderFolderDialog != null && this.hiderFolderDialog?.isShowing == true) {
            return
        }

        // Album wording is picked for the title and message when vVVVVvVvuVvvV(actionType) is
        // true, folder wording otherwise.
        val title = if (HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(actionType)) {
            context.getString(R.string.txt_rename_album)
        } else {
            context.getString(R.string.rename_folder)
        }

        val builder = AddFolderDialog.Builder(context)
            .setTitleText(title)
            .setConfirmText(context.getString(R.string.txt_rename))
            .setFolderPath(actionType)
            .setDefaultName(model?.folderName)
            .setMessage(
                if (HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(actionType))
                    context.resources.getString(R.string.new_album_info)
                else
                    context.resources.getString(R.string.new_folder_info)
            )
        if (model != null) {
            hiderFolderDialog = builder.setAvailableSpace(model.createTime)
                .setButtonMode(1)
                .setResultCallback {
                    // On success, an event is logged for "video" or "photo", the dialog closes and
                    // a toast is posted. The callback below gets the result either way.
                    if (it) {
                        if (actionType == "video") {
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "video_album_rename", false)
                        } else if (actionType == "photo") {
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "photo_album_rename", false)
                        }
                        hiderFolderDialog?.dismiss()
                        ToastUtils.postToastOnMainThread(
                            vVVuVVvuv.getContext().resources.getString(
                                R.string.txt_folder_rename_success
                            )
                        )
                    }
                    folderActionCallback?.onItemSelectionChanged(it)
                }
                .setCancelListener {
                    _, _ ->
                    hiderFolderDialog?.dismiss()
                }
                .setConfirmListener(EmptyFolderOperateListener)
                .build()
            hiderFolderDialog?.show()
        }
    }

    var deleteConformDialog: ConfirmDialog? = null

    /**
     * Returns early while a delete dialog is showing. The count is summed before the dialog
     * exists: folders with 3 and 5 files give totalCount 8, which is used for the plural message
     * and the logged event.
     */
    fun showDeleteFolderDialog(model: List<FolderBean>, actionType: String) {
        if (deleteConformDialog != null && deleteConformDialog?.isShowing() == true) {
            return
        }

        val totalCount = model.sumOf { folder ->
            FileScanner.countFiles(
                HiddenFileUtils.vVVuuvVuuV(actionType),
                folder.folderName
            )
        }

        deleteConformDialog = ConfirmDialog(context)
            .withCancelAction { it.dismiss() }
            .withConfirmAction { dialog, _ ->
                val folderPaths = model.map { it.folderPath }
                val data = FileScanner.deleteFilesInFolders(
                    folderPaths, HiddenFileUtils.vVVuuvVuuV(actionType)
                )
                // The cast requires context to be a LifecycleOwner, such as an activity; any other
                // Context throws ClassCastException when delete is confirmed.
                data.observe(context as LifecycleOwner, object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        folderActionCallback?.onSelectModeChanged(value)
                        // The result is always forwarded to the callback first. On false, the
                        // dialog stays open and no event or toast follows.
                        if (!value) return
                        if (actionType == "video") {
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                                "hide_album",
                                "video_album_delete",
                                totalCount.toString(), false
                            )
                        } else if (actionType == "photo") {
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                                "hide_album",
                                "photo_album_delete",
                                totalCount.toString(), false
                            )
                        }
                        dialog.dismiss()
                        ToastUtils.postToastOnMainThread(
                            context.resources.getString(
                                R.string.txt_items_have_been_moved_to_recycle_bin
                            )
                        )
                    }
                })
            }
            .withConfirmText(context.resources.getString(R.string.txt_delete))
            .withConfirmInfo(
                context.resources.getQuantityString(
                    R.plurals.items_will_be_moved_to_recycle_bin,
                    totalCount,
                    totalCount
                ), ""
            )
        deleteConformDialog?.show()
    }

    /**
     * 文件夹操作回调接口
     */
    interface FolderActionCallback {
        fun onItemClick(view: View)
        fun onItemLongPress(view: View)
        /**
         * Invoked here with the result of the delete operation.
         */
        fun onSelectModeChanged(isSelected: Boolean)
        /**
         * Invoked here with the result of the rename dialog.
         */
        fun onItemSelectionChanged(isSelected: Boolean)
    }

    companion object {
        /**
         * Payload marker for selection-only rebinds; it is compared with payloads[0] in
         * onBindViewHolder.
         */
        const val ZERO_VALUE = 0
    }

    /**
     * 文件夹ViewHolder
     */
    class FolderHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup is forced non-null, so inflating a layout that lacks one of these ids throws
         * while the holder is being built.
         */
        val thumbView: AppCompatImageView = view.findViewById(R.id.item_folder_imageView)!!
        val titleView: AppCompatTextView = view.findViewById(R.id.item_folder_title)!!
        val backgroundView: AppCompatImageView = view.findViewById(R.id.item_folder_bg)!!
        val sizeView: AppCompatTextView = view.findViewById(R.id.item_folder_size)!!
        val menuView: AppCompatImageView = view.findViewById(R.id.item_folder_menu)!!
    }

    /**
     * 空文件夹操作监听器
     */
    private object EmptyFolderOperateListener : AddFolderDialog.OnFolderOperateListener {
        /**
         * Intentionally does nothing, because rename results arrive through the result callback.
         */
        override fun OnFolderOperateSuccess(newFolder: String?) {

        }
    }
}
