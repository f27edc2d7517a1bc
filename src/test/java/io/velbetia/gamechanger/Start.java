/*
 * Launches the app and waits until the latest-news list has at least one item and no layout is
 * pending. It then walks the decor view depth first and prints every shown, non-empty text, and
 * draws the decor view onto an ARGB_8888 bitmap. A showing dialog is printed and drawn over the
 * same canvas afterwards, and the bitmap is saved as PNG. The fixed qualifiers give a set screen
 * size and density, and native graphics mode makes draw() produce real pixels.
 */
package io.velbetia.gamechanger;

import static io.velbetia.gamechanger.ClubServerRule.await;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the stand-in server, launches the app as Android would, runs
 * the main looper until the first screen has its data, prints the texts on screen in order and
 * saves a screenshot as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {

    @Rule
    public ClubServerRule server = new ClubServerRule();

    @Test
    public void start() throws IOException {
        Activity screen = Launcher.launch();
        RecyclerView latest = screen.findViewById(R.id.latest_recycler);
        // Data has arrived only once the adapter is set and holds at least one item; an adapter
        // that is set but empty does not count.
        await(() -> latest.getAdapter() != null && latest.getAdapter().getItemCount() > 0);
        View root = screen.getWindow().getDecorView();
        // This waits until no layout is pending, so the printed texts and the drawing both reflect
        // a finished layout.
        await(() -> !root.isLayoutRequested());

        System.out.println("On screen (" + screen.getClass().getSimpleName() + "):");
        printTexts(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        // A dialog has its own window and is not a child of the activity's decor view, so it is
        // printed separately and drawn last, on top of the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Over it, a dialog:");
            printTexts(dialog.getWindow().getDecorView());
            dialog.getWindow().getDecorView().draw(canvas);
        }
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so Bitmap.compress ignores the quality argument of 100.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void printTexts(View view) {
        // Returning early prunes the whole subtree of a hidden view or of one with no visible
        // area, so off-screen pages are not printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, which gives a depth-first walk that prints
            // texts in view-tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
