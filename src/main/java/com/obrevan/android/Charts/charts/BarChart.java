/*
 * Draws bar charts on top of BarLineChartBase. It widens the data range so that whole bars fit,
 * then paints each bar between the zero line and the entry's value scaled by phaseY. animateY
 * drives phaseY from 0 to 1 and invalidates on each frame, and drawData multiplies every bar
 * height by it. A value text is drawn only when both the set and the chart's entry-count limit
 * allow it.
 */
package com.obrevan.android.Charts.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.obrevan.android.Charts.data.BarData;
import com.obrevan.android.Charts.data.BarEntry;
import com.obrevan.android.Charts.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws each entry as a bar from 0 to its value, centred on its x, in its set's colours, with the value above it.
 */
public class BarChart extends BarLineChartBase<BarData> {

    /**
     * Grouped thousands with up to two decimals: 1234.5 prints as "1,234.5" and 3.0 as "3".
     */
    private static final DecimalFormat VALUE_FORMAT = new DecimalFormat("#,##0.##");
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 1, so a chart drawn without animateY shows full-height bars.
     */
    private float phaseY = 1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Grows the bars from 0 to their values over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Whole bars fit across, and the y range starts at 0 with a tenth more above the highest bar for its value. */
    @Override
    protected float[] getDataRange(float[] m) {
        // Example: x from 0 to 4 with width 0.85 and y from 2 to 8 becomes x -0.425..4.425 and y
        // 0..8.6 (8 plus a tenth of 8).
        float half = data.getBarWidth() / 2f;
        float yMin = Math.min(0f, m[2]);
        float yMax = Math.max(0f, m[3]);
        return new float[]{m[0] - half, m[1] + half, yMin, yMax + (yMax - yMin) * 0.1f};
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float half = data.getBarWidth() / 2f;
        // The pixel of value 0 on the left axis; each bar runs from here to its value, so negative
        // values hang below it.
        float zero = getAxisLeft().toPixel(0f, content.bottom, content.top);
        valuePaint.setTextSize(dp(data.getValueTextSize()));
        valuePaint.setTypeface(data.getValueTypeface());
        valuePaint.setColor(Color.DKGRAY);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            List<BarEntry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                float y = getAxisLeft().toPixel(e.getY() * phaseY, content.bottom, content.top);
                float left = getXAxis().toPixel(e.getX() - half, content.left, content.right);
                float right = getXAxis().toPixel(e.getX() + half, content.left, content.right);
                dataPaint.setColor(set.getColor(i));
                // min and max order the edges, so a negative bar, whose value pixel lies below
                // zero, still gives a rect with top above bottom.
                canvas.drawRect(left, Math.min(y, zero), right, Math.max(y, zero), dataPaint);
                if (set.isDrawValuesEnabled() && isDrawingValues()) {
                    // The text is 3dp above the bar's upper edge and shows the real value, not the
                    // animated height.
                    canvas.drawText(VALUE_FORMAT.format(e.getY()), (left + right) / 2, Math.min(y, zero) - dp(3), valuePaint);
                }
            }
        }
    }
}
