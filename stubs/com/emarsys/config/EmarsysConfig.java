// Stand-in for the Emarsys SDK's EmarsysConfig: built from the application, its Mobile Engage code and the contact
// field; the stand-in SDK reads none of them.
package com.emarsys.config;

import android.app.Application;

public class EmarsysConfig {

    public static class Builder {
        public Builder application(Application application) {
            return this;
        }

        public Builder mobileEngageApplicationCode(String applicationCode) {
            return this;
        }

        public Builder contactFieldId(int contactFieldId) {
            return this;
        }

        public EmarsysConfig build() {
            return new EmarsysConfig();
        }
    }
}
