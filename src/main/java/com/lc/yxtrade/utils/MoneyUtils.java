package com.lc.yxtrade.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Price text and count badges.
 */
public class MoneyUtils {

    /**
     * Shows the currency sign and the decimals of "¥12.50" at the given relative size.
     */
    public static CharSequence setMoneyAndSymbol2(String money, float size) {
        SpannableString text = new SpannableString(money);
        text.setSpan(new RelativeSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = money.indexOf('.');
        if (dot > 0) {
            text.setSpan(new RelativeSizeSpan(size), dot, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Shows the badge only when there is something to count.
     */
    public static void setGoodsVisible(ViewGroup badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public static void setmessage(TextView textView, int count) {
        textView.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
