/*
 * A Menu that exposes setGroupDividerEnabled alongside some int flag constants. Its two masks
 * split an int into its high and low 16-bit halves.
 */
package app.core;

import androidx.annotation.RestrictTo;

import android.view.Menu;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface GroupDividerMenu extends Menu {
    int NONE = 0;
    int FLAG_FOUR = 4;
    int FLAG_SIXTEEN = 16;
    int FLAG_ALL = 69647;
    int MASK_HIGH = 0xFFFF0000;
    int MASK_LOW = 0x0000FFFF;

    @Override
    void setGroupDividerEnabled(boolean groupDividerEnabled);
}
