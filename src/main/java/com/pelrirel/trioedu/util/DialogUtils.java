/*
 * Builds the app's modal dialogs as static factory methods. Each method inflates its own layout
 * into a Dialog, sizes the window from the host display or from fixed dimensions, wires the button
 * listeners and returns the Dialog. Every factory casts the given Context to Activity, so callers
 * must pass an Activity. Button taps are reported through small callback interfaces, some declared
 * at the bottom of this class and some imported. The subject-switch and exercise-config dialogs
 * keep their selection in static fields, and they share the type field, so a confirm reports
 * whatever the most recent listener wrote.
 */
package com.pelrirel.trioedu.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseConfigBean;
import com.pelrirel.trioedu.bean.SubjectBean;
import com.pelrirel.trioedu.interf.IDialogCommonLeftCallback;
import com.pelrirel.trioedu.interf.IDialogCommonRightCallback;
import com.pelrirel.trioedu.interf.OnClickDialogDetermineListener;
import com.pelrirel.trioedu.mvp.ui.adapter.SubjectItemAdapter;
import com.pelrirel.trioedu.widget.CircleProgress;
import com.pelrirel.view.roundView.RoundTextView;
import com.telrero.utils.ToastUtils;

import java.util.List;

public class DialogUtils {

    /**
     * Subject name that showChangeSubject's confirm button reports. It is seeded from the first
     * list entry and overwritten by the adapter callback on each tap.
     */
    private static String mName;
    /**
     * Selection code shared by two dialogs: showChangeSubject stores a subject id here and
     * showExerciseConfig stores a question-type code from 0 to 5. Whichever dialog wrote it last
     * decides what its confirm reports.
     */
    private static int type = 1;
    /**
     * Question count that showExerciseConfig reports. It is parsed back out of the label of the
     * checked count button.
     */
    private static int typenumb = 1;
    /**
     * Position of the subject tapped last, written by the adapter callback in showChangeSubject.
     */
    private static int transPosition = 0;

    /**
     * 默认点了取消和确定的提示弹窗
     *
     * @param context
     * @param title
     * @param mes
     * @param rightCallback
     * @return
     */
    public static Dialog showNormalDialog(Context context, String title, String mes, IDialogCommonRightCallback rightCallback) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        dialog.setContentView(inflate);
        // The dialog is not cancelable, so back does nothing and only the two buttons can close
        // it.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        // Width is 80% of the display width, for example 1080 px gives 864 px. Most factories
        // below repeat this same sizing block.
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        TextView mTvTitle = inflate.findViewById(R.id.tv_dialog_common_title);
        TextView mTvMes = inflate.findViewById(R.id.tv_common_content);
        TextView mTvClose = inflate.findViewById(R.id.tv_common_cancel);
        TextView mTvConfirm = inflate.findViewById(R.id.tv_common_confirm);

        mTvTitle.setText(title);
        mTvMes.setText(mes);
        mTvClose.setText(context.getResources().getString(R.string.cancel));
        // The confirm label comes from a fixed string resource, so only the title and the message
        // come from the caller.
        mTvConfirm.setText(context.getResources().getString(com.pelrirel.trioedu.R.string.course_detail_comment_dialog_go_sign));
        // Cancel only closes the dialog and calls no callback.
        mTvClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        mTvConfirm.setOnClickListener(v -> {
            // The callback runs before dismiss and is called without a null check, so
            // rightCallback must not be null.
            rightCallback.OnRightBtnClick();
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * 传入左右按钮文字
     *
     * @param context
     * @param title         标题
     * @param mes           提示内容
     * @param leftBtn       左边按钮
     * @param rightBtn      右边按钮
     * @param leftCallBack  点击左边 的回调
     * @param rightCallback 点击右边的回调
     * @return
     */
    public static Dialog showCommonDialog(Context context, String title, String mes, String leftBtn, String rightBtn, IDialogCommonLeftCallback leftCallBack, IDialogCommonRightCallback rightCallback) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        TextView mTvTitle = inflate.findViewById(R.id.tv_dialog_common_title);
        TextView mTvMes = inflate.findViewById(R.id.tv_common_content);
        TextView mTvLeft = inflate.findViewById(R.id.tv_common_cancel);
        TextView mTvRight = inflate.findViewById(R.id.tv_common_confirm);
        View mViewLines = inflate.findViewById(R.id.view_lines);

        // These three strings are used only as substrings to pick a title style below.
        String mToBuy = context.getResources().getString(R.string.item_bank_whether_to_buy);
        String mItemBankPay = context.getResources().getString(R.string.item_bank_pay_title);
        String mLimiteds = context.getResources().getString(R.string.item_bank_limiteds);
        Drawable drawableTop = context.getResources().getDrawable(R.drawable.img_exclamation_mark);

        // The divider starts visible on every call; the pay-title and limited branches below hide
        // it.
        mViewLines.setVisibility(View.VISIBLE);

        // An empty or null title uses INVISIBLE rather than GONE, so the title still takes up its
        // space in the layout.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.INVISIBLE);
        } else {
            // The title is matched by substring against three resources in this order, so a title
            // that contains two of them takes the first matching branch. Every branch adds the
            // exclamation icon above the title, and the paddings are in pixels.
            if (title.contains(mToBuy)) {
                mTvTitle.setPadding(0, 10, 0, 5);
                mTvLeft.setPadding(0, 10, 0, 0);
                mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableTop, null, null);
                mTvTitle.setText(title + "");
            } else if (title.contains(mItemBankPay)) {
                mTvTitle.setPadding(0, 10, 0, 0);
                mTvLeft.setPadding(0, 10, 0, 0);
                mViewLines.setVisibility(View.GONE);
                mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableTop, null, null);
                mTvTitle.setCompoundDrawablePadding(20);
                mTvTitle.setTextSize(14);

                mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                mTvMes.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                mTvMes.setTextSize(13);

                mTvTitle.setText(title + "");
            } else if (title.contains(mLimiteds)) {
                mTvTitle.setPadding(0, 10, 0, 5);
                mTvLeft.setPadding(0, 10, 0, 0);
                mTvTitle.setCompoundDrawablePadding(20);
                mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableTop, null, null);
                mTvTitle.setTextSize(14);
                mTvMes.setTextSize(13);
                mViewLines.setVisibility(View.GONE);
                mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                mTvMes.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                mTvTitle.setText(title + "");
            } else {
                mTvTitle.setText(title + "");
            }
        }
        // An empty message is hidden but still keeps its space.
        if (TextUtils.isEmpty(mes)) {
            mTvMes.setVisibility(View.INVISIBLE);
        } else {
            mTvMes.setText(mes + "");
        }

        // Empty button texts fall back to the cancel and confirm string resources.
        if (TextUtils.isEmpty(leftBtn)) {
            mTvLeft.setText(context.getResources().getString(R.string.cancel));
        } else {
            mTvLeft.setText(leftBtn + "");
        }
        if (TextUtils.isEmpty(rightBtn)) {
            mTvRight.setText(context.getResources().getString(R.string.confirm));
        } else {
            mTvRight.setText(rightBtn + "");
        }
        // A null callback makes the button dismiss-only. Otherwise the callback runs first and the
        // dialog closes after it.
        if (leftCallBack == null) {
            mTvLeft.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } else {
            mTvLeft.setOnClickListener(v -> {
                leftCallBack.OnLeftBtnClick();
                dialog.dismiss();
            });
        }
        if (rightCallback == null) {
            mTvRight.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } else {
            mTvRight.setOnClickListener(v -> {
                rightCallback.OnRightBtnClick();
                dialog.dismiss();
            });
        }
        dialog.show();
        return dialog;
    }

    /**
     * 切换科目
     *
     * @param context         上下文
     * @param itemSubjectList 科目列表
     * @param listener        确定监听
     */
    public static Dialog showChangeSubject(Context context, List<SubjectBean> itemSubjectList, OnClickDialogDetermineListener listener) {
        RecyclerView rvDialog;
        TextView tv_cancel;
        TextView tv_sure;
        SubjectItemAdapter mAdapter;

        Dialog maintenanceDialog = new Dialog(context, R.style.BaseDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_change_subject_list, null);
        maintenanceDialog.setContentView(inflate);
        Window dialogWindow = maintenanceDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        rvDialog = inflate.findViewById(R.id.rv_dialog);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_sure = inflate.findViewById(R.id.tv_sure);
        // Preselects the first subject and seeds type and mName from it, so confirming without a
        // tap reports the first entry. An empty list throws IndexOutOfBoundsException here, and
        // setCheck changes the caller's own list item.
        type = itemSubjectList.get(0).getId();
        mName = itemSubjectList.get(0).getSubjectName();
        itemSubjectList.get(0).setCheck(true);

        mAdapter = new SubjectItemAdapter(context, itemSubjectList);

        // Subjects are shown in three columns that scroll vertically.
        rvDialog.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvDialog.setAdapter(mAdapter);
        mAdapter.setNewData(itemSubjectList);
        // Each tap in the adapter overwrites the shared statics; the dialog itself keeps no
        // selection of its own.
        mAdapter.setCallBack((id, postion, name) -> {
            transPosition = postion;
            type = id;
            mName = name;
        });

        tv_cancel.setOnClickListener(v -> {
            maintenanceDialog.dismiss();
        });
        // Dismisses first, then reports type and mName as they stand. With a null listener the
        // button only closes.
        tv_sure.setOnClickListener(v -> {
            maintenanceDialog.dismiss();
            if (listener != null) {
                listener.sureButton(type, mName);
            }
        });
        maintenanceDialog.show();
        return maintenanceDialog;
    }

    /**
     * 智能刷题配置
     *
     * @param context                            上下文
     * @param intelligentExerciseConfigBeanBaseBean 数据数组
     * @param exerciseType
     * @param listener                           监听
     */
    public static Dialog showExerciseConfig(Context context, BaseBean<IntelligentExerciseConfigBean> intelligentExerciseConfigBeanBaseBean, int exerciseType, OnClickDialogConfigListener listener) {
        RadioButton rb_one_dialog_num;
        RadioButton rb_tow_dialog_num;
        RadioButton rb_three_dialog_num;

        RadioButton rb_one_dialog;
        RadioButton rb_tow_dialog;
        RadioButton rb_three_dialog;

        RadioGroup rg_dialog;
        RadioGroup rg_dialog_numb;

        TextView tv_cancel;
        TextView tv_sure;

        Dialog maintenanceDialog = new Dialog(context, R.style.BaseDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_exercise_config, null);
        // Reset on every call; both branches below then overwrite it with 0 or 3.
        type = 1;
        maintenanceDialog.setContentView(inflate);
        Window dialogWindow = maintenanceDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        rg_dialog = inflate.findViewById(R.id.rg_dialog);

        // These lookups go through the Dialog, which can find the views only because
        // setContentView ran above.
        rb_one_dialog = maintenanceDialog.findViewById(R.id.rb_one_dialog);
        rb_tow_dialog = maintenanceDialog.findViewById(R.id.rb_tow_dialog);
        rb_three_dialog = maintenanceDialog.findViewById(R.id.rb_three_dialog);

        rg_dialog_numb = inflate.findViewById(R.id.rg_dialog_numb);

        rb_one_dialog_num = maintenanceDialog.findViewById(R.id.rb_one_dialog_numb);
        rb_tow_dialog_num = maintenanceDialog.findViewById(R.id.rb_tow_dialog_numb);
        rb_three_dialog_num = maintenanceDialog.findViewById(R.id.rb_three_dialog_numb);
        // When exerciseType is 0, the types are labelled unlimited, single choice and multiple
        // choice, and the counts come from getRadio. Any other value labels them unlimited,
        // material choice and material subjective, and reads the counts from getMaterials. Each
        // list needs at least three entries.
        if (exerciseType == 0) {
            rb_one_dialog.setText("不限");
            rb_tow_dialog.setText("单选题");
            rb_three_dialog.setText("多选题");

            // Each count label is the number followed by the 道题 suffix, which the listeners strip
            // again to get the count back. For example, a list of 10, 20 and 30 gives the labels
            // 10道题, 20道题 and 30道题, and typenumb starts at 10.
            rb_one_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getRadio().get(0)) + "道题");
            rb_tow_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getRadio().get(1)) + "道题");
            rb_three_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getRadio().get(2)) + "道题");
            typenumb = intelligentExerciseConfigBeanBaseBean.data.getRadio().get(0);
            type = 0;
        } else {
            rb_one_dialog.setText("不限");
            rb_tow_dialog.setText("材料选择题");
            rb_three_dialog.setText("材料主观题");

            rb_one_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(0)) + "道题");
            rb_tow_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(1)) + "道题");
            rb_three_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(2)) + "道题");
            typenumb = intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(0);
            type = 3;
        }

        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_sure = inflate.findViewById(R.id.tv_sure);

        rg_dialog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                // The three type buttons map to codes 0, 1 and 2 when exerciseType is 0, and to 3,
                // 4 and 5 otherwise. The first and second buttons both relabel the counts from
                // getRadio or getMaterials; the third switches to getMultiple or getSubjectivity.
                if (checkedId == com.pelrirel.trioedu.R.id.rb_one_dialog) {
                    if (exerciseType == 0) {
                        type = 0;
                        rb_one_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getRadio().get(0)) + "道题");
                        rb_tow_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getRadio().get(1)) + "道题");
                        rb_three_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getRadio().get(2)) + "道题");
                    } else {
                        type = 3;
                        rb_one_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(0)) + "道题");
                        rb_tow_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(1)) + "道题");
                        rb_three_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(2)) + "道题");
                    }

                }
                if (checkedId == com.pelrirel.trioedu.R.id.rb_tow_dialog) {
                    if (exerciseType == 0) {
                        type = 1;
                        rb_one_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getRadio().get(0)) + "道题");
                        rb_tow_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getRadio().get(1)) + "道题");
                        rb_three_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getRadio().get(2)) + "道题");
                    } else {
                        type = 4;
                        rb_one_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(0)) + "道题");
                        rb_tow_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(1)) + "道题");
                        rb_three_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMaterials().get(2)) + "道题");
                    }
                }
                if (checkedId == com.pelrirel.trioedu.R.id.rb_three_dialog) {
                    if (exerciseType == 0) {
                        type = 2;
                        rb_one_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMultiple().get(0)) + "道题");
                        rb_tow_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMultiple().get(1)) + "道题");
                        rb_three_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getMultiple().get(2)) + "道题");
                    } else {
                        type = 5;
                        rb_one_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getSubjectivity().get(0)) + "道题");
                        rb_tow_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getSubjectivity().get(1)) + "道题");
                        rb_three_dialog_num.setText(String.valueOf(intelligentExerciseConfigBeanBaseBean.data.getSubjectivity().get(2)) + "道题");
                    }
                }
                // After relabelling, typenumb is reread from whichever count button is checked. If
                // none is checked the id is -1 and the first count button is used. For example,
                // with the second count button checked and the labels now 5道题, 8道题 and 12道题,
                // typenumb becomes 8.
                int checkedNumbId = rg_dialog_numb.getCheckedRadioButtonId();
                RadioButton checkedNumb = checkedNumbId == com.pelrirel.trioedu.R.id.rb_tow_dialog_numb ? rb_tow_dialog_num
                        : checkedNumbId == com.pelrirel.trioedu.R.id.rb_three_dialog_numb ? rb_three_dialog_num : rb_one_dialog_num;
                typenumb = Integer.parseInt(checkedNumb.getText().toString().replaceAll("道题", ""));
            }
        });
        rg_dialog_numb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // typenumb changes when a count button is checked. Changing the type rereads the
                // checked count label.
                if (checkedId == com.pelrirel.trioedu.R.id.rb_one_dialog_numb) {
                    typenumb = Integer.parseInt(rb_one_dialog_num.getText().toString().replaceAll("道题", ""));
                }
                if (checkedId == com.pelrirel.trioedu.R.id.rb_tow_dialog_numb) {
                    typenumb = Integer.parseInt(rb_tow_dialog_num.getText().toString().replaceAll("道题", ""));
                }
                if (checkedId == com.pelrirel.trioedu.R.id.rb_three_dialog_numb) {
                    typenumb = Integer.parseInt(rb_three_dialog_num.getText().toString().replaceAll("道题", ""));
                }
            }
        });
        tv_cancel.setOnClickListener(v -> {
            maintenanceDialog.dismiss();
        });
        // Dismisses, then reports type and typenumb as the listeners above last set them. A null
        // listener only closes the dialog.
        tv_sure.setOnClickListener(v -> {
            maintenanceDialog.dismiss();
            if (listener != null) {
                listener.sureButton(type, typenumb);
            }
        });
        maintenanceDialog.show();
        return maintenanceDialog;
    }

    /**
     * 身份认证
     *
     * @param context  上下文
     * @param realName 真实姓名
     * @param idNumber 身份证号
     */
    public static Dialog showIdentityAuthenticationDialog(Context context, String realName, String idNumber, IDialogIdentityAuthentication callback) {

        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_identity_authentication, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        // The dialog's cancelable flag is left at the Dialog default, so back also closes it
        // without calling the callback.
        TextView mTvClose = inflate.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = inflate.findViewById(R.id.tv_confirm);


        mTvClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        mTvConfirm.setOnClickListener(v -> {
            // Returns the realName and idNumber that were passed into this method, not text read
            // from the layout. The callback must be non-null.
            callback.sureButton(realName, idNumber);
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * desc   : 退出支付订单dialog
     *
     * @param context
     * @param titleStr
     * @param contentStr
     * @param cancelStr
     * @param okStr
     * @param listener
     */
    public static Dialog showExitPayOrderDialog(Context context, String titleStr, String contentStr, String cancelStr, String okStr, final OnClickDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_order_exitpay, null);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        TextView tvTitle = mView.findViewById(R.id.dialog_tvtitle);
        TextView tvContent = mView.findViewById(R.id.dialog_tvcontent);
        TextView btnCancel = mView.findViewById(R.id.dialog_btncancel);
        TextView btnOk = mView.findViewById(R.id.dialog_btnok);

        // All four texts are set straight from the caller's arguments.
        tvTitle.setText(titleStr);
        tvContent.setText(contentStr);
        btnCancel.setText(cancelStr);
        btnOk.setText(okStr);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On both buttons the listener runs before dismiss, and a null listener makes the
                // buttons close-only. Back closes the dialog without any callback.
                if (listener != null) {
                    listener.clickCancel();
                }
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickOk();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * desc   : 提示dialog，点击后关闭当前页面
     *
     * @param context
     * @param contentStr
     */
    public static Dialog showNoticeDialog(Context context, String contentStr) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        TextView tvContent = mView.findViewById(R.id.tv_notice_content);
        RelativeLayout btnCancel = mView.findViewById(R.id.rl_up_grade_bottom);
        tvContent.setText(contentStr);

        // This button is the only way to close the dialog, and it also finishes the host Activity.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((Activity) context).finish();
            }
        });
        dialog.show();
        // Set after show but still applied to the showing dialog: back and outside touches are
        // ignored, so the button is the only exit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * desc   : 支付失败dialog
     *
     * @param context
     * @param titleStr
     * @param contentStr
     * @param listener
     */
    public static Dialog showPayFailDialog(Context context, String titleStr, String contentStr, final OnClickDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_order_payfail, null);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        TextView tvTitle = mView.findViewById(R.id.dialog_order_payfail_tvtitle);
        TextView tvContent = mView.findViewById(R.id.dialog_order_payfail_tvcontent);
        tvTitle.setText(titleStr);
        tvContent.setText(contentStr);

        // Both buttons are looked up by id inline, and each calls the listener, if there is one,
        // before dismissing.
        mView.findViewById(R.id.dialog_order_payfail_btncancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickCancel();
                }
                dialog.dismiss();
            }
        });

        mView.findViewById(R.id.dialog_order_payfail_btnok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickOk();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 下载删除确认dialog
     *
     * @param context
     * @param listener
     * @return
     */
    public static Dialog showDownDeleteDialog(Context context, OnDialogConfirmListener listener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_down_delete, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Fixed size from dimension resources instead of a fraction of the display. getDimension
        // returns pixels as a float, which the cast truncates.
        lp.width = (int) context.getResources().getDimension(R.dimen.dp_245);
        lp.height = (int) context.getResources().getDimension(R.dimen.dp_151);
        dialogWindow.setAttributes(lp);

        TextView mTvClose = inflate.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = inflate.findViewById(R.id.tv_confirm);

        mTvClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The confirm callback is optional; cancel only closes.
        mTvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmClick();
            }

            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    public static Dialog showUpdateNickNameDialog(Context context, String nickNameContent, IUpdateUserInfoListener updateUserInfoListener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_update_user_info, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDimension(R.dimen.dp_245);
        dialogWindow.setAttributes(lp);

        EditText etNickName = inflate.findViewById(R.id.et_nick_name);
        TextView tvClose = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

        // Prefills the current name and puts the cursor at its end. nickNameContent must be
        // non-null because its length is read.
        etNickName.setText(nickNameContent);
        etNickName.setSelection(nickNameContent.length());

        tvClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The entry is trimmed, so input made only of spaces counts as empty and shows a toast
        // instead of calling the listener. The dialog closes in every case, and with a null
        // listener the text is never read.
        tvConfirm.setOnClickListener(v -> {

            if (updateUserInfoListener != null) {
                String nickName = etNickName.getText().toString().trim();
                if (!TextUtils.isEmpty(nickName)) {
                    updateUserInfoListener.updateUserInfo(nickName);
                } else {
                    ToastUtils.show(context.getResources().getString(R.string.my_nick_name_empty));
                }

            }

            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * Receives the trimmed, non-empty nickname from showUpdateNickNameDialog's confirm button.
     */
    public interface IUpdateUserInfoListener {
        void updateUserInfo(String nickName);
    }

    /**
     * Builds the loading dialog but does not show it, so the caller must call show and dismiss. It
     * can be cancelled with back and is 60% of the display width.
     */
    public static Dialog showLoadingDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        Dialog loadingDialog = new Dialog(context, R.style.custom_dialog);
        loadingDialog.setContentView(inflate);
        loadingDialog.setCancelable(true);
        Window dialogWindow = loadingDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.6);
        dialogWindow.setAttributes(lp);
        return loadingDialog;
    }

    public static Dialog showWeChatAndPhoneBoundDialog(Context context, OnClickDialogListener clickDialogListener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_phone_bound, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDimension(R.dimen.dp_245);
        dialogWindow.setAttributes(lp);

        TextView tvClose = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

        // Unlike the payment dialogs, these buttons dismiss before calling the listener, which is
        // optional.
        tvClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (clickDialogListener != null) {
                clickDialogListener.clickCancel();
            }
        });

        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();

            if (clickDialogListener != null) {
                clickDialogListener.clickOk();
            }

        });
        dialog.show();
        return dialog;
    }

    /**
     * Two-button prompt whose six colour arguments are color resource ids, resolved through
     * getColor, not ARGB values.
     */
    public static Dialog showOutAnswerDialog(Context context, String title, String tip, String strLeft, String strRight, int leftTextColor, int rightTextColor,
                                             int leftTextBgColor, int rightTextBgColor, int leftTextBgStrokeColor, int rightTextBgStrokeColor, OnClickDialogListener listener, boolean isShowLeft) {

        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_out_answer, null);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        TextView tvAnswerTitle = mView.findViewById(R.id.tv_answer_title);
        TextView tvAnswerTip = mView.findViewById(R.id.tv_answer_tip);
        RoundTextView tvAnswerLeft = mView.findViewById(R.id.tv_answer_left);
        RoundTextView tvAnswerRight = mView.findViewById(R.id.tv_answer_right);

        // An empty title keeps the layout's own text, while an empty tip is removed with GONE.
        if (!TextUtils.isEmpty(title)) {
            tvAnswerTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tip)) {
            tvAnswerTip.setVisibility(View.VISIBLE);
            tvAnswerTip.setText(tip);
        } else {
            tvAnswerTip.setVisibility(View.GONE);

        }

        // Styling is applied only when the matching label is non-empty, so an empty label keeps
        // the layout's default text, colours and stroke.
        if (!TextUtils.isEmpty(strLeft)) {
            tvAnswerLeft.setText(strLeft);
            tvAnswerLeft.setTextColor(context.getResources().getColor(leftTextColor));
            tvAnswerLeft.getDelegate().setBackgroundColor(context.getResources().getColor(leftTextBgColor));
            tvAnswerLeft.getDelegate().setStrokeWidth(1);
            tvAnswerLeft.getDelegate().setStrokeColor(context.getResources().getColor(leftTextBgStrokeColor));
        }

        if (!TextUtils.isEmpty(strRight)) {
            tvAnswerRight.setText(strRight);
            tvAnswerRight.setTextColor(context.getResources().getColor(rightTextColor));
            tvAnswerRight.getDelegate().setBackgroundColor(context.getResources().getColor(rightTextBgColor));
            tvAnswerRight.getDelegate().setStrokeWidth(1);
            tvAnswerRight.getDelegate().setStrokeColor(context.getResources().getColor(rightTextBgStrokeColor));
        }

        // With isShowLeft false the left button is removed, leaving the right button as the only
        // exit, because back and outside touches are disabled below.
        tvAnswerLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);

        // Both buttons dismiss first, then call clickCancel for the left button or clickOk for the
        // right one.
        tvAnswerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.clickCancel();
                }

            }
        });

        tvAnswerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.clickOk();
                }

            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Same dialog as the method above, with the left button always shown.
     */
    public static Dialog showOutAnswerDialog(Context context, String title, String tip, String strLeft, String strRight, int leftTextColor,
                                             int rightTextColor, int leftTextBgColor, int rightTextBgColor, int leftTextBgStrokeColor, int rightTextBgStrokeColor,
                                             OnClickDialogListener listener) {
        return showOutAnswerDialog(context, title, tip, strLeft, strRight, leftTextColor, rightTextColor, leftTextBgColor, rightTextBgColor, leftTextBgStrokeColor, rightTextBgStrokeColor, listener, true);
    }


    public static Dialog showAnswerResultScoreDialog(Context context, String score, String paperName) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_answer_score, null);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        TextView tvScore = mView.findViewById(R.id.tv_score);
        tvScore.setText(score);

        TextView tvScoreName = mView.findViewById(R.id.tv_score_name);
        tvScoreName.setText(paperName);

        TextView tvConfirm = mView.findViewById(R.id.tv_score_confirm);
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Back closes the dialog but outside touches do not; either way no callback runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }
    /**
     * 题库查看
     */
    public static Dialog showTikuResultDialog(Context context, int current, int total) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_tiku_see_result, null);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        // The progress ring gets total as its maximum and current as its value, for example 7 of
        // 20.
        CircleProgress circleProgress = mView.findViewById(R.id.circle_progress_bar5);
        circleProgress.setMaxValue(total);
        circleProgress.setValue(current);

        TextView tvConfirm = mView.findViewById(R.id.tv_answer_right);
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 题库查看
     */
    public static Dialog showTikuChapterResultDialog(Context context, int current, int total, OnClickDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_tiku_see_result, null);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        CircleProgress circleProgress = mView.findViewById(R.id.circle_progress_bar5);
        circleProgress.setMaxValue(total);
        circleProgress.setValue(current);

        TextView tvConfirm = mView.findViewById(R.id.tv_answer_right);
        // Same layout and ring as showTikuResultDialog; here the button also calls clickOk after
        // dismissing. Closing with back calls nothing.
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.clickOk();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 考试倒计时
     */
    public static Dialog showCountDownDialog(Context context, int time, OnCancelSureClick onCancelSureClick) {
        CountDownTimer mTimer;
        Dialog maintenanceDialog = new Dialog(context, R.style.BaseDialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_cutdown_time, null);
        maintenanceDialog.setContentView(mView);
        Window dialogWindow = maintenanceDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        TextView tvDowntime = mView.findViewById(R.id.tv_downtime);
        // time is in seconds and is multiplied as an int, so values above 2147483 overflow before
        // being widened to long. Ticks arrive about once a second.
        mTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Once the host Activity is finishing, the timer cancels itself and stops updating
                // the label.
                if (((Activity) context).isFinishing()) {
                    cancel();
                    return;
                }
                // Remaining time is truncated to whole seconds, for example 59999 ms shows 59. The
                // label counts down to the automatic submission.
                int remainTime = (int) (millisUntilFinished / 1000);
                tvDowntime.setText("系统将在"+remainTime+"秒后自动交卷");
            }

            @Override
            public void onFinish() {
                // On expiry the dialog closes and clickCancel runs, unless the Activity is
                // finishing. onCancelSureClick is called without a null check.
                if (((Activity) context).isFinishing()) {
                    return;
                }
                maintenanceDialog.dismiss();
                onCancelSureClick.clickCancel();
            }
        };
        // The timer is a local variable and is not tied to dismiss. Closing the dialog with back
        // still lets onFinish fire later; the timer stops once the activity is finishing.
        mTimer.start();
        maintenanceDialog.setCanceledOnTouchOutside(false);
        // There are no button handlers here: back can close the dialog, but only the timer's
        // finish triggers the callback.
        maintenanceDialog.setCancelable(true);
        maintenanceDialog.show();
        return maintenanceDialog;
    }

    /**
     * 优惠券使用范围
     */
    public static Dialog showCouponScopeOfUse(Context context, String content) {
        Dialog couponTipDialog = new Dialog(context, R.style.BaseDialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_tip, null);
        couponTipDialog.setContentView(mView);
        Window dialogWindow = couponTipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        ImageView ivClose = mView.findViewById(R.id.iv_coupon_tip_close);
        TextView tvContent = mView.findViewById(R.id.tv_content);
        tvContent.setText(content);
        // Only the close icon or back dismisses this dialog; touches outside are ignored.
        ivClose.setOnClickListener(v -> couponTipDialog.dismiss());
        couponTipDialog.setCanceledOnTouchOutside(false);
        couponTipDialog.setCancelable(true);
        couponTipDialog.show();
        return couponTipDialog;
    }
    /**
     * 协议弹窗
     */
    public static Dialog showMainAgreementDialog(Context context) {
        Dialog agreementDialog = new Dialog(context, R.style.BaseDialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_main_agreement, null);
        agreementDialog.setContentView(mView);
        Window dialogWindow = agreementDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        RoundTextView tvLeft = mView.findViewById(R.id.tv_agreement_left);
        RoundTextView tvRight = mView.findViewById(R.id.tv_agreement_right);
        // Both buttons only dismiss, and no callback reports which one was pressed.
        tvLeft.setOnClickListener(v -> {
            agreementDialog.dismiss();
        });
        tvRight.setOnClickListener(v -> {
            agreementDialog.dismiss();
        });
        TextView tvContent = mView.findViewById(R.id.tv_agreement_content);
        SpannableStringBuilder style = new SpannableStringBuilder();

        // The span offsets below index into this exact text, including its two leading spaces.
        // Range 8 to 14 covers 《用户协议》 with its brackets and range 15 to 21 covers 《隐私协议》, so any
        // edit to the text means recounting them.
        style.append("  请您务必阅读《用户协议》和《隐私协议》，充分理解各条款，了解详细信息。如您同意，请点击\"同意\"开始接受我们的服务。 ");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
                ds.clearShadowLayer();
            }
            @Override
            public void onClick(View widget) {
                AgreementWebUtils.userAgreement(context);
            }
        };
        style.setSpan(clickableSpan1, 8, 14, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0075FF"));
        style.setSpan(foregroundColorSpan, 8, 14, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线

            }
            @Override
            public void onClick(View widget) {
                AgreementWebUtils.privacyAgreement(context);
            }
        };
        style.setSpan(clickableSpan2, 15, 21, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0075FF"));
        style.setSpan(foregroundColorSpan2, 15, 21, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight hides the pressed background on the links. LinkMovementMethod
        // is what lets the ClickableSpans receive taps in a TextView.
        tvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(style);
        agreementDialog.setCancelable(true);
        agreementDialog.setCanceledOnTouchOutside(false);
        agreementDialog.show();
        return agreementDialog;
    }

    public interface OnDialogConfirmListener {
        void onConfirmClick();
    }

    /**
     * Receives the type code, 0 to 5, and the question count from showExerciseConfig.
     */
    public interface OnClickDialogConfigListener {
        void sureButton(int subjectType, int questionNum);
    }

    /**
     * Receives the name and id number that were passed to showIdentityAuthenticationDialog.
     */
    public interface IDialogIdentityAuthentication {
        void sureButton(String realName, String idNumber);
    }

    /**
     * Both methods default to no-ops, so a listener can override only the button it cares about.
     * Every dialog here also accepts a null listener.
     */
    public interface OnClickDialogListener {

        default void clickCancel() {
        }

        default void clickOk() {
        }
    }

    /**
     * Its only callback, clickCancel, is fired by showCountDownDialog when the countdown ends.
     */
    public interface OnCancelSureClick{
        default void clickCancel() {
        }
    }
}
