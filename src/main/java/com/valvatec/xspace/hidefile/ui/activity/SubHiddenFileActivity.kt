/*
 * Shows one folder's hidden files, or the recycle bin's, in a three-column grid that the presenter
 * fills through showFiles. Files are read again in onResume and after each bottom-bar action via
 * updateUi. A long press from the adapter slides the bottom bar open with startAnimation, and
 * endSelect, reached from back or updateUi, leaves selection mode, clears adapter.data and slides
 * the bar shut.
 */
package com.valvatec.xspace.hidefile.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.base.BaseActivity
import com.valvatec.xspace.hidefile.adpter.OperationAdapter
import app.core.BaseOperationImageContract
import app.core.BaseUiView
import app.core.OperationImageHideUiHidePresenter
import app.core.vuuvVvvVVuvvu

/**
 * Shows the hidden files of one folder of a category (photo/video), or the files in the recycle
 * bin, as the all-files page does: a tap previews a file, a long press selects files and brings
 * up the bottom bar (share, unhide, move, delete; in the recycle bin restore and delete for good).
 */
class SubHiddenFileActivity : BaseActivity<OperationImageHideUiHidePresenter>(),
    BaseOperationImageContract.IView, BaseUiView {
    companion object Launcher {
        private const val EXTRA_FOLDER_NAME = "sub_folder_name"
        private const val EXTRA_TITLE = "sub_title"
        private const val EXTRA_ACTION_TYPE = "sub_action_type"
        private const val EXTRA_MODE = "sub_mode"
        private const val EXTRA_FROM_FOLDER = "sub_from_folder"
        private const val EXTRA_FROM_IMPORT = "sub_from_import"

        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context,
            folderName: String,
            title: String,
            actionType: String,
            mode: Int,
            fromFolder: Boolean = false,
            fromImport: Boolean = false
        ) {
            val intent = Intent(context, SubHiddenFileActivity::class.java)
            intent.putExtra(EXTRA_FOLDER_NAME, folderName)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_ACTION_TYPE, actionType)
            intent.putExtra(EXTRA_MODE, mode)
            intent.putExtra(EXTRA_FROM_FOLDER, fromFolder)
            intent.putExtra(EXTRA_FROM_IMPORT, fromImport)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val folderName by lazy { intent.getStringExtra(EXTRA_FOLDER_NAME) ?: "" }
    private val actionType by lazy { intent.getStringExtra(EXTRA_ACTION_TYPE) ?: "" }
    /**
     * Evaluated when the activity object is built, and used as the bar's full height when opening
     * and closing it.
     */
    private val bottomBarHeight = vuuvVvvVVuvvu.vuVvVuvvvuvuv(67.0F)
    private lateinit var adapter: OperationAdapter
    private lateinit var bottomView: View

    override fun getLayoutId(): Int = R.layout.activity_sub_hidden_file

    /**
     * actionType is lazy, so the presenter is built with the intent's value on first use; a
     * missing extra gives the empty string.
     */
    override fun createPresenter() = OperationImageHideUiHidePresenter(actionType)

    override fun initView() {
        findViewById<TextView>(R.id.sub_title)!!.text =
            if (actionType == "recycle") getString(R.string.txt_recycler_bin) else intent.getStringExtra(EXTRA_TITLE) ?: folderName
        findViewById<ImageButton>(R.id.sub_back)!!.setOnClickListener { onBackPressed() }
        // A long press starts selecting and brings up the bottom bar for the selected files.
        adapter = OperationAdapter(MediaPreviewActivity.FROM_DIR_FILES, true, actionType) { isLongClick, _, _ ->
            if (isLongClick) {
                presenter.startAnimation(bottomView, true, bottomBarHeight)
                // A short click does nothing here; a long press opens the bar and rebinds every
                // cell.
                adapter.notifyDataSetChanged()
            }
        }
        val recycler = findViewById<RecyclerView>(R.id.sub_recycler)!!
        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.adapter = adapter
        bottomView = findViewById<ViewStub>(
            if (actionType == "recycle") R.id.webBottomViewRecycle else R.id.webBottomViewNormal
        )!!.inflate()
        // Zero height keeps the bar out of sight until a long press animates it to
        // bottomBarHeight.
        bottomView.layoutParams.height = 0
        presenter.initBottomView(this, bottomView, actionType, this, adapter.data)
    }

    override fun onResume() {
        super.onResume()
        // Reading the folder on every resume picks up changes made while the screen was in the
        // background.
        presenter.loadLocalFiles(folderName, actionType)
    }

    override fun showFiles(files: List<HideFile>) {
        adapter.setData(files)
        findViewById<View>(R.id.sub_empty)!!.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A bottom-bar action ran: selecting ends and the files are read again. */
    override fun updateUi(tag: String?) {
        endSelect()
        presenter.loadLocalFiles(folderName, actionType)
    }

    override fun confirmClick() {
    }

    override fun onBackPressed() {
        // Back first leaves selection mode, and only leaves the screen when nothing is being
        // selected.
        if (adapter.isSelectMode) endSelect() else super.onBackPressed()
    }

    private fun endSelect() {
        adapter.isSelectMode = false
        // adapter.data is the list initView passed to initBottomView, and it is emptied before
        // every cell is rebound.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        presenter.startAnimation(bottomView, false, bottomBarHeight)
    }
}
