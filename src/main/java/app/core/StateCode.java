package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RetentionPolicy.CLASS is the default value for this annotation
 * CLASS means the annotation will be in the compiled class files
 * but may be ignored both by the compiler and the VM.
 */
@Retention(RetentionPolicy.CLASS)

public @interface StateCode{

    /**
     * Values 2 and 4 stay defined though deprecated, keeping 1, 3, 5 unchanged.
     */
    int STATE_ONE = 1;
    @Deprecated
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    @Deprecated
    int STATE_FOUR = 4;
    int STATE_FIVE = 5;
}
