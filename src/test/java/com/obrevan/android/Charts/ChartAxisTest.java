/*
 * Checks how the chart axes map values to pixels, which label values they generate, and the text
 * their formatters give.
 */
package com.obrevan.android.Charts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.obrevan.android.Charts.components.XAxis;
import com.obrevan.android.Charts.components.YAxis;
import com.obrevan.android.Charts.utils.NumbersXAxisFormatter;
import com.obrevan.android.Charts.utils.YearXAxisFormatter;

import org.junit.Test;

import java.util.Arrays;

public class ChartAxisTest {

    @Test
    public void setRangeScalesValuesAndLabelsEachColumnWithItsAge() {
        XAxis axis = new XAxis();
        axis.setAxisMinimum(1f);
        axis.setAxisMaximum(13f);
        axis.setLabelCount(13, true);
        axis.setValueFormatter(new NumbersXAxisFormatter());
        axis.calculate(5f, 5f);
        // Value 5 on an axis from 1 to 13 spread over 240 pixels maps to (5 - 1) / 12 * 240 = 80.
        assertEquals(80f, axis.toPixel(5f, 0f, 240f), 1e-4f);
        assertEquals(13, axis.getLabelValues().length);
        // With this formatter each label reads one less than its value, so 1 shows "0" and 5 shows
        // "4".
        assertEquals("0", axis.getFormattedLabel(1f));
        assertEquals("4", axis.getFormattedLabel(5f));
    }

    @Test
    public void dataRangeGivesRoundLabelsAndYearLabelsFollowBars() {
        YAxis axis = new YAxis();
        axis.calculate(0f, 330f);
        // Pixels run from 200 at value 0 to 0 at value 330, so the data maximum itself, not a
        // rounded one, sits at the top edge, while labels stop at 300.
        assertEquals(200f, axis.toPixel(0f, 200f, 0f), 1e-4f);
        assertEquals(0f, axis.toPixel(330f, 200f, 0f), 1e-4f);
        assertArrayEquals(new float[]{0f, 100f, 200f, 300f}, axis.getLabelValues(), 1e-4f);
        YearXAxisFormatter years = new YearXAxisFormatter(Arrays.asList("2022", "2023"));
        // Value 2 names the second year; 3 lies past the list and 1.5 is not a whole position, so
        // both give an empty string.
        assertEquals("2023", years.getFormattedValue(2f));
        assertEquals("", years.getFormattedValue(3f));
        assertEquals("", years.getFormattedValue(1.5f));
    }
}
