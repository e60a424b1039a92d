/*
 * Pairs a file element with an action type, but equality and hashing look only at the file path.
 */
package app.core

import com.valvatec.xspace.hidefile.util.storage.LayoutViewElementParcelable

class FileAction(val file: LayoutViewElementParcelable, val actionType: String) :
    ActionBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as FileAction
        // Action types are ignored here, so two actions of different types on the same path count
        // as equal.
        return file.path == other.file.path
    }

    override fun hashCode(): Int {
        return file.path.hashCode()
    }
}
