// Stand-in for the Connect SDK's MediaInfo: the media a cast device is asked to play.
package com.connectsdk.core;

/**
 * Unlike the Connect SDK class, this stub has no getters for its fields.
 */
public class MediaInfo {
    private final String mUrl;
    private final String mMimeType;
    private final String mTitle;

    private MediaInfo(Builder builder) {
        mUrl = builder.mUrl;
        mMimeType = builder.mMimeType;
        mTitle = builder.mTitle;
    }

    public static class Builder {
        private final String mUrl;
        private final String mMimeType;
        private String mTitle;

        public Builder(String url, String mimeType) {
            mUrl = url;
            mMimeType = mimeType;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
