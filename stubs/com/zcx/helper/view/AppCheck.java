// Stand-in for the zcx helper library's AppCheck (the real SDK is not served): an image that toggles
// a checked state on click (shown as the selected state) and reports it.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AppCheck extends ImageView {
    private boolean check;
    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            check = !check;
            setSelected(check);
            if (onCheckChangeListener != null) {
                onCheckChangeListener.onCheckChange(this, check);
            }
        });
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(View view, boolean check);
    }
}
