/*
 * Attaches the six view fields of SelectLocationFragment to their layout ids inside the given root
 * view, and clears them again on unbind. The constructor fails at once, through
 * findRequiredViewAsType, when an id is missing or its view is of the wrong type.
 */
package com.obrevan.android.fragments.location;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class SelectLocationFragment_ViewBinding implements Unbinder {
    private SelectLocationFragment target;

    public SelectLocationFragment_ViewBinding(SelectLocationFragment target, View source) {
        this.target = target;

        // Each lookup carries the field name, so a missing or mistyped view is reported by the
        // name of the field it was meant to fill.
        target.llMapController = Utils.findRequiredViewAsType(source, R.id.ll_map_controller, "field 'llMapController'", LinearLayout.class);
        target.txtPleaseSelect = Utils.findRequiredViewAsType(source, R.id.txt_please_select, "field 'txtPleaseSelect'", TextView.class);
        target.myLocationsList = Utils.findRequiredViewAsType(source, R.id.my_locations_list, "field 'myLocationsList'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
        target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * Works only once: the target is dropped first, so a second call throws IllegalStateException
     * instead of clearing the fields again.
     */
    @Override
    public void unbind() {
        SelectLocationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMapController = null;
        target.txtPleaseSelect = null;
        target.myLocationsList = null;
        target.noData = null;
        target.loadMoreProgress = null;
        target.swipeRefreshLayout = null;
    }
}
