// Stand-in for Kaltura's KPPlayerConfig: what the player loads (server, UI conf, partner, entry, session, plugins).
package com.kaltura.playersdk;

import java.util.HashMap;
import java.util.Map;

public class KPPlayerConfig {
    private final String mServerUrl;
    private final String mUiConfId;
    private final String mPartnerId;
    /**
     * Nothing reads the KS or config entries; Kaltura's player adds them to its URL.
     */
    private final Map<String, String> mConfig = new HashMap<>();
    private String mKS;
    String mEntryId;
    boolean mAutoPlay;

    public KPPlayerConfig(String serverUrl, String uiConfId, String partnerId) {
        mServerUrl = serverUrl;
        mUiConfId = uiConfId;
        mPartnerId = partnerId;
    }

    public void setEntryId(String entryId) {
        mEntryId = entryId;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setKS(String ks) {
        mKS = ks;
    }

    public void addConfig(String key, String value) {
        mConfig.put(key, value);
    }
}
