/*
 * Hosts a drawing pad where the user signs, and hands the signature back to the calling activity
 * as PNG bytes. initData looks up the layout views and builds a HandWritingView as wide as the
 * screen and 250 pixels shorter than it. It adds that view to the container and wires up the
 * buttons and the stroke-width radio group. Every button click goes through onViewClicked, which
 * either finishes, clears the pad, or, once something has been drawn, packs the pad's bitmap into
 * a result Intent before finishing.
 */
package com.sysaza.zqsignlibrary.mvp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.sysaza.zqsignlibrary.R;
import com.sysaza.zqsignlibrary.utils.ScreenInfoUtil;
import com.sysaza.zqsignlibrary.widget.HandWritingView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class HandWritingActivity extends BaseActivity {

    TextView handWritingCancel;      //取消
    TextView handWritingUse;        //使用
    TextView handWritingClear;      //清除
    RadioGroup radioGroup;                  //画笔宽度

    RadioButton rbPaintSmall;
    RadioButton rbPaintMedium;
    RadioButton rbPaintLarge;

    FrameLayout handWritingContainer;  //手写容器
    /**
     * Created in code instead of the layout, so it stays null until initData has run;
     * onViewClicked and makeSignature both depend on it.
     */
    private HandWritingView handWritingView;                   //手写板

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must declare every id looked up in initData, otherwise findViewById
        // returns null and the listener setup below fails.
        return R.layout.activity_handwriting_pad;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        handWritingCancel = findViewById(R.id.tv_handwriting_cancel_zq);
        handWritingUse = findViewById(R.id.tv_handwriting_uses_zq);
        handWritingClear = findViewById(R.id.tv_handwriting_clear_zq);
        radioGroup = findViewById(R.id.rg_handwriting_paint_size);
        rbPaintSmall = findViewById(R.id.rb_handwriting_paint_small);
        rbPaintMedium = findViewById(R.id.rb_handwriting_paint_medium);
        rbPaintLarge = findViewById(R.id.rb_handwriting_paint_large);
        handWritingContainer = findViewById(R.id.handwriting_container_zq);

        //自定义手写板
        //ScreenInfoUtil为获取安卓手机分辨率的工具
        handWritingView = new HandWritingView(this,
                ScreenInfoUtil.getScreenWidth(this),
                ScreenInfoUtil.getScreenHeight(this) - 250);
        //添加自定义视图
        handWritingContainer.addView(handWritingView);

        handWritingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        handWritingUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // The method reference behaves the same as the two anonymous listeners above: all three
        // buttons share onViewClicked, which tells them apart by view id.
        handWritingClear.setOnClickListener(this::onViewClicked);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Small, medium and large pass stroke widths of 9, 15 and 21; a checked id that
                // matches none of the three buttons leaves the current width unchanged.
                if (rbPaintSmall.getId() == checkedId) {
                    handWritingView.setPaintSize(9);
                } else if (rbPaintMedium.getId() == checkedId) {
                    handWritingView.setPaintSize(15);
                } else if (rbPaintLarge.getId() == checkedId) {
                    handWritingView.setPaintSize(21);
                }
            }
        });
    }

    /**
     * 手写板按钮的一些点击事件
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_handwriting_cancel_zq) {                 //取消
            finish();
        } else if (id == R.id.tv_handwriting_uses_zq) {            //使用
            // With nothing drawn, the activity only shows a toast and stays open, so no result is
            // set.
            if (!handWritingView.hasWrited()) {
                Toast.makeText(this, "请先进行签名", Toast.LENGTH_SHORT).show();
            } else {
                //打成bitmap包裹的的intent传输对象并直接setResult
                makeSignature();
                // makeSignature must run before finish so that the result Intent is already set
                // when the activity closes.
                finish();
            }
        } else if (id == R.id.tv_handwriting_clear_zq) {           //清除
            handWritingView.clear();
        }
    }

    /**
     * 截取图像生成手写签名图片bitmap字符串
     */
    private void makeSignature() {
        //获取手写板bitmap,通过bitStream进行包裹
        Bitmap signedBitmap = handWritingView.getCacheBitmap();
        //将bitmap转为字节数组
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The quality argument has no effect on lossless PNG output; the whole pad bitmap,
        // including blank areas, is encoded.
        signedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] result = baos.toByteArray();

        Intent bitmapIntent = new Intent();
        // The caller reads the PNG byte array under the key "signatureBitmap", so that key must
        // match on both sides.
        bitmapIntent.putExtra("signatureBitmap", result);
        setResult(RESULT_OK, bitmapIntent);
    }


    /**
     * 对bitmap进行base64编码
     */
    private String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        // Base64.DEFAULT inserts line breaks into long output, so the string is not a single line.
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }


    /**
     * 将签名保存为图片
     *
     * @param bitName 图片名字
     * @param mBitmap 传入的bitmap
     */
    private void saveMyBitmap(String bitName, Bitmap mBitmap) throws IOException {
        // The path is a fixed subfolder of external storage plus the given name and a .png suffix;
        // createNewFile throws an IOException, which this method passes on, when that folder does
        // not exist.
        File f = new File(Environment.getExternalStorageDirectory().getPath() + "/51signing/" + bitName + ".png");
        //创建文件
        f.createNewFile();
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The bitmap is compressed straight into the file stream; flush and close each catch and
        // print their own IOException, so a failing flush does not skip the close.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取虚拟按键的高度
     */
    public int getVirtualBarHeigh() {
        // Stays 0 whenever the reflective call below throws, so callers get 0 rather than an
        // exception.
        int vh = 0;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            // getRealMetrics fills dm with the full display height including system bars, while
            // getHeight excludes them; for example, 1920 minus 1794 gives a bar height of 126.
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }
}
