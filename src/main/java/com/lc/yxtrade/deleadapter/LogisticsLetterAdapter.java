/*
 * Shows one letter heading as a single row on a light grey background.
 */
package com.lc.yxtrade.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lc.yxtrade.recycler.item.Letter;

import java.util.Collections;

/** The letter heading a group of courier companies. */
public class LogisticsLetterAdapter extends TextRowView<Letter> {

    public LogisticsLetterAdapter(Context context, Letter letter) {
        super(context, Collections.singletonList(letter));
    }

    @Override
    protected CharSequence text(TextView row, Letter item) {
        // Set inside text() because that hook is given the row view; the colour is parsed again on
        // every bind.
        row.setBackgroundColor(Color.parseColor("#F5F5F5"));
        return item.letter;
    }
}
