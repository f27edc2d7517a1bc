/*
 * Keeps TableData headers and TeamStanding rows in one list, and the class of each element alone
 * decides its view type and how it is bound. addTable appends a header and then its standings,
 * notifying only the inserted positions. Calling it again therefore stacks another table below the
 * first. The mode, fixed at construction, picks the header layout and what the header button does.
 * teamID marks the highlighted row and is passed on when the full-screen table is opened.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.TableData;
import io.velbetia.gamechanger.models.TeamStanding;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_TableFullScreenActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * League table rows under a header, with the row of the team given by teamID marked. The mode
 * picks the header: the Team tab's, whose button opens the full-screen table, the full-screen
 * one, whose button closes it, or the mini table of the Latest screen.
 */
public class GC2_TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values for the constructor's mode argument.
     */
    public static final int MODE_TAB = 0;
    public static final int MODE_FULL_SCREEN = 1;
    public static final int MODE_MINI = 2;

    /**
     * Internal view types, derived in getItemViewType from the class of each element.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context mContext;
    private String teamID;
    private int mode;
    /**
     * Holds only TableData and TeamStanding objects, because the public add methods can add
     * nothing else.
     */
    private List<Object> mData = new ArrayList<>();

    public GC2_TableAdapter(Context context, String teamID, int mode) {
        mContext = context;
        this.teamID = teamID;
        this.mode = mode;
    }

    /**
     * The header, then the standings when the table has them.
     */
    public void addTable(TableData tableData) {
        // The header is added even when the standings are missing, so such a table shows only its
        // header.
        addHeaderMini(tableData);
        if (tableData.getLeagueTable() != null && tableData.getLeagueTable().getTeamStandings() != null) {
            addData(tableData.getLeagueTable().getTeamStandings());
        }
    }

    public void addHeaderMini(TableData tableData) {
        mData.add(tableData);
        // The new header is the last element, so its index is size minus one.
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(List<TeamStanding> standings) {
        // The start index is read before addAll so that the notified range begins at the first new
        // row. With one header already present and 20 standings, for example, start is 1 and count
        // is 20.
        int start = mData.size();
        mData.addAll(standings);
        notifyItemRangeInserted(start, standings.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(inflater.inflate(R.layout.gc2_table_item, parent, false));
        }
        // MODE_MINI gets the mini header and MODE_FULL_SCREEN the full one. Any other value,
        // MODE_TAB included, gets gc2_table_header.
        int layout = mode == MODE_MINI ? R.layout.gc2_table_header_mini
                : mode == MODE_FULL_SCREEN ? R.layout.gc2_table_header_full : R.layout.gc2_table_header;
        return new HeaderViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branching on the holder class matches the view type, because onCreateViewHolder makes a
        // HeaderViewHolder for every type except TYPE_ITEM.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((TableData) mData.get(position));
        } else {
            ((ItemViewHolder) holder).bind((TeamStanding) mData.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position) instanceof TableData ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView logo;
        private View formContainer;
        private View button;

        HeaderViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.table_header_logo);
            // bind checks formContainer and button for null, so a header layout may leave either
            // view out.
            formContainer = itemView.findViewById(R.id.table_form_container);
            button = itemView.findViewById(R.id.table_header_button);
        }

        void bind(TableData tableData) {
            // With no competition icons, the logo is cleared so that a recycled header does not
            // keep another table's logo. Otherwise the pill image name is appended to the image
            // handler base URL.
            if (tableData.getCompetitionIcons() != null) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + tableData.getCompetitionIcons().getPillFullColour())
                        .fitCenter()
                        .into(logo);
            } else {
                Glide.with(mContext).clear(logo);
            }
            if (formContainer != null) {
                formContainer.setVisibility(View.GONE);
            }
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Full-screen mode casts the context to Activity and finishes it, so in
                        // that mode the adapter must be created with an Activity context. Other
                        // modes open the full-screen table, passing the team ID.
                        if (mode == MODE_FULL_SCREEN) {
                            ((Activity) mContext).finish();
                        } else {
                            Intent intent = new Intent(mContext, GC2_TableFullScreenActivity.class);
                            intent.putExtra("TEAM_ID", teamID);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private View formContainer;
        private AppCompatTextView position;
        private AppCompatImageView positionChange;
        private AppCompatImageView crest;
        private AppCompatTextView team;
        private AppCompatTextView gamesPlayed;
        private AppCompatTextView goalDifference;
        private AppCompatTextView points;

        ItemViewHolder(View itemView) {
            super(itemView);
            formContainer = itemView.findViewById(R.id.table_form_container);
            position = itemView.findViewById(R.id.table_item_position);
            positionChange = itemView.findViewById(R.id.table_item_position_change);
            crest = itemView.findViewById(R.id.table_item_crest);
            team = itemView.findViewById(R.id.table_item_team);
            gamesPlayed = itemView.findViewById(R.id.table_item_games_played);
            goalDifference = itemView.findViewById(R.id.table_item_goal_difference);
            points = itemView.findViewById(R.id.table_item_points);
        }

        void bind(TeamStanding standing) {
            position.setText(String.valueOf(standing.getPosition()));
            team.setText(standing.getTeamName());
            gamesPlayed.setText(String.valueOf(standing.getPlayed()));
            goalDifference.setText(String.valueOf(standing.getGoalDifference()));
            points.setText(String.valueOf(standing.getPoints()));
            // The form and position-change views are always hidden by this adapter.
            formContainer.setVisibility(View.GONE);
            positionChange.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + standing.getTeamCrest())
                    .fitCenter()
                    .into(crest);

            // The background is set on every bind: accent for the given team, and 0 to clear it,
            // which a recycled row needs. A null teamID never matches, since equals returns false
            // for null.
            itemView.setBackgroundResource(standing.getTeamID().equals(teamID) ? R.color.colorAccent : 0);
        }
    }
}
