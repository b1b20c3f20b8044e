/*
 * Shows photo strings as square tiles in the same item layout and at the same size as
 * SelectPhotoAdapter. One Glide request manager loads each image, showing a light grey colour
 * drawable when loading fails.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.mvp.ui.viewholder.QaShowPhotoViewHolder;
import com.pelrirel.trioedu.util.DisplayUtil;

import java.util.List;

public class ShowPhotoAdapter extends BaseQuickAdapter<String, QaShowPhotoViewHolder> {

    /**
     * Glide 图片管理类
     */
    private RequestManager requestManager;
    /**
     * A separate field from the base adapter's context; it must be an Activity because convert
     * casts it.
     */
    private Context mContext;

    public ShowPhotoAdapter(Context context, List<String> uris) {
        super(R.layout.item_photo, uris);
        mContext = context;
        requestManager = Glide.with(mContext);
    }

    @Override
    protected void convert(QaShowPhotoViewHolder helper, String item) {
        int width = DisplayUtil.getScreenWidth((Activity) mContext);
        LinearLayout.LayoutParams prm = (LinearLayout.LayoutParams) helper.mIvPhoto.getLayoutParams();
        // The tile side is (screen width − dp_45) / 3, matching the selection grid so both lists
        // line up.
        prm.width = (int) ((int) (width - mContext.getResources().getDimension(R.dimen.dp_45))) / 3;
        prm.height = (int) ((int) (width - mContext.getResources().getDimension(R.dimen.dp_45))) / 3;
        helper.mIvPhoto.setLayoutParams(prm);

        ((RequestBuilder) requestManager.load(item).error(mContext.getDrawable(R.color.color_F7F7F7))).into(helper.mIvPhoto);
    }
}
