/*
 * Binds the equipment-condition layout onto an EquipmentConditionAnalysisFragment and wires its
 * five clickable views to the fragment's onViewClicked. The constructor looks up text views and a
 * scatter chart by id and stores them in the fragment. For each clickable view it keeps a private
 * reference and attaches a debouncing listener, which drops repeat clicks that arrive in quick
 * succession. unbind nulls the fragment's fields and then uses the private references to detach
 * every listener. The stored fragment field guards against a second unbind.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.Charts.charts.ScatterChart;
import com.obrevan.android.R;

public class EquipmentConditionAnalysisFragment_ViewBinding implements Unbinder {
  private EquipmentConditionAnalysisFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * detach their listeners after nulling those fields.
   */
  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btnCallNowView;

  /**
   * The YouTube icon has no fragment field, so this is the only reference used to remove its
   * listener.
   */
  private View youTubeIconView;

  /**
   * target is final because the anonymous listeners below capture it and call its onViewClicked.
   */
  public EquipmentConditionAnalysisFragment_ViewBinding(final EquipmentConditionAnalysisFragment target,
      View source) {
    this.target = target;

    // Scratch holder for each clickable view before it is cast, stored and given a listener.
    View view;
    target.zone = Utils.findRequiredViewAsType(source, R.id.zone, "field 'zone'", TextView.class);
    target.tear_txt = Utils.findRequiredViewAsType(source, R.id.tear_txt, "field 'tear_txt'", TextView.class);
    target.txt_efficiency = Utils.findRequiredViewAsType(source, R.id.txt_efficiency, "field 'txt_efficiency'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txt_usage = Utils.findRequiredViewAsType(source, R.id.txt_usage, "field 'txt_usage'", TextView.class);
    target.txt_wear = Utils.findRequiredViewAsType(source, R.id.txt_wear, "field 'txt_wear'", TextView.class);
    target.txt_cost_of_own = Utils.findRequiredViewAsType(source, R.id.txt_cost_of_own, "field 'txt_cost_of_own'", TextView.class);
    target.txt_overall_cond = Utils.findRequiredViewAsType(source, R.id.txt_overall_cond, "field 'txt_overall_cond'", TextView.class);
    target.txt_recommendation = Utils.findRequiredViewAsType(source, R.id.txt_recommendation, "field 'txt_recommendation'", TextView.class);
    // findRequiredView only checks that the view is present; castView then checks its type, so
    // btn1 must be a Button in the layout.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View = view;
    // All five listeners call the same onViewClicked and pass the clicked view, which is the only
    // clue to which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", Button.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The chart field is bound from id chart1 and must be a ScatterChart.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", ScatterChart.class);
    view = Utils.findRequiredView(source, R.id.btn_call_now, "field 'btn_call_now' and method 'onViewClicked'");
    // btn_call_now is a LinearLayout rather than a Button, yet it gets the same click listener.
    target.btn_call_now = Utils.castView(view, R.id.btn_call_now, "field 'btn_call_now'", LinearLayout.class);
    btnCallNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a listener is attached here. The view is not stored on the fragment, so the error
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.you_tube_icon, "method 'onViewClicked'");
    youTubeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentConditionAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zone = null;
    target.tear_txt = null;
    target.txt_efficiency = null;
    target.txt = null;
    target.txt_usage = null;
    target.txt_wear = null;
    target.txt_cost_of_own = null;
    target.txt_overall_cond = null;
    target.txt_recommendation = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.chart = null;
    target.btn_call_now = null;

    // Removing the listeners stops these views from holding listener objects that capture the
    // fragment. Each saved view is then dropped.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btnCallNowView.setOnClickListener(null);
    btnCallNowView = null;
    youTubeIconView.setOnClickListener(null);
    youTubeIconView = null;
  }
}
