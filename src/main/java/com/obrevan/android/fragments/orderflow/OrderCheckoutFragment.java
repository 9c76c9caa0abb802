/*
 * Shows a finalized quote for one order and routes each tap onward. setEvents fills the amount,
 * item count and total from the order, and the click handler opens the items list, a chat, the
 * wallet checkout or a web view. Opening chat first asks the server to start a chat for the order,
 * then passes the returned inbox to ChatFragment.
 */
package com.obrevan.android.fragments.orderflow;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.ChatFragment;
import com.obrevan.android.fragments.WebViewFragment;
import com.obrevan.android.fragments.wallet.NewWalletFragment;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.Order;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.Map;
import java.util.TreeMap;

public class OrderCheckoutFragment extends BaseFragment {
    @BindView(R.id.order_amount)
    TextView orderAmount;
    @BindView(R.id.addi_item_fee)
    TextView additionalItemFee;
    @BindView(R.id.order_total_amount)
    TextView orderTotalAmount;
    @BindView(R.id.chat_now)
    Button chatNow;
    @BindView(R.id.btn_checkout)
    Button btnCheckout;
    Unbinder unbinder;
    @BindView(R.id.addi_item)
    TextView addi_item;
    @BindView(R.id.additional_layout)
    LinearLayout additionalLayout;
    @BindView(R.id.orderType)
    TextView orderType;
    /**
     * Set by newInstance; every screen value and tap action comes from it.
     */
    Order selectedOrder;

    public static OrderCheckoutFragment newInstance(Order order) {
        OrderCheckoutFragment fragment = new OrderCheckoutFragment();
        fragment.selectedOrder = order;
        return fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.order_checkout_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Finalized Quote")
                .enableBack();
    }

    @Override
    public void inits() {

    }

    @Override
    public void setEvents() {
        if (selectedOrder != null) {
            orderType.setText(selectedOrder.type);
            // The order amount is total less preferred_payment_discount; for example total 120
            // with discount 20 shows 100.
            String trimmed = StaticMethods.getFormattedValue(selectedOrder.total - selectedOrder.preferred_payment_discount);

            // Both fee views start visible; the no-items branch below hides the fee again.
            additionalItemFee.setVisibility(View.VISIBLE);
            additionalLayout.setVisibility(View.VISIBLE);
            orderAmount.setText(Html.fromHtml("<u>$" + trimmed + "</u>"));
            // The grand total adds parts_total to that amount: with parts_total 15 the example
            // above gives 115.
            orderTotalAmount.setText("Total Amount:  $" + StaticMethods.getFormattedValue((selectedOrder.total - selectedOrder.preferred_payment_discount) + selectedOrder.parts_total));
            if (selectedOrder.items != null && selectedOrder.items.size() > 0) {

                int addtional = selectedOrder.items.size();
                // Singular label only for exactly one item: 1 gives "1 Additional Item", 3 gives
                // "3 Additional Items".
                if (addtional > 1) {
                    addi_item.setText(addtional + " Additional Items");
                } else {
                    addi_item.setText(addtional + " Additional Item");
                }
                String trimmedaddtional = StaticMethods.getFormattedValue(selectedOrder.parts_total);
                additionalItemFee.setText(Html.fromHtml("<u>$" + trimmedaddtional + "</u>"));
            } else {
                addi_item.setText("No Additional Items");
                // INVISIBLE keeps the fee's space in the layout, so the row does not shift.
                additionalItemFee.setVisibility(View.INVISIBLE);
                additionalItemFee.setText(Html.fromHtml("<u>$0.0</u>"));
            }
        }
    }

    @OnClick({R.id.addi_item_fee, R.id.chat_now, R.id.btn_checkout, R.id.order_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addi_item_fee:
                // The item list opens only when the order has items; otherwise a message is shown.
                if (selectedOrder.items!=null && selectedOrder.items.size() > 0)
                    getFragmentActivity().replaceFragmentWithBackstack(OrderAddtionalItemsFragment.newInstance(selectedOrder), 200);
                else
                    makeSnackbar("No Additional Items");
                break;
            case R.id.chat_now:
                openChat();
                break;
            case R.id.btn_checkout:
                // The technician's is_merchant flag decides the boolean passed as the first
                // argument to the wallet screen.
                if (selectedOrder.getTechnician().is_merchant) {
                    getFragmentActivity().replaceFragmentWithBackstack(NewWalletFragment.newInstance(true, selectedOrder));

                } else {
                    getFragmentActivity().replaceFragmentWithBackstack(NewWalletFragment.newInstance(false, selectedOrder));

                }
                break;
            case R.id.order_amount:
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(selectedOrder), 200);

        }
    }


    /**
     * Posts the order id to start a chat; on success the response body is cast to a ChatInbox and
     * the chat screen opens with it, and on any other final status only the loader is hidden.
     */
    private void openChat() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("order_id", selectedOrder.id);
        getActivityViewModel().post(getActivity(), params, WebServiceConstants.webServicesModel.initiateChat).observe(this, response -> {
            switch (response.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    WebResponse webResponse = response.data;
                    ChatInbox inbox = StaticMethods.dynamicCast(webResponse.body, ChatInbox.class);
                    getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(selectedOrder, inbox));
                    break;
                default:
                    hideLoader();
                    break;
            }
        });

    }
}
