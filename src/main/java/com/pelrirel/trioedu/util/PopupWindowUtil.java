/*
 * Wraps one PopupWindow per Activity to show a photo-source sheet that slides up from the bottom.
 * showSelectPhoto inflates the layout, wires its buttons and calls show, which first dismisses any
 * open window, dims the activity window to half alpha and then shows the popup. Every button plays
 * the close slide, whose end triggers dismiss, and the dismiss listener restores full alpha.
 * Dimming and closing therefore stay paired through the single mPopupWindow field.
 */
package com.pelrirel.trioedu.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelrirel.trioedu.R;

/**
 *  popupwindow 工具封装
 */
public class PopupWindowUtil {

	private Activity mContext;

	private PopupWindow mPopupWindow;
	private TranslateAnimation mAnim_open;
	private TranslateAnimation mAnim_close;

	public PopupWindowUtil(Activity context) {
		// The open animation slides the content from one of its own heights below into place; the
		// close animation does the reverse. Both are measured relative to the animated view.
		mAnim_open = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
			1, Animation.RELATIVE_TO_SELF, 0);
		mAnim_close = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
			0, Animation.RELATIVE_TO_SELF, 1);
		this.mContext = context;
		mPopupWindow = new PopupWindow(mContext);
		
		mAnim_open.setDuration(300);
		mAnim_close.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Dismissing only when the close slide ends lets the animation play out before the
				// window disappears.
				dismiss();
			}
		});
		mAnim_close.setDuration(300);
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// This runs on every dismissal, however it is triggered, so the dim applied in
				// show is always undone.
				setBackgroundAlpha(mContext, 1f);
			}
		});

	}

	
	
	
	public void dismiss() {
		try {
			// A finishing Activity is left alone, and exceptions from dismiss are printed rather
			// than thrown.
			if (!mContext.isFinishing() && mPopupWindow != null) {
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置透明度
	 */
	public void setBackgroundAlpha(Activity context, float bgAlpha) {
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		context.getWindow().setAttributes(lp);
	}

	/***
	 * 判断是否可以显示
	 */
	private boolean isCanShow() {
		try {
			// Returns true only when the activity is not finishing and the window is not already
			// showing.
			if (!mContext.isFinishing() && mPopupWindow != null) {
				if (!mPopupWindow.isShowing()) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}


	/***
	 * 拍照或选择图片
	 * @param parent         父布局
	 * @param onPopListener  操作的暴露
	 */
	public void showSelectPhoto(View                   parent,
								final OnPhotoPopListener onPopListener){
		final View popView = View.inflate(mContext, R.layout.pop_selectphoto_layout, null);
		mPopupWindow.setContentView(popView);
		mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

		mPopupWindow.setFocusable(true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		View contentView = popView.findViewById(R.id.pop_selectphoto_li);
		// The open slide starts on the content block here, before show is called at the end of
		// this method.
		contentView.startAnimation(mAnim_open);

		popView.findViewById(R.id.pop_selectphoto_take).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs first, then the close slide plays; dismissal follows only when
				// the slide ends.
				onPopListener.takePicture();
				popView.findViewById(R.id.pop_selectphoto_li).startAnimation(mAnim_close);
			}
		});
		popView.findViewById(R.id.pop_selectphoto_pick).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onPopListener.showPic();
				popView.findViewById(R.id.pop_selectphoto_li).startAnimation(mAnim_close);

			}
		});
		popView.findViewById(R.id.pop_selectphoto_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popView.findViewById(R.id.pop_selectphoto_li).startAnimation(mAnim_close);

			}
		});

		// A click on the pop_selectphoto_lilayout view closes the sheet the same way as the cancel
		// button.
		popView.findViewById(R.id.pop_selectphoto_lilayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popView.findViewById(R.id.pop_selectphoto_li).startAnimation(mAnim_close);

			}
		});
		// popView serves as the anchor, and since it was inflated with mContext its context is the
		// Activity that show casts to. Passing 0 asks for dimming.
		show(popView, Gravity.BOTTOM, 0);
	}



	
	/**
	 * 显示
	 * 
	 * @param view
	 *            父布局
	 * @param gravity
	 *            显示位置
	 * @param isShowBg
	 *            是否显示阴影 1 代表不显示背景
	 */
	public void show(View view, int gravity, int isShowBg) {
		Log.e("判断显示","===");
		// Dismissing first means isCanShow normally sees a closed window. If dismiss was skipped
		// because the activity is finishing, isCanShow refuses as well.
		dismiss();
		try {
			if (isCanShow()) {
				Log.e("显示","===");
				// Any value other than 1 dims the activity window to 0.5 alpha; a value of 1 shows
				// the popup without dimming.
				if (isShowBg != 1) {
					setBackgroundAlpha((Activity) view.getContext(),
							0.5f);
				}
				mPopupWindow.showAtLocation(view, gravity, 0, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}




	public interface OnPhotoPopListener/*PopupWindow 监听*/ {
		/**
		 * 拍照
		 */
		void takePicture();

		/**
		 * 选择图库
		 */
		void showPic();

	}

	
	

}
