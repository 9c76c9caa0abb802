/*
 * Plots each entry as a map pin whose tip sits on the point. drawData tests each entry against the
 * x axis and left axis ranges that onDraw has just calculated, so a caller's axis minimum or
 * maximum clips points. drawPin builds its geometry from the set's shape size and paints through
 * the shared dataPaint, changing its colour for each part.
 */
package com.obrevan.android.Charts.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.obrevan.android.Charts.components.AxisBase;
import com.obrevan.android.Charts.data.Entry;
import com.obrevan.android.Charts.data.ScatterData;
import com.obrevan.android.Charts.interfaces.datasets.IScatterDataSet;

import java.util.List;

/**
 * Marks each entry with its set's shape in its set's colour. Entries outside the axis ranges are not drawn.
 */
public class ScatterChart extends BarLineChartBase<ScatterData> {

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        for (IScatterDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                // The test runs before the pixel mapping, so a clipped point is never placed
                // outside the content rect.
                if (!inRange(getXAxis(), e.getX()) || !inRange(getAxisLeft(), e.getY())) continue;
                drawPin(canvas, getXAxis().toPixel(e.getX(), content.left, content.right),
                        getAxisLeft().toPixel(e.getY(), content.bottom, content.top), set.getScatterShapeSize(), set.getColor(i));
            }
        }
    }

    private static boolean inRange(AxisBase axis, float value) {
        // Bounds are inclusive: a point exactly on the axis minimum or maximum is still drawn.
        return value >= axis.getAxisMinimum() && value <= axis.getAxisMaximum();
    }

    /** A map pin of the given height whose tip marks the point: a round head with a white dot above a point. */
    private void drawPin(Canvas canvas, float x, float y, float size, int color) {
        // Example: size 40 gives r 12.8 and a head centre at y - 27.2, so the top of the head is
        // at y - 40 and the whole pin is exactly size tall.
        float r = size * 0.32f;
        float cy = y - size + r;
        Path tail = new Path();
        tail.moveTo(x, y);
        // The tail's base lies half a radius below the head's centre, inside the circle, so the
        // head hides the joint.
        tail.lineTo(x - r * 0.85f, cy + r * 0.5f);
        tail.lineTo(x + r * 0.85f, cy + r * 0.5f);
        tail.close();
        dataPaint.setColor(color);
        canvas.drawPath(tail, dataPaint);
        canvas.drawCircle(x, cy, r, dataPaint);
        dataPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, r * 0.4f, dataPaint);
    }

    public enum ScatterShape {
        /**
         * The only shape; drawing uses the set's shape size and does not read this value.
         */
        CUSTOM_PIN
    }
}
