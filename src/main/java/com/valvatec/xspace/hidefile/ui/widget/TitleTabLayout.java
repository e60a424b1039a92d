/*
 * Builds one centered text tab per title in setTitles and keeps the selected flag on the tab of
 * the pager's current page, both at setup and through a page change listener.
 */
package com.valvatec.xspace.hidefile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of page titles over a ViewPager: tapping a title shows its page, and the title of the
 * page shown is selected.
 */
public class TitleTabLayout extends LinearLayout {
    /**
     * Read only in setTitles, so setTabWidth must come first; zero or less gives tabs equal shares
     * of the row.
     */
    private float tabWidth;

    public TitleTabLayout(Context context) {
        super(context);
    }

    public TitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabWidth(float tabWidth) {
        this.tabWidth = tabWidth;
    }

    public void setTitles(final ViewPager viewPager, String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // With a width, each tab has that fixed size and no weight; without one, width 0 and
            // weight 1 split the row, e.g. three titles each take a third.
            addView(tab, new LayoutParams(tabWidth > 0 ? (int) tabWidth : 0, LayoutParams.MATCH_PARENT, tabWidth > 0 ? 0 : 1));
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
