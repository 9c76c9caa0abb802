/*
 * Callback that receives a GreenSkyOffer chosen or loaded for a loan.
 */
package com.obrevan.android.interfaces;

import com.obrevan.android.models.greenSkyModels.GreenSkyOffer;

public interface LoanOfferListener {
    void LoanOfferTest(GreenSkyOffer greenSkyOffer);
}
