// Stand-in for the image loader's task order under the name the screens use: hands on to
// universal-image-loader's QueueProcessingType.
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum h {
    LIFO(QueueProcessingType.LIFO);

    public final QueueProcessingType type;

    h(QueueProcessingType type) {
        this.type = type;
    }
}
