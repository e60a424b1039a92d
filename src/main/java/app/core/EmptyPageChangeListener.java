package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Every callback is a no-op.
 */
public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void vVVVVvVvuVvvV(int i) {

    }

    @Override
    public void vuVvVuvvvuvuv(int i) {

    }
}
