/*
 * Binds RoverExperience items to cards, choosing one of two item layouts for the whole adapter
 * from the fullWidth flag. Each bind shows the title, shows the reward points as "N points" or
 * hides that line, and hides the date view. It then loads the image through Glide with a center
 * crop and sends taps to the ClickListener with that card's experience.
 */
package io.velbetia.gamechanger.versions.efc.adapters;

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
import io.velbetia.gamechanger.models.RoverExperience;

import java.util.List;

/**
 * Rover "app exclusive" experiences, as cards: a strip on the home screen or a full-width list.
 */
public class EFC_RoverExperienceAdapter extends RecyclerView.Adapter<EFC_RoverExperienceAdapter.ExperienceViewHolder> {

    public interface ClickListener {
        void onRoverItemClicked(RoverExperience roverExperience);
    }

    private Context mContext;
    private List<RoverExperience> mExperiences;
    private ClickListener mCallback;
    /**
     * Fixed at construction and used for every holder this adapter creates, so both layouts must
     * contain all four rover_item ids.
     */
    private boolean mFullWidth;

    /**
     * The three-argument form uses the strip layout, with fullWidth set to false.
     */
    public EFC_RoverExperienceAdapter(Context context, List<RoverExperience> experiences, ClickListener callback) {
        this(context, experiences, callback, false);
    }

    public EFC_RoverExperienceAdapter(Context context, List<RoverExperience> experiences, ClickListener callback, boolean fullWidth) {
        mContext = context;
        mExperiences = experiences;
        mCallback = callback;
        mFullWidth = fullWidth;
    }

    @NonNull
    @Override
    public ExperienceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder gets the same layout, so the adapter needs no view types.
        int layout = mFullWidth ? R.layout.v2_rover_experience_item_full : R.layout.v2_rover_experience_item;
        return new ExperienceViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceViewHolder holder, int position) {
        final RoverExperience experience = mExperiences.get(position);
        holder.title.setText(experience.getTitle());
        // Null points hide the category line; any other value is shown with " points" added, e.g.
        // 250 gives "250 points".
        if (experience.getRewardPointsValue() != null) {
            holder.category.setText(experience.getRewardPointsValue() + " points");
            holder.category.setVisibility(View.VISIBLE);
        } else {
            holder.category.setVisibility(View.GONE);
        }
        // The date view exists in the layout but is hidden on every bind, because experiences give
        // it nothing to show.
        holder.date.setVisibility(View.GONE);
        // Only the image data object is checked, not its key; the else branch clears the view so a
        // recycled card does not show another experience's picture.
        if (experience.getImageData() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + experience.getImageData().getKey())
                    .centerCrop()
                    .into(holder.image);
        } else {
            Glide.with(mContext).clear(holder.image);
        }
        // The listener is replaced on each bind so it refers to the experience now at this
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onRoverItemClicked(experience);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mExperiences.size();
    }

    /**
     * Views are looked up once per holder; both layouts must use the same ids.
     */
    static class ExperienceViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title, category, date;
        AppCompatImageView image;

        ExperienceViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.rover_item_title);
            category = itemView.findViewById(R.id.rover_item_category);
            date = itemView.findViewById(R.id.rover_item_date);
            image = itemView.findViewById(R.id.rover_item_image);
        }
    }
}
