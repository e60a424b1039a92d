package app.core;

import com.valvatec.xspace.lib.core.ui.activity.BasePsdCreateActivity;
import com.valvatec.xspace.lib.core.ui.activity.BasePsdVerifyActivity;

/**
 * Pairs the activity classes used to verify and to create a password. The fields are public and
 * non-final, so they can be swapped after construction.
 */
public class VVvuVVuuVvVVu {
    public Class<? extends BasePsdVerifyActivity> vuVvVuvvvuvuv;
    public Class<? extends BasePsdCreateActivity> vVVVVvVvuVvvV;

    public VVvuVVuuVvVVu(Class<? extends BasePsdVerifyActivity> verifyActivity, Class<? extends BasePsdCreateActivity> createActivity) {
        this.vuVvVuvvvuvuv = verifyActivity;
        this.vVVVVvVvuVvvV = createActivity;
    }
}
