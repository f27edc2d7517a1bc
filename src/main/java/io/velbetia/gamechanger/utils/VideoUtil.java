package io.velbetia.gamechanger.utils;

import android.content.Context;

import com.streamamg.paymentsdk.models.CurrentCustomerSession;

import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;

/**
 * Decides whether a StreamAMG video may be played: free videos play for everyone, any other
 * video only for a customer with an active subscription.
 */
public class VideoUtil {

    public static final String STATUS_FREE = "free";

    /**
     * The video's entitlement, "free" when the feed gives none.
     */
    public static String getVideoStatus(Context context, StreamAMGVideoData video, CurrentCustomerSession session) {
        String entitlement = video.getMetaData() != null ? video.getMetaData().getEntitlement() : null;
        return entitlement != null ? entitlement : STATUS_FREE;
    }

    public static boolean checkVideoEntitlements(Context context, StreamAMGVideoData video, CurrentCustomerSession session) {
        if (getVideoStatus(context, video, session).equals(STATUS_FREE)) {
            return true;
        }
        return session != null && session.customerSubscriptionCount != null && session.customerSubscriptionCount > 0;
    }
}
