package io.velbetia.gamechanger;

import com.google.firebase.FirebaseApp;

/**
 * MyApplication as Robolectric starts it. On a device FirebaseInitProvider initialises Firebase
 * before the application starts; Robolectric installs no content providers, so that is done here.
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
