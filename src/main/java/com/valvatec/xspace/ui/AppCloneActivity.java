/*
 * Hosts the clone-app list screen: a toolbar, a search button, a search bar and a fragment
 * container whose root fragment is VVvVVVvvuV. The search button opens CloneSearchFragment only
 * when the root list is on top, and the nav button finishes the activity. showSidebar and
 * hideSidebar slide the list layout in or out while animating the search bar's width the opposite
 * way; both share one AnimatorSet so only the latest transition runs. On each resume the window's
 * screenshot protection is set from vVVVvvuuVvvu, and checkAndRedirect may send the user to the
 * calculator screen or to VVVuvVVvVvuu.
 */
package com.valvatec.xspace.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.activity.DisguiseCalculatorActivity;
import com.valvatec.xspace.ui.activity.XspaceLockVerifyActivity;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.core.VVVuvVVvVvuu;
import app.core.VVvVVVvvuV;
import app.core.VVvVVuvVVuVVv;
import app.core.VVvuvuuvVuVvv;
import app.core.CloneSearchFragment;
import app.core.vVVVvvuuVvvu;
import app.core.vVVvVvvVuVVv;
import app.core.vvuuuuuvVuvuV;

public class AppCloneActivity extends SupportActivity implements View.OnClickListener, vVVvVvvVuVVv {
    /**
     * Shared by both sidebar methods; each run cancels it and replaces it, so an interrupted slide
     * stops where it is and the next one starts from the list's current translationX.
     */
    public AnimatorSet animatorSet = new AnimatorSet();
    public LinearLayout cloneListLayout;
    public RelativeLayout.LayoutParams listLayoutParams;
    public ImageView navButton;
    public ImageView searchButton;
    public CustomeSearchView searchBar;
    public LinearLayout toolbarLayout;
    public ObjectAnimator translationAnimator;
    public ValueAnimator widthAnimator;

    /**
     * Returns true only when it started another screen. Nothing happens unless the VVvuvuuvVuVvv
     * flag is set; then mode 3 stays here, vuuVuvvu() true opens the calculator, and any other
     * case hands this activity and the package name to VVVuvVVvVvuu.
     */
    private boolean checkAndRedirect() {
        if (VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV()) {
            if (vVVVvvuuVvvu.VVuuvvvuVuv() == 3) {
                return false;
            }
            if (vVVVvvuuVvvu.vuuVuvvu()) {
                if (AppCloneActivity.class.getName().equals(DisguiseCalculatorActivity.class.getName())) {
                    return false;
                }
                Intent target = new Intent(this, DisguiseCalculatorActivity.class);
                // 536870912 is FLAG_ACTIVITY_SINGLE_TOP and 268435456 is FLAG_ACTIVITY_NEW_TASK,
                // so an existing calculator at the top of its task is reused rather than stacked.
                target.addFlags(536870912);
                target.addFlags(268435456);
                target.putExtra("is_start_main_activity", false);
                target.putExtra("calculator_from", "from_base");
                startActivity(target);
                overridePendingTransition(0, 0);
                return true;
            }
            if (AppCloneActivity.class.getName().equals(XspaceLockVerifyActivity.class.getName())) {
                return false;
            }
            VVVuvVVvVvuu.vuVvVuvvvuvuv(this, "com.valvatec.xspace");
            return true;
        }
        return false;
    }

    /**
     * Opens this screen with the app's custom enter/exit animations instead of the default
     * transition.
     */
    public static void startSelf(Activity activity) {
        Intent intent = new Intent(activity, AppCloneActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override // me.yokeyword.fragmentation.SupportActivity
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Implements the interface callback from vVVvVvvVuVVv; it only re-shows the toolbar and does
     * not touch the list or search bar.
     */
    @Override
    public void showCloneList() {
        this.toolbarLayout.setVisibility(View.VISIBLE);
    }

    public void showSidebar() {
        float transbar = this.cloneListLayout.getTranslationX();
        this.searchButton.setVisibility(View.VISIBLE);
        // Slides the list back to its resting position while the search bar shrinks to zero width;
        // e.g. a 720 px list at translationX -720 returns to 0 as the bar narrows from 720 to 0
        // over 500 ms.
        this.translationAnimator = ObjectAnimator.ofFloat(this.cloneListLayout, "translationX", transbar, 0.0f);
        this.widthAnimator = ValueAnimator.ofInt(this.cloneListLayout.getWidth(), 0);
        this.widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { // from class: com.valvatec.xspace.ui.AppCloneActivity.1
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentWidth = (Integer) valueAnimator.getAnimatedValue();
                System.out.println(currentWidth);
                // Each frame re-reads the bar's layout params, writes the animated width and
                // requests layout, because changing the width field alone would not resize the
                // view.
                AppCloneActivity.this.listLayoutParams = (RelativeLayout.LayoutParams) getSearchBar(AppCloneActivity.this).getLayoutParams();
                AppCloneActivity.this.listLayoutParams.width = currentWidth;
                getSearchBar(AppCloneActivity.this).setLayoutParams(AppCloneActivity.this.listLayoutParams);
                getSearchBar(AppCloneActivity.this).requestLayout();
            }
        });
        this.animatorSet.cancel();
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(this.translationAnimator, this.widthAnimator);
        this.animatorSet.setDuration(500L);
        this.animatorSet.start();
    }

    public static CustomeSearchView getSearchBar(AppCloneActivity activity) {
        return activity.searchBar;
    }

    public void hideSidebar() {
        float transbar = this.cloneListLayout.getTranslationX();
        this.searchButton.setVisibility(View.GONE);
        // Right-to-left layout slides the list out to the other side
        if (vvuuuuuvVuvuV.vvVVvvuVvVuV.equalsIgnoreCase("ar")) {
            // Example with a 720 px list: in Arabic it moves to +720 (off the right edge),
            // otherwise to -720 (off the left edge), starting from wherever it currently is.
            this.translationAnimator = ObjectAnimator.ofFloat(this.cloneListLayout, "translationX", transbar, this.cloneListLayout.getWidth());
        } else {
            this.translationAnimator = ObjectAnimator.ofFloat(this.cloneListLayout, "translationX", transbar, -this.cloneListLayout.getWidth());
        }
        // The reverse of showSidebar: the search bar grows from 0 to the list's width while the
        // list slides away, so the bar takes the space the list leaves.
        this.widthAnimator = ValueAnimator.ofInt(0, this.cloneListLayout.getWidth());
        this.widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { // from class: com.valvatec.xspace.ui.AppCloneActivity.2
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentWidth = (Integer) valueAnimator.getAnimatedValue();
                System.out.println(currentWidth);
                AppCloneActivity.this.listLayoutParams = (RelativeLayout.LayoutParams) getSearchBar(AppCloneActivity.this).getLayoutParams();
                AppCloneActivity.this.listLayoutParams.width = currentWidth;
                getSearchBar(AppCloneActivity.this).setLayoutParams(AppCloneActivity.this.listLayoutParams);
                getSearchBar(AppCloneActivity.this).requestLayout();
            }
        });
        this.animatorSet.cancel();
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(this.translationAnimator, this.widthAnimator);
        this.animatorSet.setDuration(500L);
        this.animatorSet.start();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                try {
                    // Search opens only while the root list fragment is on top, so tapping it
                    // again while the search fragment is showing does nothing; any exception is
                    // printed and swallowed so a tap never crashes the screen.
                    me.yokeyword.fragmentation.ISupportFragment iSupportFragment = getTopFragment();
                    if (!(iSupportFragment instanceof VVvVVVvvuV)) {
                        return;
                    }
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("clone_page", "search_button_click", false);
                    start(CloneSearchFragment.newInstance(), 1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.toolbar_nav_button:
                finish();
                return;
            default:
                return;
        }
    }

    @Override // me.yokeyword.fragmentation.SupportActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clone_app);
        this.toolbarLayout = (LinearLayout) findViewById(R.id.toolbar_clone);
        this.searchButton = (ImageView) findViewById(R.id.search);
        this.cloneListLayout = (LinearLayout) findViewById(R.id.clone_ll);
        this.searchBar = (CustomeSearchView) findViewById(R.id.search_bar1);
        this.navButton = (ImageView) findViewById(R.id.toolbar_nav_button);
        this.navButton.setOnClickListener(this);
        this.searchButton.setOnClickListener(this);
        // After recreation the fragment manager restores the existing root, so it is loaded only
        // when none is found; this avoids stacking a second list.
        if (findFragment(VVvVVVvvuV.class) == null) {
            loadRootFragment(R.id.fl_container, VVvVVVvvuV.vuvVuuuvuuv());
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // When VuVuuvuVvvvv() returns true the FLAG_SECURE bit (8192) is cleared; otherwise it is
        // added, which blocks screenshots and hides the content in the recent-apps preview.
        boolean secured = !vVVVvvuuVvvu.VuVuuvuVvvvv();
        if (!secured) {
            getWindow().clearFlags(8192);
        } else {
            getWindow().addFlags(8192);
        }
        // Runs on every resume, so coming back from the background checks again whether to leave
        // this screen; the return value is not used here.
        checkAndRedirect();
    }
}
