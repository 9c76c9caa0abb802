// Stand-in for Google's Places SDK AddressComponent (Google's Places servers can't be reached here).
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.List;

public final class AddressComponent implements Serializable {

    private final String name;

    private AddressComponent(String name) {
        this.name = name;
    }

    /**
     * The types are ignored here, while the Places SDK keeps them for getTypes.
     */
    public static Builder builder(String name, List<String> types) {
        return new Builder(name);
    }

    public String getName() {
        return name;
    }

    public static final class Builder {
        private final String name;

        Builder(String name) {
            this.name = name;
        }

        public AddressComponent build() {
            return new AddressComponent(name);
        }
    }
}
