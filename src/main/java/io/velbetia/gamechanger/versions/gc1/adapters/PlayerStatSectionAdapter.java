/*
 * Renders a vertical list of stat groups, where each row holds its own RecyclerView with a
 * StatAdapter for that group's stats. The inner adapter picks a view type from Stat.isPercent,
 * then inflates and binds either the ring layout or the simple layout to match. The single season
 * name given at construction is shown on every section or hidden on all of them.
 */
package io.velbetia.gamechanger.versions.gc1.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.Player;

import java.util.List;

/**
 * One section per stat group: its title, the season name when known, and its stats. A percentage
 * stat is drawn as a ring, any other as a line of title and value.
 */
public class PlayerStatSectionAdapter extends RecyclerView.Adapter<PlayerStatSectionAdapter.SectionViewHolder> {

    private Context mContext;
    private List<Player.StatGroup> statGroups;
    private String seasonName;

    public PlayerStatSectionAdapter(Context context, List<Player.StatGroup> statGroups, String seasonName) {
        mContext = context;
        this.statGroups = statGroups;
        this.seasonName = seasonName;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gc2_player_stat_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        Player.StatGroup group = statGroups.get(position);
        holder.title.setText(group.getTitle());
        // seasonName is fixed for the whole adapter, so every holder takes the same branch and a
        // hidden season view never needs to be shown again.
        if (seasonName != null) {
            holder.season.setText(seasonName);
        } else {
            holder.season.setVisibility(View.GONE);
        }
        // A new layout manager and StatAdapter are attached on every bind, replacing whatever a
        // recycled section showed before.
        holder.stats.setLayoutManager(new LinearLayoutManager(mContext));
        holder.stats.setAdapter(new StatAdapter(group.getStats()));
    }

    @Override
    public int getItemCount() {
        return statGroups.size();
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView title;
        private AppCompatTextView season;
        private RecyclerView stats;

        SectionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.player_stat_section_title);
            season = itemView.findViewById(R.id.player_stat_section_season);
            stats = itemView.findViewById(R.id.player_stat_section_recycler);
        }
    }

    private static class StatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The view type from getItemViewType chooses the layout in onCreateViewHolder and is read
         * back from the holder in onBindViewHolder, so both must use these same constants.
         */
        private static final int TYPE_SIMPLE = 0;
        private static final int TYPE_CIRCLE = 1;

        private List<Player.Stat> stats;

        StatAdapter(List<Player.Stat> stats) {
            this.stats = stats;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_CIRCLE ? R.layout.gc2_player_stat_circle : R.layout.gc2_player_stat_simple;
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row. Its
            // views are looked up on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Player.Stat stat = stats.get(position);
            View row = holder.itemView;
            // Percent values must be whole numbers: "75" shows "75%" and fills the ring to 75,
            // while "75.5" or an empty value makes parseInt throw.
            if (holder.getItemViewType() == TYPE_CIRCLE) {
                ((AppCompatTextView) row.findViewById(R.id.player_stat_label)).setText(stat.getLabel());
                ((AppCompatTextView) row.findViewById(R.id.player_stat_percent)).setText(stat.getValue() + "%");
                ((DonutProgress) row.findViewById(R.id.player_stat_progress)).setProgress(Integer.parseInt(stat.getValue()));
                // Each layout's part that this adapter does not fill is hidden: the values view
                // here, and the icon in the simple branch.
                row.findViewById(R.id.player_stat_values).setVisibility(View.GONE);
            } else {
                ((AppCompatTextView) row.findViewById(R.id.player_stat_title)).setText(stat.getLabel());
                ((AppCompatTextView) row.findViewById(R.id.player_stat_value)).setText(stat.getValue());
                row.findViewById(R.id.player_stat_icon).setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The type is chosen per position, so one group can mix ring rows and line rows.
            return stats.get(position).isPercent() ? TYPE_CIRCLE : TYPE_SIMPLE;
        }

        @Override
        public int getItemCount() {
            return stats.size();
        }
    }
}
