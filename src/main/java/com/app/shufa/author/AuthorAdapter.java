/*
 * Feeds the sticky-header list from two parallel lists: names give the rows, letters give each
 * row's section. Rows whose letters share a first char form one header section, and
 * getPositionForSection maps an index-bar letter to that section's first row.
 */
package com.app.shufa.author;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.databinding.ContactsHeaderBinding;
import com.app.databinding.ContactsItemBinding;
import com.app.shufa.author.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Author names, each with the index-bar letter of its section; the recent section is headed
 * "最近使用".
 */
public class AuthorAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private LayoutInflater mInflater;
    private List<String> mNames = new ArrayList<>();
    /**
     * Same length and order as mNames; entry i is the section letter of name i.
     */
    private List<String> mLetters = new ArrayList<>();

    public AuthorAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * names and letters run in parallel; rows of one section must be next to each other.
     */
    public void setData(List<String> names, List<String> letters) {
        mNames = names;
        mLetters = letters;
        notifyDataSetChanged();
    }

    /**
     * First row of the letter's section, or -1 when it has none.
     */
    public int getPositionForSection(String letter) {
        // With letters ["☆","☆","A","B"], "A" gives 2 and "C" gives -1.
        return mLetters.indexOf(letter);
    }

    @Override
    public int getCount() {
        return mNames.size();
    }

    @Override
    public Object getItem(int position) {
        return mNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactsItemBinding binding;
        if (convertView == null) {
            binding = ContactsItemBinding.inflate(mInflater, parent, false);
            // The binding rides on the row's tag, so a recycled convertView skips inflation.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ContactsItemBinding) convertView.getTag();
        }
        binding.title.setText(mNames.get(position));
        return binding.getRoot();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ContactsHeaderBinding binding;
        if (convertView == null) {
            binding = ContactsHeaderBinding.inflate(mInflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ContactsHeaderBinding) convertView.getTag();
        }
        String letter = mLetters.get(position);
        // The recent mark is shown as 最近使用 rather than as its symbol.
        binding.header.setText(SideBar.RECENT.equals(letter) ? "最近使用" : letter);
        return binding.getRoot();
    }

    @Override
    public long getHeaderId(int position) {
        // Headers are grouped by the char value of the letter's first character, so "A" gives 65;
        // an empty letter string would throw here.
        return mLetters.get(position).charAt(0);
    }
}
