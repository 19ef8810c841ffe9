// Stand-in for the image loader's display options builder: hands on to DisplayImageOptions.Builder.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public e_2 b(int imageRes) {
        builder.showImageOnLoading(imageRes);
        return this;
    }

    public e_2 c(int imageRes) {
        builder.showImageForEmptyUri(imageRes);
        return this;
    }

    public e_2 d(int imageRes) {
        builder.showImageOnFail(imageRes);
        return this;
    }

    public e_2 b(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    public e_2 c(boolean cacheOnDisk) {
        builder.cacheOnDisk(cacheOnDisk);
        return this;
    }

    public e_2 e(boolean considerExif) {
        builder.considerExifParams(considerExif);
        return this;
    }

    public e_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public d_2 d() {
        return new d_2(builder.build());
    }
}
