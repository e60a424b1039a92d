/*
 * Adds a framework FragmentManager reference to BaseActivity, using a raw presenter type.
 */
package com.valvatec.xspace.base;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

public abstract class BaseFragmentActivity extends BaseActivity {

	public FragmentManager fragmentManager;
	public Fragment        currentFragment;

	public abstract int getFragmentLayoutId();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned only after super.onCreate returns, so it is still null while initView runs.
		fragmentManager = this.getFragmentManager();
	}
}
