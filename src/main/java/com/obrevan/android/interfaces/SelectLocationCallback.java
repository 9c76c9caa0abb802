/*
 * Saved-location row callbacks, one each for choosing, editing and deleting a location.
 */
package com.obrevan.android.interfaces;

import com.obrevan.android.models.Locations;

public interface SelectLocationCallback {
    void onItemClick(Locations locations);

    void onEditClick(Locations location);

    void onDeleteClick(Locations locations);
}
