package app.core;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

public class vvvuvvVvvVVV {
    /**
     * Both entries below use this package name, but as repeated literals rather than this
     * constant.
     */
    public static final String vuVvVuvvvuvuv = "com.facebook.orca";

    /**
     * Capacity 1 is only the initial size; the list grows to hold both components.
     */
    public static final List<ComponentName> vVVVVvVvuVvvV = new ArrayList<>(1);

    static {
        vVVVVvVvuVvvV.add(new ComponentName("com.facebook.orca", "com.facebook.messenger.intents.SecureIntentHandlerActivity"));
        vVVVVvVvuVvvV.add(new ComponentName("com.facebook.orca", "com.facebook.messenger.intents.SecureSameTaskIntentHandlerActivity"));
    }
}
