/*
 * Shows the last step of the quote flow and passes the booking and the shared PriceFixerModel on.
 * getInstance stores both objects on a new instance. The one bound button replaces this screen
 * with the system-details review step and keeps this screen on the back stack.
 */
package com.obrevan.android.fragments.priceFixer;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.views.TitleBar;

public class CongratulationsFragment extends BaseFragment {

    PriceFixerModel priceFixerModel;
    BookingModel selectedBooking;

    @BindView(R.id.btn_next1)
    Button btnNext1;

    @BindView(R.id.title)
    TextView title;
    /**
     * The booking and model are set as plain fields, so this instance holds the same
     * PriceFixerModel object that earlier steps filled in.
     */
    public static CongratulationsFragment getInstance(BookingModel bookingModel, PriceFixerModel priceFixerModel) {
        CongratulationsFragment fragment = new CongratulationsFragment();
        fragment.selectedBooking = bookingModel;
        fragment.priceFixerModel = priceFixerModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.congratulations_fragment;
    }

    @Override
    public void inits() {

    }

    @Override
    public void setEvents() {

    }

    @OnClick(R.id.btn_next1)
    public void onViewClicked() {
        // Hands on the same model object, so the review step reads the choices made so far; the
        // 200 is passed to replaceFragmentWithBackstack as given.
        getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteSystemDetailsReviewFragment.getInstance(selectedBooking, priceFixerModel), 200);
    }
}
