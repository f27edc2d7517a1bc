/*
 * Shows an optional membership card followed by the season passes in one list. While the card is
 * present, list positions are shifted down by one to index the passes. Items are added one at a
 * time, and each add refreshes the whole list. A tap on the card calls its own listener method,
 * and a tap on a pass reports its list position. The collapsed flag, fixed at construction, hides
 * the artwork and the seat line on every row.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.ticketing.fortress.models.Pass;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's cards: the membership card (when added, always first) and the season passes. The
 * collapsed version, shown in the collapsed toolbar, has names only.
 */
public class FortressSeasonPassAdapter extends RecyclerView.Adapter<FortressSeasonPassAdapter.PassViewHolder> {

    public interface ClickListener {
        void MembershipCardClicked();

        void SeasonPassClicked(int position);
    }

    private Context mContext;
    private ClickListener mCallback;
    private boolean mCollapsed;
    /**
     * Only ever switches on, so adding the card twice still gives one card.
     */
    private boolean mHasMembershipCard;
    private List<Pass> mPasses = new ArrayList<>();

    public FortressSeasonPassAdapter(Context context, ClickListener callback, boolean collapsed) {
        mContext = context;
        mCallback = callback;
        mCollapsed = collapsed;
    }

    public void addMembershipCard() {
        mHasMembershipCard = true;
        notifyDataSetChanged();
    }

    public void addSeasonPass(Pass pass) {
        mPasses.add(pass);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticketing_season_pass_item, parent, false);
        return new PassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PassViewHolder holder, int position) {
        // Example: with the card and two passes there are three rows; row 0 is the card, and rows
        // 1 and 2 show passes 0 and 1.
        if (mHasMembershipCard && position == 0) {
            holder.bindMembershipCard();
        } else {
            holder.bind(mPasses.get(mHasMembershipCard ? position - 1 : position));
        }
    }

    @Override
    public int getItemCount() {
        return mPasses.size() + (mHasMembershipCard ? 1 : 0);
    }

    public class PassViewHolder extends RecyclerView.ViewHolder {
        View view;
        AppCompatImageView artwork;
        AppCompatTextView name;
        AppCompatTextView seat;

        public PassViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            artwork = view.findViewById(R.id.season_pass_item_artwork);
            name = view.findViewById(R.id.season_pass_item_name);
            seat = view.findViewById(R.id.season_pass_item_seat);

            // Set once per holder, since mCollapsed does not change after construction.
            artwork.setVisibility(mCollapsed ? View.GONE : View.VISIBLE);
            seat.setVisibility(mCollapsed ? View.GONE : View.VISIBLE);
        }

        void bindMembershipCard() {
            name.setText(R.string.fortress_membership_card);
            // The seat line holds the username from the login manager's auth method.
            seat.setText(LoginManager.getInstance(mContext).getAuthMethod().getUsername());
            setArtwork("ic_officialmembership_white");

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.MembershipCardClicked();
                }
            });
        }

        void bind(Pass pass) {
            name.setText(pass.getPassNickName());
            // For example, section "North", row "A" and seat "12" give "North, Row A, Seat 12"; a
            // null part prints as "null".
            seat.setText(pass.getSection() + ", Row " + pass.getRow() + ", Seat " + pass.getSeat());
            setArtwork("season_ticket_artwork");

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row's adapter position, which counts the card row, so with the
                    // card present the first pass is reported as 1. The position is read at tap
                    // time, so it stays current after rows are added.
                    mCallback.SeasonPassClicked(getAdapterPosition());
                }
            });
        }

        private void setArtwork(String drawableName) {
            int resourceId = mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName());
            // getIdentifier returns 0 when no drawable has that name; the image is then left as it
            // was, which on a reused row may be the earlier row's artwork.
            if (resourceId > 0) {
                artwork.setImageResource(resourceId);
            }
        }
    }
}
