// Stand-in for Google Play services' SupportMapFragment: shows a plain light view and hands getMapAsync a GoogleMap that
// keeps markers, polylines and camera (no Play services on these machines). The callback comes on the main looper.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(0xFFE8E6E1);
        // Drags and pinches never move the camera here, unlike Play services' map.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && map != null) map.tap(event.getX(), event.getY());
            return true;
        });
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map == null) map = new GoogleMap(this);
            callback.onMapReady(map);
        });
    }
}
