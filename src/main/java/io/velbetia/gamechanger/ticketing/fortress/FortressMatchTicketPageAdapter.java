/*
 * Feeds a pager one match-day ticket fragment per ticket in the list. Every page gets a bundle
 * with the whole ticket list, the shared ticket info, the customer number and its own position.
 * The page count follows the list size.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.velbetia.gamechanger.ticketing.fortress.models.AggregatedTicketInfo;
import io.velbetia.gamechanger.ticketing.fortress.models.MatchDayTicket;

import java.io.Serializable;
import java.util.List;

/**
 * One page per match-day ticket the customer holds for the fixture.
 */
public class FortressMatchTicketPageAdapter extends FragmentPagerAdapter {
    private List<MatchDayTicket> matchDayTickets;
    private AggregatedTicketInfo ticketInfo;
    private String customerNumber;

    public FortressMatchTicketPageAdapter(FragmentManager fm, Context context, List<MatchDayTicket> tickets,
                                          AggregatedTicketInfo ticketInfo, String customerNumber) {
        // With this behaviour only the page on screen is resumed; pages beside it stay at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        matchDayTickets = tickets;
        this.ticketInfo = ticketInfo;
        this.customerNumber = customerNumber;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TICKET_INFO", ticketInfo);
        // The cast compiles for any List, but the bundle can hold the list only if it is itself
        // serializable, such as an ArrayList.
        bundle.putSerializable("MATCH_DAY_TICKETS", (Serializable) matchDayTickets);
        bundle.putString("CUSTOMER_NUMBER", customerNumber);
        bundle.putInt("POSITION", position);

        FortressMatchDayTicketFragment fragment = new FortressMatchDayTicketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return matchDayTickets.size();
    }
}
