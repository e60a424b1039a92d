/*
 * Holds the count of files from HideFileService's hide branch and its isSelect flag, and when run
 * posts both as an event under HIDE_FILE_TAG.
 */
package com.valvatec.xspace.hidefile.operation.service;

import app.core.EventBus;

public final class HideFileService$ImportRunnable implements Runnable {
    @Override
    public final void run() {
        EventBus.instance.postEvent(HideFileService.HIDE_FILE_TAG, newFileCount, isSelect);
    }

    public HideFileService$ImportRunnable(int newFileCount, boolean isSelect) {
        this.newFileCount = newFileCount;
        this.isSelect = isSelect;
    }

    public final int newFileCount;
    /**
     * When true, the service also updated the media store before posting.
     */
    public final boolean isSelect;
}
