// Stand-in for RongCloud IMKit/IMLib (not served): base of message contents; encode() gives the bytes a registered class is rebuilt from.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    public abstract byte[] encode();

    @Override
    public int describeContents() {
        return 0;
    }
}
