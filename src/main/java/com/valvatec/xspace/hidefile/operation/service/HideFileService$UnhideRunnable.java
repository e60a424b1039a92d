/*
 * Holds the number of files restored from the trash or unhidden by HideFileService and, when run,
 * posts it as a completion under UN_HIDE_FILE_TAG.
 */
package com.valvatec.xspace.hidefile.operation.service;

import app.core.EventBus;

public final class HideFileService$UnhideRunnable implements Runnable {
    @Override
    public final void run() {
        EventBus.instance.postComplete(HideFileService.UN_HIDE_FILE_TAG, deleteCount);
    }

    public HideFileService$UnhideRunnable(int deleteCount) {
        this.deleteCount = deleteCount;
    }

    public final int deleteCount;
}
