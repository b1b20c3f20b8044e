/*
 * Wraps a platform Dialog around a content Holder. The Builder collects the holder, optional
 * adapter, header, footer, gravity, cancel flag, background and listeners, and create() hands them
 * to the constructor, which wires everything up once. The constructor gives header and footer to
 * the holder before asking it for its view, attaches the adapter and an item-click bridge, then
 * hooks the back key, binds click listeners through the view tree, and sets the dialog's content
 * and window. Each platform callback is forwarded to the matching listener with this DialogPlus as
 * its first argument, and a null listener drops the event.
 */
package com.pelrirel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * A dialog whose content comes from a {@link Holder} (optionally a {@link HolderAdapter} listing an
 * adapter's items), shown at the bottom, top or centre of the screen. Clicks on the holder's views
 * and items, dismiss, cancel and back press go to the listeners given to the {@link Builder}.
 */
public class DialogPlus {
    /**
     * Created and configured entirely in the constructor; show, isShowing and dismiss pass
     * straight to it.
     */
    private final Dialog dialog;
    private final Holder holder;
    /**
     * The view the holder returned once in the constructor; it becomes the dialog's content and is
     * the root that findViewById searches.
     */
    private final View holderView;
    private final OnClickListener onClickListener;
    private final OnItemClickListener onItemClickListener;
    private final OnDismissListener onDismissListener;
    private final OnCancelListener onCancelListener;
    private final OnBackPressListener onBackPressListener;

    DialogPlus(Builder builder) {
        this.holder = builder.holder;
        this.onClickListener = builder.onClickListener;
        this.onItemClickListener = builder.onItemClickListener;
        this.onDismissListener = builder.onDismissListener;
        this.onCancelListener = builder.onCancelListener;
        this.onBackPressListener = builder.onBackPressListener;

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(builder.cancelable);
        // One flag governs both outside-touch cancelling and the back-key handling below, so a
        // non-cancelable dialog closes only through dismiss().
        dialog.setCanceledOnTouchOutside(builder.cancelable);

        LayoutInflater inflater = LayoutInflater.from(builder.context);
        // Used only as the parent argument of holder.getView.
        FrameLayout root = new FrameLayout(builder.context);
        // Header and footer are handed over before getView is called, and only when the builder
        // set them.
        if (builder.header != null) {
            holder.addHeader(builder.header);
        }
        if (builder.footer != null) {
            holder.addFooter(builder.footer);
        }
        // The adapter is applied only when the holder is a HolderAdapter; with any other holder, a
        // set adapter and item listener have no effect.
        if (holder instanceof HolderAdapter && builder.adapter != null) {
            HolderAdapter holderAdapter = (HolderAdapter) holder;
            holderAdapter.setAdapter(builder.adapter);
            // The bridge checks the final onItemClickListener field, so with no listener set, item
            // clicks do nothing.
            holderAdapter.setOnItemClickListener((item, view, position) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(DialogPlus.this, item, view, position);
                }
            });
        }
        holderView = holder.getView(inflater, root);
        // Zero means no background resource was set, so the holder keeps its own.
        if (builder.backgroundColorRes != 0) {
            holder.setBackgroundResource(builder.backgroundColorRes);
        }
        // Back is acted on only at ACTION_UP; the DOWN event falls through to false. The listener
        // runs before cancel, and true is returned even when not cancelable, so back is consumed
        // and the dialog stays open.
        holder.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (onBackPressListener != null) {
                    onBackPressListener.onBackPressed(DialogPlus.this);
                }
                if (builder.cancelable) {
                    dialog.cancel();
                }
                return true;
            }
            return false;
        });
        // Header and footer are bound on their own as well as through holderView. If they sit
        // inside holderView, they are visited twice, and the second setOnClickListener replaces
        // the first with an identical one.
        bindClicks(holder.getHeader());
        bindClicks(holder.getFooter());
        bindClicks(holderView);
        dialog.setContentView(holderView);
        // Dialog.cancel also dismisses, so a cancel reaches the cancel listener and then the
        // dismiss listener.
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(DialogPlus.this);
            }
        });
        dialog.setOnCancelListener(d -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel(DialogPlus.this);
            }
        });
        // MATCH_PARENT width with WRAP_CONTENT height makes the window full width and as tall as
        // its content, placed by the builder's gravity (BOTTOM by default).
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(builder.gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shorthand for new Builder(context).
     */
    public static Builder newDialog(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Walks the tree depth first and gives each view with an id a listener that forwards to
     * onClickListener. Views without an id get no listener, but their children are still visited.
     * AdapterViews are skipped for both the listener and the recursion, because AdapterView
     * rejects setOnClickListener with an exception; their rows reach the code only through the
     * item-click path. With no onClickListener set, nothing is bound at all.
     */
    private void bindClicks(@Nullable View view) {
        if (view == null || onClickListener == null) {
            return;
        }
        if (view.getId() != View.NO_ID && !(view instanceof android.widget.AdapterView)) {
            view.setOnClickListener(v -> onClickListener.onClick(DialogPlus.this, v));
        }
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClicks(group.getChildAt(i));
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Holder getHolder() {
        return holder;
    }

    public View getHolderView() {
        return holderView;
    }

    @Nullable
    public View getHeaderView() {
        return holder.getHeader();
    }

    @Nullable
    public View getFooterView() {
        return holder.getFooter();
    }

    /**
     * Searches only under holderView; a header or footer is found only if it lies inside that
     * view.
     */
    @Nullable
    public View findViewById(int resourceId) {
        return holderView.findViewById(resourceId);
    }

    /**
     * Each setter stores one value and returns the builder for chaining; nothing is checked until
     * create(). Defaults are BOTTOM gravity, cancelable true, no background resource (0) and no
     * listeners.
     */
    public static class Builder {
        private final Context context;
        private Holder holder;
        private BaseAdapter adapter;
        private View header;
        private View footer;
        private int gravity = Gravity.BOTTOM;
        private boolean cancelable = true;
        private int backgroundColorRes;
        private OnClickListener onClickListener;
        private OnItemClickListener onItemClickListener;
        private OnDismissListener onDismissListener;
        private OnCancelListener onCancelListener;
        private OnBackPressListener onBackPressListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setContentHolder(@NonNull Holder holder) {
            this.holder = holder;
            return this;
        }

        public Builder setAdapter(@NonNull BaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setHeader(@NonNull View header) {
            this.header = header;
            return this;
        }

        public Builder setFooter(@NonNull View footer) {
            this.footer = footer;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContentBackgroundResource(int resourceId) {
            this.backgroundColorRes = resourceId;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public Builder setOnBackPressListener(OnBackPressListener listener) {
            this.onBackPressListener = listener;
            return this;
        }

        /**
         * The holder is the only required setting. Each call builds a new DialogPlus and Dialog
         * from the same settings and the same holder instance, so header and footer are handed to
         * that holder again.
         */
        public DialogPlus create() {
            if (holder == null) {
                throw new IllegalStateException("DialogPlus needs a content holder");
            }
            return new DialogPlus(this);
        }
    }
}
