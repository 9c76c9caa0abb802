/*
 * Binds the views of the energy-savings layout onto the fields of an EnergySavingsFragment, then
 * clears them again. The constructor searches the given root view for each resource id and writes
 * the result straight into the fragment: one bar chart and a set of text views. unbind later sets
 * those same fields to null. Between the two calls the object keeps the fragment in its own field,
 * and that field also acts as a guard so that unbind can only succeed once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.Charts.charts.BarChart;
import com.obrevan.android.R;

public class EnergySavingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and set to null by unbind,
   * which then uses the null to detect a second call.
   */
  private EnergySavingsFragment target;

  /**
   * source is the root view to search. findRequiredViewAsType throws if an id is absent or the
   * view has the wrong type, so the layout must contain every id below with matching view classes.
   */
  public EnergySavingsFragment_ViewBinding(EnergySavingsFragment target, View source) {
    this.target = target;

    // The chart must be a BarChart. The quoted string is only used to name the field in the error
    // raised when the view is missing or mistyped.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.equipment_size_txt = Utils.findRequiredViewAsType(source, R.id.equipment_size_txt, "field 'equipment_size_txt'", TextView.class);
    target.electric_rate_txt = Utils.findRequiredViewAsType(source, R.id.electric_rate_txt, "field 'electric_rate_txt'", TextView.class);
    target.cooling_hours_txt = Utils.findRequiredViewAsType(source, R.id.cooling_hours_txt, "field 'cooling_hours_txt'", TextView.class);
    target.system_type_txt = Utils.findRequiredViewAsType(source, R.id.system_type_txt, "field 'system_type_txt'", TextView.class);
    target.operating_seer_txt = Utils.findRequiredViewAsType(source, R.id.operating_seer_txt, "field 'operating_seer_txt'", TextView.class);
    target.new_system_type_txt = Utils.findRequiredViewAsType(source, R.id.new_system_type_txt, "field 'new_system_type_txt'", TextView.class);
    target.new_operating_seer_txt = Utils.findRequiredViewAsType(source, R.id.new_operating_seer_txt, "field 'new_operating_seer_txt'", TextView.class);
    target.age_existing_txt = Utils.findRequiredViewAsType(source, R.id.age_existing_txt, "field 'age_existing_txt'", TextView.class);
    target.cooling_existing_price_txt = Utils.findRequiredViewAsType(source, R.id.cooling_existing_price_txt, "field 'cooling_existing_price_txt'", TextView.class);
    target.heating_existing_price_txt = Utils.findRequiredViewAsType(source, R.id.heating_existing_price_txt, "field 'heating_existing_price_txt'", TextView.class);
    target.total_existing_price_txt = Utils.findRequiredViewAsType(source, R.id.total_existing_price_txt, "field 'total_existing_price_txt'", TextView.class);
    target.annual_savings_txt = Utils.findRequiredViewAsType(source, R.id.annual_savings_txt, "field 'annual_savings_txt'", TextView.class);
    target.heating_equipment_size_txt = Utils.findRequiredViewAsType(source, R.id.heating_equipment_size_txt, "field 'heating_equipment_size_txt'", TextView.class);
    target.gas_rate_txt = Utils.findRequiredViewAsType(source, R.id.gas_rate_txt, "field 'gas_rate_txt'", TextView.class);
    target.degree_days_txt = Utils.findRequiredViewAsType(source, R.id.degree_days_txt, "field 'degree_days_txt'", TextView.class);
    target.system_type_heating_txt = Utils.findRequiredViewAsType(source, R.id.system_type_heating_txt, "field 'system_type_heating_txt'", TextView.class);
    target.hspf_txt = Utils.findRequiredViewAsType(source, R.id.hspf_txt, "field 'hspf_txt'", TextView.class);
    target.new_system_type_heating_txt = Utils.findRequiredViewAsType(source, R.id.new_system_type_heating_txt, "field 'new_system_type_heating_txt'", TextView.class);
    target.new_hspf_txt = Utils.findRequiredViewAsType(source, R.id.new_hspf_txt, "field 'new_hspf_txt'", TextView.class);
    target.cooling_new_price_txt = Utils.findRequiredViewAsType(source, R.id.cooling_new_price_txt, "field 'cooling_new_price_txt'", TextView.class);
    target.heating_new_price_txt = Utils.findRequiredViewAsType(source, R.id.heating_new_price_txt, "field 'heating_new_price_txt'", TextView.class);
    target.total_new_price_txt = Utils.findRequiredViewAsType(source, R.id.total_new_price_txt, "field 'total_new_price_txt'", TextView.class);
    // The field name differs from its id, total_energy_savings, so renaming one side does not
    // rename the other.
    target.totalEnergySavings = Utils.findRequiredViewAsType(source, R.id.total_energy_savings, "field 'totalEnergySavings'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local before clearing the field, so the nulling below can still
    // reach the fragment.
    EnergySavingsFragment target = this.target;
    // A second unbind finds the field already null and fails here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they can be collected
    // once the view hierarchy is gone. Fragment code that reads these fields afterwards gets null.
    target.chart = null;
    target.equipment_size_txt = null;
    target.electric_rate_txt = null;
    target.cooling_hours_txt = null;
    target.system_type_txt = null;
    target.operating_seer_txt = null;
    target.new_system_type_txt = null;
    target.new_operating_seer_txt = null;
    target.age_existing_txt = null;
    target.cooling_existing_price_txt = null;
    target.heating_existing_price_txt = null;
    target.total_existing_price_txt = null;
    target.annual_savings_txt = null;
    target.heating_equipment_size_txt = null;
    target.gas_rate_txt = null;
    target.degree_days_txt = null;
    target.system_type_heating_txt = null;
    target.hspf_txt = null;
    target.new_system_type_heating_txt = null;
    target.new_hspf_txt = null;
    target.cooling_new_price_txt = null;
    target.heating_new_price_txt = null;
    target.total_new_price_txt = null;
    target.totalEnergySavings = null;
  }
}
