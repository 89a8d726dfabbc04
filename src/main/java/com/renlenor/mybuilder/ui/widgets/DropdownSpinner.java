/*
 * Lets a spinner show its closed row from one adapter and its open list from another. setAdapter
 * and setDropdownAdapter each store their adapter and call applyAdapters. applyAdapters hands the
 * superclass either nothing, the header adapter alone, or a CombinedAdapter wrapping both. Count,
 * items and ids always come from the header adapter, so selection positions refer to the header's
 * rows.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that shows its selected row with one adapter and its open list with another (the rank
 * screens: a large header for the chosen rank, plain rows in the list). Without a dropdown
 * adapter it behaves as a plain spinner.
 */
public class DropdownSpinner extends AppCompatSpinner {

    /**
     * The adapter given to setAdapter; it is what getAdapter returns, not the wrapper the
     * superclass holds.
     */
    private SpinnerAdapter headerAdapter;
    /**
     * Optional; while null the spinner uses the header adapter for its open list too.
     */
    private SpinnerAdapter dropdownAdapter;

    public DropdownSpinner(Context context) {
        super(context);
    }

    public DropdownSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropdownSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        headerAdapter = adapter;
        applyAdapters();
    }

    @Override
    public SpinnerAdapter getAdapter() {
        // Returning the header adapter keeps item lookups consistent with CombinedAdapter, which
        // takes items from the header as well.
        return headerAdapter;
    }

    public void setDropdownAdapter(SpinnerAdapter adapter) {
        dropdownAdapter = adapter;
        applyAdapters();
    }

    public SpinnerAdapter getDropdownAdapter() {
        return dropdownAdapter;
    }

    /**
     * The adapters may be set in either order; every call rebuilds from both current fields, so
     * the last state wins.
     */
    private void applyAdapters() {
        if (headerAdapter == null) {
            super.setAdapter(null);
        } else if (dropdownAdapter == null) {
            super.setAdapter(headerAdapter);
        } else {
            // Keeps the selection across the swap, as setting an adapter resets it.
            int selected = getSelectedItemPosition();
            super.setAdapter(new CombinedAdapter(headerAdapter, dropdownAdapter));
            // The old position is restored only if it still exists in the header adapter, for
            // example position 4 is dropped when the header now holds 3 rows.
            if (selected >= 0 && selected < headerAdapter.getCount()) {
                setSelection(selected);
            }
        }
    }

    /**
     * Rows, ids and counts come from the header adapter; only the open list's rows come from the
     * dropdown adapter.
     */
    private static class CombinedAdapter implements SpinnerAdapter {
        private final SpinnerAdapter header;
        private final SpinnerAdapter dropdown;

        CombinedAdapter(SpinnerAdapter header, SpinnerAdapter dropdown) {
            this.header = header;
            this.dropdown = dropdown;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // If the dropdown adapter has fewer rows than the header, the remaining positions fall
            // back to the header's own dropdown views; with 5 header rows and 3 dropdown rows,
            // positions 3 and 4 come from the header.
            if (position < dropdown.getCount()) {
                return dropdown.getDropDownView(position, convertView, parent);
            }
            return header.getDropDownView(position, convertView, parent);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // The observer is registered on both adapters, so a data change in either one
            // refreshes the spinner.
            header.registerDataSetObserver(observer);
            dropdown.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            header.unregisterDataSetObserver(observer);
            dropdown.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            // The header's count sets how many rows the open list has, even if the dropdown
            // adapter holds more.
            return header.getCount();
        }

        @Override
        public Object getItem(int position) {
            return header.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return header.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return header.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return header.getView(position, convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            return header.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return header.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return header.isEmpty();
        }
    }
}
