/*
 * Finds the point a given fraction of the way from one LatLng to another. Spherical turns both
 * ends into unit vectors, weights them with slerp factors, and turns the sum back into latitude
 * and longitude.
 */
package com.obrevan.android.interfaces;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * Moves along the great circle from a to b (spherical linear interpolation).
     */
    class Spherical implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = toRadians(from.latitude), fromLng = toRadians(from.longitude);
            double toLat = toRadians(to.latitude), toLng = toRadians(to.longitude);
            double cosFromLat = cos(fromLat), cosToLat = cos(toLat);
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = sin(angle);
            // If the points nearly coincide or are opposite, sinAngle is close to zero and the
            // slerp weights would divide by it, so the degrees are blended linearly instead.
            if (sinAngle < 1E-6) {
                return new LatLng(from.latitude + fraction * (to.latitude - from.latitude),
                        from.longitude + fraction * (to.longitude - from.longitude));
            }
            // At fraction 0, a is 1 and b is 0, which gives the start point; at fraction 1 the two
            // weights swap.
            double a = sin((1 - fraction) * angle) / sinAngle;
            double b = sin(fraction * angle) / sinAngle;
            double x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng);
            double y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng);
            double z = a * sin(fromLat) + b * sin(toLat);
            return new LatLng(toDegrees(atan2(z, sqrt(x * x + y * y))), toDegrees(atan2(y, x)));
        }

        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            // Haversine central angle in radians; two equator points 90 degrees of longitude apart
            // give 2·asin(0.7071) = pi/2.
            return 2 * asin(sqrt(Math.pow(sin(dLat / 2), 2) + cos(fromLat) * cos(toLat) * Math.pow(sin(dLng / 2), 2)));
        }
    }
}
