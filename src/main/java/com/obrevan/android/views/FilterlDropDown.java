/*
 * The header row is built in code as a weighted text view plus a fixed arrow. The popup and its
 * list are created once in the constructor and reused on every open. setDropDownAdapter must run
 * before taps do anything, because showDropDown returns early while there is no adapter.
 */
package com.obrevan.android.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrevan.android.baseclasses.BaselDropDownAdapter;
import com.obrevan.android.interfaces.OnDropDownItemSelectedListener;

/**
 * Drop-down with a header text and an arrow; a tap on the header opens the adapter's rows in a
 * popup below it. A chosen row goes first to the adapter's onItemSelected and then to the
 * listener. The tap is taken by the inner header, so a click listener set on this view itself
 * does not open the list.
 */
public class FilterlDropDown extends FrameLayout {
    private final TextView header;
    private final ListView listView;
    private final PopupWindow popup;
    private BaselDropDownAdapter adapter;
    private OnDropDownItemSelectedListener listener;

    public FilterlDropDown(Context context) {
        this(context, null);
    }

    public FilterlDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        header = new TextView(context);
        // Width 0 with weight 1 lets the header fill whatever space the arrow leaves.
        bar.addView(header, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        bar.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.setOnClickListener(v -> showDropDown());
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        listView = new ListView(context);
        // The popup is focusable, and with outside touches enabled, a tap outside it closes it.
        popup = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Order per pick: close the popup, tell the adapter with the item, then tell the
            // optional listener, which gets only the row view and position.
            popup.dismiss();
            adapter.onItemSelected(position, adapter.getItem(position));
            if (listener != null)
                listener.onItemSelected(view, position);
        });
    }

    private void showDropDown() {
        // A second tap while the list is open is ignored, so it is never shown twice.
        if (adapter == null || popup.isShowing())
            return;
        // The width is taken again on each open, so the list lines up with the header's current
        // width.
        popup.setWidth(getWidth());
        popup.showAsDropDown(this);
    }

    public void setOnItemSelectedListener(OnDropDownItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDropDownAdapter(BaselDropDownAdapter adapter) {
        this.adapter = adapter;
        // Links the adapter back to this drop-down, then shows its rows; calling again swaps both.
        adapter.setDropDown(this);
        listView.setAdapter(adapter);
    }

    public void changeHeaderText(CharSequence text) {
        // Nothing here changes the header when a row is picked; only these two methods set it.
        header.setText(text);
    }

    public void changeHeaderText(CharSequence text, TextView.BufferType type) {
        header.setText(text, type);
    }
}
