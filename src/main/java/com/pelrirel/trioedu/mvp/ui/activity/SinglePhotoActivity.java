/*
 * Gets only the image loader injected, reads the picture url from the launching intent in
 * initData, and hands it to the loader with placeholder and error drawables. A missing url ends
 * the page with a toast. Taps on the picture or its frame finish the activity.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.mvp.IPresenter;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.telrero.utils.ToastUtils;

import javax.inject.Inject;

/**
 * Shows one picture, the url in the "photo_url" extra (a picture tapped in a question), on a black
 * page; a tap closes it.
 */
public class SinglePhotoActivity extends BaseActivity<IPresenter> {

    @BindView(R.id.iv_single_photo)
    ImageView mIvSinglePhoto;

    @Inject
    ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter; only the image loader is needed.
        SinglePhotoActivity_MembersInjector.injectImageLoader(this, appComponent.imageLoader());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_single_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike.
        String url = getIntent().getStringExtra("photo_url");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("图片不存在");
            finish();
            // finish does not stop this method, so the return keeps the loader from being called
            // with no url.
            return;
        }
        // The placeholder shows while the picture loads, and the error picture shows if loading
        // fails.
        imageLoader.loadImage(this, new ImageConfigImpl.Builder()
                .url(url)
                .imageView(mIvSinglePhoto)
                .placeHoder(R.drawable.placeholder)
                .errorPic(R.drawable.placeholder_error)
                .build());
    }

    @OnClick({R.id.fl_single_photo, R.id.iv_single_photo})
    public void onViewClicked() {
        finish();
    }
}
