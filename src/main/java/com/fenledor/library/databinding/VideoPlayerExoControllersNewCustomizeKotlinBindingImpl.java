/*
 * Implements the controls binding. It maps the layout's views by id into an array and hands them
 * to the abstract base constructor. Pending work is tracked in a dirty-flag long. The view-model
 * setter only stores the field, and executeBindings only clears the flags, so no view attribute is
 * written from the view model here.
 */
package com.fenledor.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenledor.library.BR;
import com.fenledor.library.R;

public class VideoPlayerExoControllersNewCustomizeKotlinBindingImpl extends VideoPlayerExoControllersNewCustomizeKotlinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array, and slot 0 is the root; for example
        // exo_play maps to 6, and bindings[6] becomes the base's exoPlay.
        sViewsWithIds.put(R.id.exo_backward, 1);
        sViewsWithIds.put(R.id.exo_forward, 2);
        sViewsWithIds.put(R.id.container_controllers, 3);
        sViewsWithIds.put(R.id.exo_btn_reverse, 4);
        sViewsWithIds.put(R.id.container_play, 5);
        sViewsWithIds.put(R.id.exo_play, 6);
        sViewsWithIds.put(R.id.exo_pause, 7);
        sViewsWithIds.put(R.id.exo_btn_forward, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoPlayerExoControllersNewCustomizeKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoPlayerExoControllersNewCustomizeKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on the root so a
        // later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the single bit 0x2, so hasPendingBindings reports true
                // until executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerControllerViewModel == variableId) {
            setPlayerControllerViewModel((com.fenledor.library.viewModel.PlayerControllerViewModel) variable);
        }
        else {
            // Returning false tells callers that this binding does not know the variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerControllerViewModel(@Nullable com.fenledor.library.viewModel.PlayerControllerViewModel PlayerControllerViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mPlayerControllerViewModel = PlayerControllerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields tracked, no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every flag is the whole binding step here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
