// Small replacement for com.yarolegovich:discrete-scrollview (not served in a build this project can use): a RecyclerView
// that shows one centred item at a time, snaps to it and tells its listeners which item is current.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(DSVOrientation.HORIZONTAL);
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) updateCurrentItem();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        setLayoutManager(new LinearLayoutManager(getContext(), orientation.recyclerOrientation, false));
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentItem = NO_POSITION;
        super.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addOnItemChangedListener(@NonNull OnItemChangedListener<T> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @Override
    public void scrollToPosition(int position) {
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        if (lm == null) return;
        // Puts the item in the middle: with the padding set in centerItems the start of the padded area is the centre.
        lm.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LayoutManager lm = getLayoutManager();
        if (lm == null || getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) return;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        lm.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Posted: padding set while a layout runs is lost, and listeners may not change the adapter then.
        post(this::centerItems);
    }

    /** Pads the ends by half the free space so the first and the last item can sit in the middle too. */
    private void centerItems() {
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (lm == null || child == null || getScrollState() != SCROLL_STATE_IDLE) return;
        boolean horizontal = lm.getOrientation() == HORIZONTAL;
        int pad = Math.max(0, horizontal ? (getWidth() - child.getWidth()) / 2 : (getHeight() - child.getHeight()) / 2);
        if (horizontal ? getPaddingLeft() != pad || getPaddingRight() != pad : getPaddingTop() != pad || getPaddingBottom() != pad) {
            int position = currentItem != NO_POSITION ? currentItem : lm.findFirstVisibleItemPosition();
            if (horizontal) setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
            else setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
            scrollToPosition(position);
        } else {
            updateCurrentItem();
        }
    }

    private void updateCurrentItem() {
        View snapView = snapHelper.findSnapView(getLayoutManager());
        if (snapView == null) return;
        int position = getChildAdapterPosition(snapView);
        if (position == NO_POSITION || position == currentItem) return;
        currentItem = position;
        ViewHolder holder = getChildViewHolder(snapView);
        for (OnItemChangedListener<ViewHolder> listener : new ArrayList<>(itemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
