// Stand-in for Google Play services' CameraUpdateFactory: camera moves on a Web Mercator map (no Play services on these machines).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((c, v) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, v) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, v) -> position);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, v) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    /** Centres the bounds and picks the largest zoom that fits them inside the map less the padding (pixels). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, v) -> {
            float zoom = c.zoom;
            double w = v.width - 2.0 * padding, h = v.height - 2.0 * padding;
            // When the padded map has no room, the current zoom is kept, where Play services
            // throws IllegalStateException for a map that has not been laid out yet.
            if (w > 0 && h > 0) {
                double dx = Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude);
                double dy = Projection.y(bounds.southwest.latitude) - Projection.y(bounds.northeast.latitude);
                double tile = 256 * v.density;
                double z = Math.min(dx > 0 ? log2(w / (dx * tile)) : 21, dy > 0 ? log2(h / (dy * tile)) : 21);
                zoom = (float) Math.max(2, Math.min(21, z));
            }
            return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
