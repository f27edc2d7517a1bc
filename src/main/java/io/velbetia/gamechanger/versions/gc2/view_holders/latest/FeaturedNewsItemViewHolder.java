/*
 * Binds one featured news card: title, formatted publish date, a handler-served image chosen for
 * phone or tablet, a video badge, and a tap that passes the image view and the item to
 * GC2_LatestFeaturedAdapter.ClickListener.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.latest;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_LatestFeaturedAdapter;

public class FeaturedNewsItemViewHolder extends RecyclerView.ViewHolder {
    private View view;
    private Context mContext;
    private GC2_LatestFeaturedAdapter.ClickListener mCallback;

    private AppCompatImageView image;
    private AppCompatImageView videoIcon;
    private AppCompatTextView title;
    private AppCompatTextView date;


    public FeaturedNewsItemViewHolder(Context context, View itemView, GC2_LatestFeaturedAdapter.ClickListener callback) {
        super(itemView);
        mContext = context;
        mCallback = callback;

        view = itemView;
        image = view.findViewById(R.id.featured_news_item_image);
        videoIcon = view.findViewById(R.id.featured_news_item_video_icon);
        date = view.findViewById(R.id.featured_news_item_date);
        title = view.findViewById(R.id.featured_news_item_title);
    }

    public void bind(final News newsItem) {
        // A null item leaves the holder's previous content and click listener in place.
        if (newsItem != null) {
            title.setText(newsItem.getPostTitle());
            date.setText(DateUtil.formatNewsDateV2(newsItem.getPublishedDateTime()));

            //Load the image
            boolean isTablet = mContext.getResources().getBoolean(R.bool.is_tablet);

            // The URL is image_handler_url, then "321x495/", then the image key;
            // getImageByScreenSize gets the tablet flag so each device type gets its own image.
            if (newsItem.getImageByScreenSize(isTablet) != null && newsItem.getImageByScreenSize(isTablet).getKey() != null) {
                Glide.with(mContext).load(

                        mContext.getString(R.string.image_handler_url) +
                                "321x495/" +
                                newsItem.getImageByScreenSize(isTablet).getKey()
                ).fitCenter().into(image);
            } else {
                // Holders are recycled, so without this a card with no image would keep the last
                // image loaded into it.
                Glide.with(mContext).clear(image);
            }

            //Show/hide video icon
            if (newsItem.getPostIcon() != null && newsItem.getPostIcon().equals("video")) {
                // The badge shows only when the post icon is exactly "video"; a null or any other
                // icon hides it.
                videoIcon.setVisibility(View.VISIBLE);
            } else videoIcon.setVisibility(View.GONE);

            // A new listener each bind captures this item; the callback is called directly, so it
            // must be non-null.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onFeaturedItemClicked(image, newsItem);
                }
            });
        }
    }


}
