/*
 * Each setter reads the saved theme colour afresh through mainColor, falling back to #E8383D when
 * none is saved. It applies that colour as a text colour, a background or an SRC_IN tint.
 */
package com.lc.yxtrade.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yxtrade.BaseApplication;

/**
 * Paints views with the shop's theme colour saved at start (ColorMatchingGet).
 */
public class ChangeUtils {

    private static int mainColor() {
        String color = BaseApplication.BasePreferences.getMainTextColorString();
        // A saved value that Color.parseColor cannot read, such as "red1", throws
        // IllegalArgumentException.
        return TextUtil.isNull(color) ? Color.parseColor("#E8383D") : Color.parseColor(color);
    }

    public static void setViewColor(View view) {
        // mutate keeps the tint off other views sharing this drawable's state; the view must have
        // a background.
        view.getBackground().mutate().setColorFilter(mainColor(), PorterDuff.Mode.SRC_IN);
    }

    public static void setViewBackground(View view) {
        view.setBackgroundColor(mainColor());
    }

    public static void setTextColor(TextView textView) {
        textView.setTextColor(mainColor());
    }

    public static void setImageColor(ImageView imageView) {
        imageView.setColorFilter(mainColor(), PorterDuff.Mode.SRC_IN);
    }
}
