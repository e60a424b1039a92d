/*
 * Walks the app's start screens and prints what each one shows. It begins at the launcher intent,
 * builds each activity through setup(), prints the visible text of its view tree, and then follows
 * the next activity the application started. The walk stops after four screens, when nothing more
 * was started, or at an intent without a component.
 */
package com.valvatec.xspace;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The README's start command: Robolectric creates the Application that the manifest names,
 * launches the launcher activity, follows the screens that it opens, and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // At most four hops, so screens that keep opening one another cannot loop without end.
        for (int hop = 0; intent != null && hop < 4; hop++) {
            // The target class is loaded by its name, so any activity in the manifest can be
            // built.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView());
            // Taken from the application's shadow, which records starts made by any context.
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An implicit intent, such as going home or opening a browser, names no class to
            // build, so it is printed and the walk ends.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> " + intent);
                break;
            }
        }
    }

    /**
     * Walks the tree depth first. An invisible view hides its whole subtree, and only TextViews
     * with non-empty text are printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
