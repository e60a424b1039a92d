/*
 * Shows a swipeable preview of hidden files, with one MediaPreviewFragment per file in a
 * ViewPager. start fills the shared list returned by HideFileHolder.VuVuvvVVvVVvv.VuVuvvVVvVVvv()
 * and launches this screen for a result. initView reads that list, builds the pages and inflates a
 * bottom bar chosen by actionType. updateSelectItemList keeps targetItemInfoList on the file being
 * shown, and that list is what the presenter's bottom bar works on. After each operation updateUi
 * removes or reorders the current file, rebuilds every fragment and the adapter, and finishes once
 * nothing is left.
 */
package com.valvatec.xspace.hidefile.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.base.BaseActivity
import app.core.PreviewContract
import app.core.BaseUiView
import com.valvatec.xspace.hidefile.mvp.presenter.logic.PreviewPresenter
import app.core.MediaPreviewFragment
import com.valvatec.xspace.hidefile.ui.widget.photoview.CusPhotoView
import app.core.HideFileHolder
import app.core.VVvVVuvVVuVVv
import app.core.MediaPreviewPagerAdapter

class MediaPreviewActivity : BaseActivity<PreviewPresenter>(), PreviewContract.IView,
    BaseUiView {

    companion object {
        const val PREVIEW_FROM = "preview_from"
        const val FROM_DIR_FILES = "from_dir_files"
        const val FROM_NO_PREVIEW = "from_no_preview"
        const val FROM_ALL_FILES = "from_all_files"

        const val PREVIEW_INDEX_CODE = "PreviewIndexCode"

        /**
         * The files travel through the holder list, not the Intent, which carries only the
         * starting index, actionType and the from value that updateUi reads. The holder is cleared
         * before addAll so that files from an earlier preview are not kept. Only an Activity
         * context starts the screen; any other context just fills the holder.
         */
        fun start(
            context: Context, actionType: String,
            itemInfo: ArrayList<HideFile>, index: Int, from: String = ""
        ) {
            val intent = Intent(context, MediaPreviewActivity::class.java)
            HideFileHolder.VuVuvvVVvVVvv.VuVuvvVVvVVvv().clear()

            HideFileHolder.VuVuvvVVvVVvv.VuVuvvVVvVVvv().addAll(itemInfo)
            intent.putExtra(PREVIEW_INDEX_CODE, index)
            intent.putExtra("actionType", actionType)
            intent.putExtra(PREVIEW_FROM, from)
            if (context is Activity) {
                // 110: request code of the preview screen
                context.startActivityForResult(intent, 110)
            }
        }
    }

    override fun createPresenter(): PreviewPresenter {
        return PreviewPresenter()
    }

    /**
     * An empty string when the extra is absent. The code compares it against "photo", "video" and
     * "recycle", and any other value gets the normal bottom bar.
     */
    private val actionType: String by lazy {
        intent.getStringExtra("actionType") ?: ""
    }

    // 上一次页面index
    @Volatile
    var viewPagerIndexPre = 0

    /**
     * True while the toolbar and bottom bar are in place; updateTitleBottomUI flips it.
     */
    private var isShowBottomView = true

    /**
     * Set by updateUi, so both exit paths report RESULT_OK once any operation has changed the
     * files.
     */
    private var needRefreshData = false

    /**
     * The files the bottom-bar actions work on, which is the one file currently shown.
     */
    private val targetItemInfoList = mutableListOf<HideFile>()

    //剩余显示的item
    private var itemList: MutableList<HideFile> = mutableListOf()
    /**
     * Stays index-aligned with itemList because getFragments rebuilds it whenever itemList
     * changes.
     */
    private var fragmentList: MutableList<MediaPreviewFragment> = mutableListOf()

    private fun initViewPageListener() {
        val viewPager = findViewById<ViewPager>(R.id.viewPager)!!
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                // The title is 1-based: page i = 2 of 5 files shows "3 / 5".
                initToolbarWithIcon(
                    "${i + 1} / ${itemList.size}",
                    R.drawable.setting_back_icon
                )
                updateSelectItemList(itemList[i])
                if (actionType == "photo"
                    && fragmentList.size > i && i >= 0
                ) {
                    // Resets the zoom of the photo on the newly selected page.
                    fragmentList[i]
                        .view
                        ?.findViewById<CusPhotoView>(R.id.imageViewImage)
                        ?.resetScale()
                }
                // The direction comes from comparing positions: going from page 3 to page 2 passes
                // "swipe_right", and from 2 to 3 passes "swipe_left". The stored index is updated
                // only after that comparison.
                if (viewPagerIndexPre != i &&
                    itemList.size > viewPagerIndexPre && viewPagerIndexPre >= 0
                ) {
                    if (actionType == "photo") {
                        if (viewPagerIndexPre > i) {
                            VVvVVuvVVuVVv.vVvVvuuV()
                                .vuVvVuvvvuvuv("hide_album", "photo_operate", *arrayOf("swipe_right"))
                        } else {
                            VVvVVuvVVuVVv.vVvVvuuV()
                                .vuVvVuvvvuvuv("hide_album", "photo_operate", *arrayOf("swipe_left"))
                        }
                    }
                    viewPagerIndexPre = i
                }
            }
        })
    }

    /**
     * The page index comes from the Intent and defaults to 0. An out-of-range index selects the
     * last file instead, so index 7 with 5 files selects list[4].
     */
    private fun initData(list: MutableList<HideFile>) {
        fragmentList = getFragments(list)
        val index = intent.getIntExtra(PREVIEW_INDEX_CODE, 0)
        viewPagerIndexPre = index
        initToolbarWithIcon(
            "${index + 1} / ${list.size}",
            R.drawable.setting_back_icon
        )
        initViewPage(fragmentList, index)
        itemList = list
        if (list.size > index && index >= 0) {
            updateSelectItemList(list[index])
        } else if (list.isNotEmpty()) {
            updateSelectItemList(list[list.size - 1])
        }
        // A ViewStub can be inflated only once, and initData runs once per initView.
        if (actionType == "recycle") {
            findViewById<ViewStub>(R.id.webBottomViewRecycle1)!!.inflate()
        } else {
            findViewById<ViewStub>(R.id.webBottomViewNormal1)!!.inflate()
        }
        initBottomView(list, fragmentList)
    }

    /**
     * Does nothing while files remain; otherwise it closes the screen and reports a change if one
     * happened.
     */
    override fun confirmClick() {
        if (itemList.isEmpty()) {
            if (needRefreshData) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    override fun initView() {
        // Checked before the holder list is read, so the screen closes without building any pages.
        if (!hasRequiredPermissions()) {
            finish()
            return
        }
        if (actionType == "video") {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album",
                "video_preview_show", false)
        } else if (actionType == "photo") {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album",
                "photo_preview_show", false)
        }
        initData(HideFileHolder.VuVuvvVVvVVvv.VuVuvvVVvVVvv())
        // The listener is attached after initData, so selecting the starting page does not pass a
        // swipe event.
        initViewPageListener()
    }

    override fun onBackPressed() {
        if (needRefreshData)
            setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Closes the screen if the permissions were lost while it was in the background.
        if (!hasRequiredPermissions()) {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_preview

    /**
     * tag picks the case. "rotate_photo_Tag" rotates the current page's image and keeps the list.
     * "moveFileDirTag" arriving from FROM_ALL_FILES moves the current file to the front. Any other
     * tag removes the current file.
     */
    override fun updateUi(tag: String?) {
        needRefreshData = true
        val currentItem = findViewById<ViewPager>(R.id.viewPager)!!
            .currentItem
        val fromWhere = intent.getStringExtra(PREVIEW_FROM)

        val canRemoveItem = if (fromWhere == FROM_ALL_FILES && tag == "moveFileDirTag") {
            // 通过相册移出的时候不删除
            false
        } else {
            itemList.size > currentItem && currentItem >= 0
        }
        if (canRemoveItem && tag != "rotate_photo_Tag") {
            itemList.removeAt(currentItem)
        }
        // Returns before the rebuild, so the rotated view is kept.
        if (tag == "rotate_photo_Tag") {
            val curFragment = fragmentList[currentItem]
            presenter.rotatePhoto(
                curFragment.view?.findViewById(R.id.imageViewImage)!!
            )
            return
        }
        if (itemList.isEmpty()) {
            if (needRefreshData)
                setResult(RESULT_OK)

            finish()
            return
        }
        // For example, [a, b, c] with page 2 showing becomes [c, a, b], and the pager restarts at
        // page 0.
        if (fromWhere == FROM_ALL_FILES && tag == "moveFileDirTag") {
            // 通过相册移出的时候不删除
            val info = itemList[currentItem]
            itemList.removeAt(currentItem)
            itemList.add(0, info)
            fragmentList = getFragments(itemList)
            initBottomView(itemList, fragmentList)
            initToolbarWithIcon("1 / ${fragmentList.size}", R.drawable.setting_back_icon)
            updateSelectItemList(itemList[0])
            viewPagerIndexPre = 0
            initViewPage(fragmentList, 0)
        } else {
            fragmentList = getFragments(itemList)
            // After a removal the same position shows the next file; at the end it falls back one.
            // With 5 files on page 4, one is removed, page 3 is selected and the title reads "4 /
            // 4".
            var index = if (currentItem < itemList.size && currentItem >= 0) {
                currentItem
            } else {
                itemList.size - 1
            }

            viewPagerIndexPre = index
            initBottomView(itemList, fragmentList)
            updateSelectItemList(itemList[index])
            initToolbarWithIcon(
                "${index + 1} / ${fragmentList.size}",
                R.drawable.setting_back_icon
            )
            initViewPage(fragmentList, index)
        }
    }

    private fun initBottomView(
        list: List<HideFile>, fragmentList: List<MediaPreviewFragment>
    ) {
        // The presenter receives the bar view, actionType, the single-file selection list and this
        // screen as the callback target.
        presenter.setupBottomView(
            findViewById(R.id.webBottomView),
            actionType, targetItemInfoList, this
        )
    }

    private fun getFragments(list: List<HideFile>): MutableList<MediaPreviewFragment> {
        // Each fragment gets its file and its position through arguments, so it can rebuild its
        // content after being recreated.
        return list.mapIndexed { index, file ->
            (Fragment.instantiate(
                this@MediaPreviewActivity,
                MediaPreviewFragment::class.java.name
            ) as MediaPreviewFragment)
                .apply { makeArgument(index, file) }
        }.toList().toMutableList()
    }

    private fun MediaPreviewFragment.makeArgument(index: Int, file: HideFile) {
        val bundle = Bundle()
        bundle.apply {
            putParcelable("preview_fragment_file_code", file)
            putInt(PREVIEW_INDEX_CODE, index)
        }
        arguments = bundle
    }

    private fun initViewPage(datas: List<MediaPreviewFragment>, index: Int) {
        // A new adapter replaces the old one, so every page is rebuilt from datas.
        val viewPagerAdapter = MediaPreviewPagerAdapter(supportFragmentManager, datas)
        findViewById<ViewPager>(R.id.viewPager)!!.adapter = viewPagerAdapter
        findViewById<ViewPager>(R.id.viewPager)!!.currentItem = index
    }

    //目前只做单选的功能.
    private fun updateSelectItemList(info: HideFile) {
        // Both branches leave exactly one file in the list.
        if (targetItemInfoList.isEmpty()) {
            targetItemInfoList.add(info)
            return
        }
        targetItemInfoList.clear()
        targetItemInfoList.add(info)
    }

    fun updateTitleBottomUI(scaleAction: Boolean = false) {
        // scaleAction forces hiding even when the bars are already hidden. The bars move off
        // screen by their measured heights: a 56 px toolbar moves to -56 and the bottom bar moves
        // down by its own height, over 300 ms.
        if (isShowBottomView || scaleAction) {
            isShowBottomView = false
            findViewById<LinearLayout>(R.id.webBottomView)!!
                .animate()
                .translationY(findViewById<LinearLayout>(R.id.webBottomView)!!.measuredHeight.toFloat())
                .setDuration(300)
            findViewById<Toolbar>(R.id.toolbar)!!
                .animate()
                .translationY(-findViewById<Toolbar>(R.id.toolbar)!!.measuredHeight.toFloat())
                .setDuration(300)
        } else {
            // Returns both bars to translation 0.
            isShowBottomView = true
            findViewById<LinearLayout>(R.id.webBottomView)!!
                .animate()
                .translationY(0f)
                .setDuration(300)
            findViewById<Toolbar>(R.id.toolbar)!!
                .animate()
                .translationY(0f)
                .setDuration(300)
        }
    }
}
