/*
 * Extends the platform media controller so that an outside listener hears each time the controls
 * appear or disappear. The platform's own show and hide logic always runs first, then the listener
 * is told. The listener is optional and can be swapped or cleared at any time with the setter.
 */
package com.pelrirel.trioedu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

public class CustomMediaController extends MediaController {
    public CustomMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }

    public CustomMediaController(Context context) {
        super(context);
    }

    /**
     * Null by default, so show and hide only notify once a listener has been set.
     */
    OnControllerListener onControllerListener;

    public OnControllerListener getOnControllerListener() {
        return onControllerListener;
    }

    public void setOnControllerListener(OnControllerListener onControllerListener) {
        this.onControllerListener = onControllerListener;
    }

    /**
     * Overrides the timed variant, so callers that pass a timeout still reach the callback.
     */
    @Override
    public void show(int timeout) {
        super.show(timeout);
        if (onControllerListener != null){
            onControllerListener.onShow();
        }
    }

    @Override
    public void hide() {
        super.hide();
        if (onControllerListener != null){
            onControllerListener.onHide();
        }
    }

    public interface OnControllerListener{
        void onShow();
        void onHide();
    }
}
