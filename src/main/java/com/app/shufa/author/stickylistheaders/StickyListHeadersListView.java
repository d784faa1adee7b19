package com.app.shufa.author.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A ListView that shows each section's header above the section's first row, and keeps the header
 * of the top row pinned over the list's top edge; the next header pushes it up as it arrives.
 */
public class StickyListHeadersListView extends FrameLayout {

    private ListView mList;
    private FrameLayout mHeaderBox;
    private View mHeader;
    private StickyListHeadersAdapter mAdapter;

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mList = new ListView(context);
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHeaderBox = new FrameLayout(context);
        addView(mHeaderBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The list also calls this after every layout, so the pinned header follows data changes.
        mList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updateHeader(firstVisibleItem, totalItemCount);
            }
        });
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        mAdapter = adapter;
        mList.setAdapter(new SectionAdapter());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mList.setOnItemClickListener(listener);
    }

    public void setSelection(int position) {
        mList.setSelection(position);
    }

    private boolean startsSection(int position) {
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    private void updateHeader(int first, int count) {
        if (count == 0) {
            mHeaderBox.setVisibility(View.GONE);
            return;
        }
        mHeaderBox.setVisibility(View.VISIBLE);
        View header = mAdapter.getHeaderView(first, mHeader, mHeaderBox);
        if (header != mHeader) {
            mHeaderBox.removeAllViews();
            mHeaderBox.addView(header);
            mHeader = header;
        }
        // The row below the top one opens the next section: its header pushes the pinned one up.
        View next = mList.getChildAt(1);
        int offset = 0;
        if (next != null && startsSection(first + 1)) {
            offset = Math.min(0, next.getTop() - mHeaderBox.getHeight());
        }
        mHeaderBox.setTranslationY(offset);
    }

    /**
     * Rows of the given adapter, each section's first one with its header on top. The list
     * observes the given adapter itself, so its notifyDataSetChanged refreshes the list.
     */
    private class SectionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            if (startsSection(position)) {
                row.addView(mAdapter.getHeaderView(position, null, row));
            }
            row.addView(mAdapter.getView(position, null, row));
            return row;
        }
    }
}
