/*
 * Shows the images of a gallery from the intent as full-screen pages in a ViewPager built in code,
 * starting at a given page. The adapter inflates one page per image with its caption, loads the
 * image through Glide and removes the pages the pager drops.
 */
package io.velbetia.gamechanger.versions.gc1.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.databinding.GalleryItemBinding;
import io.velbetia.gamechanger.models.news.ImageData;

import java.util.List;

/**
 * Full-screen pager over an article's gallery ("GALLERY"), opened at the tapped image
 * ("STARTING_POSITION").
 */
public class GalleryActivity extends BaseActivity {

    private List<ImageData> images;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        images = (List<ImageData>) getIntent().getSerializableExtra("GALLERY");

        ViewPager viewPager = new ViewPager(this);
        // The pager needs an id for Android to save and restore its state, such as the current
        // page.
        viewPager.setId(R.id.viewpager);
        setContentView(viewPager);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing gallery extra gives zero pages instead of a crash.
                return images != null ? images.size() : 0;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as its key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                GalleryItemBinding page = GalleryItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
                ImageData image = images.get(position);
                page.galleryActivityTitle.setText(image.getCaption());
                // The URL is the image handler prefix followed by the image key; fitCenter keeps
                // the whole image in view.
                Glide.with(GalleryActivity.this)
                        .load(getString(R.string.image_handler_url) + image.getKey())
                        .fitCenter()
                        .into(page.galleryActivityImage);
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Defaults to page 0; the pager clamps the value to its page range, and false skips the
        // scroll animation.
        viewPager.setCurrentItem(getIntent().getIntExtra("STARTING_POSITION", 0), false);
    }
}
