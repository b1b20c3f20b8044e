/*
 * Lists videos that are downloading, paused or waiting, each with a cover, name, progress bar and
 * a status label colored by state. Progress compares the size of the partial file on disk with the
 * item's total size, and only while the state is 4. Edit mode, switched by setVisibleSelectView,
 * shows markers from each item's isEditChecked flag. allSelectItem and cancelAllSelectItem write
 * that flag straight into the LitePal table, not to the list in memory, so the markers change only
 * once the list is loaded again from the database.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.db.VideoInfo;

import java.io.File;

import org.litepal.LitePal;

public class VideoCachingItemAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    private Context mContext;
    private ImageLoader imageLoader;
    private boolean isVisibleSelectView;
    /**
     * Resources are fetched once in the constructor so convert does not look them up for every
     * row.
     */
    private Resources mResources;

    public VideoCachingItemAdapter(Context context) {

        super(R.layout.item_downing_list);
        mContext = context;
        mResources = mContext.getResources();
        imageLoader = ArchitectUtils.obtainAppComponentFromContext(context).imageLoader();
    }
    @Override
    protected void convert(BaseViewHolder helper, VideoInfo info) {

        ImageView mIvDownChapterImg = helper.getView(R.id.iv_down_chapter_img);
        ImageView mIvDownSelect = helper.getView(R.id.iv_down_select);

        // Both branches set visibility, so a recycled row never keeps a stale marker.
        if (isVisibleSelectView) {
            mIvDownSelect.setVisibility(View.VISIBLE);
            if (info.isEditChecked()) {
                mIvDownSelect.setImageResource(R.drawable.ic_down_selected);
            } else {
                mIvDownSelect.setImageResource(R.drawable.shape_down_unselect);
            }
        } else {
            mIvDownSelect.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_down_chapter_name, info.getName());
        ProgressBar mPbDownPercent = helper.getView(R.id.pb_down_percent);
        imageLoader.loadImage(mContext, new ImageConfigImpl.Builder()
                .imageView(mIvDownChapterImg)
                .url(info.getImgUrl())
                .placeHoder(R.drawable.bg_down_def)
                .errorPic(R.drawable.bg_down_def)
                .build());
        // Starts at 0, so the bar is empty for rows that are not downloading and for a missing or
        // zero-size file.
        int downloadProcess = 0;
        // With a maximum of 100, the progress value reads directly as a percentage.
        mPbDownPercent.setMax(100);
        if (info.getDownloadState() == 4) {//下载中

            File file = new File(info.getLocalVideoPath());
            // Checking the total first avoids dividing by zero, and the existence check skips a
            // download whose file is not yet on disk.
            if (file.exists() && info.getTotalFileSize() > 0) {
                // For 30 MB on disk out of 120 MB total, this gives 0.25 × 100 = 25. The int cast
                // truncates, so 99.9 shows as 99.
                downloadProcess = (int) ((file.length() * 1.0f / info.getTotalFileSize()) * 100);
            }
        }
        mPbDownPercent.setProgress(downloadProcess);
        // State 4 uses the downloading drawable and a blue percent label. Progress is set again
        // after the drawable swap so the new drawable shows the current level.
        if (info.getDownloadState() == 4) {
            Drawable draw = mResources.getDrawable(R.drawable.progress_down_bg);
            mPbDownPercent.setProgressDrawable(draw);
            mPbDownPercent.setProgress(downloadProcess);
            helper.setText(R.id.tv_down_percent, downloadProcess + "%");
            helper.setTextColor(R.id.tv_down_percent, mResources.getColor(R.color.color_2673FE));
        } else if (info.getDownloadState() == 3) {
            Drawable draw = mResources.getDrawable(R.drawable.progress_pasue_bg);
            mPbDownPercent.setProgressDrawable(draw);
            mPbDownPercent.setProgress(downloadProcess);
            helper.setText(R.id.tv_down_percent, mResources.getString(R.string.stoped));
            helper.setTextColor(R.id.tv_down_percent, mResources.getColor(R.color.color_999999));
        } else if (info.getDownloadState() == 5) {
            Drawable draw = mResources.getDrawable(R.drawable.progress_pasue_bg);
            mPbDownPercent.setProgressDrawable(draw);
            mPbDownPercent.setProgress(downloadProcess);
            helper.setText(R.id.tv_down_percent, mResources.getString(R.string.waiting));
            helper.setTextColor(R.id.tv_down_percent, mResources.getColor(R.color.color_999999));
        }
    }

    public void setVisibleSelectView(boolean visibleSelectView) {
        isVisibleSelectView = visibleSelectView;
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void allSelectItem() {
        ContentValues values = new ContentValues();
        // The key names the isEditChecked column, which each row's isEditChecked() reads back.
        values.put("isEditChecked", true);//全选
        // Updates every stored VideoInfo row whose downloadState is not 1; the value is passed as
        // a string argument. No redraw is triggered here.
        LitePal.updateAll(VideoInfo.class, values, "downloadState <> ?", "1");
    }

    /**
     * 取消全选
     */
    public void cancelAllSelectItem() {
        ContentValues values = new ContentValues();
        values.put("isEditChecked", false);//全不选
        // Uses the same row filter as allSelectItem, clearing the flag instead of setting it.
        LitePal.updateAll(VideoInfo.class, values, "downloadState <> ?", "1");
    }
}
