/*
 * Walks through short pages, one at a time, that name the app's main screens, using the shared
 * onboarding_prompt layout. Next steps mPage forward and redraws the title and message. On the
 * last page, or on Skip from any page, control passes to the host OnboardingActivity.
 */
package io.velbetia.gamechanger.onboarding.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.onboarding.OnboardingActivity;

/**
 * Pages through the app's main screens; Next on the last page, or Skip, moves on to the next step.
 */
public class TutorialPagerFragment extends Fragment {

    /**
     * Each row is {title, message}, read by index 0 and 1 in showPage.
     */
    private static final String[][] PAGES = {
            {"Latest", "News, videos and your next match on one screen."},
            {"Team", "Fixtures, results, the table and the squad."},
            {"Club TV", "Highlights, interviews and live streams."}
    };

    /**
     * Index into PAGES, from 0 to PAGES.length - 1.
     */
    private int mPage = 0;
    private TextView mTitle;
    private TextView mMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboarding_prompt, container, false);
        mTitle = view.findViewById(R.id.prompt_title);
        mMessage = view.findViewById(R.id.prompt_message);
        TextView next = view.findViewById(R.id.prompt_action);
        next.setText("Next");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three pages, Next moves 0 to 1 and 1 to 2. On page 2, which equals length -
                // 1, it advances onboarding instead of running past PAGES.
                if (mPage < PAGES.length - 1) {
                    mPage++;
                    showPage();
                } else {
                    ((OnboardingActivity) getActivity()).nextFragment();
                }
            }
        });
        TextView skip = view.findViewById(R.id.prompt_dismiss);
        skip.setText("Skip");
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnboardingActivity) getActivity()).nextFragment();
            }
        });
        // Runs after mTitle and mMessage are looked up, since showPage writes into them.
        showPage();
        return view;
    }

    private void showPage() {
        mTitle.setText(PAGES[mPage][0]);
        mMessage.setText(PAGES[mPage][1]);
    }
}
