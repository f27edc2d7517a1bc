package io.velbetia.gamechanger.versions.gc1.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. Detail screens and back navigation go through the host activity,
 * which implements FragmentCallbackListener.
 */
public class BaseFragment extends Fragment {

    private FragmentCallbackListener mListener;

    public interface FragmentCallbackListener {
        void onLoadDetailFragment(Fragment fragment, String tag);

        void onFragmentBackPressed();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallbackListener) {
            mListener = (FragmentCallbackListener) context;
        }
    }

    /**
     * Shows the fragment as a detail screen on the host, under the given back-stack tag.
     */
    public void loadDetailFragment(Fragment fragment, String tag) {
        if (mListener != null) {
            mListener.onLoadDetailFragment(fragment, tag);
        }
    }

    public void onBackPressed() {
        if (mListener != null) {
            mListener.onFragmentBackPressed();
        }
    }
}
