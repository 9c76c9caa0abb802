/*
 * Reviews a quote as one flat list and lets the user submit it as an order. inits flattens each
 * item group of quoteUpdate into a header row and one content row per data entry, then adds a
 * single footer row. A click reported by the adapter opens a two-button dialog, and its completion
 * callback calls quoteUpdate. quoteUpdate posts the booking and temporary order ids and, on
 * success, opens the order landing page. The review button opens the guarantee web page.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.QuoteBuilderSystemDetailReviewAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.orderflow.OrderLandingFragment;
import com.obrevan.android.interfaces.ObjectPosiReturnCallback;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.DataItem;
import com.obrevan.android.models.priceFixerModels.ItemModel;
import com.obrevan.android.models.QuoteSystemDetails;
import com.obrevan.android.models.QuoteUpdate;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class QuoteBuilderSystemDetailReviewFragment extends BaseFragment {

    @BindView(R.id.item_list)
    RecyclerView item_list;
    @BindView(R.id.btn_review)
    TextView btn_review;
    QuoteUpdate quoteUpdate;
    BookingModel bookingModel;

    public QuoteBuilderSystemDetailReviewFragment() {
    }

    /**
     * Stores both models directly in fields. quoteUpdate needs both non-null, and both need
     * non-null ids, before it will post anything.
     */
    public static QuoteBuilderSystemDetailReviewFragment getInstance(BookingModel bookingModel, QuoteUpdate quoteUpdate) {
        QuoteBuilderSystemDetailReviewFragment fragment = new QuoteBuilderSystemDetailReviewFragment();
        fragment.quoteUpdate  = quoteUpdate;
        fragment.bookingModel = bookingModel;
        return fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.quote_builder_system_detail_review_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar mTitle) {
        mTitle.setTitle(getString(R.string.title_buildquote_fragment)).enableBack();
    }

    @Override
    public void inits() {
        // With no quote, inits returns before the recycler gets an adapter.
        if (quoteUpdate == null) {
            return;
        }
        ArrayList<QuoteSystemDetails> items = new ArrayList<>();
        for (int i = 0; i < quoteUpdate.getItems().size(); i++) {
            ItemModel model = quoteUpdate.getItems().get(i);
            // Header rows carry (heading, type). Two groups of three data entries give 2 headers,
            // 6 content rows and 1 footer, so 9 rows.
            items.add(new QuoteSystemDetails(model.heading,model.type,QuoteSystemDetails.HEADER_TYPE));
            for (int j = 0; j <model.data.size() ; j++) {
                DataItem item = model.data.get(j);
                items.add(new QuoteSystemDetails(item.title,item.price,QuoteSystemDetails.CONTENT_TYPE));
            }
        }
        // The footer passes the total first and the title second, the reverse of the header's
        // text-then-detail order.
        items.add(new QuoteSystemDetails(quoteUpdate.getTotal(),quoteUpdate.getTitle(),QuoteSystemDetails.FOOTER_TYPE));
        StaticMethods.initVerticalRecycler(getContext(),false,item_list);
        // The clicked object and position are ignored, so every click reported by the adapter
        // prompts the same confirmation.
        QuoteBuilderSystemDetailReviewAdapter adapter = new QuoteBuilderSystemDetailReviewAdapter(getContext(), items, new ObjectPosiReturnCallback() {
            @Override
            public void onItemClick(Object o, int pos) {
                DialogHelper.ShowSweetAlertDialogueWithTwoBtn(getContext(),"Alert","Would you like to submit this order?","No","Yes", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        quoteUpdate();
                    }
                });
            }
        });
        item_list.setAdapter(adapter);
    }

    @Override
    public void setEvents() {
        btn_review.setOnClickListener(new WebViewListner());
    }

   private class WebViewListner implements View.OnClickListener{

       @Override
       public void onClick(View view) {
           // Pushes the web view for AppFlowConstants.OUR_GUARANTEE on top of this screen.
           getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.OUR_GUARANTEE),200);
       }
   }

    private void quoteUpdate(){
        // If any id is missing, nothing is sent and the user gets no feedback.
        if(bookingModel != null && quoteUpdate != null && bookingModel.id != null && quoteUpdate.getTmp_order_id() != null){
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("booking_id", bookingModel.id);
            params.put("tmp_order_id", quoteUpdate.getTmp_order_id());

            getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.quote_builder_rq_create).observe(this, resource -> {
                switch (resource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                        WebResponse webResponse = resource.data;
                        // This local shadows the bookingModel field. Only its order id is read, to
                        // open the landing page.
                        BookingModel bookingModel = StaticMethods.dynamicCast(webResponse.body, BookingModel.class);
                        // The back stack is cleared before the landing page is pushed, so it sits
                        // on an emptied stack.
                        getFragmentActivity().clearBackStack();
                        getFragmentActivity().replaceFragmentWithBackstack(OrderLandingFragment.newInstance(bookingModel.order.id),200);
                        break;
                    case connection_error:
                        hideLoader();
                        makeToast("Please check your internet connection.");
                        break;
                    default:
                        hideLoader();
                        break;
                }
            });
        }
    }
}
