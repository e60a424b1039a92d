/*
 * Shows hidden files for one action type, taken from the "actionType" extra, in a pager whose page
 * 0 is an all-files fragment and whose page 1 is a folder fragment, present unless
 * HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV accepts the type. Every page is treated as a SelectPage,
 * and HiddenFileViewModel holds the shared state; its observers drive the toolbar, the select
 * label and pager scrolling from the current page. onCreate builds nothing without file
 * permission, and onResume checks it again, may send the user to a lock screen, and runs any
 * folder opening deferred by onActivityResult. Camera results 104 and 105 hide the captured file
 * through a progress dialog, and permission results 102 and 103 start the capture.
 */
package com.valvatec.xspace.hidefile.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.databinding.ActivityHiddenFileBinding
import app.core.SelectPage
import com.valvatec.xspace.hidefile.viewmodel.HiddenFileViewModel
import com.valvatec.xspace.ui.activity.DisguiseCalculatorActivity
import com.valvatec.xspace.ui.activity.XspaceLockVerifyActivity
import app.core.HideFileHolder
import app.core.VVVuvVVvVvuu
import app.core.VVvVVuvVVuVVv
import app.core.ViewUtils
import app.core.VVvuvuuvVuVvv
import androidx.core.content.ContextCompat
import app.core.DialogHelper
import app.core.VuuvuuvuuuVV
import app.core.ActionTypeUtils
import app.core.vVVVvvuuVvvu
import app.core.PermissionChecker3
import app.core.vVvuuvuuvuV
import app.core.AllFileFragment
import app.core.vuvVVuuvVVVuv
import app.core.HiddenFileActionsKt
import app.core.HiddenFileUtils
import app.core.MediaCaptureUtils
import app.core.FolderListFragment
import app.core.vvvvuvVuvuVVV
import app.core.HiddenFilePagerAdapter

class HiddenFileActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view used
     * below is reached through it.
     */
    val binding: ActivityHiddenFileBinding by lazy {
        ActivityHiddenFileBinding.inflate(layoutInflater)
    }
    /**
     * Looked up lazily, so it must not be read before setContentView; callers use it through safe
     * calls.
     */
    private val webBottomView1 by lazy {
        findViewById<View>(R.id.web_bottom_view1)
    }
    /**
     * Scoped to this activity, so the same instance is returned across configuration changes for
     * as long as the activity's ViewModelStore is kept.
     */
    private val vm: HiddenFileViewModel by lazy {
        ViewModelProvider(this).get(HiddenFileViewModel::class.java)
    }

    /**
     * Position in this list equals pager position: getCurPage indexes it with
     * viewPager.currentItem, so its order must match the tab titles.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Only ever removed from advContainer's queue, in detachAD during onDestroy.
     */
    private val mDelayShowNative = Runnable { showAllFileNative() }

    /**
     * Set when the hide dialog finishes while vuvVVuuvVVVuv.vVvVvuuV() is true; onResume consumes
     * it so the folder opens once the activity is visible again.
     */
    private var pendingJumpSubFileActivity = false
    private var actionType = ""
    private var isPaused = false

    companion object {

        /**
         * The extra key must match the one initView reads; "video", "photo" and "recycle" are the
         * values with their own branches here.
         */
        fun start(context: Context, actionType: String) {
            val intent =
                Intent(context, HiddenFileActivity::class.java).putExtra("actionType", actionType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When permission is missing on a restore, passing null keeps the FragmentManager from
        // recreating the saved pager fragments, since the activity finishes right after
        // setContentView.
        if (!getFilePermission() && savedInstanceState != null) {
            super.onCreate(null)
        } else {
            super.onCreate(savedInstanceState)
        }

        //只有开启了截屏的情况下才会截屏
        if (vVVVvvuuVvvu.VuVuuvuVvvvv()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        setContentView(binding.root)

        //没有权限直接结束返回主页面
        if (!getFilePermission()) {
            finish()
            return
        }
        // initView runs only with permission granted, after the content view is set, because it
        // reads the intent and binds to the inflated views.
        initView()
    }

    /**
     * Appends to fragments, so it must run once per activity instance; reusing fragments found
     * under the pager's tags keeps a recreated activity from adding duplicate instances next to
     * the restored ones.
     */
    private fun fillFragments() {
        val all = supportFragmentManager.findFragmentByTag(
            makeFragmentName(
                binding.viewPager.id,
                0
            )
        )
        val secretDiary = supportFragmentManager.findFragmentByTag(
            makeFragmentName(
                binding.viewPager.id,
                1
            )
        )
        // A restored fragment is reused as is; a new one is created only when no fragment carries
        // the tag for that position.
        val albumFragment = if (all != null) all else AllFileFragment()
        val folderFragment = if (secretDiary != null) secretDiary else FolderListFragment()

        fragments.add(albumFragment)

        //如果只是回收站，则不需要folder
        if (!HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV(actionType)) {
            fragments.add(folderFragment)
        }
    }

    private fun initView() {
        // A missing extra becomes "", which falls through to the default branches: the tab title
        // "All" and an empty capture path.
        actionType = intent.getStringExtra("actionType") ?: ""
        fillFragments()

        //订阅事件
        vm.actionState.value = actionType
        // LiveData also delivers the current value when the observer becomes active, so the button
        // state is applied at launch as well as on each change.
        vm.browseMode.observe(this) {
            //如果是回收站,强行不显示添加按钮
            if (actionType == "recycle") {
                ViewUtils.setVisible(binding.actionButton, false)
            } else {
                updateAddButtonVisibility(it)
            }
        }
        // The emitted count is not used; the label is recomputed from whichever page is current.
        vm.selectCount.observe(this) {
            updateUIAfterSelectNumChange(getCurPage())
        }
        // Works as a one-shot trigger: a true value pauses every page, and only true values get
        // past the early return.
        vm.bottomVisible.observe(this) { value: Boolean? ->
            if (!value!!) {
                return@observe
            }

            // Resetting to false before pausing consumes the event; the false value dispatched by
            // this assignment hits the early return above.
            vm.bottomVisible.value = false
            for (f in fragments) {
                val task = f as SelectPage
                task.setPaused(true)
            }
        }


        // A false flag while the current page still holds a pending selection releases that
        // selection.
        vm.pendingFlag.observe(this) { value: Boolean? ->
            if (getCurPage().hasPending() && !value!!) {
                getCurPage().release()
            }
        }


        // initViewPager needs fragments filled first, and initVisibility runs last so it can hide
        // the tab layout the pager set up.
        initToolbar(ActionTypeUtils.getDisplayName(actionType))
        initViewPager()
        initVisibility()
    }

    /**
     * 重定向赚到对应的闪屏界面,返回true代表需要跳转
     */
    private fun startWithAppLock(): Boolean {
        // Returns false when VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV() is false or
        // vVVVvvuuVvvu.VVuuvvvuVuv() is 3; otherwise it opens DisguiseCalculatorActivity when
        // vuuVuvvu() is true, or hands the package name to VVVuvVVvVvuu.vuVvVuvvvuvuv, and returns
        // true.
        if (!VVvuvuuvVuVvv.vVvVuvvvVVv()
                .VuuvuuvVVuVVV()
        ) return false
        if (vVVVvvuuVvvu.VVuuvvvuVuv() == 3) {
            return false
        } else {
            if (vVVVvvuuVvvu.vuuVuvvu()) {
                if (HiddenFileActivity::class.java.name == DisguiseCalculatorActivity::class.java.name) {
                    return false
                } else {
                    val splash = Intent(this, DisguiseCalculatorActivity::class.java)
                    // SINGLE_TOP reuses the calculator if it is already on top instead of stacking
                    // a second one.
                    splash.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    splash.putExtra("is_start_main_activity", false)
                    splash.putExtra("calculator_from", "from_base")
                    startActivity(splash)
                    // Zero animations make the switch to the calculator immediate, with no visible
                    // transition from this screen.
                    overridePendingTransition(0, 0)
                    return true
                }
            } else {
                if (HiddenFileActivity::class.java.name == XspaceLockVerifyActivity::class.java.name) {
                    return false
                } else {
                    VVVuvVVvVvuu.vuVvVuvvvuvuv(
                        this,
                        "com.valvatec.xspace"
                    )
                    return true
                }
            }
        }
    }

    private fun initVisibility() {
        // Single-page types have nothing to switch between and no add action, so both the tabs and
        // the button are removed from layout.
        if (HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV(actionType)) {
            binding.tabLayout.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
        }
    }

    private fun initViewPager() {
        val adapter = HiddenFilePagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter

        val tabTitles = ArrayList<String>()
        when (actionType) {
            "video" ->             // 所有视频
                tabTitles.add(getString(R.string.txt_all_videos))
            "photo" ->
                tabTitles.add(getString(R.string.txt_all_photos))
            else -> tabTitles.add("All")
        }
        if (!HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV(actionType)) {
            tabTitles.add(getString(R.string.txt_album))
        }
        //核算宽度
        val tabWidth =
            (resources.displayMetrics.widthPixels * 1.0f - binding.back.layoutParams.width - 180) / tabTitles.size
        binding.tabLayout.setTabWidth(tabWidth)
        binding.tabLayout.setTitles(binding.viewPager, Array(tabTitles.size, { tabTitles[it] }))
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int,
            ) {
                arg0.toString()

            }

            override fun onPageSelected(i: Int) {
                // Ignores positions that have no fragment, such as page 1 when the folder page was
                // never added.
                if (i > fragments.lastIndex) return
                // selectType is faded in only on page 0 and faded out on every other page.
                if (i > 0) {
                    alphaAnmimor(false)
                } else {
                    alphaAnmimor(true)
                }

                // The selection of the page being left is released before pageState moves to the
                // new page, so only one page holds a pending selection.
                val state = vm.pageState.value
                if (state?.hasPending() == true) {
                    vm.pageState.value?.release()
                }
                vm.pageState.value = getCurPage()
            }

            override fun onPageScrollStateChanged(arg0: Int) {
            }
        })
        // Seeds pageState with page 0, because onPageSelected does not fire for the initial
        // position; a non-SelectPage yields null.
        vm.pageState.value = fragments.get(0) as? SelectPage


        val webBotoomlLayoutParams = webBottomView1?.layoutParams
        if (webBotoomlLayoutParams != null) {
            // Collapses web_bottom_view1 to zero height; updateUIAfterSelectNumChange later only
            // toggles whether it is enabled.
            webBotoomlLayoutParams.height = 0
            webBottomView1?.layoutParams = webBotoomlLayoutParams
        }
    }

    /**
     * Throws if the current fragment is not a SelectPage; every caller relies on the pager
     * position being inside fragments.
     */
    fun getCurPage(): SelectPage {
        return fragments.get(binding.viewPager.currentItem) as SelectPage
    }

    /**
     * The activity is the listener for all five views, and onClick tells them apart by identity.
     */
    fun initToolbar(name: String?) {
        binding.back.setOnClickListener(this)
        binding.select.setOnClickListener(this)
        binding.sort.setOnClickListener(this)
        binding.selectType.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
    }

    private fun detachAD() {
        binding.advContainer.removeCallbacks(mDelayShowNative)
    }

    /**
     * Showing sets the view visible at the start so the fade-in can be seen; hiding waits until
     * the end so the 500 ms fade-out plays before the view leaves the layout.
     */
    private fun updateAddButtonVisibility(show: Boolean) {
        if (show) {
            binding.actionButton.animate().alpha(1f).setDuration(500).withLayer()
                .setStartDelay(50).withStartAction { ViewUtils.setVisible(binding.actionButton, show) }
                .start()
        } else {
            binding.actionButton.animate().alpha(0f).setDuration(500).withLayer()
                .setStartDelay(50).withEndAction {
                    ViewUtils.setVisible(
                        binding.actionButton,
                        show
                    )
                }
                .start()
        }
    }

    private fun getFilePermission(): Boolean {
        // Android 11 and later use vvvvuvVuvuVVV.vuVvVuvvvuvuv(); older versions check the
        // permission list in vVvuuvuuvuV.VVuVVuuvVuuV.
        return if (VuuvuuvuuuVV.isAtLeastAndroid11()) {
            vvvvuvVuvuVVV.vuVvVuvvvuvuv()
        } else {
            vVvuuvuuvuV.vuVvVuvvvuvuv(vVvuuvuuvuV.VVuVVuuvVuuV.toTypedArray())
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // The current page is paused before the new intent is handled.
        getCurPage().setPaused(true)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (!getFilePermission()) {
            finish()
        }
        isPaused = false
        // The lock check runs on every resume; a deferred folder opening happens only when no lock
        // screen was started, and otherwise stays pending for a later resume.
        val isJumpLockView = startWithAppLock()
        if (pendingJumpSubFileActivity && !isJumpLockView) {
            pendingJumpSubFileActivity = false
            HiddenFileActionsKt.openActionTypeDirBefore(this, actionType, getString(R.string.text_default))
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // Both capture results are handled the same way, with the file path chosen by
            // actionType.
            104, 105 -> {
                val filePath = when (actionType) {
                    "photo" ->
                        MediaCaptureUtils.INSTANCE.getLastImagePath()
                    "video" -> MediaCaptureUtils.INSTANCE.getVideoPath()
                    else -> ""
                }
                // When it reports too little space, nothing is hidden and no dialog is shown.
                if (MediaCaptureUtils.INSTANCE.isSpaceInsufficient(
                        this,
                        filePath,
                        actionType
                    )
                ) {
                    return
                }
                val list: MutableList<HideFile> = when (actionType) {
                    "video" -> mutableListOf(
                        MediaCaptureUtils.INSTANCE.createVideoHideFile(filePath)
                    )
                    "photo" -> mutableListOf(
                        MediaCaptureUtils.INSTANCE.createImageHideFile(filePath)
                    )
                    else -> mutableListOf()
                }
                DialogHelper.INSTANCE.showHideProgressDialog(
                    this,
                    false,
                    actionType,
                    list,
                    getString(R.string.text_default)
                ) {
                    // When this check is true, opening the folder is deferred to onResume through
                    // pendingJumpSubFileActivity instead of happening from inside the dialog
                    // callback.
                    if (vuvVVuuvVVVuv.vVvVvuuV()) {
                        pendingJumpSubFileActivity = true
                    } else {
                        HiddenFileActionsKt.openActionTypeDirBefore(
                            this,
                            actionType,
                            getString(R.string.text_default)
                        )
                    }
                }
            }
        }

    }


    override fun onBackPressed() {
        // The first back press only leaves selection mode, reversing the toolbar changes made by
        // the selectType click; a second press leaves the activity.
        if (getCurPage().hasPending()) {
            getCurPage().release()
            ViewUtils.show(binding.selectType)
            ViewUtils.show(binding.tabLayout)
            ViewUtils.hide(binding.select)
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.back -> onBackPressed()
            binding.select -> {
                // Toggles against the button's selected state, which updateUIAfterSelectNumChange
                // sets from isReady().
                changeSelectAll(!binding.select.isSelected())
            }
            binding.actionButton -> getCurPage().reset()
            // Passes true only when the folder page, position 1, is current.
            binding.sort -> getCurPage().setPending(binding.viewPager.currentItem == 1)
            binding.selectType -> {
                // Entering selection mode first clears any selection, then swaps the tabs and
                // selectType for the select button.
                changeSelectAll(false)
                getCurPage().setEnabled(false)
                ViewUtils.hide(binding.selectType)
                ViewUtils.hide(binding.tabLayout)
                ViewUtils.show(binding.select)
            }
        }

    }


    fun showAllFileNative() {
    }

    override fun onDestroy() {
        super.onDestroy()
        detachAD()
        // Clears the data held by HideFileHolder so it does not outlive this screen.
        HideFileHolder.VuVuvvVVvVVvv.VuVuvvVVvVVvv()
            .clear()
    }


    private fun changeSelectAll(isSelect: Boolean) {
        val state = getCurPage()
        // The UI is refreshed only when applyFlag returns true.
        if (state.applyFlag(isSelect)) {
            updateUIAfterSelectNumChange(state)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // checkPermission returning true means denial; 101 handles only denial, while 102 and 103
        // log the outcome and start photo or video capture when granted.
        when (requestCode) {
            101 -> if (checkPermission(grantResults)) {
                PermissionChecker3.onDenied(this)
            }
            102 -> if (checkPermission(grantResults)) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "camera_permission_deny",
                    "from_privacy_photo", false
                )
                PermissionChecker3.onDenied(this)
            } else {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "camera_permission_allow",
                    "from_privacy_photo", false
                )
                MediaCaptureUtils.INSTANCE.captureImage(this)
            }
            103 -> if (checkPermission(
                    grantResults
                )
            ) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "camera_permission_deny",
                    "from_privacy_photo", false
                )
                PermissionChecker3.onDenied(this)
            } else {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "camera_permission_allow",
                    "from_privacy_photo", false
                )
                MediaCaptureUtils.INSTANCE.startVideoCapture(this)
            }
        }
        // Runs after the request-specific handling, for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returns true when at least one result is not granted, so callers treat true as a denial; an
     * empty array, as from a cancelled request, also returns true.
     */
    private fun checkPermission(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) {
            return true
        }

        for (code in grantResults) {
            if (code != PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    fun alphaAnmimor(isShow: Boolean) {
        val animator: ObjectAnimator
        if (isShow) {
            animator = ObjectAnimator.ofFloat(binding.selectType, "alpha", 0F, 1F)
            // selectType is enabled only while it is shown, so taps do not reach it while faded
            // out.
            binding.selectType.setEnabled(true)
        } else {
            animator = ObjectAnimator.ofFloat(binding.selectType, "alpha", 1F, 0F)
            binding.selectType.setEnabled(false)
        }
        animator.duration = 200
        animator.start()
    }


    private fun updateUIAfterSelectNumChange(dataSource: SelectPage) {

        // The select button reads as selected whenever the page reports isReady().
        binding.select.setSelected(dataSource.isReady())

        //处于多选模式
        if (dataSource.hasPending() && dataSource.selectNum() != 0) {
            binding.select.text =
                String.format(getString(R.string.txt_label_total_media_select), dataSource.selectNum())
            webBottomView1?.setEnabled(true)
        } else {
            binding.select.text = String.format(getString(R.string.txt_label_total_media_select), "0")
            webBottomView1?.setEnabled(false)
        }
        // Pager swiping is locked while a selection is pending, so the selection stays on one
        // page.
        if (dataSource.hasPending()) {
            binding.viewPager.setScroll(false)
        } else {
            binding.viewPager.setScroll(true)
        }
    }


    /**
     * Builds tags such as "android:switcher:5:1" for a pager whose view id is 5 and position 1,
     * the format fillFragments searches for.
     */
    private fun makeFragmentName(viewId: Int, index: Long): String {
        return "android:switcher:" + viewId + ":" + index
    }
}
