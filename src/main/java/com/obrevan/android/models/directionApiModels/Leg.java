/*
 * One leg of a route, holding its distance and duration; either may be null.
 */
package com.obrevan.android.models.directionApiModels;

public class Leg {

    public Distance distance;
    public Duration duration;

}
