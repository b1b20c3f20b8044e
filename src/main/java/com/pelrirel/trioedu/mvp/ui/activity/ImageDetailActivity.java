/*
 * Full-screen viewer that shows one image in a PhotoView. onCreate sets the layout, binds views,
 * styles the status bar and reads the path from the "image_detail_path" key of the "bundle" extra.
 * A missing bundle only gives a toast, while setImage loads the path with Glide and shows
 * my_iv_head if loading fails; an empty path leaves the view blank.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.pelrirel.trioedu.R;
import com.telrero.utils.ToastUtils;
import com.sysaza.zqsignlibrary.widget.photoview.PhotoView;

public class ImageDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_image)
    PhotoView mIvImage;

    private String mImagepath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        // Binding has to happen before setImage, which writes into mIvImage.
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarColor(R.color.fs_gs_black)
                .statusBarDarkFont(true).init();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            mImagepath = bundle.getString("image_detail_path");
            setImage();
        }else {
            ToastUtils.show(getResources().getString(R.string.my_img_path_empty));
        }
    }

    /**
     * 设置图片
     */
    private void setImage() {
        if (!TextUtils.isEmpty(mImagepath)) {
            Glide.with(this)
                    .load(mImagepath)
                    .error(R.drawable.my_iv_head)
                    .into(mIvImage);
        }
    }

    /**
     * 返回
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
