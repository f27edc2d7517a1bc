package io.velbetia.gamechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** EFC_LatestAdapter passes the attr's resourceId to getColor; GC2_MainFragment indexes both icon arrays by tab. */
    @Test
    public void themeAndTabResourcesMeetTheirReaders() {
        context.setTheme(R.style.AppTheme);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.accent_text_color, value, true);
        assertNotEquals(0, value.resourceId);

        int tabs = context.getResources().getIntArray(R.array.gc2_menu_array).length;
        for (int icons : new int[] {R.array.gc2_menu_icons_selected, R.array.gc2_menu_icons_unselected}) {
            TypedArray array = context.getResources().obtainTypedArray(icons);
            assertEquals(tabs, array.length());
            assertNotNull(context.getDrawable(array.getResourceId(tabs - 1, 0)));
            array.recycle();
        }
    }

    /** MyApplication needs a FirebaseApp, built from the google-services strings. */
    @Test
    public void firebaseInitialisesFromStrings() {
        assertNotNull(FirebaseApp.initializeApp(context));
    }
}
