/*
 * Base class for screens that pairs each activity with a presenter and a lifecycle delegate.
 * onCreate inflates the subclass layout, creates and binds the presenter, and then calls initView.
 * Every later lifecycle callback is forwarded to the delegate after the framework call. On each
 * resume it toggles FLAG_SECURE and may redirect to a disguise or lock screen, recording the
 * outcome in redirected. The shared toolbar helpers expect a layout that contains R.id.toolbar
 * with a title view inside it.
 */
package com.valvatec.xspace.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.activity.DisguiseCalculatorActivity;
import com.valvatec.xspace.ui.activity.FindPasswordActivity;
import com.valvatec.xspace.ui.activity.XspaceLockVerifyActivity;

import java.util.List;

import app.core.VVVuvVVvVvuu;
import app.core.VVvuvuuvVuVvv;
import app.core.VuuvuuvuuuVV;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.vVVuvVvvvvVV;
import app.core.vVuuVvvvVuuVu;
import app.core.vVvuVvVvVuVv;
import app.core.vVvuuvuuvuV;
import app.core.vuvuVVVuvvv;
import app.core.vvuuuuuvVuvuV;
import app.core.vvuvuVuVVvvuv;
import app.core.vvvvuvVuvuVVV;

public abstract class BaseActivity<P extends vvuvuVuVVvvuv> extends AppCompatActivity implements vuvuVVVuvvv {

	public TextView titleView;
	public vVVuvVvvvvVV lifecycleDelegate;
	/**
	 * Set false in onCreate and true in onDestroy, after the delegate has been told. It is read by
	 * isMarkedDestroyed and isAlive.
	 */
	public boolean destroyed            = false;
	public static final String   EXTRA_IS_START_MAIN_ACTIVITY         = "is_start_main_activity";
	public static final String   EXTRA_FROM                           = "from";
	public static final String   EXTRA_IS_START_NOTIFICATION_ACTIVITY = "is_start_notification_activity";
	public static final String   EXTRA_FROM_PRIVATE_MESSAGE           = "from_private_message";


	/**
	 * Presenter
	 */
	public P presenter;

	/**
	 * True when the latest onResume launched a redirect; onPause resets it to false.
	 */
	public boolean redirected = false;
	public boolean paused = false;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
	}

	@LayoutRes
	public abstract int getLayoutId();

	@Override
	@SuppressLint("ResourceType")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Orientation is locked to portrait only on releases before API 26; newer releases leave
		// orientation untouched.
		if (Build.VERSION.SDK_INT < 26) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		this.getWindow().setNavigationBarColor(
				ContextCompat.getColor(this, R.color.colorPrimary));

		// A subclass that returns 0 gets no layout inflated here.
		if (getLayoutId() > 0) {
			setContentView(getLayoutId());
		}
		// The delegate must exist before the presenter is bound and before any lifecycle callback
		// forwards to it.
		this.lifecycleDelegate = vVuuVvvvVuuVu.vVVuuvVuuV();
		this.presenter = createPresenter();
		this.bindPresenters(this.presenter);
		this.lifecycleDelegate.vuVvVuvvvuvuv(this.getIntent());
		this.destroyed = false;
		// initView runs last, so the inflated views and the presenter are already available to it.
		this.initView();
	}

	/**
	 * Presenters are handed to the delegate before the activity itself.
	 */
	private void bindPresenters(vvuvuVuVVvvuv... presenters) {
		this.lifecycleDelegate.vuVvVuvvvuvuv(presenters);
		this.lifecycleDelegate.vuVvVuvvvuvuv(this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.lifecycleDelegate.vvVVvvuVvVuV();
		this.destroyed = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		redirected = false;
		paused = true;
		this.lifecycleDelegate.vVvVvuuV();
	}

	@Override
	public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		this.lifecycleDelegate.vVVVVvVvuVvvV(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		paused = false;
		this.lifecycleDelegate.vuVvVuvvvuvuv();
		// FLAG_SECURE keeps the window out of screenshots and non-secure displays. It is cleared
		// only when this check returns true and is otherwise added on every resume.
		if (vVVVvvuuVvvu.VuVuuvuVvvvv()) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}

		// Runs after the delegate and window-flag updates, so the redirect decision is the last
		// step of resuming.
		redirected = checkDisguiseRedirect();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		this.lifecycleDelegate.vuVvVuvvvuvuv(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		this.lifecycleDelegate.vuuVuvvu();
	}

	@Override
	public void onStop() {
		super.onStop();
		this.lifecycleDelegate.vVVVVvVvuVvvV();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results go to every attached support fragment, whether or not it made the request,
		// before the delegate sees them.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
		this.lifecycleDelegate.vuVvVuvvvuvuv(requestCode, resultCode, data);
	}

	public boolean isAlive() {
		// An activity counts as alive until finish() has been called or onDestroy has set the
		// destroyed flag.
		return !isFinishing() && !isMarkedDestroyed();
	}

	public void finishActivity() {
		finish();
	}

	public void initToolbar(String title) {
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.setting_back_icon);
		titleView = toolbar.findViewById(R.id.toolbar_title);
		titleView.setText(title);
		// When that value equals "ar" in any letter case, the title is aligned to the right.
		if (vvuuuuuvVuvuV.vvVVvvuVvVuV.equalsIgnoreCase("ar")) {
			titleView.setGravity(Gravity.RIGHT);
		}
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		// Navigation taps behave like the back key.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Same setup as initToolbar, but with a caller-chosen navigation icon and a title view that
	 * may be absent. titleView is left unassigned.
	 */
	public void initToolbarWithIcon(String title, @vVvuVvVvVuVv int iconResId) {
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(iconResId);
		TextView titleText = toolbar.findViewById(R.id.toolbar_title);
		if (titleText != null) {
			titleText.setText(title);
			if (vvuuuuuvVuvuV.vvVVvvuVvVuV.equalsIgnoreCase("ar")) {
				titleText.setGravity(Gravity.RIGHT);
			}
		}
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	public void setSubtitle(String subtitle) {
		Toolbar toolbar = findViewById(R.id.toolbar);
		TextView subtitleView = toolbar.findViewById(R.id.tv_subtitle);
		// Null or empty text hides the subtitle. Non-empty text is only set, so the view's
		// visibility stays whatever it was.
		if (TextUtils.isEmpty(subtitle)) {
			subtitleView.setText(subtitle);
			subtitleView.setVisibility(View.GONE);
		} else {
			subtitleView.setText(subtitle);
		}
	}

	public boolean isMarkedDestroyed() {
		return this.destroyed;
	}

	public abstract P createPresenter();

	public abstract void initView();

	@Override
	public Context getContext() {
		return this;
	}

	public boolean hasRequiredPermissions() {
		// On Android 11 and later one check decides. Earlier releases copy the list into a String
		// array and pass it to a different check.
		if (VuuvuuvuuuVV.isAtLeastAndroid11()) {
			return vvvvuvVuvuVVV.vuVvVuvvvuvuv();
		} else {
			final List<?> paths = vVvuuvuuvuV.VVuVVuuvVuuV;
			final String[] array = paths.toArray(new String[paths.size()]);
			return vVvuuvuuvuV.vuVvVuvvvuvuv(array);
		}
	}

	/**
	 * Subclasses return false to stay on screen without the resume-time redirect.
	 */
	public boolean isRedirectEnabled() {
		return true;
	}

	/**
	 * Returns true only when it launched a redirect. It returns false early when redirect is
	 * disabled, when the first check is false, when that value equals 3, or when this screen is
	 * FindPasswordActivity. The current screen being the redirect target also returns false, so a
	 * target never redirects to itself.
	 */
	public boolean checkDisguiseRedirect() {
		if (!isRedirectEnabled()) {
			return false;
		}
		if (!VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV()) {
			return false;
		}
		if (vVVVvvuuVvvu.VVuuvvvuVuv() == 3) {
			return false;
		}
		if (getClass().getName().equals(FindPasswordActivity.class.getName())) {
			return false;
		}
		if (vVVVvvuuVvvu.vuuVuvvu()) {
			if (getClass().getName().equals(DisguiseCalculatorActivity.class.getName())) {
				return false;
			}
			// SINGLE_TOP reuses a calculator instance already on top, and
			// overridePendingTransition(0, 0) removes the switch animation.
			Intent intent = new Intent(vVVuVVvuv.vVVVVvVvuVvvV(), DisguiseCalculatorActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(EXTRA_IS_START_MAIN_ACTIVITY, false);
			intent.putExtra("calculator_from", "from_base");
			startActivity(intent);
			overridePendingTransition(0, 0);
		} else {
			if (getClass().getName().equals(XspaceLockVerifyActivity.class.getName())) {
				return false;
			}
			// Otherwise the redirect goes through this call, given the activity and the package
			// name string, unless this screen is already XspaceLockVerifyActivity.
			VVVuvVVvVvuu.vuVvVuvvvuvuv(this, "com.valvatec.xspace");
		}
		return true;
	}
}
