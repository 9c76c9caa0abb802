// Backend replacement: Google's geocoding answer (api/geocode/json) and the service-area GeoJSON, both from zips.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Maps {
    private static final double MARGIN = 0.05;   // degrees around the served zips
    private final BackendServer s;

    Maps(BackendServer s) {
        this.s = s;
    }

    // ?components=postal_code:ZIP -> GeoLocationRoot {results: [{formatted_address, geometry: {location: {lat, lng}}}], status}
    JsonObject geocode(Req r) {
        // Only the components parameter is read and no API key is checked, unlike Google's
        // geocoding service, which answers REQUEST_DENIED when the key is missing or invalid.
        String components = r.p("components") == null ? "" : r.p("components");
        String zip = components.startsWith("postal_code:") ? components.substring(12).trim() : "";
        JsonObject root = new JsonObject();
        JsonArray results = new JsonArray();
        for (JsonObject z : s.zips) {
            if (!z.get("zip").getAsString().equals(zip)) continue;
            JsonObject location = new JsonObject();
            location.add("lat", z.get("lat"));
            location.add("lng", z.get("lng"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            // Each result holds only formatted_address and geometry.location, whereas Google's
            // results also carry address_components, place_id and types.
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", z.get("city").getAsString() + ", " + z.get("state").getAsString() + " " + zip + ", USA");
            result.add("geometry", geometry);
            results.add(result);
        }
        root.add("results", results);
        root.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        return root;
    }

    // GeoJson {type, features: [{type, geometry: {type: Polygon, coordinates: [[[lng, lat], ...]]}}]}: a box around the served zips
    JsonObject serviceArea() {
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (JsonObject z : s.zips) {
            if (!z.get("served").getAsBoolean()) continue;
            minLat = Math.min(minLat, z.get("lat").getAsDouble() - MARGIN);
            maxLat = Math.max(maxLat, z.get("lat").getAsDouble() + MARGIN);
            minLng = Math.min(minLng, z.get("lng").getAsDouble() - MARGIN);
            maxLng = Math.max(maxLng, z.get("lng").getAsDouble() + MARGIN);
        }
        JsonArray ring = new JsonArray();
        double[][] corners = {{minLng, minLat}, {maxLng, minLat}, {maxLng, maxLat}, {minLng, maxLat}, {minLng, minLat}};
        for (double[] c : corners) {
            JsonArray p = new JsonArray();
            p.add(c[0]);
            p.add(c[1]);
            ring.add(p);
        }
        JsonArray coordinates = new JsonArray();
        coordinates.add(ring);
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Polygon");
        geometry.add("coordinates", coordinates);
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("geometry", geometry);
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonObject root = new JsonObject();
        root.addProperty("type", "FeatureCollection");
        root.add("features", features);
        return root;
    }
}
