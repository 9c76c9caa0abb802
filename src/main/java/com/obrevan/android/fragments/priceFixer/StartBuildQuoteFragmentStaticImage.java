/*
 * Shows one static step of the price-fixer build-quote flow: a picture and a caption for either
 * where the unit sits or what heats it. The flow string passed to getInstance decides which. inits
 * picks the setup method, which reads the booking's diagnostic strings and turns them into a
 * drawable name and a caption. The next button chains the steps: a system-type screen opens a
 * fresh instance of this class in heat-type mode, and a heat-type screen moves on to the
 * temperature screen. Both pass the same booking and price model along.
 */
package com.obrevan.android.fragments.priceFixer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.views.TitleBar;

public class StartBuildQuoteFragmentStaticImage extends BaseFragment {
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.system_image)
    ImageView systemImage;
    @BindView(R.id.system_text)
    TextView systemText;
    /**
     * Set only through getInstance; both setup methods dereference its diagnostic without a null
     * check.
     */
    BookingModel selectedBooking;
    PriceFixerModel priceFixerModel;
    /**
     * Selects which screen this instance renders; null makes inits draw nothing and the next
     * button do nothing.
     */
    String flow;

    public static StartBuildQuoteFragmentStaticImage getInstance(BookingModel model, PriceFixerModel priceFixerModel, String flow) {
        final StartBuildQuoteFragmentStaticImage fragment = new StartBuildQuoteFragmentStaticImage();
        fragment.selectedBooking = model;
        fragment.priceFixerModel = priceFixerModel;
        fragment.flow =flow;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_start_build_quote_static_image;
    }

    @Override
    protected void getTitleBar(TitleBar title) {
        title.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        if (flow == null) {
            return;
        }
        // A flow value matching neither case leaves the layout's default texts and image in place.
        switch (flow){
            case AppFlowConstants.PF_HEAT_TYPE:
               setHeatTypeUI();
                break;
            case AppFlowConstants.PF_SYSTEM_TYPE:
                setSystemTypeUI();
                break;


        }
    }

    private void setSystemTypeUI() {
       mainTextQuote.setText("Your system is located here");

        // The drawable resource name is derived from the system location
        String key = "";
        if(selectedBooking.diagnostic.system_type.equalsIgnoreCase("Split")){
             // Lowercases and turns spaces into underscores, so a location of "Crawl Space" looks
             // up a drawable named crawl_space; getIdentifier returns 0 when no such drawable
             // exists.
             key = selectedBooking.diagnostic.split.toLowerCase().replaceAll(" ", "_");
              int resId = getResources().getIdentifier(key, "drawable", getContext().getPackageName());
              systemImage.setImageResource(resId);
        }
        else if(selectedBooking.diagnostic.system_type.equalsIgnoreCase("Package")){
               key = selectedBooking.diagnostic.package_new.toLowerCase().replaceAll(" ", "_");
            int resId = getResources().getIdentifier(key, "drawable", getContext().getPackageName());
            systemImage.setImageResource(resId);
        }
        // key is still empty when the system type is neither Split nor Package, so the caption
        // becomes empty and the image stays as laid out.
        systemText.setText(getImageName(key));

    }

    /**
     * Maps the underscored drawable key back to a caption. Matching ignores case, so "ground"
     * gives "Outside the House". "crawl_space" fails the equals test but contains "crawl", so it
     * still gives "In the Crawl Space". Any other key gives an empty string.
     */
    private String getImageName(String key) {
        String name="";
        if(key.equalsIgnoreCase("Ground")){
          name = "Outside the House";
        }else if(key.equalsIgnoreCase("Roof")){
            name = "On the Roof";
        }else if(key.equalsIgnoreCase("Attic")){
            name = "In the Attic";
        }else if(key.equalsIgnoreCase("Crawl Space") || key.toLowerCase().contains("crawl")){
            name = "In the Crawl Space";
        }else if(key.equalsIgnoreCase("Basement")){
            name = "In the Basement";
        }else if(key.equalsIgnoreCase("Garage")){
            name = "In the Garage";
        }else if(key.equalsIgnoreCase("Closet")){
            name = "In the Closet";
        }else {
            name = "";
        }
        return name;

    }

    /**
     * "No Heat" and "Electric" both read as electric heat, and an unlisted value leaves the
     * heading empty. The raw heat string is shown as the caption, while its underscored form, for
     * example heat_pump, names the drawable.
     */
    private void setHeatTypeUI() {
        String text = "";
        String heat = selectedBooking.diagnostic.heat;
        if(heat.equalsIgnoreCase("No Heat")){
              text = "Your system is a Electric Heat";
        }else if(heat.equalsIgnoreCase("Gas")){
            text = "Your system is a Gas Furnace";
        }else if(heat.equalsIgnoreCase("Heat Pump")){
            text = "Your system is a Heat Pump";
        }else if(heat.equalsIgnoreCase("Electric")){
            text = "Your system is a Electric Heat";
        }
        mainTextQuote.setText(text);



        String key = heat.toLowerCase().replaceAll(" ", "_");
        int resId = getResources().getIdentifier(key, "drawable", getContext().getPackageName());
        systemImage.setImageResource(resId);
        systemText.setText(heat);
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                // Without a flow there is no next step, so the tap is ignored.
                if (flow == null) break;
                switch (flow){
                    // System type is the first of the two static screens; it pushes this same
                    // class in heat-type mode onto the back stack, so back returns here.
                    case AppFlowConstants.PF_SYSTEM_TYPE:
                        getFragmentActivity().replaceFragmentWithBackstack(getInstance(selectedBooking, priceFixerModel,AppFlowConstants.PF_HEAT_TYPE),200);
                        break;
                    case AppFlowConstants.PF_HEAT_TYPE:
                        getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteTemperatureFragment.getInstance(selectedBooking, priceFixerModel),200);
                        break;
                }

                break;
        }
    }
}
