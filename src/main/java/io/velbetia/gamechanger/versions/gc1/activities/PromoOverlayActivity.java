package io.velbetia.gamechanger.versions.gc1.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.PromoOverlay;

/**
 * Full-screen promo over the main screen, opened for a result; closing it returns to the caller,
 * which only needs to know that it has gone.
 */
public class PromoOverlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_overlay);

        PromoOverlay promoOverlay = (PromoOverlay) getIntent().getSerializableExtra("PROMO_OVERLAY");
        AppCompatTextView title = findViewById(R.id.promo_overlay_title);
        title.setText(promoOverlay.getTitle());

        findViewById(R.id.promo_overlay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
