package io.velbetia.gamechanger.versions.gc1.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.utils.NetworkUtil;
import io.velbetia.gamechanger.versions.shared.activities.SplashActivity;

/**
 * Shown in place of the tabs while there is no connection. Retry starts the app again through the
 * launcher once the network is back, so the configuration and the screens load their data afresh.
 */
public class ConnectionErrorFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connection_error, container, false);
        view.findViewById(R.id.connection_error_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = requireActivity();
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    activity.finish();
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                } else {
                    Toast.makeText(activity, R.string.offline_message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}
