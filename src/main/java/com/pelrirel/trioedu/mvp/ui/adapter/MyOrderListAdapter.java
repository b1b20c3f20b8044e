/*
 * Binds a list of orders to RecyclerView rows. Each row shows the order number, pay status, cover
 * image, name and prices, plus two action buttons whose visibility and style depend on the status.
 * The rows come from mNums, which getData hands out directly, so callers change that list and then
 * notify the adapter. Every bind first resets the status-dependent views, because holders are
 * recycled, and then applies the branch for the matching status string resource. Button clicks
 * become calls on the listener given to the constructor, carrying the order id, commodity id,
 * joined coupon ids and names, and real price.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.bean.MyOrderListBean;
import com.telrero.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-我的订单
 * */
public class MyOrderListAdapter extends RecyclerView.Adapter<MyOrderListAdapter.MyViewHolder> {
    private Context mContext;
    private OnItemClickLitener onItemClickLitener;
    /**
     * Backing list for getItemCount and onBindViewHolder; getData returns this same list object,
     * so edits made through it show up once the adapter is notified.
     */
    private List<MyOrderListBean.OrderItemBean> mNums = new ArrayList<>();
    /**
     * Taken once in the constructor from the app component reachable through the context, then
     * reused for every row's cover image.
     */
    ImageLoader imageLoader;
    public List<MyOrderListBean.OrderItemBean> getData(){
        return mNums;
    }
    /**
     * Looks up each row view once per inflated row, so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNum;//订单号
        TextView tvType;//待支付:order.waitpay 已完成:order.finish 已取消:order.cancel
        ImageView imgProject;//项目图标
        TextView tvProjectName;//项目名称
        TextView tvProjectNum;//项目数量,如:x1
        TextView tvProjectPrice;//原价
        TextView tvPrice;//总共支付
        TextView btnLeft;//取消订单
        TextView btnRight;//继续购买:order.conggou  去支付:order.pay
        public MyViewHolder(View itemView) {
            super(itemView);
            tvOrderNum = itemView.findViewById(R.id.item_myorder_list_tvOrderNum);
            tvType = itemView.findViewById(R.id.item_myorder_list_tvType);
            imgProject = itemView.findViewById(R.id.item_myorder_list_imgProject);
            tvProjectName = itemView.findViewById(R.id.item_myorder_list_tvProjectName);
            tvProjectNum = itemView.findViewById(R.id.item_myorder_list_tvProjectNum);
            tvProjectPrice = itemView.findViewById(R.id.item_myorder_list_tvProjectPrice);
            tvPrice = itemView.findViewById(R.id.item_myorder_list_tvPrice);
            btnLeft = itemView.findViewById(R.id.item_myorder_list_btnleft);
            btnRight = itemView.findViewById(R.id.item_myorder_list_btnright);
        }
    }
    /**
     * The listener may be null; every callback is guarded, so with null the buttons do nothing
     * except the repurchase toast.
     */
    public MyOrderListAdapter(Context context, OnItemClickLitener test){
        mContext = context;
        onItemClickLitener = test;
        //实力化图片加载方式
        imageLoader = ArchitectUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row layout's root attributes are not resolved against
        // the RecyclerView.
        View view = View.inflate(mContext, R.layout.adapter_myorder_list,null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null entry skips all binding, leaving whatever the recycled holder showed before.
        final MyOrderListBean.OrderItemBean mBean = mNums.get(position);
        if(mBean!=null){
          holder.tvOrderNum.setText(mContext.getString(R.string.order_OrderNumstr)+mBean.getOrderNum());
          // Resets to the default look (both buttons hidden, empty orange status text, orange
          // right button) because the holder may still show another order's state; the branches
          // below change only what their status needs.
          holder.btnLeft.setVisibility(View.GONE);
          holder.btnRight.setVisibility(View.GONE);
          holder.tvType.setText("");
          holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_FF5D32));
          holder.btnRight.setBackgroundResource(R.drawable.selector_bg_orange);
          holder.btnRight.setTextColor(mContext.getResources().getColorStateList(R.color.selector_whitetoorange_text));
          // The status is compared with string resources; an empty, null or unmatched status keeps
          // the reset look with no status text and no buttons.
          if(!TextUtils.isEmpty(mBean.getPayStatus())){
              if(mContext.getString(R.string.order_typeName_ing).equals(mBean.getPayStatus())){
                  //未支付
                  holder.tvType.setText(mContext.getString(R.string.order_waitpay));
                  holder.btnLeft.setVisibility(View.VISIBLE);
                  holder.btnRight.setVisibility(View.VISIBLE);
                  holder.btnRight.setText(mContext.getString(R.string.order_pay));
                  holder.btnRight.setBackgroundResource(R.drawable.selector_bg_orange);
              }else if(mContext.getString(R.string.order_typeName_success).equals(mBean.getPayStatus())){
                  holder.tvType.setText(mContext.getString(R.string.order_finish));
              }else if(mContext.getString(R.string.order_typeName_cancel).equals(mBean.getPayStatus())){
                  // A cancelled order gets grey status text and only the right button, in outlined
                  // orange with inverted text colours, labelled for buying again.
                  holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_D7D7D7));
                  holder.tvType.setText(mContext.getString(R.string.order_cancel));
                  holder.btnRight.setVisibility(View.VISIBLE);
                  holder.btnRight.setText(mContext.getString(R.string.order_conggou));
                  holder.btnRight.setBackgroundResource(R.drawable.selector_bgline_orange);
                  holder.btnRight.setTextColor(mContext.getResources().getColorStateList(R.color.selector_orangetowhite_text));
              }
          }
          //项目图标
          imageLoader.loadImage(mContext,
                  new ImageConfigImpl.Builder()
                          .url(mBean.getCoverUrl())
                          .errorPic(R.drawable.ic_project_default)
                          .placeHoder(R.drawable.ic_project_default)
                          .imageView(holder.imgProject)
                          .build());

          holder.tvProjectName.setText(mBean.getCommodityName());
          // The quantity is always shown as x1, whatever the order holds.
          holder.tvProjectNum.setText("x1");
          // Prices are strings used as given, only prefixed with ¥.
          holder.tvProjectPrice.setText("¥"+ mBean.getOriginalPrice());
          holder.tvPrice.setText("¥"+mBean.getRealPrice());


            //如果有优惠券 领取的优惠券id 是逗号隔开的，为null和空都表示没有使用优惠券
          List<CouponItemBean> couponBeanList = mBean.getLibList();

          // Both stay null when the order has no coupons, and null is what the listener then
          // receives.
          String couponIds = null,couponNames = null;
          if (couponBeanList != null && !couponBeanList.isEmpty()){
              StringBuffer couponsNameBuffer = new StringBuffer();
              StringBuffer couponsIdBuffer = new StringBuffer();
              CouponItemBean itemBean;
              // Each coupon appends its name plus a newline and its id plus a comma. For example,
              // coupons A/12 and B/34 give "A\nB\n" and "12,34,".
              for (int i = 0; i < couponBeanList.size(); i++) {
                  itemBean = couponBeanList.get(i);
                  couponsNameBuffer.append(itemBean.getCouponsName()).append("\n");
                  couponsIdBuffer.append(itemBean.getCouponsId()).append(",");
              }
              // The list is non-empty here, so each buffer ends with exactly one separator and
              // length minus one is never negative. The example becomes "A\nB" and "12,34".
              couponNames = couponsNameBuffer.toString().substring(0, couponsNameBuffer.toString().length() - 1);
              couponIds = couponsIdBuffer.toString().substring(0,couponsIdBuffer.toString().length()-1);
          }
          // Listeners are built on every bind so that they capture this row's values; a click uses
          // the data as it was when the row was bound.
          holder.btnLeft.setOnClickListener(getLeftOnClick(mBean.getId()));
          holder.btnRight.setOnClickListener(getRightOnClick(mBean.getId(),mBean.getPayStatus(),mBean.getEnablePay(),mBean.getCommodityId(),couponIds,couponNames,mBean.getRealPrice()));
        }
    }
    @Override
    public int getItemCount() {
        return 	mNums.size();
    }
    //取消
    private View.OnClickListener getLeftOnClick(final String id){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickLitener != null){
                    onItemClickLitener.onCancelClick(id);
                }
            }
        };
    }
    //继续支付 和 重新购买
    private View.OnClickListener getRightOnClick(final String id, final String payStatus,  final String enablePay, final String commodityId, final String couponIds, final String couponName, final String realPrice){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pending order goes to onDetailClick with the order id. A cancelled order goes
                // to onRePurchaseClick only when enablePay is exactly "0"; any other value,
                // including null, shows a toast instead. Other statuses do nothing.
                if(!TextUtils.isEmpty(payStatus)){
                    if(mContext.getString(R.string.order_typeName_ing).equals(payStatus)){
                        //去支付
                        if(onItemClickLitener != null){
                            onItemClickLitener.onDetailClick(id, commodityId, couponIds, couponName, realPrice);
                        }
                    }else if (mContext.getString(R.string.order_typeName_cancel).equals(payStatus)){
                        //重新购买
                        //0代表可以再购买
                        if("0".equals(enablePay)){
                            if(onItemClickLitener != null){
                                onItemClickLitener.onRePurchaseClick(commodityId, couponIds, couponName, realPrice);
                            }
                        }else{
                            ToastUtils.show(mContext.getString(R.string.order_conggou_showstr));
                        }
                    }
                }
            }
        };
    }

    //回调接口
    public interface OnItemClickLitener{
        /**
         * orderId is the bean's getId value. couponIds are comma-joined and couponNames
         * newline-joined, and both are null when the order had no coupons.
         */
        void onDetailClick(String orderId, String commodityId, String couponIds, String couponNames, String realPrice);//继续支付
        void onRePurchaseClick(String commodityId, String couponIds, String couponNames, String realPrice);//重新购买
        void onCancelClick(String orderId);//取消
    }
}
