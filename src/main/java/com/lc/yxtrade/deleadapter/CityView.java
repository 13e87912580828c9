package com.lc.yxtrade.deleadapter;

import android.content.Context;
import android.widget.TextView;

import com.lc.yxtrade.recycler.item.ExpressAddressItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/** A column of the region picker; a tap posts the region on the bus. */
public class CityView extends TextRowView<ExpressAddressItem> {

    public CityView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }

    @Override
    protected CharSequence text(TextView row, ExpressAddressItem item) {
        return item.name;
    }

    @Override
    protected void onClick(ExpressAddressItem item) {
        EventBus.getDefault().post(item);
    }
}
