/*
 * Shows a fixed live-stream row whose only behaviour is set up in the constructor. It loads an
 * optional logo drawable and forwards any tap on the row to the adapter's onLiveStream callback,
 * with no per-item data to bind.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.latest;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_LatestAdapter;

public class StreamingLinkViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "StreamingLinkViewHolder";

    Context mContext;
    View view;
    GC2_LatestAdapter.ClickListener mCallback;
    private AppCompatImageView streamLogo;
    private AppCompatTextView streamText;


    public StreamingLinkViewHolder(Context context, View v, GC2_LatestAdapter.ClickListener listener) {
        super(v);

        mContext = context;
        mCallback = listener;
        view = v;

        streamLogo = v.findViewById(R.id.latest_stream_tv_logo);
        streamText = v.findViewById(R.id.latest_stream_text);

        // getIdentifier returns 0 when the package has no drawable named tv_logo, and in that case
        // the image set in the layout is kept.
        int logoRes = mContext.getResources().getIdentifier("tv_logo", "drawable", mContext.getPackageName());

        if (logoRes > 0) {
            streamLogo.setImageResource(logoRes);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onLiveStream();
            }
        });


    }
}
