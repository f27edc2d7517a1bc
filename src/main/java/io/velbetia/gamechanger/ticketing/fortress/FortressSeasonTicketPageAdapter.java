/*
 * Supplies the pages for the season ticket pager: an optional membership card first, then one pass
 * fragment per season pass. Each pass fragment receives the whole SeasonPasses object plus a
 * "POSITION" index that says which pass to show.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.velbetia.gamechanger.ticketing.fortress.models.SeasonPasses;

public class FortressSeasonTicketPageAdapter extends FragmentPagerAdapter {
    private static final String TAG = "FortressSeasonTicketPag";
    private Context mContext;
    private SeasonPasses seasonPasses;
    private boolean showMembershipCard;


    public FortressSeasonTicketPageAdapter(FragmentManager fm, Context context, SeasonPasses passes, boolean showMembershipCard) {
        // With this behaviour only the visible fragment reaches the resumed state, while
        // neighbouring pages stay at most started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mContext = context;
        seasonPasses = passes;
        this.showMembershipCard = showMembershipCard;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        if(showMembershipCard && position == 0) {
            bundle.putSerializable("POSITION", position);

            FortressMembershipFragment membershipFragment = new FortressMembershipFragment();
            membershipFragment.setArguments(bundle);
            return membershipFragment;
        } else {
            bundle.putSerializable("SEASON_PASSES", seasonPasses);
            // Example: with the card shown, page 3 gets pass index 2; without it, page 3 gets
            // index 3.
            bundle.putSerializable("POSITION", showMembershipCard ? position - 1 : position);

            FortressSeasonPassFragment fragment = new FortressSeasonPassFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getCount() {
        // Example: four passes plus the card give five pages; null passes give one page with the
        // card or none without.
        int membershipCount = showMembershipCard ? 1 : 0;

        if(seasonPasses != null) {
            return seasonPasses.getPasses().size() + membershipCount;
        } else {
            return membershipCount;
        }
    }
}
