/*
 * Displays an energy savings comparison for one detail record. It shows a bar chart of savings per
 * period, plus text for the cooling and heating inputs, the existing and new system ratings, and
 * the annual operating costs. inits first builds the chart from the detail's savings list, then
 * copies the remaining values into the labels. The detail arrives through the factory method and
 * both steps read it. Each optional section is written only when it is present, so a missing
 * section leaves the layout's own text.
 */
package com.obrevan.android.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.obrevan.android.Charts.charts.BarChart;
import com.obrevan.android.Charts.components.XAxis;
import com.obrevan.android.Charts.components.YAxis;
import com.obrevan.android.Charts.data.BarData;
import com.obrevan.android.Charts.data.BarDataSet;
import com.obrevan.android.Charts.data.BarEntry;
import com.obrevan.android.Charts.interfaces.datasets.IBarDataSet;
import com.obrevan.android.Charts.utils.ColorTemplate;
import com.obrevan.android.Charts.utils.YearXAxisFormatter;
import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.trueLowerCost.Detail;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class EnergySavingsFragment extends BaseFragment {

    /**
     * The detail is stored straight into a field, not into the fragment arguments.
     */
    public static EnergySavingsFragment getInstance(Detail detail) {
        EnergySavingsFragment savingsFragment = new EnergySavingsFragment();
        savingsFragment.detail = detail;
        return savingsFragment;
    }

    @BindView(R.id.chart)
    BarChart chart;
    @BindView(R.id.total_energy_savings)
    TextView totalEnergySavings;
    @BindView(R.id.equipment_size_txt)
    TextView equipment_size_txt;
    @BindView(R.id.electric_rate_txt)
    TextView electric_rate_txt;
    @BindView(R.id.cooling_hours_txt)
    TextView cooling_hours_txt;
    @BindView(R.id.system_type_txt)
    TextView system_type_txt;
    @BindView(R.id.operating_seer_txt)
    TextView operating_seer_txt;
    @BindView(R.id.new_system_type_txt)
    TextView new_system_type_txt;
    @BindView(R.id.new_operating_seer_txt)
    TextView new_operating_seer_txt;
    @BindView(R.id.heating_equipment_size_txt)
    TextView heating_equipment_size_txt;
    @BindView(R.id.gas_rate_txt)
    TextView gas_rate_txt;
    @BindView(R.id.degree_days_txt)
    TextView degree_days_txt;
    @BindView(R.id.system_type_heating_txt)
    TextView system_type_heating_txt;
    @BindView(R.id.hspf_txt)
    TextView hspf_txt;
    @BindView(R.id.new_system_type_heating_txt)
    TextView new_system_type_heating_txt;
    @BindView(R.id.new_hspf_txt)
    TextView new_hspf_txt;
    @BindView(R.id.age_existing_txt)
    TextView age_existing_txt;
    @BindView(R.id.cooling_existing_price_txt)
    TextView cooling_existing_price_txt;
    @BindView(R.id.heating_existing_price_txt)
    TextView heating_existing_price_txt;
    @BindView(R.id.total_existing_price_txt)
    TextView total_existing_price_txt;
    @BindView(R.id.cooling_new_price_txt)
    TextView cooling_new_price_txt;
    @BindView(R.id.heating_new_price_txt)
    TextView heating_new_price_txt;
    @BindView(R.id.total_new_price_txt)
    TextView total_new_price_txt;
    @BindView(R.id.annual_savings_txt)
    TextView annual_savings_txt;
    /**
     * Read by setChart and setData, both of which use it without a null check, so it must be set
     * before inits runs.
     */
    Detail detail;

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Energy Savings").enableBack();
    }

    @Override
    protected void activityCreated(Bundle savedInstance) {

    }

    @Override
    protected int getLayout() {
        return R.layout.energy_savings_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    public void inits() {
        // The chart is built before the text values are filled in. setChart also sets the savings
        // heading from the label of the last period.
        setChart();
        setData();
    }

    private void setData(){
        // The cooling block runs only when the cooling section exists, and it then also reads that
        // section's existing and new standards objects.
        if(detail.cooling!=null){
            equipment_size_txt.setText(detail.cooling.equipment_size);
            // Concatenating with an empty string turns each value into its string form before
            // display; a null object value would show as the text null.
            electric_rate_txt.setText(detail.cooling.electric_rate+"");
            cooling_hours_txt.setText(detail.cooling.cooling_hours+"");
            system_type_txt.setText(detail.cooling.existing_unit_cooling_standards.system_type);
            operating_seer_txt.setText(detail.cooling.existing_unit_cooling_standards.operating_seer+"");
            new_system_type_txt.setText(detail.cooling.new_unit_cooling_standards.system_type);
            new_operating_seer_txt.setText(detail.cooling.new_unit_cooling_standards.operating_seer+"");
        }
        // Heating mirrors cooling but uses the gas rate, degree days and HSPF ratings instead of
        // the electric rate, cooling hours and SEER.
        if(detail.heating!=null){
            heating_equipment_size_txt.setText(detail.heating.equipment_size);
            gas_rate_txt.setText(detail.heating.gas_rate+"");
            degree_days_txt.setText(detail.heating.degree_days+"");
            system_type_heating_txt.setText(detail.heating.existing_unit_heating_standards.system_type);
            hspf_txt.setText(detail.heating.existing_unit_heating_standards.operating_hspf+"");
            new_system_type_heating_txt.setText(detail.heating.new_unit_heating_standards.system_type);
            new_hspf_txt.setText(detail.heating.new_unit_heating_standards.operating_hspf+"");
        }
        if(detail.age_of_existing_unit!=null){
            age_existing_txt.setText(detail.age_of_existing_unit);
        }
        // The existing and new cost groups are written independently. The savings figure is shown
        // whenever the cost section exists, even if either group is missing.
        if(detail.annual_operating_cost!=null){
            if(detail.annual_operating_cost.existing!=null){
                cooling_existing_price_txt.setText(detail.annual_operating_cost.existing.cooling);
                heating_existing_price_txt.setText(detail.annual_operating_cost.existing.heating);
                total_existing_price_txt.setText(detail.annual_operating_cost.existing.total);
            }
            if(detail.annual_operating_cost._new!=null){
                cooling_new_price_txt.setText(detail.annual_operating_cost._new.cooling);
                heating_new_price_txt.setText(detail.annual_operating_cost._new.heating);
                total_new_price_txt.setText(detail.annual_operating_cost._new.total);
            }
            annual_savings_txt.setText(detail.annual_operating_cost.savings);
        }
    }




    private void setChart() {
        // The font is loaded from the app's assets and used for both the axis labels and the bar
        // value labels.
        Typeface mTfLight = Typeface.createFromAsset(getContext().getAssets(), "gotham_medium.otf");
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        chart.setMaxHighlightDistance(50);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(true);
        chart.setMaxVisibleValueCount(200);
        chart.setPinchZoom(false);
        ArrayList<BarEntry> values = new ArrayList<>();

        ArrayList<String> xAxisValues = new ArrayList<>();
        // Each savings entry becomes one bar: entry i sits at x position i + 1 with its absolute
        // value as the height, and its label is collected in the same order. For example, values
        // -120.5 and 300 with labels A and B give the bars (1, 120.5) and (2, 300) and the labels
        // [A, B].
        for (int i1 = 0; i1 < detail.total_energy_savings.size(); i1++) {
            int counter = i1+1;
            // Because of Math.abs, a negative saving is drawn the same height as a positive one,
            // so a loss and a gain of equal size look alike.
            values.add(new BarEntry(counter, Math.abs(detail.total_energy_savings.get(i1).value.floatValue())));
            xAxisValues.add(detail.total_energy_savings.get(i1).label);
        }
        // The heading uses the label of the last entry, so the order of the list decides which
        // period is named; with the example above it reads TOTAL ENERGY SAVINGS IN B.
        totalEnergySavings.setText("TOTAL ENERGY SAVINGS IN "+xAxisValues.get(xAxisValues.size() - 1));
        // The formatter is built from the labels, which were collected in bar order.
        YearXAxisFormatter formatter = new YearXAxisFormatter(xAxisValues);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12);
        xAxis.setTypeface(mTfLight);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(3);

        xAxis.setValueFormatter(formatter);

        YAxis leftAxis = chart.getAxisLeft();

        // Both Y axes hide their labels, and only the left axis draws horizontal grid lines, so
        // the bar heights are not printed along either axis.
        leftAxis.setDrawLabels(false);

        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawGridLinesWithOutZero(true);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        BarDataSet set1;

        // create a dataset
        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);

        set1.setColors(
                ColorTemplate.rgb("#C1CFE9"),
                ColorTemplate.rgb("#B4CD9C"),
                ColorTemplate.rgb("#DD693A")
        );
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setValueTypeface(mTfLight);
        data.setBarWidth(0.3f);

        chart.setData(data);
        chart.animateY(1000);
    }


}
