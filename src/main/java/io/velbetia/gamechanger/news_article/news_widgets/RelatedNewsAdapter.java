/*
 * Shows related news items as cards, each with a title, a formatted date, a category, a cover
 * image loaded through Glide and paid-content markers. Callers push News items one at a time
 * through addItem, which records each new position as an item row and refreshes the whole list.
 * RecyclerView then asks for a view type per position, inflates the related-news item layout for
 * item rows and binds the News at that position. Taps on a card go to the ClickListener given at
 * construction, along with the card's image view.
 */
package io.velbetia.gamechanger.news_article.news_widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class RelatedNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RelatedNewsAdapter";

    public interface ClickListener {
        void onNewsItemClicked(View v, News item);
    }

    private Context mContext;
    private ClickListener mCallback;
    private static final int TYPE_ITEM = 0;
    private List<Object> mData = new ArrayList<>();
    /**
     * Indexes of mData that hold News rows; getItemViewType answers TYPE_ITEM only for these.
     * addItem is the only place either list is written, so every index in mData is present here.
     */
    private TreeSet<Integer> TYPE_ITEM_SET = new TreeSet<>();

    public RelatedNewsAdapter(Context context, ClickListener callback){
        mContext = context;
        mCallback = callback;
    }



    public void addItem(News newsItem) {
        mData.add(newsItem);
        // After the add, the new item's index is size minus one, e.g. the third item lands at
        // index 2. notifyDataSetChanged rebinds every row, not just the new one.
        TYPE_ITEM_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;


        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        switch (viewType){
            case TYPE_ITEM:
                view = inflater.inflate(R.layout.news_content_related_news_item,parent,false);
                viewHolder = new ItemViewHolder(view);
                break;
        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // The cast holds because only positions from TYPE_ITEM_SET get TYPE_ITEM, and
                // addItem stores a News at each of those positions.
                News news = (News) mData.get(position);
                itemViewHolder.bind(news);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(TYPE_ITEM_SET.contains(position)){
            return TYPE_ITEM;
        }else{
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView date;
        TextView category;
        TextView title;
        View view;
        View membershipIndicator;
        AppCompatImageView membershipLock;

        public ItemViewHolder(View itemView){
            super(itemView);
            view = itemView;

            image = (ImageView) itemView.findViewById(R.id.news_item_image);
            date = (TextView)itemView.findViewById(R.id.news_item_date);
            category = (TextView) itemView.findViewById(R.id.news_item_category);
            title = (TextView) itemView.findViewById(R.id.news_item_title);
            membershipIndicator = itemView.findViewById(R.id.membership_indicator);
            // The membership views may not be in the layout; bind checks both for null before it
            // touches them.
            membershipLock = itemView.findViewById(R.id.news_item_lock);

        }

        public void bind(final News item){
            String imageURL;
            title.setText(item.getPostTitle());
            date.setText(DateUtil.formatNewsDate(item.getPublishedDateTime()));
            category.setText(item.getPostCategoryName());

            // The image key is appended to the image handler base URL from resources. With no
            // image data or no key, the URL stays null and Glide is given null to load.
            if (item.getImageData() != null && item.getImageData().getKey() != null){
                imageURL = mContext.getString(R.string.image_handler_url) + item.getImageData().getKey();
            }else{
                imageURL = null;
            }

            if(membershipLock != null && membershipIndicator !=null){
                // Both markers are hidden first because holders are recycled; a holder last bound
                // to a paid item would otherwise keep showing them.
                membershipIndicator.setVisibility(View.GONE);
                membershipLock.setVisibility(View.GONE);
                // Only an entitlement equal to "paid" shows the indicator. The lock is added on
                // top of it when the current auth method reports that the user is not a paid
                // member.
                if(item.getEntitlement() != null && item.getEntitlement().equals("paid")){
                    membershipIndicator.setVisibility(View.VISIBLE);
                    if(!LoginManager.getInstance(mContext).getAuthMethod().isPaidMember()){
                        membershipLock.setVisibility(View.VISIBLE);
                    }
                }
            }



            Glide.with(mContext)
                    .load((imageURL))
                    .fitCenter()
                    .into(image);

            // The listener is set again on every bind so that it captures this item, not whatever
            // the recycled holder showed before. The callback receives the image view, not the
            // whole card.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onNewsItemClicked(image,item);
                }
            });

        }

    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
