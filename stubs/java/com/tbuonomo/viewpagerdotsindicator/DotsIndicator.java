// Stand-in for com.tbuonomo:dotsindicator's DotsIndicator (5.1.0's POM imports a BOM the registry
// does not serve): a row of dots, one per page of the attached ViewPager2, the current one marked.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Draws one oval dot per ViewPager2 page; attachTo hooks adapter and page-change events to
 * refresh, which grows or trims the dots to the item count and marks the current page.
 */
public class DotsIndicator extends LinearLayout {
    private static final int SELECTED = Color.parseColor("#5C6BC0");
    private static final int UNSELECTED = Color.parseColor("#C5CAE9");

    private ViewPager2 pager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, dot colour, size and spacing XML attributes are ignored here; they stay
     * fixed.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Follows the pager: one dot per page, refreshed when pages change or another is selected. */
    public void attachTo(ViewPager2 viewPager2) {
        pager = viewPager2;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refresh();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    refresh();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    refresh();
                }
            });
        }
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        RecyclerView.Adapter<?> adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (getChildCount() < count) {
            View dot = new View(getContext());
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            final int page = getChildCount();
            dot.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(dot, params);
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        int current = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? SELECTED : UNSELECTED);
            getChildAt(i).setBackground(shape);
            getChildAt(i).setSelected(i == current);
        }
    }
}
