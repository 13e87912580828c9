/*
 * Lets the user pick a city from two lists. CityListPost loads the provinces, and a tap on a
 * province fills the city list with that province's cities. A tap on a city saves it as the near
 * city, passes it to the static callback and closes the screen. The screen must be opened through
 * StartActivity, which sets that callback before starting it.
 */
package com.lc.yxtrade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.CityListPost;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Picks a city: provinces on the left, the tapped province's cities on the right. The city is
 * saved as the near city and handed to the caller.
 */
public class CityChooseActivity extends BaseActivity {
    /**
     * Static, so it keeps the last caller's callback across instances; it must be set through
     * StartActivity before a city is tapped.
     */
    private static AddressCallBack addressCallBack;
    private ListView provinceList;
    private ListView cityList;

    public static void StartActivity(Context context, AddressCallBack addressCallBack) {
        CityChooseActivity.addressCallBack = addressCallBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_choose);
        setTitleName(getString(R.string.city_title));
        provinceList = findViewById(R.id.city_province);
        cityList = findViewById(R.id.city_city);
        // The province list gets its adapter and click listener only when the answer arrives, so
        // it stays empty and inert until then.
        new CityListPost(new AsyCallBack<List<CityListPost.Province>>() {
            @Override
            public void onSuccess(String toast, int type, final List<CityListPost.Province> provinces) throws Exception {
                // ArrayAdapter shows each province by its toString.
                provinceList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, provinces));
                provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        cityList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, provinces.get(position).city));
                    }
                });
            }
        }).execute(true);
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city adapter holds the province's city list, so the item at this position is
                // the city name string.
                String city = (String) parent.getItemAtPosition(position);
                BaseApplication.BasePreferences.saveNearCity(city);
                addressCallBack.onAddress(city);
                finish();
            }
        });
    }

    public interface AddressCallBack {
        void onAddress(String address);
    }
}
