/*
 * Fetches one store's details by the store_id extra. On success it shows the name and address,
 * places a marker at the store's lat and lng, and centres the map there at zoom 16. The JSON is
 * kept so the button can pass the coordinates and address to an app that handles geo: links. The
 * MapView follows the activity's lifecycle by hand: it is created in layout init with the saved
 * state, then resumed, paused, saved and destroyed along with the activity.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.JsonPost;
import com.lc.yxtrade.conn.JsonPost.StoreInfoPost;

import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * A store on the map (extra "store_id"): its name, address and a marker from store/info; the
 * button opens navigation to it.
 */
public class StoreAMapActivity extends BaseActivity {
    MapView mapView;
    TextView shopNameTv;
    TextView addressTv;
    TextView mapBtn;

    /**
     * Null until store/info succeeds, so the navigation button does nothing before then.
     */
    private JSONObject store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_store_amap);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.store_map));
        // The MapView gets onCreate with the saved bundle before its map is used, which here is
        // before the request that adds the marker.
        mapView.onCreate(savedInstanceState);
        StoreInfoPost post = new StoreInfoPost(new JsonPost.CallBack() {
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                store = o;
                shopNameTv.setText(o.optString("store_name"));
                addressTv.setText(o.optString("address"));
                // optDouble returns NaN for a missing key, so a store without coordinates gives a
                // NaN position.
                LatLng latLng = new LatLng(o.optDouble("lat"), o.optDouble("lng"));
                mapView.getMap().addMarker(new MarkerOptions().position(latLng).title(o.optString("store_name")));
                mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        });
        post.store_id = getIntent().getStringExtra("store_id");
        post.execute(context);
    }

    void onViewClicked(View view) {
        if (store != null) {
            // Builds geo:lat,lng?q=address, for example geo:31.2,121.5?q=..., with the address
            // percent-encoded so spaces and non-ASCII text survive in the URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + store.optString("lat") + "," + store.optString("lng")
                    + "?q=" + Uri.encode(store.optString("address")))));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, the reverse of the order it was created in.
        mapView.onDestroy();
        super.onDestroy();
    }
}
