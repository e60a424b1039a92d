package com.valvatec.xspace.hidefile.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valvatec.hide.FileControlDatabase
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import app.core.vvVVuuVVVVV

/**
 * Shows the hidden files of one folder of a category (photo/video), read from the hidden-file
 * database and refreshed whenever the folder's rows change.
 */
class SubHiddenFileActivity : AppCompatActivity() {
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

    private val adapter = SubFileAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_hidden_file)
        val folderName = intent.getStringExtra(EXTRA_FOLDER_NAME) ?: ""
        val actionType = intent.getStringExtra(EXTRA_ACTION_TYPE) ?: ""
        findViewById<TextView>(R.id.sub_title)!!.text = folderName
        findViewById<ImageButton>(R.id.sub_back)!!.setOnClickListener { finish() }
        val recycler = findViewById<RecyclerView>(R.id.sub_recycler)!!
        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.adapter = adapter
        val empty = findViewById<View>(R.id.sub_empty)!!
        val type = vvVVuuVVVVV.vVVuuvVuuV(actionType)
        FileControlDatabase.getInstance(this).getDao(type).getFolderSubFiles(folderName)
            .observe(this) { files ->
                adapter.submit(files)
                empty.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
            }
    }

    internal class SubFileAdapter : RecyclerView.Adapter<SubFileAdapter.Holder>() {
        private val files = ArrayList<HideFile>()

        fun submit(list: List<HideFile>) {
            files.clear()
            files.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sub_hidden_file, parent, false)
            return Holder(view)
        }

        override fun getItemCount(): Int = files.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val file = files[position]
            holder.name.text = file.originFileName
            Glide.with(holder.itemView.context).load(file.realFilePath).into(holder.thumb)
        }

        internal class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val thumb: ImageView = view.findViewById(R.id.sub_item_thumb)!!
            val name: TextView = view.findViewById(R.id.sub_item_name)!!
        }
    }
}
