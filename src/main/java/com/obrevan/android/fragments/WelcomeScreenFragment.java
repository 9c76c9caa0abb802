/*
 * Welcome screen with a checkbox whose state is saved to the WELCOME_SCREEN_CHECK preference, plus
 * a next button. Both the box and its text row change the preference. Next opens the login screen
 * or the main activity, depending on whether a user item exists.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.AccountActivity;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.views.TitleBar;

public class WelcomeScreenFragment extends BaseFragment {

    @BindView(R.id.terms_check)
    CheckBox termsCheck;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.term_check_txt)
    LinearLayout termCheckTxt;


    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.welcome_screen_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {

        // Writes the preference on every change, including changes made by setChecked in
        // setDonSHowStatus.
        termsCheck.setOnCheckedChangeListener((v, b) -> {
            if (b) {
                PreferencesManager.putBoolean("WELCOME_SCREEN_CHECK", true);
            } else {
                PreferencesManager.putBoolean("WELCOME_SCREEN_CHECK", false);
            }
        });
    }

    @Override
    public void setEvents() {

    }

    @OnClick({R.id.btn_next, R.id.term_check_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Without a user item the login fragment replaces this one; otherwise the cast
                // requires the host to be AccountActivity.
                if (getActivityViewModel().getUserItem() == null) {
                    getFragmentActivity().replaceFragment(new LoginFragment(), 200);
                } else {
                    ((AccountActivity) getContext()).StartActivity(true, MainActivity.class);
                }
                break;
            case R.id.term_check_txt:
                setDonSHowStatus();
                break;
        }
    }

    /**
     * Tapping the text row toggles the box. The listener then writes the same value again, so the
     * preference ends equal to the new checked state either way.
     */
    private void setDonSHowStatus() {
        if (termsCheck.isChecked()) {
            termsCheck.setChecked(false);
            PreferencesManager.putBoolean("WELCOME_SCREEN_CHECK", false);
        } else {
            PreferencesManager.putBoolean("WELCOME_SCREEN_CHECK", true);
            termsCheck.setChecked(true);
        }
    }
}
