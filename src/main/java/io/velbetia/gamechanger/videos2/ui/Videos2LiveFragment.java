/*
 * Shows the Live page of the videos screen, which Videos2MainTabsAdapter creates for TAB_LIVE; it
 * only inflates its layout and keeps the root view in a field.
 */
package io.velbetia.gamechanger.videos2.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.velbetia.gamechanger.R;

public class Videos2LiveFragment extends Fragment {
    private static final String TAG = "Videos2LiveFragment";
    private Context mContext;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.videos2_live_fragment, container, false);
        return view;
    }
}
