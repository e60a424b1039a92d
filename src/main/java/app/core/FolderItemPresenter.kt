/*
 * Fills one folder row from a MoveFileModel, showing the folder name, a date and a pluralized file
 * count, and sends row clicks to the given callback. The count comes from FileScanner, using a
 * type derived from the folder's type string.
 */
package app.core

import android.text.format.DateUtils
import android.widget.TextView
import app.core.Folder
import com.valvatec.hide.file.HideFile
import com.valvatec.xspace.R
import com.valvatec.xspace.hidefile.model.MoveFileModel
import com.valvatec.xspace.hidefile.mvp.presenter.BaseDataPresenter
import com.valvatec.xspace.hidefile.mvp.view.FolderInfoItemView
import java.util.Locale

class FolderItemPresenter(view: FolderInfoItemView, private val clickItemListener: (Folder) -> Unit) :
    BaseDataPresenter<FolderInfoItemView, MoveFileModel>(view) {
    override fun bind(model: MoveFileModel) {
        view.findViewById<TextView>(R.id.textViewTitle).text =
            model.folder.name

        // Fall back to the creation time when no modification time is set
        val date = if (model.folder.modifiedTime > 0) model.folder.modifiedTime else model.folder.createdTime

        // Only the date and year are shown, with no time of day.
        val dateString = DateUtils.formatDateTime(
            view.context,
            date,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
        )
        view.findViewById<TextView>(R.id.textViewDesc).text = dateString

        // The type string is lowercased with the default locale before conversion.
        val tagType: HideFile.FileType = HiddenFileUtils.vVVuuvVuuV(model.folder.type.lowercase(Locale.getDefault()))

        val count = FileScanner.countFiles(tagType, model.folder.name)
        // This compares the raw type string with the VIDEO enum name, so case matters here, unlike
        // the lowercased lookup above.
        if (model.folder.type == HideFile.FileType.VIDEO.name) {
            view.findViewById<TextView>(R.id.textViewSize).text =
                view.context?.resources?.getQuantityString(
                    R.plurals.num_video,
                    count,
                    count
                )
        } else {
            // Photo wording is used for every type other than VIDEO.
            view.findViewById<TextView>(R.id.textViewSize).text =
                FileScanner.instance.context.resources.getQuantityString(
                    R.plurals.num_photo,
                    count,
                    count
                )
        }

        // Each bind replaces the listener, so a reused view reports its latest model's folder.
        view.setOnClickListener {
            clickItemListener.invoke(model.folder)
        }
    }


}
