/*
 * Lists aggregated ticket infos, one row each, with the matched product's title and a time. A tap
 * on a row reports that row's info to the listener. Rows are appended one at a time with
 * addTicket, and each call refreshes the whole list. Rows at or past the visible count slide in
 * whenever they are bound.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.ticketing.fortress.models.AggregatedTicketInfo;
import io.velbetia.gamechanger.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per fixture the customer holds match-day tickets for.
 */
public class FortressMyTicketsAdapter extends RecyclerView.Adapter<FortressMyTicketsAdapter.TicketViewHolder> {

    public interface ClickListener {
        void TicketClicked(AggregatedTicketInfo aggregatedTicketInfo);
    }

    private Context mContext;
    private ClickListener mCallback;
    /**
     * Starts empty and only addTicket grows it, in call order, with no check for duplicates.
     */
    private List<AggregatedTicketInfo> mTickets = new ArrayList<>();
    /**
     * Rows that fit on the first screen. Rows past them slide in as they are scrolled into view.
     */
    private int mVisibleItemCount;

    public FortressMyTicketsAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    public void addTicket(AggregatedTicketInfo aggregatedTicketInfo) {
        mTickets.add(aggregatedTicketInfo);
        // Refreshes the whole list, so every row on screen is rebound, and rows past the visible
        // count animate again.
        notifyDataSetChanged();
    }

    public void setVisibleItemCount(int visibleItemCount) {
        mVisibleItemCount = visibleItemCount;
    }

    @NonNull
    @Override
    public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticketing_my_ticket_item, parent, false);
        return new TicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        holder.bind(mTickets.get(position));
        // With the count left at 0, no row animates. Example: with a count of 5, rows 0 to 4
        // appear still, and row 5 onward slides in each time it is bound, including when it is
        // scrolled back into view.
        if (mVisibleItemCount > 0 && position >= mVisibleItemCount) {
            holder.view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.enter_from_right));
        }
    }

    @Override
    public int getItemCount() {
        return mTickets.size();
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {
        View view;
        AppCompatTextView title;
        AppCompatTextView date;

        public TicketViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            title = view.findViewById(R.id.my_ticket_item_title);
            date = view.findViewById(R.id.my_ticket_item_date);
        }

        void bind(final AggregatedTicketInfo ticketInfo) {
            // The matched product must be set before the row is bound; a null product fails here.
            title.setText(ticketInfo.getMatchedProduct().getPrDTitle());
            // Shows only the hour and minute of the valid date, in the device's time zone, or an
            // empty string if the date does not parse.
            date.setText(DateUtil.formatTicketTime(ticketInfo.getMatchedProduct().getPrDValidDate()));

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.TicketClicked(ticketInfo);
                }
            });
        }
    }
}
