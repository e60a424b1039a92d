/*
 * Drives the UI of a hidden-file operation screen: it sets the select menu icon, slides a bottom
 * action bar in and out, fades the multiple-actions button opposite to it, and fills the toolbar
 * title and file count. Both bottom-bar methods go through startAnimation, which animates height
 * and alpha together. showBottomView passes the adapter's data to initBottomView, while
 * handleTitleBottomUi ends select mode and then calls hideBottomView. adapter.data is cleared when
 * select mode ends and filled from selectedItems on select all, so several methods here change it.
 * The two hide methods check free space before passing one hide file to a progress dialog.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.hidefile.adpter.OperationAdapter
import app.core.BaseUiView
import app.core.SortFileDialog
import java.io.File

/**
 * actionType is compared with "recycle" to choose the title and to keep the button hidden; it is
 * also the path tag for checkSpace and the dialog.
 */
class OperationImageHideUiHidePresenter(val actionType: String) :
    BaseOperationImageHidePresenter() {

    //    根据选择模式刷新menu
    fun updateCreateMenuUi(
        menu: Menu?,
        adapter: OperationAdapter?,
        actionType: String
    ) {
        menu?.findItem(R.id.action_select)?.setVisible(true)
        if (adapter?.isSelectMode == true) {
//            全选
            if (adapter.isSelectAll) {
                menu?.findItem(R.id.action_select)?.setIcon(R.drawable.icon_select_selected)
            } else {
//                取消全选
                menu?.findItem(R.id.action_select)?.setIcon(R.drawable.icon_select_normal)
            }
        } else {
//            未进入编辑模式
            if (adapter?.selectedItems?.filterIsInstance<HideFile>()?.size == 0) {
                menu?.findItem(R.id.action_select)?.setVisible(false)
            } else {
                menu?.findItem(R.id.action_select)?.setIcon(R.drawable.select_type)
            }

        }
    }

    /**
     * 处理标题和底部UI，隐藏底部视图
     * 
     */
    fun handleTitleBottomUi(
        adapter: OperationAdapter?,
        layoutBottom: View,
        intent: Intent,
        toolbar: View,
        measuredHeight: Int,
        multipleActions: ImageView,
        isInTrash: Boolean
    ) {
        // The count below comes from selectedItems, not data, so clearing data here does not
        // change it. A null adapter gives a count of 0, which hides the subtitle.
        adapter?.data?.clear()
        adapter?.isSelectMode = false
        adapter?.notifyDataSetChanged()
        val itemCount = adapter?.selectedItems?.filterIsInstance<HideFile>()?.size
        hideBottomView(
            layoutBottom,
            intent,
            toolbar,
            measuredHeight,
            itemCount ?: 0,
            multipleActions,
            isInTrash
        )
    }

    /**
     * 显示底部视图
     * 
     */
    fun showBottomView(
        layoutBottom: View,
        adapter: OperationAdapter?,
        baseUiView: BaseUiView,
        measuredHeight: Int,
        multipleActions: ImageView?,
        isInTrash: Boolean
    ) {
        // The bar's height grows from 0 to measuredHeight while the button fades over the same 500
        // ms. At the end the button is hidden. In the trash the button is not touched.
        startAnimation(layoutBottom, true, measuredHeight)
        if (!isInTrash) {
            multipleActions?.animate()?.alpha(0f)?.setDuration(500)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        ViewUtils.hide(multipleActions)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                }
                )?.start()
        }


        // With a null adapter a new empty list is passed, so initBottomView always gets a list.
        initBottomView(
            vVVvuuvVvVuu()?.context,
            layoutBottom,
            actionType,
            baseUiView,
            adapter?.data ?: ArrayList()
        )
    }

    /**
     * 隐藏底部视图
     * 
     */
    fun hideBottomView(
        layoutBottom: View,
        intent: Intent,
        toolbar: View,
        measuredHeight: Int,
        itemCount: Int,
        multipleActions: ImageView,
        isInTrash: Boolean
    ) {
        startAnimation(layoutBottom, false, measuredHeight)
        if (!isInTrash) {
            multipleActions.animate()?.alpha(1f)?.setDuration(500)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Checked when the fade ends, not when it starts. If vVVvuuvVvVuu() has
                        // become null, or the screen is the recycle bin, the button reaches alpha
                        // 1 but stays hidden.
                        if (vVVvuuvVvVuu() != null && actionType != "recycle") {
                            ViewUtils.show(multipleActions)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                }
                )
                ?.start()
        }
        // Returning here leaves the title and subtitle unchanged, but the animations above have
        // already started.
        if (VuuvuvvvVuuuV() == null) return
        toolbar.findViewById<AppCompatTextView>(R.id.tv_title)?.text =
            if (actionType == "recycle") {
                VuuvuvvvVuuuV()?.resources?.getString(R.string.txt_recycler_bin)
            } else {
                // A missing extra gives an empty title, not null.
                intent.getStringExtra("operationImageNameHideCode").orEmpty()
            }

        // For example, an itemCount of 3 formats total_files with 3 and shows the subtitle. A
        // count of 0 or less hides it.
        if (itemCount > 0) {
            toolbar.findViewById<AppCompatTextView>(R.id.tvSubTitle)
                ?.text = VuuvuvvvVuuuV()!!.resources.getString(R.string.total_files)
                .format(itemCount)
            toolbar.findViewById<AppCompatTextView>(R.id.tvSubTitle)
                ?.let { it1 -> ViewUtils.show(it1) }
        } else {
            toolbar.findViewById<AppCompatTextView>(R.id.tvSubTitle)
                ?.let { ViewUtils.hide(it) }
        }

    }

    /**
     * 确认，拍照隐藏功能
     * 
     */
    fun hideImageFile(path: String, afterHideCallback: () -> Unit) {

        // 检查内存是否不足
        val videoPath = MediaCaptureUtils.INSTANCE.getVideoPath()
        // A true result means checkSpace has already stopped the operation and posted a toast. No
        // dialog opens and afterHideCallback is never called.
        if (checkSpace(videoPath, actionType)) return

        // 保管在隐藏倉庫中
        MediaCaptureUtils.INSTANCE.createVideoHideFile(videoPath)
            .let { DialogHelper.INSTANCE.showHideProgressDialog(VuuvuvvvVuuuV()!!, false, actionType, listOf(it),path) { afterHideCallback.invoke() } }


    }

    /**
     * 确认，视频隐藏功能
     * 
     */
    fun hideVideoFile(path: String, afterHideCallback: () -> Unit) {
        MediaCaptureUtils.INSTANCE.getLastImagePath()
        //视频隐藏保存路径
        val videoPath = MediaCaptureUtils.INSTANCE.getLastImagePath()
        // 检查内存是否不足
        if (checkSpace(videoPath, actionType)) return
        // 隐藏视频文件
        val hideFiles = listOf(MediaCaptureUtils.INSTANCE.createImageHideFile(videoPath))
        MediaCaptureUtils.INSTANCE.getLastImagePath()
        // afterHideCallback runs only from the dialog's completion lambda, not directly after this
        // call.
        DialogHelper.INSTANCE.showHideProgressDialog(VuuvuvvvVuuuV()!!, false, actionType, hideFiles, path) { afterHideCallback.invoke() }

    }

    /**
     * 设置布局动画和更新布局
     * 
     */
    fun startAnimation(layoutBottom: View, showOrHide: Boolean, measuredHeight: Int) {
        // A height of 0 skips the whole animation, so the bar keeps its current size and alpha.
        if (measuredHeight == 0) return
        val layoutParams = layoutBottom.layoutParams
        val anim: ValueAnimator
        val animator: ObjectAnimator
        if (!showOrHide) {
            // Hiding runs height from measuredHeight to 0 and alpha from 1 to 0. Showing runs the
            // reverse.
            anim = ValueAnimator.ofInt(measuredHeight, 0)
            animator = ObjectAnimator.ofFloat(layoutBottom, "alpha", 1f, 0f)
        } else {
            anim = ValueAnimator.ofInt(0, measuredHeight)
            animator = ObjectAnimator.ofFloat(layoutBottom, "alpha", 0f, 1f)
        }
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val animatedValue = animation.animatedValue as Int
                layoutParams.height = animatedValue
                // The params are set again on every frame so the new height takes effect; changing
                // the field alone would not apply it.
                layoutBottom.layoutParams = layoutParams
            }
        })
        val animSet = AnimatorSet()
        animSet.duration = 500L
        // The set's 500 ms duration applies to both animators, so height and alpha finish
        // together.
        animSet.playTogether(anim, animator)
        animSet.start()

    }

    /**
     * 全选和取消全选功能
     * 
     */
    fun updateMenuUI(
        item: MenuItem,
        adapter: OperationAdapter?,
        sortInfo: SortFileDialog.SortInfo?,
        clickListener: (Boolean) -> Unit
    ) {

        // In select mode a tap toggles select all. data is cleared first, so select all copies
        // selectedItems in again without duplicates, and deselect leaves it empty. Outside select
        // mode the tap enters select mode and reports true. A null adapter does nothing.
        if (adapter?.isSelectMode == true) {
            adapter.data.clear()
            val selectAllState = adapter.isSelectAll == true
            if (selectAllState) {
                adapter.notifyDataSetChanged()
                adapter.isSelectAll = false
                item.setIcon(R.drawable.icon_select_normal)
            } else {
                adapter.data.addAll(adapter.selectedItems)
                adapter.notifyDataSetChanged()
                adapter.isSelectAll = true
                item.setIcon(R.drawable.icon_select_selected)
            }
            clickListener.invoke(false)
        } else if (adapter != null) {
            adapter.isSelectMode = true
            clickListener.invoke(true)
        }


    }

    /**
     * 安全显示对话框
     * 
     */
    fun safetyShowDialog(dialog: Dialog?) {
        // The dialog is shown only when VuuvuvvvVuuuV() is an Activity that is not finishing.
        // Otherwise nothing happens.
        val activity = VuuvuvvvVuuuV() as? Activity
        if (activity != null && !activity.isFinishing && dialog != null) {
            dialog?.show()
        }
    }

    /**
     *  检查剩余空间是否足够
     *  
     */
    private fun checkSpace(path: String, pathTag: String): Boolean {
        // Free space is measured on the parent directory of the hidden-file path built for
        // pathTag, not on the directory holding the source file.
        val availableSize = StorageUtils.getAvailableSize(
            File(HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(pathTag, false)).parent
        )
        // The file may use at most 88% of free space. With 1000 MB free the limit is 880 MB, so a
        // 900 MB file fails. A missing file has length 0 and passes.
        if (File(path).length() > (availableSize * 0.88f)) {
            FileOperationHelper.Instance.stopOperation()
            ToastUtils.postToastOnMainThread(
                VuuvuvvvVuuuV()?.getString(
                    R.string.txt_space_deficiency
                )
            )
            return true
        }
        return false
    }

}
