/*
 * Loads the points tasks and indexes them by key: each task's points go into a map and the keys of
 * finished tasks into a set. A nonzero code returns null.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.INTEGRAL_TASK)
public class IntegralTaskPost extends BaseAsyPostForm<IntegralTaskPost.Info> {

    public IntegralTaskPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONArray data = o.getJSONObject("result").getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject task = data.getJSONObject(i);
            // A repeated key overwrites the earlier points, with keys compared as strings.
            info.integral.put(task.optString("key"), task.optString("integral"));
            // Only state 1 counts as done, and a missing state reads as 0; so {key: "sign",
            // integral: "5"} maps sign to "5" but does not mark it done.
            if (task.optInt("state") == 1) {
                info.done.add(task.optString("key"));
            }
        }
        return info;
    }

    /** The points of each task by its key, and the keys of the tasks done. */
    public static class Info {
        public Map<String, String> integral = new HashMap<>();
        public Set<String> done = new HashSet<>();
    }
}
