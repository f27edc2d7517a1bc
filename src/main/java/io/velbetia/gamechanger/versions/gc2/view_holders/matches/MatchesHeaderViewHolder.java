/*
 * Shows a month group header in the matches list, with month, year and count filled from a string
 * map.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.matches;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;

import java.util.HashMap;

public class MatchesHeaderViewHolder extends RecyclerView.ViewHolder {

    private AppCompatTextView month;
    private AppCompatTextView year;
    private AppCompatTextView count;

    public MatchesHeaderViewHolder(View itemView) {
        super(itemView);

        month = itemView.findViewById(R.id.matches_header_month);
        year = itemView.findViewById(R.id.matches_header_year);
        count = itemView.findViewById(R.id.matches_header_count);
    }

    /**
     * Reads the keys "month", "year" and "count"; a missing key yields null, which TextView shows
     * as empty text.
     */
    public void bind(HashMap<String, String> header) {
        month.setText(header.get("month"));
        year.setText(header.get("year"));
        count.setText(header.get("count"));
    }
}
