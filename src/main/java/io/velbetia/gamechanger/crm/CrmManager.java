/*
 * Keeps one EmarsysProvider for the whole process, built on the first getInstance call from the
 * application context so that no activity is held.
 */
package io.velbetia.gamechanger.crm;

import android.content.Context;

/**
 * Holds the CRM provider of this build (CRM_PROVIDER EMARSYS).
 */
public class CrmManager {

    private static CrmManager mInstance = null;

    private final EmarsysProvider mCrmProvider;

    private CrmManager(Context context) {
        mCrmProvider = new EmarsysProvider(context.getApplicationContext());
    }

    /**
     * Synchronized, so two first callers cannot build two providers; every later call ignores the
     * context it is given.
     */
    public static synchronized CrmManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CrmManager(context);
        }
        return mInstance;
    }

    public EmarsysProvider getCrmProvider() {
        return mCrmProvider;
    }
}
