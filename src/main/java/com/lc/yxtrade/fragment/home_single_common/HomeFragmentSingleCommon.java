/*
 * A SimpleHomeFragment that inflates fragment_home_single, the same layout HomeClothingFragment
 * returns, so the two differ only in class.
 */
package com.lc.yxtrade.fragment.home_single_common;

import com.lc.yxtrade.R;
import com.lc.yxtrade.fragment.SimpleHomeFragment;

/**
 * The single-store home for general goods.
 */
public class HomeFragmentSingleCommon extends SimpleHomeFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_single;
    }
}
