/*
 * Callback that receives the nearby-search place the user picked.
 */
package com.obrevan.android.interfaces;

import com.obrevan.android.models.GoogleNearBySearchListItem;

public interface LocationPickerListener {
    void onLocationSelected(GoogleNearBySearchListItem item);
}
