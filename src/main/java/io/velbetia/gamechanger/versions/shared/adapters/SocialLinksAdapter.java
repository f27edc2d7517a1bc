/*
 * Lists social links added one at a time through addItem. Each row is bound to the network's name,
 * a handle and a tap that passes the link to the callback given to the constructor.
 */
package io.velbetia.gamechanger.versions.shared.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.SocialLink;

import java.util.ArrayList;
import java.util.List;

/**
 * The club's social accounts: the network's name and the account's handle, the last segment of
 * its link.
 */
public class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.LinkViewHolder> {

    public interface OnClickListener {
        void onItemSelected(SocialLink socialLink);
    }

    private OnClickListener mCallback;
    /**
     * Grows only through addItem, which announces each new row's position.
     */
    private List<SocialLink> mData = new ArrayList<>();

    public SocialLinksAdapter(Context context, OnClickListener callback) {
        mCallback = callback;
    }

    public void addItem(SocialLink socialLink) {
        mData.add(socialLink);
        notifyItemInserted(mData.size() - 1);
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gc2_social_link_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        final SocialLink socialLink = mData.get(position);
        holder.name.setText(socialLink.getCategory());
        // A null link gives no handle; otherwise the last path segment is taken, e.g. a path
        // ending in /club gives "club". A link with no path also gives null.
        String account = socialLink.getLink() != null ? Uri.parse(socialLink.getLink()).getLastPathSegment() : null;
        // Setting null clears the text, so a recycled row does not keep an earlier handle; "club"
        // is shown as "@club".
        holder.handle.setText(account != null ? "@" + account : null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole link is passed on, not only the handle.
                mCallback.onItemSelected(socialLink);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the name and handle views once, when the row is created.
     */
    static class LinkViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView name;
        AppCompatTextView handle;

        LinkViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.social_link_name);
            handle = itemView.findViewById(R.id.social_link_handle);
        }
    }
}
