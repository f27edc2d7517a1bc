/*
 * Wraps one video from either of two sources behind a common set of display accessors. Every
 * accessor tries the Streamline data first, then the StreamAMG data, reading a field nested in
 * that source. Any exception in the lookup, such as a null link in the chain or an empty playback
 * ID list, is swallowed and the accessor returns an empty string.
 */
package io.velbetia.gamechanger.videos2.models;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.videos2.streamline.models.StreamlineVideoData;

public class Videos2Data {

    private static final String TAG = "Videos2Data";

    /**
     * Each constructor sets just one of these; if it receives null, every accessor returns "".
     */
    private StreamlineVideoData streamlineVideoData;
    private StreamAMGVideoData streamAmgVideoData;

    public Videos2Data(StreamlineVideoData streamlineVideoData) {
        this.streamlineVideoData = streamlineVideoData;
    }

    public Videos2Data(StreamAMGVideoData streamAmgVideoData) {
        this.streamAmgVideoData = streamAmgVideoData;
    }

    public String getTitle() {
        String title = "";
        try {
            if (streamlineVideoData != null) {
                title = streamlineVideoData.getAttributes().get_source().getTitle();
            } else if (streamAmgVideoData != null) {
                title = streamAmgVideoData.getMetaData().getTitle();
            }
        } catch (Exception e) { }
        return title;
    }

    /**
     * Streamline uses the publishedAt time and StreamAMG the releaseFrom time, both formatted by
     * DateUtil with the given context.
     */
    public String getDate(Context context) {
        String date = "";
        try {
            if (streamlineVideoData != null) {
                date = DateUtil.formatVideoDate(context, streamlineVideoData.getAttributes().get_source().getPublicationData().getPublishedAt());
            } else if (streamAmgVideoData != null) {
                date = DateUtil.formatVideoDate(context, streamAmgVideoData.getPublicationData().getReleaseFrom());
            }
        } catch (Exception e) { }
        return date;
    }

    public String getDuration() {
        String duration = "";
        try {
            if (streamlineVideoData != null) {
                // The Streamline duration is a boxed number reduced with intValue, so any
                // fractional part is dropped; a null value throws and yields "".
                duration = DateUtil.formatDuration(streamlineVideoData.getAttributes().get_source().getAssetData().getDuration().intValue());
            } else if (streamAmgVideoData != null) {
                duration = DateUtil.formatDuration(streamAmgVideoData.getMetaData().getVideoDuration());
            }
        } catch (Exception e) { }
        return duration;
    }

    public String getImageUrl(int width, int height) {
        String imageUrl = "";
        try {
            if (streamlineVideoData != null) {
                imageUrl = getStreamlineImage(streamlineVideoData, width, height);
            } else if (streamAmgVideoData != null) {
                // StreamAMG thumbnails are sized by a path suffix carrying width only; height is
                // ignored. For example, width 320 gives <thumbnailUrl>/width/320.
                imageUrl = streamAmgVideoData.getMediaData().getThumbnailUrl() + "/width/" + width;
            }
        } catch (Exception e) { }
        return imageUrl;
    }

    /**
     * Uses the first playback ID; getImageUrl catches the exception if that list is empty or any
     * link in the chain is null.
     */
    private String getStreamlineImage(StreamlineVideoData streamlineVideoData, int width, int height) {
        // https://image.mux.com/ (playback id) /thumbnail.jpg?token=... (thumbnail_token)&time=5&width=640&height=480
        Uri.Builder builder = new Uri.Builder();
        // The host is set as an encoded path, and each appendEncodedPath adds a "/"-joined
        // segment, giving host/<playbackId>/thumbnail.jpg before the query.
        builder.encodedPath("https://image.mux.com/");
        builder.appendEncodedPath(streamlineVideoData.getAttributes().get_source().getAssetData().getPlaybackIds().get(0).getId());
        builder.appendEncodedPath("thumbnail.jpg");
        builder.appendQueryParameter("token", streamlineVideoData.getAttributes().get_source().getAssetData().getThumbnailToken());
        builder.appendQueryParameter("time", "5"); // 5 seconds
        // Width and height go to the image service as given; for example, 640 and 360 become
        // width=640&height=360.
        builder.appendQueryParameter("width", String.valueOf(width));
        builder.appendQueryParameter("height", String.valueOf(height));
        // the query holds the access token, so it is left out of the log
        Log.d(TAG, "getStreamlineImage: " +  builder.build().buildUpon().clearQuery().build().toString());
        return builder.build().toString();
    }

    public StreamlineVideoData getStreamlineVideoData() {
        return streamlineVideoData;
    }

    public StreamAMGVideoData getStreamAmgVideoData() {
        return streamAmgVideoData;
    }
}
