package com.pelrirel.trioedu.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.trioedu.R;
import com.telrero.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures to swipe through full screen: the urls or file paths in the "image_urls" extra,
 * opened at "image_position", with "n/total" above them. A tap on a picture closes the page.
 */
public class BigPhotoActivity extends BaseActivity {

    @BindView(R.id.vp_big_photo)
    ViewPager mVpBigPhoto;
    @BindView(R.id.tv_big_photo_index)
    TextView mTvBigPhotoIndex;

    private final List<String> mImageUrls = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_big_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        if (urls != null) {
            mImageUrls.addAll(urls);
        }
        if (mImageUrls.isEmpty()) {
            ToastUtils.show("图片不存在");
            finish();
            return;
        }
        int position = getIntent().getIntExtra("image_position", 0);
        // Out-of-range positions open the nearest picture.
        position = Math.max(0, Math.min(position, mImageUrls.size() - 1));
        mVpBigPhoto.setAdapter(new PhotoPagerAdapter());
        mVpBigPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        mVpBigPhoto.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        mTvBigPhotoIndex.setText((position + 1) + "/" + mImageUrls.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            Glide.with(BigPhotoActivity.this)
                    .load(mImageUrls.get(position))
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder_error))
                    .into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
