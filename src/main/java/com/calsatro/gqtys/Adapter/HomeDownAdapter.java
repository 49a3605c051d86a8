/*
 * Shows a list of matches, one row per match, from the item_home_down layout. setDatas replaces
 * the whole list and redraws every row. Each bind fills the row's text views and loads the two
 * team logos through Glide. A tap on a row hands the row's current adapter position and the tapped
 * view to the listener given at construction.
 */
package com.calsatro.gqtys.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calsatro.gqtys.NetWork.respond.HomeData;
import com.calsatro.gqtys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页赛事列表
 */
public class HomeDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnItemClickListener listener;
    /**
     * Starts empty, so getItemCount returns 0 until setDatas is first called.
     */
    private List<HomeData.DataDTOX.DataDTO> datas = new ArrayList<>();

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public HomeDownAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDatas(List<HomeData.DataDTOX.DataDTO> datas) {
        // Copies the caller's list, so later changes to that list show only after the next
        // setDatas; a null list throws NullPointerException in the ArrayList constructor.
        this.datas = new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous subclass exists only because RecyclerView.ViewHolder is abstract; it
        // caches no views, so every bind looks them up again with findViewById.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_down, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The row text is built from the match fields: league plus date with a space, and the
        // score as host, dash, guest; for example, scores "2" and "1" give "2-1".
        HomeData.DataDTOX.DataDTO data = datas.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_league)).setText(data.getLeague_short_name() + " " + data.getDate());
        ((TextView) view.findViewById(R.id.tv_host_name)).setText(data.getHost_team_name());
        ((TextView) view.findViewById(R.id.tv_score)).setText(data.getHost_score_90() + "-" + data.getGuest_score_90());
        ((TextView) view.findViewById(R.id.tv_guest_name)).setText(data.getGuest_team_name());
        ((TextView) view.findViewById(R.id.tv_status)).setText(data.getStatus());
        loadLogo(data.getHost_team_logo(), view.findViewById(R.id.iv_host_logo));
        loadLogo(data.getGuest_team_logo(), view.findViewById(R.id.iv_guest_logo));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than taken from the bind, so it
                // stays right if rows moved after binding.
                listener.onClick(holder.getAdapterPosition(), v);
            }
        });
    }

    private void loadLogo(String url, ImageView imageView) {
        // The ic_logo drawable shows until Glide finishes the load.
        Glide.with(context).load(url).placeholder(context.getResources().getDrawable(R.drawable.ic_logo)).into(imageView);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
