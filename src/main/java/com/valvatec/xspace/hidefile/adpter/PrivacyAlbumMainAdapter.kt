/*
 * Shows one card per PrivacyAlbumMainModel handed to submit, with each card inflated from
 * ItemPrivacyAlbumMainBinding. Binding sets the title, description and cover background. It then
 * shows either the model's default drawable or an image that Glide loads from latestFilePath. A
 * tap passes the card's model to the one listener set through setOnItemClickListener.
 */
package com.valvatec.xspace.hidefile.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.ItemPrivacyAlbumMainBinding
import app.core.PrivacyAlbumMainModel
import com.bumptech.glide.Glide

/**
 * Grid of the album categories (photo, video, recycle bin): name, file count and the newest
 * file as cover, or the category's default icon when it holds no file.
 */
class PrivacyAlbumMainAdapter(private val context: Context) :
    RecyclerView.Adapter<PrivacyAlbumMainAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(data: PrivacyAlbumMainModel)
    }

    private val items = ArrayList<PrivacyAlbumMainModel>()
    /**
     * The listener is null until it is set, so taps before then do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The list is copied, and every card is redrawn even if only one entry changed.
     */
    fun submit(list: List<PrivacyAlbumMainModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflation uses the context given to the constructor rather than the parent's context.
        // attachToParent is false because the RecyclerView adds the view itself.
        return Holder(ItemPrivacyAlbumMainBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = items[position]
        val binding = holder.binding
        binding.title.text = data.typeName
        binding.desc.text = data.typeDesc
        binding.coverContainer.background = data.defaultCoverBackground
        // Both branches set the cover image, so a recycled card gets a new image on every bind. An
        // empty path, not a null one, selects the default drawable.
        if (data.latestFilePath.isEmpty()) {
            binding.cover.setImageDrawable(data.defaultCoverDrawable)
        } else {
            Glide.with(context).load(data.latestFilePath).centerCrop().into(binding.cover)
        }
        // The listener is read when the tap happens, not when the card is bound, so a listener set
        // after binding still receives taps on cards already shown.
        binding.root.setOnClickListener { listener?.onItemClick(data) }
    }

    class Holder(val binding: ItemPrivacyAlbumMainBinding) : RecyclerView.ViewHolder(binding.root)
}
