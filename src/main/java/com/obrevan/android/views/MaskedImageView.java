package com.obrevan.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its image through an oval mask fitted to the view, as for profile photos
 * and company logos.
 */
public class MaskedImageView extends AppCompatImageView {
    private final Path mask = new Path();

    public MaskedImageView(Context context) {
        super(context);
    }

    public MaskedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mask.reset();
        // The oval is rebuilt on every size change, so it always spans the current bounds. A
        // square view gives a circle.
        mask.addOval(0, 0, w, h, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore limit the clip to this view's own image drawing.
        canvas.save();
        canvas.clipPath(mask);
        super.onDraw(canvas);
        canvas.restore();
    }
}
