/*
 * Shows a dialog whose title comes from its arguments bundle and which closes from its close
 * button. Build it with newInstance, because onCreateView reads the title from the arguments, and
 * a fragment created without them gets null from getArguments.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import io.velbetia.gamechanger.R;

/**
 * Dialog explaining how the in-app passes and tickets work.
 */
public class FortressInfoFragment extends DialogFragment {

    private static final String TITLE = "TITLE";

    public static FortressInfoFragment newInstance(String title) {
        FortressInfoFragment fragment = new FortressInfoFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments rather than in a field, so the title survives when the system
        // recreates the fragment.
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ticketing_info_fragment, container, false);

        AppCompatTextView title = view.findViewById(R.id.ticketing_info_title);
        title.setText(getArguments().getString(TITLE));

        view.findViewById(R.id.ticketing_info_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
