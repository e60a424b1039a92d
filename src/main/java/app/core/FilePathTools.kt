/*
 * Maps file locations between the internal storage root and an optional external SD card root, and
 * builds the folders under the configured hide directory where each file type is kept. Both roots
 * are mutable fields set by setStorageRootPath, which must run first because every prefix test and
 * path build reads them. isCurExSdCardFile picks the side: external paths are created and deleted
 * through DocumentsUtils, internal ones through FileUtil. Finished files are then passed to the
 * media scanner.
 */
package app.core

import android.content.Context
import android.media.MediaScannerConnection
import android.text.TextUtils
import com.valvatec.hide.file.HideFile
import java.io.File

object FilePathTools {
    private const val photoDir="photo"
    private const val videoDir="video"
    private const val audioDir="audios"
    private const val docDir="doc"
    const val V2_BASE_DIRECTORY = "hide_v2"
    private const val recycleDir="recycle"
    const val DEFAULT="Default"
    private const val fixedDir="fixed"

    /**
     * Stays empty until setStorageRootPath runs; an empty external root means there is no external
     * card, which is what hasExSdcard reports.
     */
    var SDCard_0=""

    var SDCard_ex=""

    /**
     * Removes at most one leading and one trailing separator, so "/a/b/" becomes "a/b" and "//a"
     * becomes "/a".
     */
    private fun String.trimSeparator():String{
        var result = this
        if (result.startsWith(File.separatorChar)) {
            result = result.substring(1)
        }
        if (result.endsWith(File.separatorChar)) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    /**
     * The getter rebuilds the string on every read, so it follows later changes to SDCard_0; the
     * same holds for EX_FIXED_PATH.
     */
    val FIXED_PATH:String
        get() = "$SDCard_0${File.separator}$fixedDir"

    val EX_FIXED_PATH:String
        get() = "$SDCard_ex${File.separator}$fixedDir"

    fun hasExSdcard():Boolean{
        return SDCard_ex.isNotEmpty()
    }

    fun setStorageRootPath(internalSdcard:String,externalSdcard:String){
        this.SDCard_0=internalSdcard
        this.SDCard_ex =externalSdcard
    }

    /**
     * 判断文件路径是否位于外置SD卡根目录下
     */
    fun isCurExSdCardFile(hideFile:String):Boolean{
        // The emptiness check is needed because startsWith("") is true for every path, which would
        // make all files look external when no card is set.
        return !TextUtils.isEmpty(SDCard_ex)&&hideFile.startsWith(SDCard_ex)
    }

    fun isInternalSdCardFile(realPath:String):Boolean{
        // Only the argument is checked for emptiness, so while SDCard_0 is still empty any
        // non-empty path counts as internal.
        return !TextUtils.isEmpty(realPath)&& realPath.startsWith(SDCard_0)
    }

    fun isTempFile(filePath:String) :Boolean{
        val fileName = File(filePath).name
        // Only the last path segment is tested, so the folder a file sits in does not matter.
        return fileName.startsWith("pstemp_")
    }

    fun isV2File(context: Context, filePath: String):Boolean{
        // The card is chosen by the path's own prefix, so an external file is compared against the
        // external base folder.
        val basePath = getBasePath(context,isCurExSdCardFile(filePath))
        return !TextUtils.isEmpty(basePath) && filePath.startsWith(basePath!!)
    }

    fun getBasePath(context:Context, isSdcard:Boolean=false):String?{
        // For example, the internal result is "$SDCard_0/<hideDirectory>/hide_v2"; null comes back
        // when the folder is missing and cannot be created.
        val path= "${FileScanner.baseConfig.storageConfig!!.hideDirectory}${File.separator}$V2_BASE_DIRECTORY"
        if(!isSdcard){
            val root = File(SDCard_0, path)
            if(root.exists() || FileUtil.createDirectory(root)){
                return root.absolutePath
            }
        }else{
            val path2=File(SDCard_ex,path)
            if(path2.exists()|| DocumentsUtils.makeDirectories(context,path2)){
                return path2.absolutePath
            }
        }
        return null
    }

    fun getFileRealFolderPath(type: HideFile.FileType, isSdEx:Boolean=false):String{
       // For example, Photo on the internal card gives "$SDCard_0/<hideDirectory>/photo"; types not
       // listed give "".
       val STUFF = { peType: String -> StringBuilder().append(if(isSdEx) SDCard_ex else SDCard_0)
            .append(File.separator)
            .append(FileScanner.baseConfig.storageConfig!!.hideDirectory)
            .append(File.separator)
            .append(peType).toString()
        }
        return when(type){
            HideFile.FileType.PHOTO-> STUFF(photoDir)
            HideFile.FileType.VIDEO-> STUFF(videoDir)
            HideFile.FileType.AUDIO-> STUFF(audioDir)
            HideFile.FileType.DOC-> STUFF(docDir)
            HideFile.FileType.RECYCLE-> STUFF(recycleDir)
            else -> ""
        }
    }

    fun getSdcardDirPath(context: Context, internalDirPath: String?,create:Boolean=true):String?{
        // Covers a non-empty path that is not already on the external card; it is rebased from
        // SDCard_0 onto SDCard_ex.
        return if(!isCurExSdCardFile(internalDirPath?:"") && !internalDirPath.isNullOrEmpty()){
            // If SDCard_0 does not occur in the path, substringAfter returns the whole path, which
            // is then placed under SDCard_ex.
            val relativePath=internalDirPath.substringAfter(SDCard_0)
            val realPath= when{
                // This return leaves the whole function, so the bare external root is handed back
                // without any directory creation; for example, "/s0" with SDCard_0 "/s0" gives
                // SDCard_ex.
                TextUtils.isEmpty(relativePath)-> return SDCard_ex
                else -> File(SDCard_ex,relativePath.trimSeparator())
            }
            if(!realPath.exists()&&create){
                DocumentsUtils.makeDirectories(context,realPath)
            }
            realPath.absolutePath
        }else{
            if(!internalDirPath.isNullOrEmpty()){
                val fileL=File(internalDirPath)
                if(!fileL.exists()&&create){
                    DocumentsUtils.makeDirectories(context,fileL)
                }
            }
            // Paths that are empty, null or already external come back unchanged.
            internalDirPath
        }
    }

    fun getInternalDirPath(context:Context, sdcardDirPath: String?,create:Boolean=true):String?{
        return if(isCurExSdCardFile(sdcardDirPath?:"")){ //external sdcard
            // This is the mirror of getSdcardDirPath: with SDCard_ex "/s1" and SDCard_0 "/s0",
            // "/s1/h/photo" maps to "/s0/h/photo".
            val relativePath=sdcardDirPath!!.substringAfter(SDCard_ex)
            val realPath= when{
                TextUtils.isEmpty(relativePath)-> return SDCard_0
                else -> File(SDCard_0,relativePath.trimSeparator())
            }
            if(create){
                // This runs on every call with create set, with no exists check as the external
                // branch has.
                FileUtil.ensureDirectory(realPath)
            }
            realPath.absolutePath
        }else{
            if(!sdcardDirPath.isNullOrEmpty()&&create){
                FileUtil.ensureDirectory(sdcardDirPath)
            }
            sdcardDirPath
        }
    }

    fun getFileName(logicPath: String?):String{
        return logicPath?.let {
            // Takes the text after the last "/", so "a/x.jpg" gives "x.jpg"; null gives "".
            if(it.isEmpty() && !it.contains("/")) it else it.split("/").last()
        }?:""
    }

    fun getLogicPath(context:Context, realPath:String?,targetFileName:String,targetFolder:String,type: HideFile.FileType):String{
        return  when {
            TextUtils.isEmpty(targetFileName) || TextUtils.isEmpty(realPath)|| TextUtils.isEmpty(targetFolder)-> ""
            else -> getLogicFolderPath(isCurExSdCardFile(realPath!!),targetFolder, type).let { baseFolderPath-> when {
                baseFolderPath.isNotEmpty()-> StringBuilder(baseFolderPath)
                    .append(File.separator)
                    .append(targetFileName)
                    .toString()
                else->""
            } }
        }
    }

    fun getLogicFolderPath(isSdcard:Boolean, targetFolder:String, type: HideFile.FileType):String{
        // An empty base means the type has no folder, and the empty result is passed on to
        // getLogicPath.
        val realFileName=getFileRealFolderPath(type, isSdcard)
        return  when {
            TextUtils.isEmpty(realFileName)-> ""
            else ->  StringBuilder(realFileName)
                .append(File.separator)
                .append(targetFolder)
                .toString()
        }
    }

    fun buildFolderPath(filePath: String, create:Boolean=false):Pair<File?,File?>{
        val file: File?
        val fileEx:File?
        if(isCurExSdCardFile(filePath)){ //如果文件在外置sdcard中
            // The !! relies on getInternalDirPath never returning null for a path on the external
            // card.
            val internalDir=File(FilePathTools.getInternalDirPath(FileScanner.baseConfig.context,filePath,create)!!)
            file = internalDir
            fileEx= File(filePath)
        }else{
            // The pair is always (internal folder, external folder); the second is null when there
            // is no external card.
            file = File(filePath)
            fileEx = if(FilePathTools.hasExSdcard()) {
                val extIntnalDir=File(FilePathTools.getSdcardDirPath(FileScanner.baseConfig.context,filePath,create)!!)
                extIntnalDir
            } else null
        }
        return  Pair(file, fileEx)
    }

    fun deleteFolder(context: Context, filePath:String){
       // create stays false here, so no mirror folder is made only to be deleted.
       val files= buildFolderPath(filePath)
       files.first?.let {
           if(it.exists()){
               // Children are removed first so that the folder itself can then be deleted.
               FileUtil.deleteChildren(it)
               FileUtil.deleteIfExists(it)
           }
       }

        files.second?.let {
            if(it.exists()){
                DocumentsUtils.deleteContents(context,it,FilePathTools.SDCard_ex)
                DocumentsUtils.deleteFile(context,it)
            }
        }
    }


    fun updateMediaStore(context: Context, hideFiles: List<HideFile>?, selectFixed:Boolean=false) {
        if (hideFiles.isNullOrEmpty()) {
            return
        }
        // With selectFixed, every file is scanned under the fixed folder of its own card;
        // otherwise originPath is used unless it is empty.
        val scanPaths = if (selectFixed) hideFiles.asSequence().map { hideFile ->
            val baseFolder = if (isInternalSdCardFile(hideFile.realFilePath))
                FIXED_PATH else EX_FIXED_PATH
            "$baseFolder/${hideFile.originFileName}"
        }.toList() else hideFiles.asSequence().map { hideFile ->
            hideFile.originPath.takeIf(String::isNotEmpty) ?: run {
                val baseFolder = if (isInternalSdCardFile(hideFile.realFilePath))
                    FIXED_PATH else EX_FIXED_PATH
                "$baseFolder/${hideFile.originFileName}"
            }
        }.toList()
        // The MIME list is built from the same list in the same order, so each MIME type lines up
        // by index with its scan path.
        val mimeTypes = hideFiles.map(HideFile::mimeType)
        MediaScannerConnection.scanFile(
            context,
            scanPaths.toTypedArray(),
            mimeTypes.toTypedArray()
        ) { path, uri ->
            "the path=$path scanned and the media store uri is $uri"
        }
    }


    fun deleteFiles(context: Context, files: List<File>) {
        // Missing files are skipped, and each remaining file is deleted through the API that
        // matches its card.
        val availableFiles=files.filter { it.exists() }
        availableFiles.forEach { file ->
            val pathL=file.absolutePath
            if(isCurExSdCardFile(pathL)){
                DocumentsUtils.deleteFile(context,file)
            }else{
                FileUtil.deleteIfExists(file)
            }
        }
    }
}
