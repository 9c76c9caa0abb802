/*
 * Shows a single red pin on a scatter chart, under a title bar that reads "Graph" and has a back
 * action. getLayout, getTitleBar, setEvents, activityCreated and inits override BaseFragment
 * hooks; only inits does any work, by calling setChart. setChart uses the chart field at once, so
 * the field must already be bound from the layout. The plotted point and axis ranges are fixed in
 * code, and nothing is read from arguments or saved state.
 */
package com.obrevan.android.fragments;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.obrevan.android.Charts.charts.ScatterChart;
import com.obrevan.android.Charts.components.XAxis;
import com.obrevan.android.Charts.components.YAxis;
import com.obrevan.android.Charts.data.Entry;
import com.obrevan.android.Charts.data.ScatterData;
import com.obrevan.android.Charts.data.ScatterDataSet;
import com.obrevan.android.Charts.interfaces.datasets.IScatterDataSet;
import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class GraphFragment extends BaseFragment {

    /**
     * Filled from id chart1 by GraphFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.chart1)
    ScatterChart chart;

    /**
     * No arguments bundle is attached, so every instance draws the same chart.
     */
    public static GraphFragment newInstance() {
        GraphFragment fragment = new GraphFragment();

        return fragment;
    }


    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.graph_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar bar) {
        // The title is a fixed string rather than a resource. enableBack can be chained because
        // setTitle returns the bar.
        bar.setTitle("Graph")
                .enableBack();
    }

    @Override
    public void setEvents() {

    }

    @Override
    public void inits() {
        setChart();

    }

    /**
     * Configures the chart with touch turned off and the right axis hidden, then plots one
     * hard-coded point and requests a redraw.
     */
    private void setChart() {

        chart.getDescription().setEnabled(false);

        chart.setDrawGridBackground(false);

        // disable touch gestures
        chart.setTouchEnabled(false);

        // scaling enabled, dragging disabled
        chart.setMaxHighlightDistance(50f);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(true);
        chart.setMaxVisibleValueCount(200);
        chart.setPinchZoom(false);

        YAxis leftAxis = chart.getAxisLeft();
        // Forcing 4 labels across 1 to 4 gives steps of (4 − 1) / (4 − 1) = 1, so there is one
        // label at each of 1, 2, 3 and 4. The transparent text keeps the labels' space but hides
        // them.
        leftAxis.setLabelCount(4,true);
        leftAxis.setAxisMaximum(4);
        leftAxis.setAxisMinimum(1);
        leftAxis.setTextColor(Color.TRANSPARENT);
        leftAxis.setDrawGridLines(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // This black colour only shows once setDrawGridBackground(true) is called further down.
        chart.setGridBackgroundColor(Color.BLACK);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Likewise, 10 forced labels from 1 to 10 give steps of 1, one label per whole number.
        xAxis.setLabelCount(10, true);
        xAxis.setAxisMaximum(10f);
        xAxis.setAxisMinimum(1);
        xAxis.setTextSize(12);
        xAxis.setDrawGridLines(false);

        final ArrayList<Entry> values = new ArrayList<>();

        // The only point, at x 5 and y 2, lies inside the 1 to 10 by 1 to 4 axis range.
        values.add(new Entry(5, 2));

        // The data set has an empty label, so it shows no name.
        ScatterDataSet scatterDataSet = new ScatterDataSet(values, "");
        scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CUSTOM_PIN, getContext());
        scatterDataSet.setColor(Color.RED);
        scatterDataSet.setDrawValues(false);

        ArrayList<IScatterDataSet> dataSets = new ArrayList<IScatterDataSet>();
        dataSets.add(scatterDataSet);

        ScatterData scatterData = new ScatterData(dataSets);
        // Turns back on the grid background that was switched off at the start, so the black
        // colour set above is drawn.
        chart.setDrawGridBackground(true);
        chart.setData(scatterData);
        // Requests a redraw so the newly set data appears.
        chart.invalidate();

    }
}
