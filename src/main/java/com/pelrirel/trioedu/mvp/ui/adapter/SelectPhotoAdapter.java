/*
 * Shows picked photos in a three-across grid with one trailing add tile, up to a limit of 9
 * photos. getItemCount adds a slot for the add tile unless the list is full, and getItem returns
 * null for that slot. Photos before size_initial, which the host sets, load from the LocalMedia
 * itself; later ones load from their compressed file path.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.util.DisplayUtil;

import java.io.File;

public class SelectPhotoAdapter extends BGARecyclerViewAdapter<LocalMedia> {
    /**
     * Glide 图片管理类
     */
    private RequestManager requestManager;

    /**
     * Once the data reaches this count, the add-tile slot is no longer counted.
     */
    private int limit = 9;

    public SelectPhotoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_photo);
        requestManager = Glide.with(mContext);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LocalMedia model) {
        ImageView mImageView = helper.getImageView(R.id.iv_upload_photo);
        // The context is cast to Activity, so the RecyclerView must belong to an Activity.
        int width = DisplayUtil.getScreenWidth((Activity) mContext);
        LinearLayout.LayoutParams prm = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
        // Each tile side is a third of the screen width minus dp_45. For example, 1080 px minus
        // 135 px gives 315 px square.
        prm.width = (int) ((int) (width - mContext.getResources().getDimension(R.dimen.dp_45))) / 3;
        prm.height = (int) ((int) (width - mContext.getResources().getDimension(R.dimen.dp_45))) / 3;
        mImageView.setLayoutParams(prm);
        // The slot one past the last photo is the add tile, drawn with the add-photo drawable.
        if (position == mData.size()) {
            mImageView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_add_photo));
            if (position > limit) {
                mImageView.setVisibility(View.GONE);
            } else {
                mImageView.setVisibility(View.VISIBLE);
            }
        } else {
            // Positions below size_initial load through the LocalMedia object. Later positions
            // load from their compressed path, which must be set.
            if (position < size_initial) {
                requestManager.load(mData.get(position)).into(mImageView);
            } else {
                requestManager.load(new File(mData.get(position).getCompressPath())).into(mImageView);
            }

        }

    }

    @Override
    public int getItemCount() {
        // For example, 3 photos give 4 items including the add tile, and 9 photos give exactly 9
        // items.
        return mData.size() == limit ? limit : mData.size() + 1;
    }

    @Override
    public LocalMedia getItem(int position) {
        // Returns null for the add-tile slot so callers can tell it apart from a photo.
        return position == mData.size() ? null : super.getItem(position);
    }

    /**
     * 初始化photo 数量
     */
    private int size_initial;

    public int getSize_initial() {
        return size_initial;
    }

    /**
     * Set by the host to the number of photos present at the start; with the default 0, every
     * photo loads from its compressed path.
     */
    public void setSize_initial(int size_initial) {
        this.size_initial = size_initial;
    }
}
