/*
 * Shows the items of one order in a vertical list. inits creates the adapter over a list the
 * fragment owns, and setEvents then refills that same list from the order's items and notifies the
 * adapter, so setEvents relies on inits having already set mAdp.
 */
package com.obrevan.android.fragments.orderflow;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.OrderAddtionalItemAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.OrderItems;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class OrderAddtionalItemsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Order selectedOrder;
    ArrayList<OrderItems> addtionaltemslist=new ArrayList<>();
    public OrderAddtionalItemAdapter mAdp;
    /**
     * The order is kept on a field; setEvents reads its items.
     */
    public static OrderAddtionalItemsFragment newInstance(Order order) {
        OrderAddtionalItemsFragment fragment = new OrderAddtionalItemsFragment();
        fragment.selectedOrder=order;
        return fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.order_addtional_item_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Additional Items").enableBack();

    }

    @Override
    public void inits() {
        StaticMethods.initVerticalRecycler(getContext(),false,recyclerView);
        mAdp = new OrderAddtionalItemAdapter(getContext(),addtionaltemslist);
        recyclerView.setAdapter(mAdp);
    }

    @Override
    public void setEvents() {
        // Clearing first keeps the items from doubling if setEvents runs again on the same
        // instance.
        addtionaltemslist.clear();
        // The checkout screen opens this fragment only when the order has items.
        addtionaltemslist.addAll(selectedOrder.items);
        mAdp.notifyDataSetChanged();
    }

}
