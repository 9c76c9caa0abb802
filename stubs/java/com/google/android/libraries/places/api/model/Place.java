// Stand-in for Google's Places SDK Place: the place an autocomplete pick returns (Google's Places servers can't be reached here).
// A run or test makes one with Place.builder() and puts it in the autocomplete result Intent (see Autocomplete).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public final class Place implements Serializable {

    public enum Field {
        ADDRESS, ADDRESS_COMPONENTS, ID, LAT_LNG, NAME
    }

    private final LatLng latLng;
    private final String address;
    private final AddressComponents addressComponents;

    private Place(Builder b) {
        latLng = b.latLng;
        address = b.address;
        addressComponents = b.addressComponents;
    }

    public static Builder builder() {
        return new Builder();
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public static final class Builder {
        private LatLng latLng;
        private String address;
        private AddressComponents addressComponents;

        public Builder setLatLng(LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setAddressComponents(AddressComponents addressComponents) {
            this.addressComponents = addressComponents;
            return this;
        }

        public Place build() {
            return new Place(this);
        }
    }
}
