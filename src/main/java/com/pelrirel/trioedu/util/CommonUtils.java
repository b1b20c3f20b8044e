package com.pelrirel.trioedu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pelrirel.trioedu.mvp.ui.activity.LoginActivity;
import com.telrero.utils.SPUtils;

import java.io.File;

/**
 * Login checks, input filters and storage helpers shared by the screens.
 */
public class CommonUtils {

    /**
     * Space a video download needs at least, in bytes (100 MB).
     */
    private static final long MIN_FREE_SPACE = 100L * 1024 * 1024;

    /**
     * Where downloaded lecture videos go, under the storage root.
     */
    private static final String VIDEO_DIR = "video_cache";

    private CommonUtils() {
    }

    /**
     * True when a token is stored. Otherwise the login page is opened and false is returned, so
     * callers simply skip the action.
     */
    public static boolean isLogin(Context context) {
        if (isLoginDefault()) {
            return true;
        }
        if (context != null) {
            Intent intent = new Intent(context, LoginActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return false;
    }

    /**
     * Only answers whether a token is stored; opens nothing.
     */
    public static boolean isLoginDefault() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("token", ""));
    }

    /**
     * Input filter that drops emoji and other pictographs (surrogate pairs and "other symbol"
     * characters) from typed or pasted text; everything else passes.
     */
    public static InputFilter inputFormat(final Resources res) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isEmojiChar(c)) {
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.append(c);
                    }
                }
                // null keeps the source unchanged.
                return kept == null ? null : kept.toString();
            }
        };
    }

    private static boolean isEmojiChar(char c) {
        int type = Character.getType(c);
        return type == Character.SURROGATE
                || type == Character.OTHER_SYMBOL
                || type == Character.PRIVATE_USE
                || c == '\u200d' || c == '\ufe0f';
    }

    /**
     * Disables every view below the group (not the group itself): each is made disabled and not
     * clickable. Callers re-enable the few controls that must stay usable afterwards.
     */
    public static void disableSubControls(ViewGroup group) {
        if (group == null) {
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(false);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableSubControls((ViewGroup) child);
            }
        }
    }

    /**
     * Folder that downloaded videos are written to, created when missing: the app's external
     * files folder, or its internal files folder when no external storage is mounted. Empty when
     * neither can be used.
     */
    public static String getFilePath(Context context) {
        if (context == null) {
            return "";
        }
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = context.getExternalFilesDir(null);
        }
        if (root == null) {
            root = context.getFilesDir();
        }
        if (root == null) {
            return "";
        }
        File dir = new File(root, VIDEO_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        return dir.getAbsolutePath();
    }

    /**
     * True when the storage downloads go to has at least 100 MB free.
     */
    public static boolean checkFreeSpace() {
        File[] candidates = new File[]{
                Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        ? Environment.getExternalStorageDirectory() : null,
                Environment.getDataDirectory(),
                new File(System.getProperty("java.io.tmpdir", "/"))};
        for (File candidate : candidates) {
            if (candidate != null && candidate.exists()) {
                long usable = candidate.getUsableSpace();
                if (usable > 0) {
                    return usable >= MIN_FREE_SPACE;
                }
            }
        }
        return false;
    }
}
