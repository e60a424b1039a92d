package app.core

/**
 * The cover path last shown for each folder name ("" when the folder has no cover), so a row can
 * show its cover before the newest file is looked up again.
 */
object FolderThumbCache {
    private val covers = HashMap<String, String>()

    @Synchronized
    fun get(folderName: String): String = covers[folderName] ?: ""

    @Synchronized
    fun put(folderName: String, path: String) {
        covers[folderName] = path
    }
}
