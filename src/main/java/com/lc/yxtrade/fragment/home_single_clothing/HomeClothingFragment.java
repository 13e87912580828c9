/*
 * A SimpleHomeFragment whose only change is to inflate the single-store layout,
 * fragment_home_single.
 */
package com.lc.yxtrade.fragment.home_single_clothing;

import com.lc.yxtrade.R;
import com.lc.yxtrade.fragment.SimpleHomeFragment;

/**
 * The single-store home for clothing.
 */
public class HomeClothingFragment extends SimpleHomeFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_single;
    }
}
