package com.valvatec.xspace.hidefile.adpter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseSelectAdapter
import app.core.DataSetter
import app.core.OperationItemImageHidePresenter
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.hidefile.mvp.view.MediaChooseItemView

/**
 * The grid of hidden files of one type: each cell is bound by an OperationItemImageHidePresenter,
 * which previews the file on a tap, or selects it in selection mode (entered by a long press).
 *
 * @param previewFrom where a preview started from ("from_all_files")
 * @param clickItemListener told (isLongClick, file, isAdd) whenever a file is selected or unselected
 */
class OperationAdapter(
    val previewFrom: String,
    val showSelect: Boolean,
    val actionType: String,
    private val clickItemListener: (Boolean, HideFile, Boolean) -> Unit
) : BaseSelectAdapter<HideFile, OperationAdapter.Holder>(), DataSetter {

    /** The files selected. */
    val data: MutableList<HideFile> = ArrayList()

    var isSelectMode = false

    var isSelectAll = false

    override fun setData(list: List<*>?) {
        items.clear()
        list?.filterIsInstance<HideFile>()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = MediaChooseItemView(parent.context, R.layout.item_operation_image)
        return Holder(
            OperationItemImageHidePresenter(view, actionType, data, this, previewFrom, clickItemListener)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.presenter.setItemPosition(position)
        holder.presenter.bind(items[position])
    }

    class Holder(val presenter: OperationItemImageHidePresenter) : RecyclerView.ViewHolder(presenter.view)
}
