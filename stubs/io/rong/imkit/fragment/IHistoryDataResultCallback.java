// Stand-in for RongCloud IMKit/IMLib (not served): result of ConversationFragment.getRemoteHistoryMessages.
package io.rong.imkit.fragment;

public interface IHistoryDataResultCallback<T> {
    void onResult(T data);

    void onError();
}
