/*
 * Lists fully cached videos with their name, a fixed completed status and a cover loaded through
 * the app component's ImageLoader. In edit mode, switched by setVisibleSelectView, each row shows
 * a selection marker driven by the item's in-memory isEditCheckedFake flag. allSelectItem and
 * cancelAllSelectItem set that flag on every item in the current data and redraw. Nothing about
 * selection is written to storage here.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.db.VideoInfo;

import java.util.List;

public class VideoCachedItemAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;
    /**
     * When false, the markers are removed from the layout entirely (GONE), not just hidden.
     */
    private boolean isVisibleSelectView;

    public VideoCachedItemAdapter(Context context) {

        super(R.layout.item_downed_list);
        mContext = context;
        mImageLoader = ArchitectUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo info) {

        ImageView mIvDownChapterImg = helper.getView(R.id.iv_down_chapter_img);
        ImageView mIvDownSelect = helper.getView(R.id.iv_down_select);

        helper.setText(R.id.tv_down_chapter_name, info.getName());
        helper.setText(R.id.tv_down_status, "缓存完成");

        // The same default drawable serves as placeholder and error image, so a row with no cover
        // looks the same as one still loading.
        mImageLoader.loadImage(mContext, new ImageConfigImpl.Builder()
                .imageView(mIvDownChapterImg)
                .url(info.getImgUrl())
                .placeHoder(R.drawable.bg_down_def)
                .errorPic(R.drawable.bg_down_def)
                .build());

        // Both branches set visibility, so a recycled row never keeps the marker state of the item
        // it showed before.
        if (isVisibleSelectView) {
            mIvDownSelect.setVisibility(View.VISIBLE);
            if (info.isEditCheckedFake) {
                mIvDownSelect.setImageResource(R.drawable.ic_down_selected);
            } else {
                mIvDownSelect.setImageResource(R.drawable.shape_down_unselect);
            }
        } else {
            mIvDownSelect.setVisibility(View.GONE);
        }
    }

    public void setVisibleSelectView(boolean visibleSelectView) {
        isVisibleSelectView = visibleSelectView;
        // A full redraw is needed because every visible row's marker appears or disappears at
        // once.
        notifyDataSetChanged();
    }


    public void allSelectItem() {
        List<VideoInfo> data = getData();
        for (VideoInfo item : data) {
            // Only the in-memory object changes; the selection lasts as long as these VideoInfo
            // instances stay in the adapter.
            item.isEditCheckedFake = true;
        }
        notifyDataSetChanged();
    }

    public void cancelAllSelectItem() {
        List<VideoInfo> data = getData();
        for (VideoInfo item : data) {
            item.isEditCheckedFake = false;
        }
        notifyDataSetChanged();
    }
}
