/*
 * Binds the single scatter chart of a GraphFragment from id chart1, and nulls it on unbind.
 */
package com.obrevan.android.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.Charts.charts.ScatterChart;
import com.obrevan.android.R;

public class GraphFragment_ViewBinding implements Unbinder {
  private GraphFragment target;

  public GraphFragment_ViewBinding(GraphFragment target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", ScatterChart.class);
  }

  @Override
  public void unbind() {
    GraphFragment target = this.target;
    // A repeat unbind throws here, because the first call already cleared the stored fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
  }
}
