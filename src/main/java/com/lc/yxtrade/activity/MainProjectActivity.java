/*
 * Lets the user pick one main project from the list that MainProjectPost fetches. The caller
 * passes its callback through StartActivity, which keeps it in a static field. A tapped row's item
 * goes to that callback and the screen closes, and onDestroy clears the field.
 */
package com.lc.yxtrade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.MainProjectPost;
import com.lc.yxtrade.deleadapter.TextRowView;
import com.lc.yxtrade.recycler.item.ClassilyItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Main-project picker: the top-level goods categories; the tapped one goes to the static callback
 * and the picker closes.
 */
public class MainProjectActivity extends BaseActivity {
    /**
     * Static, so only one picker's callback is held at a time; a second StartActivity replaces the
     * first.
     */
    private static CompanyCallBack companyCallBack;

    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        MainProjectActivity.companyCallBack = companyCallBack;
        context.startActivity(new Intent(context, MainProjectActivity.class));
    }

    public interface CompanyCallBack {
        void onAddress(ClassilyItem classilyItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        setTitleName(getString(R.string.zyxm));
        initRecyclerview(findViewById(R.id.store_list));
        new MainProjectPost(new AsyCallBack<List<ClassilyItem>>() {
            @Override
            public void onSuccess(String toast, int type, List<ClassilyItem> list) throws Exception {
                setList(new TextRowView<ClassilyItem>(context, list) {
                    @Override
                    protected CharSequence text(TextView row, ClassilyItem item) {
                        return item.title;
                    }

                    @Override
                    protected void onClick(ClassilyItem item) {
                        // Without a callback, the tap still closes the picker.
                        if (companyCallBack != null) {
                            companyCallBack.onAddress(item);
                        }
                        finish();
                    }
                });
            }
        }).execute();
    }

    @Override
    protected void onDestroy() {
        // Cleared so the static field stops holding the caller once the picker closes.
        companyCallBack = null;
        super.onDestroy();
    }
}
