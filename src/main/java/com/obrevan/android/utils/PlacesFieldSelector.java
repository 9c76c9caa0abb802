package com.obrevan.android.utils;

import com.google.android.libraries.places.api.model.Place;

import java.util.Arrays;
import java.util.List;

/**
 * The place fields asked of the Places autocomplete.
 */
public class PlacesFieldSelector {

    public List<Place.Field> getAllFields() {
        return Arrays.asList(Place.Field.values());
    }
}
