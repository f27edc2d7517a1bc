/*
 * Rebuilds the paint's shader on every size change, so the fade spans the current height, from the
 * text colour at the top to that colour with zero alpha at the bottom.
 */
package io.velbetia.gamechanger.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text fades vertically from its text colour to transparent.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = getCurrentTextColor();
        // The colour is read only here. A later text colour change keeps the old gradient until
        // the size changes again.
        getPaint().setShader(new LinearGradient(0, 0, 0, h, color,
                Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)), Shader.TileMode.CLAMP));
    }
}
