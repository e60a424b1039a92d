/*
 * Opened by a notification tap, this activity logs the tap, then forwards to
 * NotificationListActivity by one of three routes and finishes itself. It first stretches its
 * window across the top of the screen with no dimming. The route depends on vVVVvvuuVvvu: when
 * VVuuvvvuVuv() returns 3 the list intent is started directly. Otherwise, if vuuVuvvu() is true,
 * DisguiseCalculatorActivity is started instead. If neither holds, the list intent is wrapped in
 * vvVVvuuuVvV and handed to VVVuvVVvVvuu.
 */
package com.valvatec.xspace.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valvatec.xspace.ui.activity.DisguiseCalculatorActivity;

import app.core.VVVuvVVvVvuu;
import app.core.VVvVVuvVVuVVv;
import app.core.vVVVvvuuVvvu;
import app.core.vvVVvuuuVvV;

public class NotificationTransitionActivity extends AppCompatActivity {

    /**
     * Makes the window span the full display width and sit at the top edge; a dimAmount of 0 keeps
     * whatever is behind this short-lived activity from being darkened.
     */
    private void adjustWindowLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = dm.widthPixels;
        params.dimAmount = 0.0f;
        getWindow().setAttributes(params);
    }

    private void routeToNotificationList() {
        Intent intent = new Intent(this, NotificationListActivity.class);
        // Passes the caller's refresh flag through, defaulting to true when the launching intent
        // did not set it, so the list refreshes unless told otherwise.
        intent.putExtra("flag_refresh_page", getIntent().getBooleanExtra("flag_refresh_page", true));
        intent.putExtra("from", "from_private_message");
        boolean nowPattern = vVVVvvuuVvvu.VVuuvvvuVuv() == 3;
        if (nowPattern) {
            startActivity(intent);
        } else {
            if (vVVVvvuuVvvu.vuuVuvvu()) {
                if (NotificationTransitionActivity.class.getName().equals(DisguiseCalculatorActivity.class.getName())) {
                    return;
                }
                // The calculator receives only these extras, not the list intent built above; the
                // two booleans (main false, notification true) are what it gets about where to go
                // next, and the zero transition suppresses the switch animation.
                Intent disguiseIntent = new Intent(this, DisguiseCalculatorActivity.class);
                disguiseIntent.putExtra("is_start_main_activity", false);
                disguiseIntent.putExtra("is_start_notification_activity", true);
                disguiseIntent.putExtra("calculator_from", "from_base");
                startActivity(disguiseIntent);
                overridePendingTransition(0, 0);
            } else {
                // The list intent itself is wrapped together with the package name, and a flag on
                // the wrapper is set to true before VVVuvVVvVvuu receives it.
                vvVVvuuuVvV param = vvVVvuuuVvV.vuVvVuvvvuvuv(intent, "com.valvatec.xspace");
                param.vuuVuvvu = true;
                VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv(this, param);
            }
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tap is logged before layout and routing, so it is recorded whichever route is taken.
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("message_box", "message_box_notification_bar_click", false);
        adjustWindowLayout();
        routeToNotificationList();
        finish();
    }
}
