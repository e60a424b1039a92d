package com.valvatec.xspace.hidefile.util

import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BackgroundExecutor
import com.valvatec.hide.file.HideFile

/**
 * Reads a hidden media file's metadata (a video's duration) off the main thread.
 */
object HideFileExtraRetriever {

    class MediaExtra(val filePath: String, val duration: Long)

    /** The value becomes the file's extra, or null when its metadata can't be read. */
    @JvmStatic
    fun loadExtra(hideFile: HideFile): LiveData<MediaExtra?> {
        val result = MutableLiveData<MediaExtra?>()
        val path = hideFile.getRealFilePath()
        BackgroundExecutor.execute(Runnable {
            val retriever = MediaMetadataRetriever()
            val extra = try {
                retriever.setDataSource(path)
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                MediaExtra(path, duration?.toLongOrNull() ?: 0L)
            } catch (e: RuntimeException) {
                null
            } finally {
                retriever.release()
            }
            result.postValue(extra)
        })
        return result
    }
}
