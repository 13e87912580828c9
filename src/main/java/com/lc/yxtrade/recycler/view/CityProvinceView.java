/*
 * A CityView built from a list of ExpressAddressItem regions; it passes the context and list
 * unchanged to the parent constructor.
 */
package com.lc.yxtrade.recycler.view;

import android.content.Context;

import com.lc.yxtrade.deleadapter.CityView;
import com.lc.yxtrade.recycler.item.ExpressAddressItem;

import java.util.List;

/** The region picker's province column. */
public class CityProvinceView extends CityView {

    public CityProvinceView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }
}
