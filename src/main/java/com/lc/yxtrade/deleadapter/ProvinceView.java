/*
 * Reuses CityView unchanged, so its rows show region names and a tap posts the region on the
 * EventBus.
 */
package com.lc.yxtrade.deleadapter;

import android.content.Context;

import com.lc.yxtrade.recycler.item.ExpressAddressItem;

import java.util.List;

/** The region picker's area column. */
public class ProvinceView extends CityView {

    /**
     * Passes the list straight to CityView.
     */
    public ProvinceView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }
}
