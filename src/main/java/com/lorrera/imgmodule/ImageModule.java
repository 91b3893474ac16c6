package com.lorrera.imgmodule;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The SDK's image loader entry point (Glide, which the SDK ships relocated here). */
public final class ImageModule {
    private ImageModule() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
