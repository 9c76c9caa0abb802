// Small replacement for com.amalbit:trail's RouteOverlayView (not served in a build this project can use): a View over a map
// that redraws its routes through the map's Projection whenever the camera moves.
package com.amalbit.trail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlayView extends View {

    // The library adds routes through its Route.Builder, which the app does not use (it draws its route as a map
    // polyline), so this list stays empty in the app and the overlay stays clear.
    private final List<List<LatLng>> routes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Projection projection;

    public RouteOverlayView(Context context) {
        this(context, null);
    }

    public RouteOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF000000);
    }

    /** Keeps the routes on the same screen points as the map: each camera move redraws them with the new projection. */
    public void onCameraMove(Projection projection, CameraPosition cameraPosition) {
        this.projection = projection;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (projection == null) return;
        for (List<LatLng> route : routes) {
            Path path = new Path();
            for (int i = 0; i < route.size(); i++) {
                Point p = projection.toScreenLocation(route.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            canvas.drawPath(path, paint);
        }
    }
}
