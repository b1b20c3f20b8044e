/*
 * Shows message-center entries in swipeable rows that have a delete button and an expand/collapse
 * toggle. The adapter owns its list, which starts empty; callers fill it through getData and then
 * notify the adapter. Each bind resets the row to collapsed and sets the title, content, formatted
 * time and unread dot. Delete taps and every expansion are reported by adapter position to the
 * OnItemClickLitener, which decides what follows.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.MessageCenterListBean;
import com.pelrirel.trioedu.util.ConversionStringUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends RecyclerSwipeAdapter<MessageCenterAdapter.ViewHolder> {
    /**
     * Changes made to this list show up only after the caller notifies the adapter.
     */
    private List<MessageCenterListBean.MessageCenterItemBean> mList = new ArrayList<>();
    private Context mContext;
    private int opened = -1;
    private OnItemClickLitener onItemClickLitener;

    public MessageCenterAdapter(Context context, OnItemClickLitener onItemClickLitener) {

        this.mContext = context;
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Returns the adapter's own list, so callers add to or clear it directly.
     */
    public List<MessageCenterListBean.MessageCenterItemBean> getData() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passes the parent with attachToRoot false, so the RecyclerView supplies layout params
        // and adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_message_center, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Resetting state in bindView stops a recycled holder from showing the previous row's
        // expanded state.
        MessageCenterListBean.MessageCenterItemBean item = mList.get(position);
        holder.bindView(position, item);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return position;
    }

    /**
     * tvContent and tvContenta carry the same content; one is shown for the collapsed state and
     * the other for the expanded state.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SwipeLayout liItem;
        private TextView tvTitle;
        private TextView tvContent, imgDirection;
        private TextView tvContenta;
        private TextView message_icon;
        private TextView tv_msg_time;
        private TextView tv_open;
        private LinearLayout linear_open;
        private Button delete;
        private ImageView image_open;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.item_message_tvTitle);
            imgDirection = itemView.findViewById(R.id.item_message_imgdirection);
            tvContent = itemView.findViewById(R.id.item_message_tvContent);
            tvContenta = itemView.findViewById(R.id.item_message_tvContenta);
            liItem = itemView.findViewById(R.id.item_message_li);
            tv_open = itemView.findViewById(R.id.tv_open);
            image_open = itemView.findViewById(R.id.image_open);
            linear_open = itemView.findViewById(R.id.linear_open);
            delete = itemView.findViewById(R.id.delete);
            message_icon = itemView.findViewById(R.id.message_icon);
            tv_msg_time = itemView.findViewById(R.id.tv_msg_time);
        }

        void bindView(final int pos, MessageCenterListBean.MessageCenterItemBean item) {
            tvTitle.setText(item.getTitle());
            tvContent.setText(item.getContent());
            tvContenta.setText(item.getContent());
            // Every bind starts collapsed: open icon, "展开全部内容" (expand all) label, tvContenta
            // hidden and tvContent shown.
            image_open.setBackgroundResource(R.drawable.message_all_open);
            tv_open.setText("展开全部内容");
            tvContenta.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            // Formats createTime with the pattern "yyyy-MM-dd HH:mm" through
            // ConversionStringUtils.
            String orderEndTime = ConversionStringUtils.getFormatTime("yyyy-MM-dd HH:mm", item.getCreateTime());
            tv_msg_time.setText(orderEndTime);
            // Both clicks go to onClick, which tells them apart by view id.
            linear_open.setOnClickListener(this::onClick);
            delete.setOnClickListener(this::onClick);

            // readFlag 1 hides the unread dot; any other value shows it.
            if (item.getReadFlag() == 1) {
                message_icon.setVisibility(View.GONE);
            } else {
                message_icon.setVisibility(View.VISIBLE);
            }


        }

        @Override
        public void onClick(View v) {
            // Uses getAdapterPosition at click time rather than the bound pos, so the reported
            // index follows moves made since binding. The value is RecyclerView.NO_POSITION while
            // the row is being removed.
            switch (v.getId()) {
                case R.id.delete:
                    onItemClickLitener.updateMessageStatus(getAdapterPosition());
                    break;
                case R.id.linear_open:
                    // The label text holds the toggle state. "收起" (collapse) means the row is
                    // expanded, so a tap collapses it. Any other label expands the row, reports
                    // the position through updateMessageStatusa and hides the dot at once, without
                    // waiting for the data to change.
                    if (tv_open.getText().toString().equals("收起")) {
                        image_open.setBackgroundResource(R.drawable.message_all_open);
                        tv_open.setText("展开全部内容");
                        tvContenta.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                    } else {
                        image_open.setBackgroundResource(R.drawable.message_all_close);
                        tv_open.setText("收起");
                        tvContenta.setVisibility(View.VISIBLE);
                        tvContent.setVisibility(View.GONE);
                        onItemClickLitener.updateMessageStatusa(getAdapterPosition());
                        message_icon.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * updateMessageStatus fires from delete and updateMessageStatusa from each expansion; both
     * receive the adapter position.
     */
    public interface OnItemClickLitener {
        void updateMessageStatus(int mPosition);

        void updateMessageStatusa(int mPosition);
    }

}
