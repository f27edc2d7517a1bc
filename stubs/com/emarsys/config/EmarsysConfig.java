// Stand-in for the Emarsys SDK's EmarsysConfig: the application, its Mobile Engage code and the contact field.
package com.emarsys.config;

import android.app.Application;

public class EmarsysConfig {
    private final Application mApplication;
    private final String mMobileEngageApplicationCode;
    private final int mContactFieldId;

    private EmarsysConfig(Builder builder) {
        mApplication = builder.mApplication;
        mMobileEngageApplicationCode = builder.mMobileEngageApplicationCode;
        mContactFieldId = builder.mContactFieldId;
    }

    public static class Builder {
        private Application mApplication;
        private String mMobileEngageApplicationCode;
        private int mContactFieldId;

        public Builder application(Application application) {
            mApplication = application;
            return this;
        }

        public Builder mobileEngageApplicationCode(String applicationCode) {
            mMobileEngageApplicationCode = applicationCode;
            return this;
        }

        public Builder contactFieldId(int contactFieldId) {
            mContactFieldId = contactFieldId;
            return this;
        }

        public EmarsysConfig build() {
            return new EmarsysConfig(this);
        }
    }
}
