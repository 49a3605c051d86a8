/*
 * A wheel-style list of strings with one blank row before the first item and one after the last,
 * so that every real item can be scrolled to the middle of the view.
 */
package com.calsatro.gqtys.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.calsatro.gqtys.R;

/**
 * 滚轮选择列表：首尾各有一行空白，使每一项都能滚到中间
 */
public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<String> list;

    public SelectAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With a two-item list the count is 4: positions 0 and 3 are blank, and positions 1 and 2
        // show list items 0 and 1.
        boolean blank = position == 0 || position == list.size() + 1;
        ((TextView) holder.itemView).setText(blank ? "" : list.get(position - 1));
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the blank padding rows at each end.
        return list.size() + 2;
    }
}
