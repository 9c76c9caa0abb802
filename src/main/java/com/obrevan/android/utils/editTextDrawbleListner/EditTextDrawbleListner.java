/*
 * Each finger lift is tested against the compound drawables in the order left, right, top, bottom,
 * and only the first match is reported. A corner tap that falls inside both the left and top
 * strips therefore counts as LEFT.
 */
package com.obrevan.android.utils.editTextDrawbleListner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports taps on its compound drawables to a DrawableClickListener.
 */
public class EditTextDrawbleListner extends AppCompatEditText {

    /**
     * Null until setDrawableClickListener runs; while it is null, every touch gets the plain
     * EditText handling.
     */
    private DrawableClickListener clickListener;

    public EditTextDrawbleListner(Context context) {
        super(context);
    }

    public EditTextDrawbleListner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextDrawbleListner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A touch released over a drawable's strip (its size plus padding, from the matching edge)
     * goes to the listener and is consumed; any other touch is handled as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            // getCompoundDrawables returns them as left, top, right, bottom, which is why indexes
            // 0 to 3 are checked in that pattern; unset slots are null.
            Drawable[] drawables = getCompoundDrawables();
            int x = (int) event.getX();
            int y = (int) event.getY();
            DrawablePosition target = null;
            // With left padding 12 and a drawable 24 pixels wide, any x up to 36 hits LEFT.
            if (drawables[0] != null && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
                target = DrawablePosition.LEFT;
            } else if (drawables[2] != null && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
                target = DrawablePosition.RIGHT;
            } else if (drawables[1] != null && y <= getPaddingTop() + drawables[1].getBounds().height()) {
                target = DrawablePosition.TOP;
            } else if (drawables[3] != null && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
                target = DrawablePosition.BOTTOM;
            }
            if (target != null) {
                clickListener.onClick(target);
                return true;
            }
        }
        // Touches outside every strip, and all non-lift events, still reach the EditText, so
        // typing and cursor placement keep working.
        return super.onTouchEvent(event);
    }
}
