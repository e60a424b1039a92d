/*
 * Keeps a reference to the list HideFileService moved and, when run, posts only its size as an
 * event under MOVE_FILE_DIR_TAG.
 */
package com.valvatec.xspace.hidefile.operation.service;

import java.util.List;

import app.core.EventBus;

public final class HideFileService$MoveRunnable implements Runnable {
    @Override
    public final void run() {
        // The size is read when run rather than when built, so changes to the list in between
        // change the count.
        EventBus.instance.postEvent(HideFileService.MOVE_FILE_DIR_TAG, moveFileInfoList.size());
    }

    public HideFileService$MoveRunnable(List moveFileInfoList) {
        this.moveFileInfoList = moveFileInfoList;
    }

    public final List moveFileInfoList;
}
