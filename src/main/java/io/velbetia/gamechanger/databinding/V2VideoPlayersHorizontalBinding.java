/*
 * Wraps the root of R.layout.v2_video_players_horizontal as a RelativeLayout and exposes no child
 * views. inflate builds the tree, optionally attaches it, and passes the root to bind, which only
 * checks it and casts it.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2VideoPlayersHorizontalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private V2VideoPlayersHorizontalBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2VideoPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2VideoPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v2_video_players_horizontal, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2VideoPlayersHorizontalBinding bind(@NonNull View rootView) {
        // Rejects null up front, since the cast below would let null through and getRoot could
        // then return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException here.
        return new V2VideoPlayersHorizontalBinding((RelativeLayout) rootView);
    }
}
