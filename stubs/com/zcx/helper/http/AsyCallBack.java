// Stand-in for the zcx helper library's AsyCallBack (the real SDK is not served): the request
// callback; every method is an overridable no-op.
package com.zcx.helper.http;

public class AsyCallBack<T> {
    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
