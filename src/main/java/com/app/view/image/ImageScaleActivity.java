/*
 * Full-screen image pager. initView reads a list of image URLs and a start index from the intent
 * and feeds the list to the ViewPager through an inline PagerAdapter. It also keeps an "n/total"
 * counter in step with the selected page. Each page loads its URL with Glide, shows a default
 * picture on error, and finishes the activity when tapped.
 */
package com.app.view.image;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityImagescaleBinding;
import com.app.databinding.FragmentPhotoBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages through the image URLs in extra "imgData", starting at extra "clickPosition", with a
 * "n/total" counter. Pinch zooms a page; a tap closes the screen.
 */
public class ImageScaleActivity extends BaseFragmentActivity {
    private ActivityImagescaleBinding mBinding;
    private ArrayList<String> mImgData;

    @Override
    public void initView() {
        mBinding = ActivityImagescaleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Read before the adapter is set, because getCount and showNum both use this list. A
        // missing extra leaves it null.
        mImgData = getIntent().getStringArrayListExtra("imgData");
        int position = getIntent().getIntExtra("clickPosition", 0);

        mBinding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImgData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FragmentPhotoBinding page = FragmentPhotoBinding.inflate(getLayoutInflater(), container, false);
                Glide.with(ImageScaleActivity.this).load(mImgData.get(position)).error(R.drawable.default_picture).into(page.photoView);
                page.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // PagerAdapter leaves it to the adapter to add the page to the container.
                // destroyItem removes the same root view, which is also the key returned here.
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum(position);
            }
        });
        mBinding.viewpager.setCurrentItem(position);
        // setCurrentItem does not fire onPageSelected when the page is already current, as
        // position 0 is, so the counter is set directly. For example, clickPosition 2 with 5 URLs
        // shows "3/5".
        showNum(position);
    }

    private void showNum(int position) {
        // Positions are zero-based, so page 0 of 4 reads "1/4".
        mBinding.tvNum.setText((position + 1) + "/" + mImgData.size());
    }
}
