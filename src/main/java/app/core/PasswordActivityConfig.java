package app.core;

import com.valvatec.xspace.lib.core.ui.activity.BasePsdCreateActivity;
import com.valvatec.xspace.lib.core.ui.activity.BasePsdVerifyActivity;

/**
 * Pairs the activity classes used to verify and to create a password. The fields are public and
 * non-final, so they can be swapped after construction.
 */
public class PasswordActivityConfig {
    public Class<? extends BasePsdVerifyActivity> verifyActivity;
    public Class<? extends BasePsdCreateActivity> createActivity;

    public PasswordActivityConfig(Class<? extends BasePsdVerifyActivity> verifyActivity, Class<? extends BasePsdCreateActivity> createActivity) {
        this.verifyActivity = verifyActivity;
        this.createActivity = createActivity;
    }
}
