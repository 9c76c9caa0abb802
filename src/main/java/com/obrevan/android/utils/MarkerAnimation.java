package com.obrevan.android.utils;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.obrevan.android.interfaces.LatLngInterpolator;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a map marker smoothly to a new position.
 */
public class MarkerAnimation {

    /**
     * Animates from the marker's current position to finalPosition over 3 seconds, each frame
     * placed by latLngInterpolator.
     */
    public static void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        // The start is read once, so every frame interpolates between the same two fixed points
        // even though setPosition keeps moving the marker.
        final LatLng startPosition = marker.getPosition();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // getAnimatedFraction is already eased, so interpolate gets progress from 0 to 1 that
        // speeds up and then slows down.
        valueAnimator.addUpdateListener(animation ->
                marker.setPosition(latLngInterpolator.interpolate(animation.getAnimatedFraction(), startPosition, finalPosition)));
        valueAnimator.start();
    }
}
