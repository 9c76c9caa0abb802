package com.obrevan.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows its children turned a quarter turn counter-clockwise, like VerticalTextView's text: each
 * child is measured with width and height swapped, centred, and rotated about its centre, so a
 * landscape video fills a portrait screen. Touches follow the rotation.
 */
public class RotateLayout extends ViewGroup {
    private static final float ANGLE = -90f;

    public RotateLayout(Context context) {
        super(context);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            // The specs are swapped because after the -90° turn the child's width runs up the
            // screen, so its width is bounded by this layout's height.
            measureChild(child, heightMeasureSpec, widthMeasureSpec);
            // This layout's width comes from the child's height, and its height from the child's
            // width.
            width = Math.max(width, child.getMeasuredHeight());
            height = Math.max(height, child.getMeasuredWidth());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The child is centred by its unrotated size, and rotating about its centre keeps that
            // centre. Parent 400x800 with child 800x400 gives left -200, top 200, and after the
            // turn the child covers 0..400 x 0..800.
            int left = (r - l - w) / 2, top = (b - t - h) / 2;
            child.layout(left, top, left + w, top + h);
            child.setPivotX(w / 2f);
            child.setPivotY(h / 2f);
            // setRotation turns only the drawing and touch mapping; the layout bounds stay
            // unrotated.
            child.setRotation(ANGLE);
        }
    }
}
