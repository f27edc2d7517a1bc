// Stand-in for the Vimeo player view: a plain container that plays nothing.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VimeoPlayerView extends FrameLayout {
    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
