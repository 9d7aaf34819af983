/*
 * Generic base adapter that keeps rows in a List and holds an inflater and the shared ImageLoader.
 * Its mutators change the list and then call notifyDataSetChanged, so the attached list view
 * redraws. Subclasses supply getView.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter {
    /**
     * Starts as an empty ArrayList. getCount treats null as zero rows, but appendItems,
     * insertItems, removeItem and clearItems need a non-null, modifiable list.
     */
    protected List<T> items = new ArrayList<T>();

    protected Context context;

    protected LayoutInflater layoutInflater;

    protected ImageLoader imageLoader;

    public BaseListAdapter(Context context) {
        initContext(context);
    }

    public BaseListAdapter(Context context,List<T> items) {
        initContext(context);
        // The caller's list itself is stored, so later changes to it show up here.
        this.items = items;
    }

    public void initContext(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(this.context);
        imageLoader = ImageLoader.getInstance();
    }

    public List<T> getItems() {
        return items;
    }


    /**
     * Unlike the other mutators, this does not notify, so callers must call notifyDataSetChanged
     * afterwards.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public void appendItems(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void insertItems(int position, List<T> list) {
        items.addAll(position, list);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
}
