/*
 * Runs the private album home screen: a two-column grid of photo, video and recycle bin entries,
 * each with a count and the newest file as its cover, plus an add button that opens a file action
 * dialog. loadAlbumData builds the entries on BackgroundExecutor and hands them to the adapter on
 * the main thread. The list reloads on each resume once file access is held, after expired recycle
 * entries are purged, and on SD card state events. showPermissionDialog runs on every resume and
 * either loads data or shows a dialog that leads to the all-files settings page (Android 11 and
 * later) or to the runtime prompt (earlier versions). Results return by request code through
 * onRequestPermissionsResult and onActivityResult, which also handle SD card tree grants and the
 * import of newly captured photos and videos.
 */
package com.valvatec.xspace.hidefile.ui.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.valvatec.hide.FileControlDatabase
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import app.core.ActivityPrivacyAlbumMainBinding
import com.valvatec.xspace.hidefile.adpter.PrivacyAlbumMainAdapter
import app.core.PrivacyAlbumMainModel
import com.valvatec.xspace.hidefile.ui.widget.floatingactionbutton.FileActionDialog
import com.valvatec.xspace.permission.StoragePermissionMonitor
import com.valvatec.xspace.ui.activity.DisguiseCalculatorActivity
import com.valvatec.xspace.ui.activity.XspaceLockVerifyActivity
import app.core.FilePermissionDialog
import app.core.ActionTypeUtils
import app.core.VVVuvVVvVvuu as AppLockManager
import app.core.vuvVVuuvVVVuv as AppLockState
import app.core.vVVVvvuuVvvu as AppPreferences
import app.core.BackgroundExecutor
import app.core.VuuvuuvuuuVV as BuildVersionUtil
import app.core.DialogHelper
import app.core.DocumentsUtils
import app.core.HiddenFileActionsKt as FileActionRouter
import app.core.FilePermissionNavigator
import app.core.vvVuvVuVVvuvv as FunctionRegistry
import app.core.HiddenFileUtils
import app.core.HideFileRepository
import app.core.LoadSdPermissionsDialog
import app.core.VVvuvuuvVuVvv as LockSettings
import app.core.MediaCaptureUtils
import app.core.PermissionChecker3
import app.core.vVvuuvuuvuV as PermissionManager
import androidx.core.app.ActivityCompat as PermissionRequestHelper
import app.core.vVVVvvuuVvvu as RateManager
import androidx.core.content.ContextCompat as ResourceUtil
import app.core.VVvVVuvVVuVVv
import app.core.vvvvuvVuvuVVV as StorageChecker
import app.core.ToastUtils

/**
 * Acts as its own click listener for the toolbar and add button and as the adapter's item
 * listener, so onClick and onItemClick receive every tap on this screen.
 */
class PrivacyAlbumMainActivity : AppCompatActivity(), View.OnClickListener,
    PrivacyAlbumMainAdapter.OnItemClickListener {
    companion object {
        /**
         * 启动相册主界面
         */
        @JvmStatic
        fun start(context: Context) {
            // Adds no intent flags, so the caller's context decides which task the screen opens
            // in.
            val intent = Intent(context, PrivacyAlbumMainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Compared with the end of an SD card tree URI string in onActivityResult; a grant is accepted
     * only when the string ends with this encoded colon.
     */
    private val INTER_URI = "%3A"

    /**
     * A tree URI string containing this text is rejected in onActivityResult, even when it ends
     * with INTER_URI.
     */
    private val SD_URI = "primary"

    /**
     * Inflated on first access; onCreate passes its root to setContentView before any view in it
     * is used.
     */
    val binding by lazy { ActivityPrivacyAlbumMainBinding.inflate(layoutInflater) }
    /**
     * Receives the three category models from loadAlbumData through submit on the main thread.
     */
    val adapter by lazy { PrivacyAlbumMainAdapter(this) }
    /**
     * Set to this in onCreate and dereferenced with !! in the runtime permission request, so that
     * request relies on onCreate having run.
     */
    private var mContext: Activity? = null
    private var storagePermissionMonitor: StoragePermissionMonitor? = null
    /**
     * Set together with pendingActionType when a capture import finishes while AppLockState
     * reports the lock; onResume consumes both once no lock screen is started.
     */
    private var isFirstInto = false
    var mPermissionDialog: FilePermissionDialog? = null
    private var pendingActionType = ""
    /**
     * Starts true and is cleared after the first all-files dialog show event, so that event is
     * logged at most once per activity instance.
     */
    private var pendingJumpSubFileActivity = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // When file access is missing and the activity is being recreated, super receives null, so
        // no saved fragment or view state is restored; the permission dialog shown in onResume
        // then decides what the user sees.
        if (!getFilePermission() && null != savedInstanceState) {
            // 没有文件权限时不恢复保存的状态
            super.onCreate(null)
        } else {
            super.onCreate(savedInstanceState)
        }
        // FLAG_SECURE blocks screenshots and hides the window content in the recent apps view; it
        // stays on unless AppPreferences.VuVuuvuVvvvv() returns true.
        if (AppPreferences.VuVuuvuVvvvv()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setContentView(binding.root)
        mContext = this
        // Two spans per row; AlbumSpanSizeLookup lets the first two items share a row and widens
        // every later item.
        val layoutManager = GridLayoutManager(this, 2)
        layoutManager.spanSizeLookup = AlbumSpanSizeLookup()
        // Expired recycle data is purged up front only when file access is held; a true value from
        // the returned LiveData triggers a reload of the list.
        if (getFilePermission()) {
            // 检查并删除过期数据
            deleteRecycleData().observe(this, { isRefreshList ->
                if (isRefreshList) {
                    loadAlbumData()
                }
            })
        }
        binding.mainRecycler.layoutManager = layoutManager
        binding.mainRecycler.adapter = adapter
        binding.toolbarNavButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        adapter.setOnItemClickListener(this)

        // 简单的获得SD卡状态变化的通知机制
        FunctionRegistry.vVVVVvVvuVvvV().vuVvVuvvvuvuv(object :
            FunctionRegistry.vuVvVuvvvuvuv("method_on_sdcard_state_changed") {
            // Any SD card state event reloads the counts and covers; onDestroy passes the same
            // event name, so the two strings must stay identical.
            override fun vuVvVuvvvuvuv(event: String?, vararg args: Any?) {
                loadAlbumData()
            }
        })

        //隐藏相册页访问率
        VVvVVuvVVuVVv.vVvVvuuV()
            .vuVvVuvvvuvuv("hide_album", "hide_album_page_show", false)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a still-showing dialog here keeps its window from outliving the activity.
        if (mPermissionDialog != null && mPermissionDialog!!.isShowing) {
            mPermissionDialog!!.dismiss()
        }
        // Passes the same event name that onCreate registered the SD card listener under.
        FunctionRegistry.vVVVVvVvuVvvV()
            .vuVvVuvvvuvuv("method_on_sdcard_state_changed")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 117 is the code used when requesting the storage permissions in showPermissionDialog; a
        // denial finishes the screen, while a grant only logs and returns, so the following
        // onResume loads the data.
        if (117 == requestCode) {
            if (checkPermission(grantResults)) {
                //相册-文件权限拒绝
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "storage_permission_deny",
                    "from_privacy_photo",
                    false
                )
                finish()
            } else {
                //相册-文件权限允许
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "storage_permission_allow",
                    "from_privacy_photo",
                    false
                )
            }
            return
        }
        // 108, 109 and 112 are the codes onItemClick passes to PermissionChecker3 for photo, video
        // and recycle; when that request returns, the matching category screen opens without the
        // grant result being checked here.
        when (requestCode) {
            108 -> {
                FileActionRouter.openActionTypeActivity(this, "photo", requestCode)
            }
            109 -> {
                FileActionRouter.openActionTypeActivity(this, "video", requestCode)
            }
            112 -> {
                FileActionRouter.openActionTypeActivity(this, "recycle", requestCode)
            }
            // 102 and 103 gate the camera: a denial shows the explanation dialog from
            // PermissionChecker3, and a grant continues straight into taking a photo or recording
            // a video.
            102 -> {
                if (checkPermission(grantResults)) {
                    //相册-拍摄照片权限拒绝
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "camera_permission_deny",
                        "from_privacy_photo",
                        false
                    )
                    //拍摄照片没有权限说明弹框
                    PermissionChecker3.onDenied(this)
                } else {
                    //相册-拍摄照片权限允许
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "camera_permission_allow",
                        "from_privacy_photo",
                        false
                    )
                    FileActionRouter.takePhoto(this)
                }
            }
            103 -> {
                if (checkPermission(grantResults)) {
                    ///相册-视频拍摄权限拒绝
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "camera_permission_deny",
                        "from_privacy_photo",
                        false
                    )
                    //视频拍摄没有权限说明弹框
                    PermissionChecker3.onDenied(this)
                } else {
                    //相册-视频拍摄权限允许
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "camera_permission_allow",
                        "from_privacy_photo",
                        false
                    )
                    FileActionRouter.openRecording(this)
                }
            }
            117 -> {
                loadAlbumData()
            }
        }
    }

    /**
     * Returns true as soon as any entry is not PERMISSION_GRANTED, so callers read true as a
     * denial. An empty array also returns true.
     */
    private fun checkPermission(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) {
            return true
        }
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    /**
     * Order matters: the permission check runs first, and the parked post-capture jump is replayed
     * only when startWithAppLock started no lock screen this time; otherwise it waits for a later
     * resume.
     */
    override fun onResume() {
        super.onResume()
        //第一次进去检测文件权限
        showPermissionDialog()
        // 每次回到APP时,检测是否要显示应用密码界面
        val showLockScreen = startWithAppLock()
        // 拍摄后因应用锁中断的跳转
        if (isFirstInto && !showLockScreen && pendingActionType.length > 0) {
            isFirstInto = false
            val title = getString(R.string.text_default)
            // Example: a photo import that finished while locked left pendingActionType as
            // "photo"; after unlocking, this opens the photo category under the default title and
            // clears the pending type.
            FileActionRouter.openActionTypeDirBefore(this, pendingActionType, title)
            pendingActionType = ""
        }
    }

    override fun onItemClick(data: PrivacyAlbumMainModel) {
        // Unknown action types keep the default 108, the same code as photo.
        var permission: Int = 108
        when (data.actionType) {
            "photo" -> {
                permission = 108
            }
            "video" -> {
                permission = 109
            }
            "recycle" -> {
                permission = 112
            }
        }
        // The request code passed here comes back in onRequestPermissionsResult, which reopens the
        // same category after the prompt closes.
        if (!PermissionChecker3
                .checkStoragePermission(this@PrivacyAlbumMainActivity, permission)
        ) {
            return
        }
        // A true result from RateManager.VuVuvvVVvVVvv() stops the click before any SD card check
        // or navigation.
        if (RateManager.VuVuvvVVvVVvv() ) {
            return
        }
        //判断是否有SD路径读写权限
        if (!FileActionRouter.checkExSdCardPermissionOrGuideToGrant(this@PrivacyAlbumMainActivity, data.actionType)) {
            //相册隐藏空间手机卡SD权限弹框显示
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                "permission_open_rate",
                "sd_card_permission_dialog_show",
                "from_privacy_photo",
                false
            )
            return
        }
        // Each branch logs its own click event and then opens the category with the same request
        // code used for the storage check above.
        when (data.actionType) {
            "photo" -> {
                VVvVVuvVVuVVv.vVvVvuuV()
                    .vuVvVuvvvuvuv("hide_album", "hide_album_page_photo_click", false)
                FileActionRouter.openActionTypeActivity(
                    this@PrivacyAlbumMainActivity,
                    data.actionType,
                    permission
                )
            }
            "video" -> {
                VVvVVuvVVuVVv.vVvVvuuV()
                    .vuVvVuvvvuvuv("hide_album", "hide_album_page_video_click", false)
                FileActionRouter.openActionTypeActivity(
                    this@PrivacyAlbumMainActivity,
                    data.actionType,
                    permission
                )
            }
            "recycle" -> {
                VVvVVuvVVuVVv.vVvVvuuV()
                    .vuVvVuvvvuvuv("hide_album", "hide_album_page_recycle_bin_click", false)
                FileActionRouter.openActionTypeActivity(
                    this@PrivacyAlbumMainActivity,
                    data.actionType,
                    permission
                )
            }

        }
    }

    /**
     * Returns true only when a disguise or lock screen was started, which onResume uses to hold
     * back the pending post-capture jump; it returns false when LockSettings reports the lock off
     * or AppPreferences.VVuuvvvuVuv() returns 3.
     */
    private fun startWithAppLock(): Boolean {
        if (!LockSettings.vVvVuvvvVVv().VuuvuuvVVuVVV()) {
            return false // 未启用应用锁，直接返回
        }
        val type = AppPreferences.VVuuvvvuVuv()
        if (type == 3) {
            return false
        }
        if (AppPreferences.vuuVuvvu()) {
            // 如果启用了伪装密码，则直接跳转至伪装特征界面
            if (PrivacyAlbumMainActivity::class.java.name == DisguiseCalculatorActivity::class.java.name) {
                return false
            }
            // The disguise screen is started single top in a new task with no transition
            // animation, with extras setting is_start_main_activity to false and calculator_from
            // to from_base.
            val intent =
                Intent(this@PrivacyAlbumMainActivity, DisguiseCalculatorActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("is_start_main_activity", false)
            intent.putExtra("calculator_from", "from_base")
            this@PrivacyAlbumMainActivity.startActivity(intent)
            // 设置切换效果：不需要切换动画
            overridePendingTransition(0, 0)
        } else {
            // 如果没有启用伪装密码的常规模式
            if (PrivacyAlbumMainActivity::class.java.name == XspaceLockVerifyActivity::class.java.name) {
                return false
            }
            // Without disguise, AppLockManager receives this activity and the app package name to
            // bring up its verify screen.
            AppLockManager.vuVvVuvvvuvuv(this@PrivacyAlbumMainActivity, "com.valvatec.xspace")
        }
        return true
    }

    /**
     * Runs every repository query on BackgroundExecutor and builds the models in fixed order
     * photo, video, recycle, matching the span layout; only the final submit runs on the main
     * thread.
     */
    private fun loadAlbumData() {
        BackgroundExecutor.execute {
            //创建类目集合
            val list = ArrayList<PrivacyAlbumMainModel>()
            //照片数量
            var count = HideFileRepository.countByType(HideFile.FileType.PHOTO, true)
            var type = getString(R.string.photo)
            var countText = count.toString()
            var list0 =
                HideFileRepository.queryByType(HideFile.FileType.PHOTO, true)
                    .sortedWith(
                        NewestFirstComparator()
                    )
            var path = if (list0.isEmpty()) "" else list0[0].realFilePath
            var image =
                ResourceUtil.getDrawable(this@PrivacyAlbumMainActivity, R.drawable.icon_privacy_album_photo)
            var background =
                ResourceUtil.getDrawable(this@PrivacyAlbumMainActivity, R.drawable.bg_3c3836_14dp)
            val photoModel = PrivacyAlbumMainModel(
                "photo",
                type,
                countText,
                path,
                image,
                background,
            )
            list.add(photoModel)
            //添加视频类目数据
            count = HideFileRepository.countByType(HideFile.FileType.VIDEO, true)
            type = getString(R.string.video)
            countText = count.toString()
            list0 = HideFileRepository.queryByType(HideFile.FileType.VIDEO, true).sortedWith(
                NewestFirstComparator()
            )
            path = if (list0.isEmpty()) "" else list0[0].realFilePath
            image =
                ResourceUtil.getDrawable(this@PrivacyAlbumMainActivity, R.drawable.icon_privacy_album_video)
            background =
                ResourceUtil.getDrawable(this@PrivacyAlbumMainActivity, R.drawable.bg_3c3836_14dp)
            val videoModel = PrivacyAlbumMainModel(
                "video",
                type,
                countText,
                path,
                image,
                background,
            )
            list.add(videoModel)
            //添加回收站类目数据
            type = getString(R.string.txt_recycler_bin)
            // The recycle bin count is the size of the queried list rather than a countByType
            // result, and its cover path is always empty.
            countText = HideFileRepository.queryByType(HideFile.FileType.RECYCLE, true).size.toString()
            path = ""
            image =
                ResourceUtil.getDrawable(this@PrivacyAlbumMainActivity, R.drawable.icon_privacy_album_recycler)
            background =
                ResourceUtil.getDrawable(this@PrivacyAlbumMainActivity, R.drawable.bg_3c3836_14dp)
            val recyclerBinModel = PrivacyAlbumMainModel(
                "recycle",
                type,
                countText,
                path,
                image,
                background,
            )
            list.add(recyclerBinModel)
            // Switches back to the main thread because RecyclerView adapters must be updated
            // there.
            BackgroundExecutor.runOnMainThread { adapter.submit(list) }
        }
    }


    /**
     * Taps are matched by view identity against the binding's views.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.toolbarNavButton -> {
                onBackPressed()
            }
            // The add flow stops when LoadSdPermissionsDialog.vuuVuvvu() returns true, then
            // requires SD card access for both photo and video, because the dialog can add either;
            // the first failing check logs the dialog show and returns.
            binding.actionButton -> {
                // 弹出添加窗口
                if (LoadSdPermissionsDialog.vuuVuvvu()) {
                    return
                }
                //判断是否有SD路径读写权限
                if (!FileActionRouter.checkExSdCardPermissionOrGuideToGrant(this@PrivacyAlbumMainActivity, "photo")) {
                    //相册隐藏空间手机卡SD权限弹框显示
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "sd_card_permission_dialog_show",
                        "from_privacy_photo",
                        false
                    )
                    return
                }
                if (!FileActionRouter.checkExSdCardPermissionOrGuideToGrant(this@PrivacyAlbumMainActivity, "video")) {
                    //相册隐藏空间手机卡SD权限弹框显示
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "sd_card_permission_dialog_show",
                        "from_privacy_photo",
                        false
                    )
                    return
                }
                // FileActionDialog.click receives this activity, the fragment manager and a tag
                // string.
                val fileActionDialog: FileActionDialog = getFileActionDialog()
                val fm = supportFragmentManager
                fm.let { fileActionDialog.click(this, it, "dialogFragment") }
            }
        }
    }


    /**
     * The arguments mark the dialog as opened from this screen, list every item
     * ActionTypeUtils.getDialogItems returns for an empty key, and forward
     * operationImageIsDirClick from the starting intent, which defaults to false.
     */
    private fun getFileActionDialog(): FileActionDialog {
        val dialog = FileActionDialog("main")
        val bundle = Bundle()
        bundle.putBoolean("dialogFragmentFromMain", true)
        bundle.putStringArrayList(
            "dialogActionList",
            ArrayList(
                ActionTypeUtils
                    .getDialogItems("")
            ) //对话框显示的所有类型
        )
        bundle.putBoolean(
            "operationImageIsDirClick",
            intent.getBooleanExtra("operationImageIsDirClick", false)
        )
        dialog.arguments = bundle
        return dialog
    }

    /**
     * Example: 2592000000 ms is 30 days, so the cutoff is the current time minus 30 days. The
     * background query only reports the expired count to the event logger; the deletion and the
     * returned LiveData come from HideFileRepository.deleteExpired with the same cutoff.
     */
    private fun deleteRecycleData(): MutableLiveData<Boolean> {
        //计算回收站过期时间，单位为毫秒
        val expireTime = System.currentTimeMillis() - 2592000000L
        //查询过期文件总数
        BackgroundExecutor.execute(
            java.lang.Runnable {
                var expireFileList = FileControlDatabase.getInstance(this).recycleDao.getExpiredFiles(expireTime)
                //过期总数
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "recycle_bin",
                    "recycle_auto_delete",
                    expireFileList.size.toString(),false
                )
            }
        )
        //删除所有过期文件
        return HideFileRepository.deleteExpired(expireTime)
    }

    /**
     * Positions 0 (photo) and 1 (video) take one span each and sit side by side; position 2
     * (recycle bin) and any later item fill both spans.
     */
    internal class AlbumSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position > 1) 2 else 1
        }
    }

    /**
     * Sorts by lastModified in descending order: for values 200 and 100, compareValues(100, 200)
     * is negative, so the file at 200 comes first. Both arguments are cast, so elements must be
     * HideFile.
     */
    internal class NewestFirstComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val t1 = (o1 as HideFile).lastModified
            val t2 = (o2 as HideFile).lastModified
            return compareValues(t2, t1)
        }
    }

    /**
     * Android 11 and later ask StorageChecker, and earlier versions check every permission in
     * PermissionManager.VVuVVuuvVuuV; the result decides state restoration in onCreate, the purge
     * in onCreate and the dialog flow.
     */
    private fun getFilePermission(): Boolean {
        // 检查是否有文件权限
        // @return true已经有文件权限
        return if (BuildVersionUtil.isAtLeastAndroid11()) {
            StorageChecker.vuVvVuvvvuvuv()
        } else {
            PermissionManager.vuVvVuvvvuvuv(PermissionManager.VVuVVuuvVuuV.toTypedArray())
        }
    }

    /**
     * Called on every resume, so when access is held it also refreshes the album. Without access,
     * one dialog instance is reused: it is dismissed if already showing, its listeners are set
     * again and it is shown; closing or cancelling it finishes the activity.
     */
    fun showPermissionDialog() {
        // A new monitor is created on each call and replaces any earlier one.
        storagePermissionMonitor = StoragePermissionMonitor()
        if (getFilePermission()) {
            loadAlbumData()
            return
        }

        if (mPermissionDialog == null) {
            mPermissionDialog = FilePermissionDialog(this)
        } else if (mPermissionDialog!!.isShowing) {
            mPermissionDialog!!.dismiss()
        }
        mPermissionDialog!!.setCloseClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mPermissionDialog!!.dismiss()
                finish()
            }
        })

        mPermissionDialog!!.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                mPermissionDialog!!.dismiss()
                finish()
            }
        })

        // The settings button takes the all-files settings route on Android 11 and later and the
        // runtime prompt route on earlier versions.
        mPermissionDialog!!.setSettingClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 请求文件权限
                if (BuildVersionUtil.isAtLeastAndroid11()) {
                    //相册-所有文件权限授予
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "all_file_access_permission_request",
                        "from_privacy_photo",
                        false
                    )

                    goSettingForAllFile()
                    mPermissionDialog!!.dismiss()
                } else {
                    //相册-文件权限授予
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "storage_permission_request",
                        "from_privacy_photo",
                        false
                    )

                    // shouldShowRequestPermissionRationale returns false both before any request
                    // and after the user chose not to be asked again; when it is false and
                    // AppPreferences.isFlagEnabled holds for a permission, the user goes to the
                    // permission page through FilePermissionNavigator instead of the system
                    // prompt.
                    for (permission in PermissionManager.VVuVVuuvVuuV) {
                        val deniedForever = PermissionRequestHelper.shouldShowRequestPermissionRationale(
                            mContext!!, permission
                        )
                        if (AppPreferences.isFlagEnabled(permission) && !deniedForever) {

                            goSetForFilePermission()
                            //相册-没有文件权限
                            mPermissionDialog!!.dismiss()
                            return
                        }
                    }
                    // Every permission is flagged before the system prompt is requested with code
                    // 117, whose result arrives in onRequestPermissionsResult.
                    for (permission in PermissionManager.VVuVVuuvVuuV) {
                        AppPreferences.setFlagForKeyCopy(
                            permission
                        )
                    }
                    mPermissionDialog!!.dismiss()
                    PermissionRequestHelper.requestPermissions(
                        mContext!!,
                        PermissionManager.VVuVVuuvVuuV
                            .toTypedArray(),
                        117
                    )
                }
            }
        })
        // On Android 11 and later the show event is logged once per activity instance through
        // pendingJumpSubFileActivity; earlier versions log it on every show.
        if (BuildVersionUtil.isAtLeastAndroid11()) {
            //相册-所有文件权限展示次数,减少统计第二次进入
            if (pendingJumpSubFileActivity) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "all_file_access_permission_dialog_show",
                    "from_privacy_photo",
                    false
                )

                pendingJumpSubFileActivity = false//减少统计第二次进入
            }
        } else {
            //相册-文件权限展示次数
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                "permission_open_rate",
                "storage_permission_dialog_show",
                "from_privacy_photo",
                false
            )


        }
        mPermissionDialog!!.show()
    }

    /**
     * Opens the system all-files access page for this package with request code 117, so the return
     * lands in onActivityResult.
     */
    private fun goSettingForAllFile() {
        //Android 11及以上获取文件管理权限
        val intent = Intent(
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
        )
        intent.data = Uri.parse("package:" + packageName)
        startActivityForResult(intent, 117)
        // The monitor callback closes the settings screen through finishActivity with the code it
        // reports, and 117 is the code registered here.
        if (storagePermissionMonitor != null) {
            storagePermissionMonitor!!.setCallback(object :
                StoragePermissionMonitor.Callback {
                override fun onDismiss() {
                }

                override fun onResult(requestCode: Int) {
                    finishActivity(requestCode)
                }
            }, 117)
        }
    }

    private fun goSetForFilePermission() {
        FilePermissionNavigator.openPermissionPage(this)
    }

    /**
     * Handles the all-files settings page (117) first, then the SD card folder picker (8000), and
     * otherwise treats any RESULT_OK as a capture result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)
        //Android 11操作所有文件权限返回
        if (requestCode == 117) {
            // Access is checked again instead of relying on resultCode; when it is granted, the
            // album loads at once.
            if (BuildVersionUtil.isAtLeastAndroid11() && StorageChecker.vuVvVuvvvuvuv()) {
                //进相册默认判断文件权限
                loadAlbumData()
                //相册-所有文件权限允许
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "all_file_access_permission_allow",
                    "from_privacy_photo",
                    false
                )
            } else if (BuildVersionUtil.isAtLeastAndroid11() && !StorageChecker.vuVvVuvvvuvuv()) {
                //相册-所有文件权限拒绝
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "all_file_access_permission_deny",
                    "from_privacy_photo",
                    false
                )
            }

        }
        // A missing result or a missing URI logs a denial and then stops.
        if (8000 == requestCode) {
            if (resultIntent == null || resultIntent.data == null) {
                //手机卡SD权限-拒绝
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "sd_card_permission_deny",
                    "from_privacy_photo",
                    false
                )
            }
            if (resultIntent == null || resultIntent.data == null) {
                return
            }
            val treeUri = resultIntent.data
            val uriStr = java.lang.String.valueOf(treeUri)
            // Example: a string ending in %3A, which is a volume root, with no "primary" in it is
            // accepted; a string ending in a folder name or containing "primary" shows the failure
            // toast and logs a denial.
            if ((!uriStr.endsWith(INTER_URI) || uriStr.contains(SD_URI))) {
                ToastUtils.postToastOnMainThread(
                    this@PrivacyAlbumMainActivity.resources.getString(
                        R.string.txt_sd_authorization_failed
                    )
                )

                //手机卡SD权限-拒绝
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "sd_card_permission_deny",
                    "from_privacy_photo",
                    false
                )

            } else {
                // The tree URI grant is persisted against the path returned by
                // HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(false).
                val sdPath: String = HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(false)
                DocumentsUtils.persistUriPermission(
                    this@PrivacyAlbumMainActivity,
                    sdPath,
                    treeUri!!
                )

                //手机卡SD权限-允许权限
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                    "permission_open_rate",
                    "sd_card_permission_allow",
                    "from_privacy_photo",
                    false
                )
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Reached for any request code other than 8000 that returned RESULT_OK; only 104 and
            // 105 set a type, so any other code leaves dateType and captureFile empty and passes
            // an empty list on.
            var dateType = ""
            when (requestCode) {
                104 -> {
                    dateType = "photo"
                }
                105 -> {
                    dateType = "video"
                }
            }

            var captureFile = ""
            if (dateType == "photo") {
                captureFile = MediaCaptureUtils.INSTANCE.getLastImagePath()
            } else if (dateType == "video") {
                captureFile = MediaCaptureUtils.INSTANCE.getVideoPath()
            }
            // Stops before importing when MediaCaptureUtils reports too little space for the
            // captured file.
            if (MediaCaptureUtils.INSTANCE.isSpaceInsufficient(this, captureFile, dateType)) {
                return
            }

            var getFileFromCapture: List<HideFile?> = ArrayList<HideFile?>()
            if (dateType == "photo") {
                getFileFromCapture =
                    mutableListOf(MediaCaptureUtils.INSTANCE.createImageHideFile(captureFile))
            } else if (dateType == "video") {
                getFileFromCapture =
                    mutableListOf(MediaCaptureUtils.INSTANCE.createVideoHideFile(captureFile))
            }
            val defaultTitle = getString(R.string.text_default)
            // The progress dialog imports the captured file, and its completion block either opens
            // the category or, when AppLockState.vVvVvuuV() is true, parks the type for onResume.
            DialogHelper.INSTANCE.showHideProgressDialog(
                this, false, dateType,getFileFromCapture, defaultTitle
            ) {
                // Parking is needed because the lock screen interrupts the jump; onResume replays
                // it once startWithAppLock returns false.
                if (AppLockState.vVvVvuuV()) {
                    isFirstInto = true //拍摄完成后保存路径由于进入APP密码而中断
                    pendingActionType = dateType //拍摄完成后保存路径由于进入APP密码而中断时显示类型
                } else { // 加入图片之后,需要切换到图片栏目
                    FileActionRouter.openActionTypeDirBefore(this, dateType, getString(R.string.text_default))
                }
            }
        }
    }
}
