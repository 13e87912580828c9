// Stand-in for the zcx helper library's Guide (the real SDK is not served): a first-run pager of
// inflated layouts; a tap on the last page ends it.
package com.zcx.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Guide extends ViewPager {
    private final List<View> pages = new ArrayList<>();
    private OnEndListener onEndListener;

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Adds one page per layout. */
    public void addLayoutId(int... layoutIds) {
        for (int id : layoutIds) {
            View page = LayoutInflater.from(getContext()).inflate(id, this, false);
            page.setOnClickListener(v -> {
                if (v == pages.get(pages.size() - 1) && onEndListener != null) {
                    onEndListener.onEnd();
                }
            });
            pages.add(page);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public interface OnEndListener {
        void onEnd();
    }
}
