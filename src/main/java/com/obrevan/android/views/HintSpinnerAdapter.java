package com.obrevan.android.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter whose last position is a hint: the closed spinner shows the title (or the hint
 * when there is no title) there, the drop-down hides it and its item is null. HintSpinner selects
 * that position on setAdapter and does not report it as a choice. Subclasses give each item's
 * label.
 */
public abstract class HintSpinnerAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private final String hint;
    private final String title;

    public HintSpinnerAdapter(Context context, List<T> items, String hint, String title) {
        this.context = context;
        this.items = items;
        this.hint = hint;
        this.title = title;
    }

    public abstract String getLabelFor(T obj);

    /**
     * The hint sits after the last item, so it equals items.size(). With an empty list it is 0 and
     * is the only row.
     */
    public int getHintPosition() {
        return items.size();
    }

    @Override
    public int getCount() {
        // One extra row for the hint: 3 items give positions 0-2 and the hint at 3.
        return items.size() + 1;
    }

    @Override
    public T getItem(int position) {
        return position == getHintPosition() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // IGNORE_ITEM_VIEW_TYPE keeps the list from recycling the hint's empty View into a real
        // row.
        return position == getHintPosition() ? IGNORE_ITEM_VIEW_TYPE : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false));
        // The title, when given, wins over the hint in the closed spinner.
        view.setText(position == getHintPosition() ? (title != null ? title : hint) : getLabelFor(items.get(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The hint row has no height, so the list shows only the real items.
        if (position == getHintPosition())
            return new View(context);
        // A convertView that is not a TextView, such as the hint's empty View, is not reused, so
        // the cast below cannot fail on it.
        TextView view = (TextView) (convertView instanceof TextView ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false));
        view.setText(getLabelFor(items.get(position)));
        return view;
    }
}
