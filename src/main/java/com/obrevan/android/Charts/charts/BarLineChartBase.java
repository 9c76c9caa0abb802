/*
 * Lays out and paints the frame shared by bar and scatter charts every time the view draws. onDraw
 * takes the data's min and max, lets the subclass adjust them in getDataRange, and sets each axis
 * range. It then shrinks the padded view bounds by the x label height and the widest y labels to
 * get the content rect, which the axes, the grid and drawData all use. toPixel depends on
 * calculate, so the ranges must be set before any label or data is drawn.
 */
package com.obrevan.android.Charts.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obrevan.android.Charts.components.AxisBase;
import com.obrevan.android.Charts.components.Description;
import com.obrevan.android.Charts.components.XAxis;
import com.obrevan.android.Charts.components.YAxis;
import com.obrevan.android.Charts.data.ChartData;

/**
 * A chart with an x axis below and a y axis on each side. It sizes the axes to the data (or to the ranges the
 * caller sets), draws the grid background, grid lines, axis lines and labels, and leaves the data to the subclass.
 */
public abstract class BarLineChartBase<D extends ChartData<?>> extends View {

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared with subclasses for bars and pins; it also fills the grid background, so every user
     * sets its colour before drawing.
     */
    protected final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected D data;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    /**
     * With 100, value texts show for up to 99 entries in total.
     */
    private int maxVisibleValueCount = 100;
    // Every caller switches touch off, so no gestures are handled; these only keep the settings.
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float maxHighlightDistance;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        // The 1dp stroke is converted to pixels through the screen density.
        linePaint.setStrokeWidth(dp(1));
        dataPaint.setStyle(Paint.Style.FILL);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setGridBackgroundColor(int gridBackgroundColor) {
        this.gridBackgroundColor = gridBackgroundColor;
    }

    /** Value texts are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    protected boolean isDrawingValues() {
        // Needs data to be set; drawData is reached only after onDraw has checked for data.
        return data.getEntryCount() < maxVisibleValueCount;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setMaxHighlightDistance(float distanceDp) {
        maxHighlightDistance = distanceDp;
    }

    public void setData(D data) {
        // Only invalidates; the axis ranges are recomputed on the next draw.
        this.data = data;
        invalidate();
    }

    /** The ranges the axes start from, {xMin, xMax, yMin, yMax}; by default the data's own. */
    protected float[] getDataRange(float[] minMax) {
        return minMax;
    }

    /** Draws the data sets inside content, the area between the axes. */
    protected abstract void drawData(Canvas canvas, RectF content);

    protected float dp(float value) {
        // Example: at density 2, dp(8) returns 16 pixels.
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] range = data == null ? null : data.getMinMax();
        // With no data or no entries nothing is drawn, not even the axes.
        if (range == null) return;
        range = getDataRange(range);
        // The right axis gets the same y range as the left, so both show the same scale.
        xAxis.calculate(range[0], range[1]);
        axisLeft.calculate(range[2], range[3]);
        axisRight.calculate(range[2], range[3]);

        float pad = dp(8);
        // Starts from the view area inside the padding, with an extra 8dp margin on every side.
        RectF content = new RectF(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        // Reserves one line of x-label text below the plot; textPaint(xAxis) is called first so
        // the spacing matches the x axis's text size.
        if (xAxis.isDrawLabelsEnabled()) content.bottom -= textPaint(xAxis).getFontSpacing();
        // Each side gives up the width of its widest y label plus 4dp, or nothing when that axis
        // draws no labels.
        content.left += labelsWidth(axisLeft);
        content.right -= labelsWidth(axisRight);
        if (drawGridBackground) {
            dataPaint.setColor(gridBackgroundColor);
            canvas.drawRect(content, dataPaint);
        }

        if (xAxis.isEnabled()) {
            for (float v : xAxis.getLabelValues()) {
                float x = xAxis.toPixel(v, content.left, content.right);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, content.top, x, content.bottom, linePaint);
                if (xAxis.isDrawLabelsEnabled()) {
                    textPaint(xAxis).setTextAlign(Paint.Align.CENTER);
                    // ascent is negative, so subtracting it puts the top of the text just under
                    // the axis line, 2dp below it.
                    canvas.drawText(xAxis.getFormattedLabel(v), x, content.bottom - textPaint.ascent() + dp(2), textPaint);
                }
            }
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
        // Left labels are right-aligned 4dp left of the content edge; right labels are
        // left-aligned 4dp to the right of it.
        drawYAxis(canvas, axisLeft, content, content.left, Paint.Align.RIGHT, -dp(4));
        drawYAxis(canvas, axisRight, content, content.right, Paint.Align.LEFT, dp(4));
        // Data is drawn last, so bars and pins cover the grid lines.
        drawData(canvas, content);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content, float x, Paint.Align align, float offset) {
        if (!axis.isEnabled()) return;
        for (float v : axis.getLabelValues()) {
            float y = axis.toPixel(v, content.bottom, content.top);
            // The grid line test is per value, so a YAxis can leave out the line at 0.
            if (axis.isDrawGridLineAt(v)) canvas.drawLine(content.left, y, content.right, y, linePaint);
            if (axis.isDrawLabelsEnabled()) {
                textPaint(axis).setTextAlign(align);
                // Half the ascent roughly centres the text vertically on the grid value.
                canvas.drawText(axis.getFormattedLabel(v), x + offset, y - textPaint.ascent() / 2, textPaint);
            }
        }
        // The axis line is drawn even when labels and grid lines are off, as long as the axis is
        // enabled.
        canvas.drawLine(x, content.top, x, content.bottom, linePaint);
    }

    private float labelsWidth(YAxis axis) {
        if (!axis.isDrawLabelsEnabled()) return 0;
        float width = 0;
        for (float v : axis.getLabelValues()) width = Math.max(width, textPaint(axis).measureText(axis.getFormattedLabel(v)));
        // The 4dp matches the offset that drawYAxis leaves between the labels and the content
        // edge.
        return width + dp(4);
    }

    private Paint textPaint(AxisBase axis) {
        // One paint serves every axis, so it is restyled before each measure or draw; otherwise
        // the previous axis's size and colour would carry over.
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTypeface(axis.getTypeface());
        return textPaint;
    }
}
