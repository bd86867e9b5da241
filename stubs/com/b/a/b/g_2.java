// Stand-in for the image loader under the name the screens call: hands on to
// universal-image-loader's ImageLoader.
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {
    private static final g_2 instance = new g_2();

    /** The shared loader. */
    public static g_2 a() {
        return instance;
    }

    /** Sets the loader up; later calls keep the first configuration. */
    public void a(h config) {
        ImageLoader.getInstance().init(config.configuration);
    }

    /** Shows the picture at uri in imageView. */
    public void a(String uri, ImageView imageView, d_2 options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options.options);
    }
}
