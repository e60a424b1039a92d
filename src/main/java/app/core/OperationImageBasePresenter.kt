/*
 * Binds one HideFile into a square grid cell and toggles its selection. bind calls initView, then
 * setOnClickEvent, then setSelectStatus; the last two are empty here for subclasses to fill.
 * initView sizes the cell, loads the thumbnail with Glide and fills in a video's duration from
 * ImageExtraCache or, on a cache miss, from a HideFileExtraRetriever result observed once.
 * Selection state lives in the shared selectItemInoList, which onClickItem edits in place before
 * reporting the change through clickItemListener.
 */
package app.core

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.hidefile.mvp.presenter.BaseDataPresenter
import com.valvatec.xspace.hidefile.mvp.view.MediaChooseItemView
import com.valvatec.xspace.hidefile.util.HideFileExtraRetriever
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.load.DataSource as ImageDataSource
import com.bumptech.glide.load.engine.GlideException as ImageLoadException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as ImageOptions
import com.bumptech.glide.request.RequestListener as ImageRequestListener
import com.bumptech.glide.request.target.Target as ImageTarget

/**
 * selectItemInoList is edited in place, so selection stays consistent across cells only when each
 * presenter gets the same list instance.
 */
open class OperationImageBasePresenter(
    view: MediaChooseItemView,
    private val selectItemInoList: MutableList<HideFile>,
    private val clickItemListener: (isLongClick: Boolean, hideFile: HideFile, isAdd: Boolean) -> Unit
) : BaseDataPresenter<MediaChooseItemView, HideFile>(view) {

    companion object {
        private val TAG = OperationImageBasePresenter::class.java.simpleName
        fun getTag() = TAG
    }

    /**
     * The hooks run after the image request and path tag are set, so subclass overrides can rely
     * on them.
     */
    override fun bind(hideFile: HideFile) {

        initView(hideFile)

        setOnClickEvent(hideFile)

        setSelectStatus(hideFile)
    }

    open fun initView(hideFile: HideFile) {
        // three items per row, minus the outer margins and the gaps between items
        val itemSize =
            (vuuvVvvVVuvvu.vVVVVvVvuVvvV(view.context) - vuuvVvvVVuvvu.vuVvVuvvvuvuv(
                view.context, 15f
            ) * 2 - vuuvVvvVVuvvu.vuVvVuvvvuvuv(view.context, 8f) * 2) / 3

        // Width and height both take itemSize, keeping the cell square, and the same value goes to
        // override so Glide decodes at cell size.
        view.findViewById<View>(R.id.imageView)!!.run {
            layoutParams.height = itemSize
            layoutParams.width = itemSize
        }
        // The bar is shown before each request, and both listener callbacks hide it again whether
        // loading succeeds or fails.
        view.findViewById<ProgressBar>(R.id.pbLoading)!!.show()

        ImageLoader.with(view.context).load(hideFile.getRealFilePath())
            .override(itemSize, itemSize)
            .transition(ImageOptions())
            .listener(object : ImageRequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: ImageTarget<Drawable>?,
                    dataSource: ImageDataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    view.findViewById<ProgressBar>(R.id.pbLoading)!!.hide()
                    // Returning false lets Glide go on to put the drawable into the ImageView
                    // itself.
                    return false
                }

                override fun onLoadFailed(
                    e: ImageLoadException?,
                    model: Any?,
                    target: ImageTarget<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    view.findViewById<ProgressBar>(R.id.pbLoading)!!.hide()
                    // Returning false leaves error handling to Glide's default path.
                    return false
                }
            })
            .into(view.findViewById<ImageView>(R.id.imageView)!!)

        if (HideFileKt.isVideo(hideFile)) {
            view.findViewById<ConstraintLayout>(R.id.layoutGroup)!!.show()
        } else {
            view.findViewById<ConstraintLayout>(R.id.layoutGroup)!!.hide()
        }

        // The tag records the path this recycled view now shows; the observer below compares
        // against it to drop results for a file the view no longer holds.
        view.findViewById<ConstraintLayout>(R.id.layoutGroup)!!.tag = hideFile.getRealFilePath()

        // A cache hit fills the duration at once, and the retriever is only asked on a miss.
        var extra = ImageExtraCache.getExtra(hideFile.getRealFilePath())
        extra?.let {
            rebindWhenGetExtra(hideFile, it)
        }
        if (extra == null) {
            val extraData = HideFileExtraRetriever.loadExtra(hideFile)
            // The cast requires the view's context to be a LifecycleOwner, such as an activity, or
            // it throws ClassCastException.
            extraData.observe(view.context as LifecycleOwner, object : Observer<HideFileExtraRetriever.MediaExtra?> {
                override fun onChanged(value: HideFileExtraRetriever.MediaExtra?) {
                    // a null (unreadable file) is posted once too
                    extraData.removeObserver(this)
                    value?.let {
                        val curPath = it.filePath
                        // the view may have been rebound to another file meanwhile
                        if (TextUtils.equals(
                                curPath,
                                view.findViewById<ConstraintLayout>(R.id.layoutGroup)!!.tag as String
                            )
                        ) {
                            // Only results whose path still matches the tag are cached and shown.
                            ImageExtraCache.cacheExtra(hideFile.getRealFilePath(), it)
                            rebindWhenGetExtra(hideFile, it)
                        }
                    }
                }
            })
        }
    }

    open fun rebindWhenGetExtra(hideFile: HideFile, extra: HideFileExtraRetriever.MediaExtra) {
        if (HideFileKt.isVideo(hideFile)) {
            // The duration is treated as milliseconds and cut to whole seconds, e.g. 125000
            // becomes 125, which formatElapsedTime renders as "02:05".
            view.findViewById<TextView>(R.id.textDuration)!!.setText(
                DateUtils.formatElapsedTime(
                    extra.duration / 1000L
                )
            )
        }
    }

    open fun setOnClickEvent(hideFile: HideFile) {}

    open fun setSelectStatus(hideFile: HideFile) {}

    /**
     * Matching goes by real file path, so a different HideFile object with the same path counts as
     * already selected; the mapped list keeps the original order, so index points at the matching
     * entry for removeAt.
     */
    open fun onClickItem(hideFile: HideFile, isLongClick: Boolean, isHide: Boolean = true) {
        val selectedItemIds = selectItemInoList.map { it.getRealFilePath() }
        val index = selectedItemIds.indexOf(hideFile.getRealFilePath())

        if (index >= 0) {
            //上一个周期选中
            selectItemInoList.removeAt(index)

            // With isHide the deselected cell keeps its mask and shows the normal icon; otherwise
            // both are made invisible.
            if (isHide) {
                view.findViewById<ImageView>(R.id.imageViewSelect)!!.show()
                view.findViewById<View>(R.id.mask)!!.show()
                view.findViewById<ImageView>(R.id.imageViewSelect)!!
                    .setImageResource(R.drawable.icon_select_normal)
            } else {
                view.findViewById<ImageView>(R.id.imageViewSelect)!!.invisible()
                view.findViewById<View>(R.id.mask)!!.invisible()
            }

            // false tells the listener the file was removed from the selection.
            clickItemListener(isLongClick, hideFile, false)
        } else {
            //上一个周期未选中

            selectItemInoList.add(hideFile)

            view.findViewById<ImageView>(R.id.imageViewSelect)!!
                .setImageResource(R.drawable.icon_select_selected)
            view.findViewById<ImageView>(R.id.imageViewSelect)!!.show()
            view.findViewById<View>(R.id.mask)!!.show()

            // true tells the listener the file was added.
            clickItemListener(isLongClick, hideFile, true)
        }

    }
}
