package com.valvatec.xspace.hidefile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.SelectPage

/**
 * State that the hidden-file screen shares with its pages (all files, folders).
 */
class HiddenFileViewModel : ViewModel() {
    /** The screen's action type ("photo", "video", "recycle"). */
    val actionState = MutableLiveData<String>()

    /** True while no page is in selection mode: the add button shows, the bottom bar hides. */
    val browseMode = MutableLiveData<Boolean>()

    /** The number of items selected on the current page. */
    val selectCount = MutableLiveData<Int>()

    /** Set to true after an action changed the files: every page reloads. */
    val bottomVisible = MutableLiveData<Boolean>()

    /** Whether the current page holds any items. */
    val pendingFlag = MutableLiveData<Boolean>()

    /** The page shown. */
    val pageState = MutableLiveData<SelectPage>()
}
