package com.lc.yxtrade.fragment.home_multiple_old;

import com.lc.yxtrade.R;
import com.lc.yxtrade.fragment.SimpleHomeFragment;

/**
 * The old multi-store home: city picker and shop text.
 */
public class NewHomeFragment extends SimpleHomeFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_new;
    }
}
