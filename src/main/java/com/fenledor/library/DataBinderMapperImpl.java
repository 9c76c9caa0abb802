/*
 * Answers data binding's lookups for this module's single layout. A layout id plus a root view's
 * tag gives the binding class, a tag string gives the layout id, and a variable id gives its name.
 * Any other layout id gets null.
 */
package com.fenledor.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenledor.library.databinding.VideoPlayerExoControllersNewCustomizeKotlinBindingImpl;

/**
 * Maps this module's data-binding layout to its binding class. The layout's root carries the tag
 * "layout/video_player_exo_controllers_new_customize_kotlin_0", as data binding marks it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "layout/video_player_exo_controllers_new_customize_kotlin_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.video_player_exo_controllers_new_customize_kotlin)
            return null;
        Object tag = view.getTag();
        // A root without a tag cannot be matched, so binding fails here instead of returning null.
        if (tag == null)
            throw new RuntimeException("view must have a tag");
        if (TAG.equals(tag))
            return new VideoPlayerExoControllersNewCustomizeKotlinBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for video_player_exo_controllers_new_customize_kotlin is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The one layout has a single root, so the lookup by an array of views always returns
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag gives 0, which is never a valid layout resource id.
        return TAG.equals(tag) ? R.layout.video_player_exo_controllers_new_customize_kotlin : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The names match the BR field names; an id that is not in BR gives null.
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.playerControllerViewModel:
                return "playerControllerViewModel";
            default:
                return null;
        }
    }
}
