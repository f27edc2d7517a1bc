/*
 * Shows a list of Videos2Data as RecyclerView rows, each with a title, date, duration and a
 * thumbnail loaded through Glide. Items enter only through addVideo, which records each new index
 * in a set of positions. getItemViewType looks positions up in that set, and onCreateViewHolder
 * inflates the row layout for the type it returns. onBindViewHolder then hands the item at that
 * position to the holder's bind.
 */
package io.velbetia.gamechanger.videos2.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.videos2.models.Videos2Data;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class Videos2BrowseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "Videos2BrowseAdapter";

    public static final int TYPE_VIDEO = 0;

    private Context mContext;

    private List<Videos2Data> mData = new ArrayList<>();
    /**
     * Holds the indices whose row is a video. addVideo puts every new index here, so positions 0
     * through size-1 are all present while addVideo is the only way items come in.
     */
    private TreeSet<Integer> TYPE_VIDEO_SET = new TreeSet<>();

    private ClickListener mCallback;

    public Videos2BrowseAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    public void addVideo(Videos2Data video) {
        mData.add(video);
        // Records the index just taken; the third video added, for example, goes to index 2.
        TYPE_VIDEO_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (i){
            case TYPE_VIDEO:
                convertView = inflater.inflate(R.layout.videos2_browse_item, viewGroup, false);
                return new BrowseItemViewHolder(convertView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder's own view type, because RecyclerView reuses a holder only for
        // positions of the same type.
        int viewHolderType = viewHolder.getItemViewType();
        switch (viewHolderType) {
            case TYPE_VIDEO:
                ((BrowseItemViewHolder)viewHolder).bind(mData.get(i));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (TYPE_VIDEO_SET.contains(position)) {
            return TYPE_VIDEO;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class BrowseItemViewHolder extends RecyclerView.ViewHolder {
        View view;

        AppCompatTextView duration;
        AppCompatImageView image;
        AppCompatImageView icon;
        AppCompatTextView date;
        AppCompatTextView title;

        public BrowseItemViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;

            duration = (AppCompatTextView) itemView.findViewById(R.id.video_item_duration);
            image = (AppCompatImageView) itemView.findViewById(R.id.video_item_image);
            icon = (AppCompatImageView) itemView.findViewById(R.id.video_item_icon);
            date = (AppCompatTextView) itemView.findViewById(R.id.video_item_date);
            title = (AppCompatTextView) itemView.findViewById(R.id.video_item_title);
        }

        /**
         * The date text needs the adapter's context, which is passed to getDate. fitCenter scales
         * the fetched image to fit inside the view while keeping its proportions.
         */
        public void bind(Videos2Data videoData) {
            title.setText(videoData.getTitle());
            date.setText(videoData.getDate(mContext));
            duration.setText(videoData.getDuration());
            Glide.with(mContext)
                    .load(videoData.getImageUrl(400,200))
                    .fitCenter()
                    .into(image);
        }
    }

    /**
     * The row-tap callback supplied by whoever creates the adapter; it takes a StreamAMGVideoData
     * rather than a Videos2Data.
     */
    public interface ClickListener {
        void onVideoClicked(StreamAMGVideoData videoData);
    }
}
