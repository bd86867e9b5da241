// Stand-in for the image loader's configuration builder under the name the screens call: hands on
// to universal-image-loader's ImageLoaderConfiguration.Builder.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** Thread priority of the loading threads. */
    public j a(int threadPriority) {
        builder.threadPriority(threadPriority);
        return this;
    }

    /** Keeps one size of each picture in the memory cache. */
    public j a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** Names the disk cache's files. */
    public j a(com.b.a.a.a.b.c fileNameGenerator) {
        builder.diskCacheFileNameGenerator(fileNameGenerator);
        return this;
    }

    /** Order in which queued pictures load. */
    public j a(com.b.a.b.a.h order) {
        builder.tasksProcessingOrder(order.type);
        return this;
    }

    public h b() {
        return new h(builder.build());
    }
}
