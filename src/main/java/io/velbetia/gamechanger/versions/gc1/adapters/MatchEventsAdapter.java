/*
 * Turns a list of untyped event maps into V2LineupEventItemBinding rows. Each row shows the time
 * and player text and an icon chosen from the event type, and types without an icon show none.
 */
package io.velbetia.gamechanger.versions.gc1.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.databinding.V2LineupEventItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Match events (goals, cards, substitutions) as "minute' player" rows with the event's icon.
 * Each event is a map with "eventType", "eventTime" and "playerName".
 */
public class MatchEventsAdapter extends RecyclerView.Adapter<MatchEventsAdapter.EventViewHolder> {

    private List<Object> mEvents;

    public MatchEventsAdapter(Context context, List<Object> events) {
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of throwing.
        mEvents = events != null ? events : new ArrayList<>();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventViewHolder(V2LineupEventItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        Map<?, ?> event = (Map<?, ?>) mEvents.get(position);
        // String concatenation converts each value with String.valueOf: eventTime "45" and
        // playerName "Smith" give "45' Smith", and a missing key shows as "null".
        holder.binding.eventTime.setText(event.get("eventTime") + "' " + event.get("playerName"));

        int icon = getEventIcon(String.valueOf(event.get("eventType")));
        // Both branches set visibility because holders are recycled. A row that hid its icon must
        // show it again when it is rebound to a known event.
        if (icon != 0) {
            holder.binding.eventIcon.setImageResource(icon);
            holder.binding.eventIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.eventIcon.setVisibility(View.GONE);
        }
    }

    private int getEventIcon(String eventType) {
        switch (eventType) {
            case "Goal":
                return R.drawable.ic_event_goal;
            case "YellowCard":
                return R.drawable.ic_event_yellow_card;
            case "RedCard":
                return R.drawable.ic_event_red_card;
            case "Substitution":
                return R.drawable.ic_event_substitution;
            // Zero means no icon. An absent eventType arrives here as the string "null" and also
            // falls to this branch.
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return mEvents.size();
    }

    static class EventViewHolder extends RecyclerView.ViewHolder {
        final V2LineupEventItemBinding binding;

        EventViewHolder(V2LineupEventItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
