// Stand-in for the sticker view library (served by no registry): a picture with draggable stickers.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends ImageView {
    private final List<Drawable> stickers = new ArrayList<>();
    private Drawable dragged;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a sticker at the middle of the view, at its intrinsic size scaled down to fit. */
    public void addSticker(Drawable drawable) {
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(1f, Math.min((float) getWidth() / w, (float) getHeight() / h));
            w = Math.max(1, Math.round(w * scale));
            h = Math.max(1, Math.round(h * scale));
        }
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        drawable.setBounds(left, top, left + w, top + h);
        stickers.add(drawable);
        invalidate();
    }

    /** Returns the picture and stickers as shown. */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Drawable sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dragged = null;
            for (int i = stickers.size() - 1; i >= 0 && dragged == null; i--) {
                if (stickers.get(i).getBounds().contains((int) event.getX(), (int) event.getY())) {
                    dragged = stickers.get(i);
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE && dragged != null) {
            // Moving a finger only shifts the touched sticker by the distance travelled; this stub
            // has no pinch zoom, rotation or corner icons, unlike the sticker library, whose
            // stickers can also be scaled and rotated.
            Rect bounds = dragged.copyBounds();
            bounds.offset(Math.round(event.getX() - lastX), Math.round(event.getY() - lastY));
            dragged.setBounds(bounds);
            invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean wasDragging = dragged != null;
            dragged = null;
            return wasDragging || super.onTouchEvent(event);
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragged != null || super.onTouchEvent(event);
    }
}
