// Stand-in for Google's Places SDK AddressComponents (Google's Places servers can't be reached here).
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AddressComponents implements Serializable {

    private final ArrayList<AddressComponent> components;

    private AddressComponents(List<AddressComponent> components) {
        this.components = new ArrayList<>(components);
    }

    public static AddressComponents newInstance(List<AddressComponent> components) {
        return new AddressComponents(components);
    }

    public List<AddressComponent> asList() {
        return new ArrayList<>(components);
    }
}
