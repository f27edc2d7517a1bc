package io.velbetia.gamechanger.versions.shared.activities;

import android.os.Bundle;

import io.velbetia.gamechanger.news_article.NativeNewsActivity;

/**
 * A CMS page from a menu entry: the content published under "PAGE_SLUG", loaded and drawn by the
 * article screen, paid lock included.
 */
public class PageActivity extends NativeNewsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadNewsContent(getIntent().getStringExtra("PAGE_SLUG"), false);
    }
}
