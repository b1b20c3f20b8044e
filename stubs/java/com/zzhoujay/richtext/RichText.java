/*
 * Stand-in for the RichText library (not served): shows HTML in a TextView through
 * Html.fromHtml. <img> sources (http(s) URLs or file paths) are fetched off the main thread,
 * cached in the cache dir and drawn scaled to the view's width once loaded; taps on an image go
 * to the OnImageClickListener with every image source of the text. Own code written from the
 * app's callers.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.LruCache;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Renders the HTML through Html.fromHtml, with an image getter that reads from a static bitmap
 * cache of 32 entries and collects each source not yet cached. into() loads those sources on one
 * background thread. If any of them load, it re-renders on the main thread, but only when this
 * RichText is still the last one put into that TextView. A bitmap wider than the view's inner
 * width is scaled down to that width, keeping its ratio: 1200x800 in a view 600 px wide is drawn
 * at 600x400. Downloads are saved in the cache dir under the MD5 hex of the URL. The library lets
 * callers set placeholder and error images. This stub always draws a 1x1 grey placeholder, and the
 * placeholder stays when loading fails until the text is shown again. When an image-click listener
 * is set, each image gets a clickable span that reports every source in text order and the index
 * of the tapped image.
 */
public class RichText {

    private static File sCacheDir;
    private static final LruCache<String, Bitmap> sBitmaps = new LruCache<>(32);
    private static final ExecutorService sLoader = Executors.newSingleThreadExecutor();
    private static final Handler sMain = new Handler(Looper.getMainLooper());
    /** The builder last shown in each TextView, so late image loads skip views showing other text. */
    private static final Map<TextView, RichText> sShown = new WeakHashMap<>();

    private final String mHtml;
    private OnImageClickListener mImageClickListener;

    private RichText(String html) {
        mHtml = html == null ? "" : html;
    }

    public static void initCacheDir(Context context) {
        initCacheDir(new File(context.getCacheDir(), "richText"));
    }

    public static void initCacheDir(File dir) {
        dir.mkdirs();
        sCacheDir = dir;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText imageClick(OnImageClickListener listener) {
        mImageClickListener = listener;
        return this;
    }

    public RichText into(final TextView textView) {
        synchronized (sShown) {
            sShown.put(textView, this);
        }
        final List<String> missing = new ArrayList<>();
        textView.setText(render(textView, missing));
        if (mImageClickListener != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!missing.isEmpty()) {
            sLoader.execute(new Runnable() {
                @Override
                public void run() {
                    boolean any = false;
                    for (String source : missing) {
                        Bitmap bitmap = load(source);
                        if (bitmap != null) {
                            sBitmaps.put(source, bitmap);
                            any = true;
                        }
                    }
                    if (any) {
                        sMain.post(new Runnable() {
                            @Override
                            public void run() {
                                RichText shown;
                                synchronized (sShown) {
                                    shown = sShown.get(textView);
                                }
                                if (shown == RichText.this) {
                                    textView.setText(render(textView, new ArrayList<String>()));
                                }
                            }
                        });
                    }
                }
            });
        }
        return this;
    }

    @SuppressWarnings("deprecation")
    private CharSequence render(final TextView textView, final List<String> missing) {
        Html.ImageGetter getter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Bitmap bitmap = source == null ? null : sBitmaps.get(source);
                if (bitmap == null) {
                    if (source != null && !missing.contains(source)) {
                        missing.add(source);
                    }
                    Drawable placeholder = new ColorDrawable(0xFFEEEEEE);
                    placeholder.setBounds(0, 0, 1, 1);
                    return placeholder;
                }
                Drawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                drawable.setBounds(0, 0, Math.max(1, width), Math.max(1, height));
                return drawable;
            }
        };
        Spanned spanned = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(mHtml, Html.FROM_HTML_MODE_LEGACY, getter, null)
                : Html.fromHtml(mHtml, getter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // Html.fromHtml ends paragraphs with line breaks; trailing ones would leave empty lines.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        if (mImageClickListener != null) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            final SpannableStringBuilder finalText = text;
            Arrays.sort(images, new Comparator<ImageSpan>() {
                @Override
                public int compare(ImageSpan a, ImageSpan b) {
                    return finalText.getSpanStart(a) - finalText.getSpanStart(b);
                }
            });
            final List<String> urls = new ArrayList<>();
            for (ImageSpan image : images) {
                urls.add(image.getSource());
            }
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        mImageClickListener.imageClicked(urls, position);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    /** Reads the image from the cache dir, the network or a local path; null when it cannot. */
    private static Bitmap load(String source) {
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                File cached = sCacheDir == null ? null : new File(sCacheDir, md5(source));
                if (cached == null || !cached.exists()) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try {
                        if (connection.getResponseCode() != 200) {
                            return null;
                        }
                        InputStream in = connection.getInputStream();
                        if (cached == null) {
                            return BitmapFactory.decodeStream(in);
                        }
                        OutputStream out = new FileOutputStream(cached);
                        try {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        } finally {
                            out.close();
                            in.close();
                        }
                    } finally {
                        connection.disconnect();
                    }
                }
                return decode(cached);
            }
            String path = source.startsWith("file://") ? source.substring("file://".length()) : source;
            return new File(path).exists() ? decode(new File(path)) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Decodes a file through a stream (decodeFile's file descriptor path fails under the JVM host). */
    private static Bitmap decode(File file) throws java.io.IOException {
        InputStream in = new java.io.FileInputStream(file);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    private static String md5(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
