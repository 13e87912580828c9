// Stand-in for RongCloud IMKit/IMLib (not served): the chat screen's input bar, handed to plugins' onClick.
package io.rong.imkit;

import android.content.Context;
import android.widget.LinearLayout;

public class RongExtension extends LinearLayout {
    public RongExtension(Context context) {
        super(context);
    }
}
