package com.lc.yxtrade.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/** A parcel's tracking; status 200 when there is one. */
public class LogisticsDetailInfo {
    public int status;
    public String company, number;
    public List<Item> list = new ArrayList<>();
}
