package io.velbetia.gamechanger.versions.gc1.activities;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Whether the screen runs in night mode, from the system setting or the app's own choice.
     */
    protected boolean isDarkTheme() {
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
