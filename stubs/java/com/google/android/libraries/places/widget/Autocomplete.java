// Stand-in for Google's Places SDK Autocomplete (Google's Places servers can't be reached here).
// IntentBuilder makes an Intent for the stand-in AutocompleteActivity (declared in the app manifest). The pick comes back
// the way the SDK returns it: a run or test answers the started Intent with RESULT_OK and a result Intent holding a Place
// under EXTRA_PLACE, e.g. shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
//     new Intent().putExtra(Autocomplete.EXTRA_PLACE, Place.builder().setLatLng(..).setAddress(..).build()));
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    public static final String EXTRA_PLACE = "places/selected_place";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return (Place) intent.getSerializableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra("places/mode", mode.name())
                    .putStringArrayListExtra("places/fields", names);
        }
    }
}
