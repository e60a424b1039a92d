/*
 * Shared lambda that closes whatever dialog it is handed.
 */
package com.valvatec.xspace.hidefile.ui.widget

import android.app.Dialog

val DialogDismisser: (Dialog) -> Unit = { dialog ->
    dialog.dismiss()
}
