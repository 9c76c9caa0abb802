/*
 * Callback that receives the GreenSky Plans entry the user selected.
 */
package com.obrevan.android.interfaces;

import com.obrevan.android.models.greenSkyModels.Plans;

public interface GreenSkyPlanListener {
    void GreenSkySelectedPlan(Plans data);
}
