// Stand-in for the image loader's display options builder under the name the screens call: hands
// on to universal-image-loader's DisplayImageOptions.Builder. The placeholders are colours, 0 for
// none.
package com.b.a.b;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    private static Drawable placeholder(int color) {
        return color == 0 ? null : new ColorDrawable(color);
    }

    /** Shown while a picture loads. */
    public f_2 a(int color) {
        builder.showImageOnLoading(placeholder(color));
        return this;
    }

    /** Shown for an empty address. */
    public f_2 b(int color) {
        builder.showImageForEmptyUri(placeholder(color));
        return this;
    }

    /** Shown when loading fails. */
    public f_2 c(int color) {
        builder.showImageOnFail(placeholder(color));
        return this;
    }

    /** Memory cache. */
    public f_2 a(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    /** Disk cache. */
    public f_2 b(boolean cacheOnDisk) {
        builder.cacheOnDisk(cacheOnDisk);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
