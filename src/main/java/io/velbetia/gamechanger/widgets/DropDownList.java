package io.velbetia.gamechanger.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner used for the fixed-choice fields (title, gender) of the registration forms.
 */
public class DropDownList extends AppCompatSpinner {

    public DropDownList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
