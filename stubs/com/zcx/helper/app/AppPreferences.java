// Stand-in for the zcx helper library's AppPreferences (the real SDK is not served): a
// SharedPreferences store named by the constructor, plus keyed search histories.
package com.zcx.helper.app;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(String name) {
        preferences = AppApplication.INSTANCE.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /** A null set removes the key. */
    public void putStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
    }

    /** Moves text (as given) to the front of the history under key, without duplicates, keeping at most max entries. */
    public void putHistory(String text, String key, int max) {
        List<String> history = getHistory(key);
        history.remove(text);
        history.add(0, text);
        while (history.size() > max) {
            history.remove(history.size() - 1);
        }
        putString(key, new JSONArray(history).toString());
    }

    /** The history under key, newest first; empty when there is none. */
    public List<String> getHistory(String key) {
        List<String> history = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                history.add(array.getString(i));
            }
        } catch (JSONException e) {
            history.clear();
        }
        return history;
    }

    /** The history under the default key "history". */
    public List<String> getHistory() {
        return getHistory("history");
    }

    public void clearHistory(String key) {
        preferences.edit().remove(key).apply();
    }
}
