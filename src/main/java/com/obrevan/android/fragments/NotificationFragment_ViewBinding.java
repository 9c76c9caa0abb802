/*
 * Looks up the four views NotificationFragment needs from its layout and assigns them to its
 * fields, then clears them again on unbind; no click listeners are attached.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class NotificationFragment_ViewBinding implements Unbinder {
    private NotificationFragment target;

    /**
     * findRequiredViewAsType throws if an id is missing or its view is not of the given class, so
     * the layout must supply all four views.
     */
    public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
        target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * Nulls target first, so a second call throws IllegalStateException instead of clearing the
     * fields again.
     */
    @Override
    public void unbind() {
        NotificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noData = null;
        target.loadMoreProgress = null;
        target.swipeRefreshLayout = null;
    }
}
