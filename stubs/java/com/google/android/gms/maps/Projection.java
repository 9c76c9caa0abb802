// Stand-in for Google Play services' Projection: maps points to the stand-in map view's pixels by Web Mercator around
// the camera target (bearing and tilt are not drawn); no Play services on these machines.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private final CameraPosition camera;
    final int width;
    final int height;
    final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public Point toScreenLocation(LatLng location) {
        double world = 256 * density * Math.pow(2, camera.zoom);
        double px = (x(location.longitude) - x(camera.target.longitude)) * world + width / 2.0;
        double py = (y(location.latitude) - y(camera.target.latitude)) * world + height / 2.0;
        return new Point((int) Math.round(px), (int) Math.round(py));
    }

    /** Web Mercator x of a longitude, 0..1 across the world. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Web Mercator y of a latitude, 0 at the top of the world to 1 at the bottom. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05113, Math.min(85.05113, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
