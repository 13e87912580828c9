/*
 * Shows one courier company by name in a single-row section; a tap passes it to
 * LogisticsCompanyActivity's static callback, if one is set, then finishes the activity.
 */
package com.lc.yxtrade.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.lc.yxtrade.activity.LogisticsCompanyActivity;
import com.lc.yxtrade.recycler.item.Company;

import java.util.Collections;

/** A courier company; a tap hands it to the picker's caller and closes the picker. */
public class LogisticsCompanyAdapter extends TextRowView<Company> {

    public LogisticsCompanyAdapter(Context context, Company company) {
        super(context, Collections.singletonList(company));
    }

    @Override
    protected CharSequence text(TextView row, Company item) {
        return item.name;
    }

    @Override
    protected void onClick(Company item) {
        // The null check lets a tap still close the screen when no receiver is set; context must
        // be an Activity for the cast that follows.
        if (LogisticsCompanyActivity.companyCallBack != null) {
            LogisticsCompanyActivity.companyCallBack.onAddress(item);
        }
        ((Activity) context).finish();
    }
}
