/*
 * Shows a list of plain TextView rows built in code without a layout file, with one row per entry
 * in folderItems. setData replaces the whole list and redraws every row. onBindViewHolder chooses
 * each row's text and click action from the entry's type.
 */
package com.valvatec.xspace.hidefile.adpter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AddFolderRequest
import app.core.Folder
import app.core.FolderItem

/**
 * The rows of the hide-target chooser: an AddFolderRequest row, which runs onAddFolder, then one
 * row per FolderItem, which hands its folder to onFolderClick.
 */
class FolderOperationAdapter(
    val actionType: String,
    private val onFolderClick: (Folder) -> Unit,
    private val onAddFolder: () -> Unit
) : RecyclerView.Adapter<FolderOperationAdapter.Holder>() {

    /**
     * The list holds Any. An entry that is neither type still counts in getItemCount, but its bind
     * matches no branch, so the row keeps the text and click listener left from an earlier bind.
     */
    val folderItems: MutableList<Any> = ArrayList()

    /**
     * The items are copied into folderItems, so later changes to the passed list show only after
     * the next setData.
     */
    fun setData(items: List<Any>) {
        folderItems.clear()
        folderItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = folderItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.gravity = Gravity.CENTER_VERTICAL
        // This is 56 dp in pixels: at density 2.0 it gives 112 px, and at 2.625 it gives 147 px
        // because toInt drops the fraction.
        view.minHeight = (56 * parent.resources.displayMetrics.density).toInt()
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = folderItems[position]) {
            is AddFolderRequest -> {
                holder.title.text = item.title
                holder.title.setOnClickListener { onAddFolder() }
            }
            is FolderItem -> {
                holder.title.text = item.folder.name
                holder.title.setOnClickListener { onFolderClick(item.folder) }
            }
        }
    }

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)
}
