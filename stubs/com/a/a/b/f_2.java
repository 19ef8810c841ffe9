// Stand-in for the image loader: hands on to universal-image-loader's ImageLoader.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() {
        return INSTANCE;
    }

    public void a(h configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    public void a(String uri, ImageView imageView) {
        ImageLoader.getInstance().displayImage(uri, imageView);
    }

    public void a(String uri, ImageView imageView, d_2 options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options.options);
    }
}
