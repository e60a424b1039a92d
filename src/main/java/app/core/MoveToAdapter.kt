/*
 * Builds each row as a plain TextView in code, with the folder icon on the left for the add row
 * and the selection mark on the right for folder rows. Rows are bound purely by the runtime type
 * of each entry in items.
 */
package app.core

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvatec.xspace.R

/**
 * The rows of the move-target chooser: an AddFolderRequest row, which runs onAddFolder, then one
 * row per FolderItem. Tapping a folder makes it the one selected and hands it to onFolderClick.
 */
class MoveToAdapter(
    val actionType: String,
    private val onFolderClick: (FolderItem) -> Unit,
    private val onAddFolder: () -> Unit
) : RecyclerView.Adapter<MoveToAdapter.Holder>() {

    /**
     * Each folder tap empties this and adds the tapped item. Marks are drawn at bind time, so they
     * show this list as it was at the last bind.
     */
    val selectedItems: MutableList<FolderItem> = ArrayList()

    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.gravity = Gravity.CENTER_VERTICAL
        // This is 56 dp in pixels, truncated by toInt, so at density 2.75 the minimum height is
        // 154 px.
        view.minHeight = (56 * parent.resources.displayMetrics.density).toInt()
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // An entry of any other type matches no branch and keeps the text, icon and listener the
        // recycled holder had before.
        when (val item = items[position]) {
            is AddFolderRequest -> {
                holder.title.text = item.title
                holder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.new_folder, 0, 0, 0)
                holder.title.setOnClickListener { onAddFolder() }
            }
            is FolderItem -> {
                holder.title.text = item.folder.name
                val mark = if (selectedItems.contains(item)) R.drawable.icon_select_selected else R.drawable.icon_select_normal
                holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, mark, 0)
                holder.title.setOnClickListener {
                    selectedItems.clear()
                    selectedItems.add(item)
                    onFolderClick(item)
                }
            }
        }
    }

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)
}
