package app.core

import android.view.View

/** Shows the view. */
fun View.show() = ViewUtils.show(this)

/** Hides the view; it takes no space. */
fun View.hide() = ViewUtils.hide(this)

/** Hides the view; it keeps its space. */
fun View.invisible() {
    visibility = View.INVISIBLE
}
