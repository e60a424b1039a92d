package app.core

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object DocumentsUtils {
    const val TAG = "DocumentsUtils"

    const val openTreeRequestCode = 8000

    //cached paths of the removable storage volumes
    @JvmField
    val removableRoots = mutableListOf<String>()

    fun getRemovableStoragePaths(context: Context): Array<String> {
        // The cache is never refreshed while non-empty. An empty result (no removable volume, or a
        // reflection failure) is queried again on every call until something is found.
        if (removableRoots.isNotEmpty()) {
            return removableRoots.toTypedArray()
        }
        val storage = context.getSystemService(Context.STORAGE_SERVICE)
        val storageVolumeElement: Class<*>
        try {
            storageVolumeElement = Class.forName("android.os.storage.StorageVolume")
            // The hidden volume API is reached by reflection. Any failure is caught below, so the
            // cache may hold only the roots found before the error.
            val getVolumeList = storage!!.javaClass.getMethod("getVolumeList")
            val getPath = storageVolumeElement.getMethod("getPath")
            val isRemovable = storageVolumeElement.getMethod("isRemovable")

            val result = getVolumeList.invoke(storage)
            val arrayE = if (result != null) java.lang.reflect.Array.getLength(result) else 0
            for (i in 0 until arrayE) {
                val storageVolumeElementE = if (result != null) java.lang.reflect.Array.get(result, i) else null
                val path = getPath.invoke(storageVolumeElementE) as String?
                if (!path.isNullOrEmpty()) {
                    val removable = isRemovable.invoke(storageVolumeElementE)
                    if (removable as Boolean) {
                        removableRoots.add(path)
                    }
                }
            }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        return removableRoots.toTypedArray()
    }

    //create the directory, falling back to the document tree on the sd card
    fun makeDirectories(context: Context, dir: File): Boolean {
        // mkdirs() also returns false when the directory already exists. In that case, on the sd
        // card, findDocumentFile with dir=true resolves or creates each missing level and reports
        // success if the result exists.
        var mkdirs = dir.mkdirs()
        if (!mkdirs && requiresSafAccess(dir, context)) {
            val document = findDocumentFile(dir, true, context)
            mkdirs = document != null && document.exists()
        }
        return mkdirs
    }

    //determine if a user still has to give us access to the storage
    fun needsStorageAccess(context: Context): Boolean {
        // From API 30, only all-files access counts. Below that, access is missing only when an sd
        // card is present and no tree root has been stored.
        return if (Build.VERSION.SDK_INT >= 30) {
            !Environment.isExternalStorageManager()
        } else {
            FilePathTools.hasExSdcard() && SdcardRootStore.getSdcardRoot(context).isNullOrEmpty()
        }
    }

    fun clearRemovableRoots() {
        removableRoots.clear()
    }

    fun openInputStream2(context: Context, destFile: File): InputStream? {
        try {
            var useDocumentFile = requiresSafAccess(destFile, context)
            if (Build.VERSION.SDK_INT >= 30) {
                // From API 30, a plain file stream is used whenever canCreateFile succeeds, even
                // on the sd card. canCreateFile may create and delete a probe file.
                useDocumentFile = useDocumentFile && !canCreateFile(destFile)
            }
            if (!useDocumentFile) {
                return FileInputStream(destFile)
            }
            val file = if (destFile.exists()) findDocumentFile(destFile, false, context) else null
            if (file != null && file.exists()) {
                return context.contentResolver.openInputStream(file.uri)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    fun openOutputStream2(context: Context, destFile: File): OutputStream? {
        try {
            var useDocumentFile = requiresSafAccess(destFile, context)
            if (Build.VERSION.SDK_INT >= 30) {
                useDocumentFile = useDocumentFile && !canCreateFile(destFile)
            }
            if (!useDocumentFile) {
                return FileOutputStream(destFile)
            }
            val file = findDocumentFile(destFile, false, context)
            if (file != null && file.exists()) {
                return context.contentResolver.openOutputStream(file.uri)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun requiresSafAccess(file: File, context: Context): Boolean {
        val path = file.absolutePath
        return FilePathTools.isCurExSdCardFile(path)
    }

    //return the document if it exists already, or create it if it doesn't exist
    //returns null if the sd card root or its tree uri can't be resolved
    fun findDocumentFile(file: File, dir: Boolean, context: Context): DocumentFile? {
        //getting the base path which is SD card uri
        val baseFolder = findMatchingRoot(file, context) ?: return null
        var relativePath: String? = null
        try {
            val fullPath = file.canonicalPath
            // For example, root "/storage/sd" and "/storage/sd/DCIM/a.jpg" give "DCIM/a.jpg". A
            // file equal to the root keeps relativePath null.
            if (baseFolder != fullPath) relativePath = fullPath.substring(baseFolder.length + 1)
        } catch (e: IOException) {
            return null
        } catch (e: Exception) {
            // Any other failure leaves relativePath null, so the tree root itself is returned.
            relativePath = null
        }
        var sdcardRoot: String? = SdcardRootStore.getSdcardRoot(context)
        if (TextUtils.isEmpty(sdcardRoot)) {
            sdcardRoot = null
        }
        val treeUri = sdcardRoot?.let { Uri.parse(it) } ?: return null
        var document: DocumentFile?
        try {
            document = DocumentFile.fromTreeUri(context, treeUri)
        } catch (e: Exception) {
            return null
        }
        //start with root of SD card and then parse through document tree.
        if (relativePath == null) return document
        val parts = relativePath.split("/")
        for (i in parts.indices) {
            document?.let {
                var nextDocument = it.findFile(parts[i])
                nextDocument = if (nextDocument == null) {
                    // Intermediate segments, and the last one when dir is true, become
                    // directories. Otherwise the last segment is created as a file with MIME type
                    // "image".
                    if (i < parts.size - 1 || dir) it.createDirectory(parts[i])
                    else it.createFile("image", parts[i])
                } else nextDocument
                // If creation failed, document becomes null. The next iteration then returns null,
                // or the loop ends and null is returned.
                document = nextDocument
            } ?: return null
        }
        return document
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun findMatchingRoot(file: File, context: Context): String? {
        val removableRoots = getRemovableStoragePaths(context)
        try {
            for (i in removableRoots.indices) {
                val fullPath = file.canonicalPath
                // The first root in cache order whose path prefixes the canonical path wins.
                if (fullPath.startsWith(removableRoots[i])) return removableRoots[i]
            }
        } catch (e: IOException) {
            return null
        }
        return null
    }

    //delete contents of primary directory
    fun deleteContents(context: Context, file: File, rootPath: String): Boolean {
        // Nothing is deleted while storage access is still needed. Only the children are removed,
        // not the directory itself. Per-child failures are ignored, and true is returned anyway.
        if (TextUtils.isEmpty(rootPath) || !file.isDirectory || needsStorageAccess(context) || !file.exists()) return false
        //we don't want to delete the root folder
        file.listFiles()?.asIterable()?.forEach { child -> deleteFile(context, child) }
        return true
    }

    //delete file based on whether it requires storage access or not
    //also requires a context to get actual file Uri
    fun deleteFile(context: Context, file: File): Boolean {
        // A direct delete is tried first. The document-tree delete is used only for files on the
        // current sd card.
        val success = file.delete()
        if (!success) {
            return if (file.exists() && requiresSafAccess(file, context)) findDocumentFile(
                file,
                false,
                context
            )?.delete() == true
            else false
        }
        return true
    }

    //determine if we can create a file at the given location
    fun canCreateFile(file: File): Boolean {
        // An existing target counts only if writable. A missing one is probed by creating and then
        // deleting it, so success leaves nothing behind.
        var res = file.exists() && file.canWrite()
        if (!res && !file.exists()) {
            try {
                if (!file.isDirectory) res = file.createNewFile() && file.delete()
                else res = file.mkdirs() && file.delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return res
    }

    //convert our file uri into a generic scheme
    private fun getUriForFile(context: Context, path: String): Uri {
        val file = File(path)
        var uri = Uri.fromFile(file)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri =
                FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    file
                )
        }
        return uri
    }

    //true if the file can be created directly or through the document tree
    fun needsAccess(context: Context, file: File): Boolean {
        var res = canCreateFile(file)
        if (!res && requiresSafAccess(file, context)) {
            val root = findDocumentFile(file, true, context)
            if (root != null && root.exists()) res = true
        }
        return res
    }

    private fun isPreMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
    }

    // creates a unique file in the given filepath by prefixing a (accumulative value)
    // to the filename so that any existing file won't be overwritten.
    fun getUniqueFileName(origin: File): File {
        // if origin doesn't have a parent, return origin and have the caller to handle it.
        val path = origin.parentFile ?: return origin
        if (!path.exists()) path.mkdirs()
        var newFile = File(path, origin.name)
        var acc = 1
        // For example, if "a.jpg" exists, the candidates are "(1)a.jpg", "(2)a.jpg", and so on.
        // The file is only named here, not created.
        while (newFile.exists() && acc < Int.MAX_VALUE) {
            newFile = File(path, "($acc)${origin.name}")
            acc++
        }
        return newFile
    }

    fun copyFile(context: Context, src: File, dest: File): Boolean {
        try {
            val inputStream = openInputStream2(context, src)
            val outPutStream = openOutputStream2(context, dest)
            // Any exception maps to false. Null streams are passed on unchanged.
            FileUtil.copyStreamSafely(context, inputStream, outPutStream)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    // invalidate the saved sd card root and the cached removable roots
    //returns false
    fun clearPersistedAccess(ctx: Context?): Boolean {
        // An empty root is read as "no root" by needsStorageAccess and findDocumentFile.
        SdcardRootStore.setSdcardRoot(ctx, "")
        clearRemovableRoots()
        return false
    }

    /**
     * Asks the user for access to the storage volume of the given root directory,
     * falling back to picking a document tree.
     *
     * @param context must be an Activity
     * @param rootPath a directory on the storage volume
     */
    fun requestSafAccess(context: Context, rootPath: String) {
        var intent: Intent? = null
        // The per-volume access intent is used only on API 24 to 28. Otherwise, or when the path
        // has no volume, the generic tree picker is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val sm =
                context.getSystemService(StorageManager::class.java)
            val sv = sm?.getStorageVolume(File(rootPath))
            if (sv != null) intent = sv.createAccessIntent(null)
        }
        if (intent == null) intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        (context as Activity).startActivityForResult(intent, openTreeRequestCode)
    }

    /**
     * Create a unique file in the parent directory of [from] based on the
     * given [toPrefix] and [toSuffix].
     */
    fun createNonConflictingFile(
        context: Context,
        from: File,
        toPrefix: String,
        toSuffix: String
    ): File? {
        val path = from.parentFile ?: return null
        if (!path.exists()) makeDirectories(context, path)
        var newFile = File(path, "$toPrefix$toSuffix")
        var acc = 1
        while (newFile.exists() && acc < Int.MAX_VALUE) {
            // For example, "photo" and ".jpg" give "photo.jpg", then "photo(1).jpg",
            // "photo(2).jpg".
            newFile = File(path, "$toPrefix($acc)$toSuffix")
            acc++
        }
        return newFile
    }

    fun getUniqueFile(context: Context, from: File): File? {
        val nameParts = FileUtil.splitFileName(from)
        val fileName = nameParts[0]
        val extension = nameParts[1]
        // Both name parts must be non-null, or this throws a NullPointerException.
        return createNonConflictingFile(context, from, fileName!!, extension!!)
    }

    /**
     * Stores the tree uri as sd card root if it points to an existing document.
     *
     * @return false if the tree uri doesn't resolve to an existing document
     */
    fun persistUriPermission(context: Context?, rootPath: String, uri: Uri): Boolean {
        val files = DocumentFile.fromTreeUri(context!!, uri)
        // The uri is stored only if the tree resolves to an existing document.
        if (files != null && files.exists()) {
            SdcardRootStore.setSdcardRoot(context, uri.toString())
            return true
        } else return false
    }

    private fun isSupported(): Boolean {
        return false
    }
}
