package app.core

/**
 * A hidden-files folder as a row of the folder choosers (the hide target, the move target);
 * selected marks the chosen one.
 */
data class FolderItem(val folder: Folder, var selected: Boolean = false)

/** The first row of the folder choosers: makes a new folder; title is its label. */
data class AddFolderRequest(val title: String)
