// Stand-in for the zcx helper library's GlideLoader (the real SDK is not served): loads an image URL
// into an ImageView with Glide 3.7, with a placeholder and an error image.
package com.zcx.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {
    private static final GlideLoader INSTANCE = new GlideLoader();

    private int placeholder;
    private int error;

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    /** The default placeholder and error images for get(Context, String, ImageView). */
    public void init(int placeholder, int error) {
        this.placeholder = placeholder;
        this.error = error;
    }

    public void get(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /** Loads with res as both placeholder and error image. */
    public void get(Context context, String url, ImageView imageView, int res) {
        Glide.with(context).load(url).placeholder(res).error(res).into(imageView);
    }
}
