/*
 * Video cards are appended one at a time through addVideoItem, each notifying only its own
 * insertion. The card layout is fixed at construction and shared by every card. bind fills a
 * card's title, date, duration, optional section name, membership indicator and thumbnail, and a
 * tap hands the video to the ClickListener.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.VideoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Video cards: a grid of v2_video_item cards, or a horizontal strip of v2_video_item_horizontal
 * cards. Paid videos carry the membership indicator.
 */
public class GC2_VideoAdapter extends RecyclerView.Adapter<GC2_VideoAdapter.VideoViewHolder> {

    public interface ClickListener {
        void onVideoClicked(StreamAMGVideoData video);
    }

    private Context mContext;
    private ClickListener mCallback;
    private boolean isHorizontal;
    /**
     * Set where every card comes from the same section, so the section name would repeat.
     */
    private boolean hideCategory;
    private List<StreamAMGVideoData> mData = new ArrayList<>();

    public GC2_VideoAdapter(Context context, ClickListener callback) {
        // Gives the non-horizontal card layout with the section name shown.
        this(context, callback, false, false);
    }

    public GC2_VideoAdapter(Context context, ClickListener callback, boolean horizontal, boolean hideCategory) {
        mContext = context;
        mCallback = callback;
        this.isHorizontal = horizontal;
        this.hideCategory = hideCategory;
    }

    public void addVideoItem(StreamAMGVideoData video) {
        mData.add(video);
        notifyItemInserted(mData.size() - 1);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every card is of one type and uses this one
        // layout.
        int layout = isHorizontal ? R.layout.v2_video_item_horizontal : R.layout.v2_video_item;
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * bind uses every one of these views without a null check, so both card layouts must
         * contain all six IDs.
         */
        AppCompatImageView image;
        AppCompatTextView title;
        AppCompatTextView date;
        AppCompatTextView duration;
        AppCompatTextView category;
        View membershipIndicator;

        public VideoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.video_item_image);
            title = itemView.findViewById(R.id.video_item_title);
            date = itemView.findViewById(R.id.video_item_date);
            duration = itemView.findViewById(R.id.video_item_duration);
            category = itemView.findViewById(R.id.video_item_category);
            membershipIndicator = itemView.findViewById(R.id.membership_indicator);
        }

        void bind(final StreamAMGVideoData video) {
            title.setText(video.getMetaData().getTitle());
            date.setText(DateUtil.formatVideoDate(mContext, video.getPublicationData().getReleaseFrom()));
            duration.setText(DateUtil.formatDuration(video.getMetaData().getVideoDuration()));

            // Visibility is set on both branches because a recycled card may have had the category
            // hidden before.
            if (hideCategory || video.getSectionName() == null) {
                category.setVisibility(View.GONE);
            } else {
                category.setText(video.getSectionName());
                category.setVisibility(View.VISIBLE);
            }

            // Any status other than STATUS_FREE shows the membership indicator.
            boolean free = VideoUtil.getVideoStatus(mContext, video, null).equals(VideoUtil.STATUS_FREE);
            membershipIndicator.setVisibility(free ? View.GONE : View.VISIBLE);

            // The same width suffix is appended to every thumbnail URL. centerCrop fills the image
            // view and crops the overflow.
            Glide.with(mContext)
                    .load(video.getMediaData().getThumbnailUrl() + "/width/400")
                    .centerCrop()
                    .into(image);

            // The listener is replaced on every bind, so a recycled card reports the video it
            // shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onVideoClicked(video);
                }
            });
        }
    }
}
