/*
 * Runs a two-step picker. loadAlbums fills the album list in the background and puts an all-files
 * entry first. Tapping an album makes openAlbum load its files into the four-column grid, where
 * taps toggle files in selected and the bottom bar's count follows. The hide button hands a copy
 * of the selection and the folder from targetDirName to a progress dialog. files and selected are
 * only changed on the main thread, inside runOnMainThread blocks or click handlers.
 */
package com.valvatec.xspace.hidefile.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AlbumContentLoader
import app.core.AlbumsLoader
import app.core.BackgroundExecutor
import app.core.DialogHelper
import app.core.ImportFileAdapter
import app.core.SelectHideFileDialog
import app.core.HiddenFileUtils
import com.bumptech.glide.Glide
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.hidefile.ui.widget.FileImportBottomContainer
import com.valvatec.xspace.hidefile.util.album.AlbumInfo

/**
 * Import screen: lists the phone's albums of one media type (photo or video), then the files of
 * the album tapped; the checked files are hidden into the folder chosen in the bottom bar.
 */
class MediaChooseActivity : AppCompatActivity(), FileImportBottomContainer.FileImportCallback {
    companion object LAUNCHER {
        const val EXTRA_ACTION_TYPE = "actionType"
        const val EXTRA_DIR_NAME = "currentSelectDirName"

        /** Id of the first album, which holds every file of the type. */
        const val ALL_FILE = "all_file"

        /**
         * Callers pass an action type such as "photo" and the folder name that targetDirName falls
         * back to; a context that is not an Activity has no task to start into, so Android
         * requires FLAG_ACTIVITY_NEW_TASK.
         */
        @JvmStatic
        fun launch(context: Context, actionType: String, currentSelectDirName: String) {
            val intent = Intent(context, MediaChooseActivity::class.java)
            intent.putExtra(EXTRA_ACTION_TYPE, actionType)
            intent.putExtra(EXTRA_DIR_NAME, currentSelectDirName)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Stays "photo" when the intent has no action type extra.
     */
    private var actionType = "photo"
    private val albumAdapter = ImportFileAdapter { openAlbum(it) }
    private val files = ArrayList<HideFile>()
    /**
     * Checked files; membership is tested with contains and remove, so it relies on HideFile
     * equality.
     */
    private val selected = ArrayList<HideFile>()
    private lateinit var title: TextView
    private lateinit var albumList: RecyclerView
    private lateinit var fileList: RecyclerView
    private lateinit var bottomContainer: FileImportBottomContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_choose)
        actionType = intent.getStringExtra(EXTRA_ACTION_TYPE) ?: "photo"
        title = findViewById(R.id.title)!!
        albumList = findViewById(R.id.albumList)!!
        fileList = findViewById(R.id.fileList)!!
        bottomContainer = findViewById(R.id.bottomContainer)!!
        findViewById<View>(R.id.back)!!.setOnClickListener { onBackPressed() }
        albumList.layoutManager = LinearLayoutManager(this)
        albumList.adapter = albumAdapter
        fileList.layoutManager = GridLayoutManager(this, 4)
        fileList.adapter = FileAdapter()
        bottomContainer.setFileImportCallback(this)
        // No folder is passed at first; onFolderChooserClick later passes the one the user chose.
        bottomContainer.setFileTypeAndLoadFolder(HiddenFileUtils.vVVuuvVuuV(actionType), null)
        loadAlbums()
    }

    private fun loadAlbums() {
        BackgroundExecutor.execute {
            val loaded = AlbumsLoader(this).loadAlbums(actionType)
            // The first album holds every file of the type, with the newest album's cover.
            val all = AlbumInfo()
            all.albumId = ALL_FILE
            all.albumName = getString(R.string.txt_import_all_files)
            // The entry's count is the sum over the real albums, e.g. albums of 3 and 5 files give
            // 8.
            all.count = loaded.sumOf { it.count }
            // The all-files entry goes first, and the adapter is only touched on the main thread,
            // as RecyclerView requires.
            BackgroundExecutor.runOnMainThread { albumAdapter.setData(listOf(all) + loaded) }
        }
    }

    private fun openAlbum(album: AlbumInfo) {
        title.text = album.albumName
        BackgroundExecutor.execute {
            val loaded = AlbumContentLoader(this)
                .loadAllFiles(actionType, if (album.albumId == ALL_FILE) null else album)
            BackgroundExecutor.runOnMainThread {
                files.clear()
                files.addAll(loaded)
                // A newly opened album starts with nothing checked and the bottom bar's count at
                // zero.
                selected.clear()
                bottomContainer.setSelectNum(0)
                albumList.visibility = View.GONE
                fileList.visibility = View.VISIBLE
                fileList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onBackPressed() {
        // From an album's files, back returns to the album list.
        if (fileList.visibility == View.VISIBLE) {
            fileList.visibility = View.GONE
            albumList.visibility = View.VISIBLE
            title.setText(R.string.txt_choose_album)
            // Leaving the grid drops the selection, so the count never covers files no longer
            // shown; files itself is kept until another album opens.
            selected.clear()
            bottomContainer.setSelectNum(0)
            return
        }
        super.onBackPressed()
    }

    /** The target folder: the one chosen in the bottom bar, else the one the screen was opened for. */
    private fun targetDirName(): String {
        val folder = bottomContainer.specifyFolder
        if (folder != null) {
            return folder.name
        }
        val dirName = intent.getStringExtra(EXTRA_DIR_NAME) ?: ""
        // E.g. opened with an empty folder name and no folder chosen in the bar, the files go to
        // the folder named by R.string.text_default.
        return if (dirName.isEmpty()) getString(R.string.text_default) else dirName
    }

    override fun onHideNumContainerClick(v: View) {
        if (selected.isEmpty()) {
            return
        }
        // The dialog gets a copy of the selection, so later changes to selected do not reach it;
        // its callback sets RESULT_OK and closes the screen.
        DialogHelper.INSTANCE.showHideProgressDialog(
            this, false, actionType, ArrayList(selected), targetDirName()
        ) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onFolderChooserClick(v: View) {
        // The dialog starts from the current target folder, and the folder it reports back goes to
        // the bottom bar with the same type value used in onCreate.
        SelectHideFileDialog(this, false, actionType, targetDirName(), ArrayList(selected)) {
            bottomContainer.setFileTypeAndLoadFolder(HiddenFileUtils.vVVuuvVuuV(actionType), it)
        }.show()
    }

    private inner class FileAdapter : RecyclerView.Adapter<FileHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder =
            FileHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_media_file, parent, false))

        override fun getItemCount(): Int = files.size

        /**
         * The listener is set on every bind because holders are recycled and each must toggle the
         * file now at its position.
         */
        override fun onBindViewHolder(holder: FileHolder, position: Int) {
            val file = files[position]
            Glide.with(this@MediaChooseActivity).load(file.realFilePath).centerCrop().into(holder.thumb)
            holder.check.isChecked = selected.contains(file)
            holder.itemView.setOnClickListener {
                // remove returns false when the file was not checked, so one tap toggles: an
                // unchecked file is added and the count goes from 0 to 1, and a second tap removes
                // it again.
                if (!selected.remove(file)) {
                    selected.add(file)
                }
                holder.check.isChecked = selected.contains(file)
                bottomContainer.setSelectNum(selected.size)
            }
        }
    }

    private class FileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.findViewById(R.id.imageView)!!
        val check: CheckBox = view.findViewById(R.id.check)!!
    }
}
