/*
 * Shows a mini league table card centred on one team. bind loads the competition logo, then picks
 * a short window of standings around the team named by the table data. It hands that window to a
 * fresh GC2_TableAdapter in the nested RecyclerView, after a header built from the same TableData.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.latest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.CompetitionIcons;
import io.velbetia.gamechanger.models.TableData;
import io.velbetia.gamechanger.models.TeamStanding;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_TableAdapter;

import java.util.List;

public class TableViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "TableViewHolder";

    private Context mContext;
    private View view;
    GC2_TableAdapter mAdapter;
    AppCompatImageView competitionLogo;

    private CardView card;
    RecyclerView tableRecycler;
    AppCompatButton viewFullTableButton;


    public TableViewHolder(Context context, View v) {
        super(v);

        mContext = context;
        view = v;

        card = v.findViewById(R.id.table_card);
        competitionLogo = v.findViewById((R.id.mini_table_competition_logo));
        viewFullTableButton = v.findViewById(R.id.mini_table_view_full_button);
        tableRecycler = v.findViewById(R.id.mini_table_recycler);

    }

    /**
     * tableData must be non-null. When there is no league table or no standings, the nested list
     * keeps whatever adapter and rows it held from an earlier bind.
     */
    public void bind(final TableData tableData) {

        // If not a tablet, set width to match parent.

        boolean isTablet = mContext.getResources().getBoolean(R.bool.is_tablet);

        if (!isTablet) {
            card.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        CompetitionIcons icons = tableData.getCompetitionIcons();

        // With no icons, the logo is cleared so a recycled card shows no stale logo.
        if (icons != null) {

            competitionLogo.setVisibility(View.VISIBLE);

            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + tableData.getCompetitionIcons().getPillFullColour())
                    .fitCenter()
                    .into(competitionLogo);

        } else {

            Glide.with(mContext).clear(competitionLogo);

        }

        // Find current index from team id
        // Calculate showing items

        // Table must have team standings

        if(tableData.getLeagueTable() != null && tableData.getLeagueTable().getTeamStandings() != null){

                int currentIndex = 0;

                // Find current team in list

                for (int i = 0; i  < tableData.getLeagueTable().getTeamStandings().size(); i++) {

                    // The loop runs to the end without breaking, so if the team id appears more
                    // than once the last match wins. If it never appears, currentIndex stays 0 and
                    // the top rows are shown.
                    if (tableData.getLeagueTable().getTeamStandings().get(i).getTeamID().equals(tableData.getTeamID())) {
                        currentIndex = i;
                    }

                }

                // Calculate high and low indexes to display

                int startIndex;
                int endIndex = tableData.getLeagueTable().getTeamStandings().size();

                // Window rules, traced for a 20-team table: index 3 gives rows 0 to 5, and index
                // 18 meets 18 + 3 >= 20 and gives the last six rows, 14 to 19. Index 10 gives rows
                // 8 to 12, two above and two below. A table of fewer than six rows is shown whole
                // by the first branch.
                if (currentIndex < 6) {

                    startIndex = 0;
                    endIndex = Math.min(endIndex, 6);

                } else if ((currentIndex + 3) >= endIndex){

                    startIndex = endIndex - 6;

                } else {

                    startIndex = currentIndex - 2;
                    endIndex = currentIndex + 3;

                }

                // endIndex is exclusive, and subList is a view backed by the standings list, not a
                // copy.
                List<TeamStanding> subList = tableData.getLeagueTable().getTeamStandings().subList(startIndex, endIndex);

                // Set adapter and data

                RecyclerView.LayoutManager layoutManager;
                // A new layout manager and adapter are created on every bind rather than reused
                // across recycled cards.
                layoutManager = new LinearLayoutManager(mContext);

                tableRecycler.setLayoutManager(layoutManager);

                mAdapter = new GC2_TableAdapter(mContext, tableData.getTeamID(), 2);
                tableRecycler.setAdapter(mAdapter);

                mAdapter.addHeaderMini(tableData);
                mAdapter.addData(subList);

            }

        viewFullTableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        }

    }
