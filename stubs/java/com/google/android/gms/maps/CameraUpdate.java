// Stand-in for Google Play services' CameraUpdate: a camera move the stand-in GoogleMap applies (no Play services on these machines).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition current, Projection viewport);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
