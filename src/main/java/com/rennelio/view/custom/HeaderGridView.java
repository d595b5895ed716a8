/*
 * Puts header rows above a GridView's cells by wrapping the given adapter in
 * HeaderViewGridAdapter, which reserves columns() positions per header before the wrapped items.
 * Each header sits in a FullWidthLayout in the first cell of its row and is stretched across the
 * grid. The other cells of that row are invisible blanks of the header's height. The column count
 * is kept in usedColumns from setNumColumns and after each measure. A change to it, like an added
 * header, notifies the grid so the positions are recomputed.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * GridView with header views above its cells. Each header spans a whole row and takes up one
 * position per column, so with 2 columns and one header the first item is at position 2 (click
 * positions count the header cells).
 */
public class HeaderGridView extends GridView {

    /**
     * Header frames in order; position / columns() indexes into this list.
     */
    private final ArrayList<View> headerViews = new ArrayList<>();
    /**
     * Installed by setAdapter, and null before an adapter is set or after null is set;
     * addHeaderView and useColumns notify the grid through it.
     */
    private HeaderViewGridAdapter wrapper;
    /**
     * Columns the header rows are counted with. Not initialised in its declaration, because the
     * GridView constructor already sets it through setNumColumns (the numColumns attribute).
     */
    private int usedColumns;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds a header above the cells. It can be called before or after setAdapter.
     */
    public void addHeaderView(View v) {
        // The FullWidthLayout wrapper makes the header measure and lay out across the grid rather
        // than in one column.
        FrameLayout frame = new FullWidthLayout(getContext());
        frame.addView(v);
        headerViews.add(frame);
        if (wrapper != null) {
            // Before setAdapter there is no wrapper to notify; the header count is read once the
            // wrapper exists.
            wrapper.notifyDataSetChanged();
        }
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (wrapper != null) {
            // Unhooks the old wrapper from its adapter, so that adapter's changes no longer reach
            // this grid.
            wrapper.release();
        }
        if (adapter == null) {
            wrapper = null;
            super.setAdapter(null);
            return;
        }
        wrapper = new HeaderViewGridAdapter(adapter);
        super.setAdapter(wrapper);
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        // AUTO_FIT is negative, so it leaves usedColumns for onMeasure to set once the real count
        // is known.
        if (numColumns > 0) {
            useColumns(numColumns);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With auto_fit the column count is only known once measured.
        if (getNumColumns() > 0) {
            // A changed count notifies the wrapper, and the grid then lays out again with the new
            // number of header cells.
            useColumns(getNumColumns());
        }
    }

    private void useColumns(int columns) {
        // Only a real change notifies, so repeated measures with the same count do not trigger
        // another layout each time.
        if (columns != usedColumns) {
            usedColumns = columns;
            if (wrapper != null) {
                wrapper.notifyDataSetChanged();
            }
        }
    }

    private int columns() {
        // Falls back to 1 until a column count is known, so header cells equal the header count
        // and getView never divides by zero.
        return usedColumns > 0 ? usedColumns : 1;
    }

    /**
     * Lays the header out across the full width of the grid, not just one column.
     */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width is the grid's inner width: a grid measured at 720 with 16 padding on each
            // side gives the header 688.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            // The incoming measure mode is kept; only its size is replaced.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
                    heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // The target left is the grid's left padding plus the frame's own padding;
            // offsetLeftAndRight moves the frame there when the grid placed it elsewhere.
            int realLeft = HeaderGridView.this.getPaddingLeft() + getPaddingLeft();
            if (realLeft != left) {
                offsetLeftAndRight(realLeft - left);
            }
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /**
     * The grid's positions: numColumns per header (the header, then empty cells of its height),
     * then the wrapped adapter's items.
     */
    private class HeaderViewGridAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;
        private final DataSetObservable observable = new DataSetObservable();
        /**
         * Passes the wrapped adapter's changes on to the grid's observers through the wrapper's
         * own observable.
         */
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                observable.notifyInvalidated();
            }
        };

        HeaderViewGridAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // The observer stays registered for the wrapper's life; release unhooks it when
            // setAdapter replaces the wrapper.
            adapter.registerDataSetObserver(observer);
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        private int headerCells() {
            // Example: 2 headers on 3 columns reserve positions 0 to 5.
            return headerViews.size() * columns();
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False, because the blank header cells are disabled.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int headers = headerCells();
            if (position < headers) {
                // Only the first cell of a header row, the header itself, is enabled: with 2
                // columns, position 0 is enabled and position 1 is not.
                return position % columns() == 0;
            }
            // Positions after the headers are shifted back by headerCells: with 4 header cells,
            // grid position 4 is the wrapped item 0.
            return adapter.isEnabled(position - headers);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver o) {
            observable.registerObserver(o);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver o) {
            observable.unregisterObserver(o);
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int headers = headerCells();
            if (position < headers) {
                // Header cells have no item, and getItemId gives them -1.
                return null;
            }
            return adapter.getItem(position - headers);
        }

        @Override
        public long getItemId(int position) {
            int headers = headerCells();
            if (position < headers) {
                return -1;
            }
            return adapter.getItemId(position - headers);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int headers = headerCells();
            if (position < headers) {
                // Example with 2 columns: positions 0 and 1 map to header 0, and positions 2 and 3
                // map to header 1.
                View header = headerViews.get(position / columns());
                if (position % columns() == 0) {
                    return header;
                }
                // The other cells of a header row are blank and as tall as the header.
                if (convertView == null || convertView.getClass() != View.class) {
                    // Only a plain View is reused as a blank; a recycled view of any other class
                    // is replaced.
                    convertView = new View(parent.getContext());
                }
                convertView.setVisibility(View.INVISIBLE);
                // Takes the header's last laid-out height, which is 0 before its first layout.
                convertView.setMinimumHeight(header.getHeight());
                return convertView;
            }
            return adapter.getView(position - headers, convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            int headers = headerCells();
            if (position < headers) {
                // Headers are never recycled; the blanks share one extra type.
                return position % columns() == 0 ? AbsListView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER
                        : adapter.getViewTypeCount();
            }
            return adapter.getItemViewType(position - headers);
        }

        @Override
        public int getViewTypeCount() {
            // The extra type is the one the blank header cells use, numbered after the wrapped
            // adapter's own types.
            return adapter.getViewTypeCount() + 1;
        }

        @Override
        public boolean isEmpty() {
            // The grid counts as empty only with no items and no headers, so a grid with headers
            // alone is not empty.
            return adapter.isEmpty() && headerViews.isEmpty();
        }
    }
}
