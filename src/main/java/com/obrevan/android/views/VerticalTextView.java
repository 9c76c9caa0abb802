/*
 * Draws its text turned a quarter turn. The view swaps its measured width and height, keeps the
 * swapped sizes for drawing, then rotates the canvas and centres the glyphs across the narrow
 * side.
 */
package com.obrevan.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
    private int _width;
    private int _height;
    private final Rect _bounds = new Rect();

    public VerticalTextView(final Context context) {
        super(context);
    }

    public VerticalTextView(final Context context, final AttributeSet attrs){
        super(context, attrs);
    }
    public VerticalTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    // The text is drawn rotated, so the measured width and height are swapped.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        _height = getMeasuredWidth();
        _width = getMeasuredHeight();
        setMeasuredDimension(_width, _height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        // Rotate so the text reads from bottom to top.
        canvas.translate(_width, _height);
        canvas.rotate(-90);

        final TextPaint textPaint = getPaint();
        // Paints with the default colour of the text colour list.
        textPaint.setColor(getTextColors().getDefaultColor());
        final String text = text();
        textPaint.getTextBounds(text, 0, text.length(), _bounds);

        // After translate and rotate, local x runs upward from the bottom edge, starting at the
        // left compound padding. Local y maps to screen x = _width + y. With _width 40 and a text
        // height of 20, y is (20 - 40) / 2 = -10, so the baseline falls at screen x 30 and the
        // glyphs span 10 to 30, centred in the width of 40.
        canvas.drawText(text, getCompoundPaddingLeft(), ( _bounds.height() - _width) / 2, textPaint);

        // Restoring the canvas undoes the translate and rotate before any later drawing.
        canvas.restore();
    }
    private String text() {
        return super.getText().toString();
    }
}
