package app.core;

import android.graphics.drawable.Drawable;

/**
 * A mail app that can send the feedback: its label, icon and the activity that takes ACTION_SEND.
 */
public class MailAppInfo {
    public String appName;
    public Drawable icon;
    public String packageName;
    public String activityName;
    public boolean selected;
    public boolean whiteListed;
}
