/*
 * Listener that ignores folder operation success, for dialogs that require one.
 */
package com.valvatec.xspace.hidefile.ui.widget

import app.core.AddFolderDialog

val NoOpOperationCallback = object : AddFolderDialog.OnFolderOperateListener {
    override fun OnFolderOperateSuccess(folderName: String) {
        // 空实现，不做任何操作
    }
}
