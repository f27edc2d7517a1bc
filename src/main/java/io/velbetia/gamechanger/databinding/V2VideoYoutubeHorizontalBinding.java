/*
 * Binds a tree inflated from R.layout.v2_video_youtube_horizontal, whose root is a LinearLayout,
 * and exposes four child views: a container, a RecyclerView, a title and a button. inflate creates
 * and optionally attaches the tree, then calls bind. bind resolves the four children in order and
 * throws, naming the first that is absent, so an instance always carries all four.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2VideoYoutubeHorizontalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout videoHorizontalContainer;

    @NonNull
    public final RecyclerView videoYoutubeRecycler;

    @NonNull
    public final AppCompatTextView videoYoutubeTitle;

    @NonNull
    public final AppCompatButton videoYoutubeViewAll;

    /**
     * bind calls this only once all four lookups return non-null views.
     */
    private V2VideoYoutubeHorizontalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout videoHorizontalContainer,
            @NonNull RecyclerView videoYoutubeRecycler,
            @NonNull AppCompatTextView videoYoutubeTitle,
            @NonNull AppCompatButton videoYoutubeViewAll) {
        this.rootView = rootView;
        this.videoHorizontalContainer = videoHorizontalContainer;
        this.videoYoutubeRecycler = videoYoutubeRecycler;
        this.videoYoutubeTitle = videoYoutubeTitle;
        this.videoYoutubeViewAll = videoYoutubeViewAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2VideoYoutubeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2VideoYoutubeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, and attaching happens separately below.
        View root = inflater.inflate(R.layout.v2_video_youtube_horizontal, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2VideoYoutubeHorizontalBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // A failed lookup breaks out with missingId still naming that child. If the recycler and
        // the button are both missing, the message names videoYoutubeRecycler, because it is
        // checked first.
        missingId: {
            missingId = "videoHorizontalContainer";
            // findViewById searches rootView and its descendants, and a view of another class here
            // throws ClassCastException on assignment.
            LinearLayout videoHorizontalContainer = rootView.findViewById(R.id.video_horizontal_container);
            if (videoHorizontalContainer == null) {
                break missingId;
            }

            missingId = "videoYoutubeRecycler";
            RecyclerView videoYoutubeRecycler = rootView.findViewById(R.id.video_youtube_recycler);
            if (videoYoutubeRecycler == null) {
                break missingId;
            }

            missingId = "videoYoutubeTitle";
            AppCompatTextView videoYoutubeTitle = rootView.findViewById(R.id.video_youtube_title);
            if (videoYoutubeTitle == null) {
                break missingId;
            }

            missingId = "videoYoutubeViewAll";
            AppCompatButton videoYoutubeViewAll = rootView.findViewById(R.id.video_youtube_view_all);
            if (videoYoutubeViewAll == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, not a RelativeLayout.
            return new V2VideoYoutubeHorizontalBinding((LinearLayout) rootView,
                    videoHorizontalContainer, videoYoutubeRecycler, videoYoutubeTitle,
                    videoYoutubeViewAll);
        }
        // Only a break reaches this line, for example giving "Missing required view with ID:
        // videoYoutubeTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
