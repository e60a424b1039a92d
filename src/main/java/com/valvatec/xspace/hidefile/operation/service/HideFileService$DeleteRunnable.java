/*
 * Holds the number of files removed by HideFileService's delete branch and, when run, posts that
 * count as a completion under DELETE_FILE_TAG.
 */
package com.valvatec.xspace.hidefile.operation.service;

import app.core.EventBus;

public final class HideFileService$DeleteRunnable implements Runnable {
    @Override
    public final void run() {
        EventBus.instance.postComplete(HideFileService.DELETE_FILE_TAG, deleteCount);
    }

    public HideFileService$DeleteRunnable(int deleteCount) {
        this.deleteCount = deleteCount;
    }

    public final int deleteCount;
}
