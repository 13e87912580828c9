/*
 * setKeyboardKeys rebuilds the pad from scratch: every third key starts a new 56dp row, and keys
 * share their row's width equally. A tap passes the key's index in the array and its text to the
 * listener set at that moment.
 */
package com.lc.yxtrade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number pad: the keys in rows of three; a tap reports the key's position and text.
 */
public class Keyboard extends LinearLayout {
    private OnClickKeyboardListener listener;

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setKeyboardKeys(String[] keys) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Keys 0, 3, 6 and so on open rows; ten keys give rows of 3, 3, 3 and 1, with the lone
            // key filling its whole row.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                // 56dp converted to pixels: at density 3 each row is 168px tall.
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (56 * getResources().getDisplayMetrics().density)));
            }
            final int position = i;
            final TextView key = new TextView(getContext());
            key.setText(keys[i]);
            key.setTextSize(22);
            key.setGravity(Gravity.CENTER);
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set before or after the keys.
                    if (listener != null) {
                        listener.onKeyClick(position, key.getText().toString());
                    }
                }
            });
            row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
