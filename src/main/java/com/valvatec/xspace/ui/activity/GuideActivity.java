/*
 * Shows a guide screen with a toolbar title and a back button that closes it, with no presenter
 * and no launch extras.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;

import app.core.vvuvuVuVVvvuv;

public class GuideActivity extends BaseActivity
        implements
        View.OnClickListener {

    public ImageButton navButton;
    public TextView titleText;

    public static void start(final Activity activity) {

        final Intent intent = new Intent(activity, GuideActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_guide;
    }

    @Override
    public vvuvuVuVVvvuv createPresenter() {

        // This screen has no presenter.
        return null;
    }

    @Override
    public void initView() {

        this.navButton = findViewById(R.id.toolbar_nav_button);
        this.titleText = findViewById(R.id.toolbar_title);
        this.titleText.setText(getResources().getString(R.string.txt_setting_guide_app));
        this.navButton.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {

        // Only the toolbar button is handled here, and it closes the screen.
        if (view.getId() == R.id.toolbar_nav_button) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }
}
