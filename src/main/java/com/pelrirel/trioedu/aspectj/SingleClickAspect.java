package com.pelrirel.trioedu.aspectj;

import android.view.View;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.annotation.SingleClick;
import com.telrero.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.Calendar;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * The single-click aspect: around a handler marked {@link SingleClick}, a click on the same view
 * within the interval (one second by default) of the last accepted click is dropped. The last
 * accepted time is kept as a Long tag on the clicked view under {@link #TIME_TAG}.
 *
 * <p>No weaver runs in this build: the already-woven listeners (MockExamItemClickListener,
 * ClassDownloadingItemClickListener) call {@link #aspectOf()} and the {@link #timeTag()} accessor
 * below and apply the rule themselves; {@link #aroundJoinPoint} holds the same rule for a join point.
 */
public class SingleClickAspect {

    /**
     * View tag key for the last accepted click time. The same key the history list in
     * StudyVideoFragment uses for its inline copy of this rule.
     */
    private static final int TIME_TAG = R.id.cl_root;

    private static final long DEFAULT_INTERVAL = 1000;

    private static Throwable initFailureCause;

    public static SingleClickAspect instance;

    static {
        try {
            createInstance();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    private static void createInstance() {
        instance = new SingleClickAspect();
    }

    public static SingleClickAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.pelrirel.trioedu.aspectj.SingleClickAspect", initFailureCause);
        }
        return instance;
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    /**
     * Accessor the woven code uses to read {@link #TIME_TAG}.
     */
    public static int timeTag() {
        return TIME_TAG;
    }

    /**
     * The around advice: proceeds unless the last View argument was clicked less than the
     * interval ago (exactly the interval is dropped too). With no View argument the click always
     * proceeds. Returns the handler's result, or null for a dropped click.
     */
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
            }
            if (arg != null) {
                LogUtils.e("aroundJoinPoint", arg.getClass());
            }
        }
        if (view == null) {
            return joinPoint.proceed();
        }
        if (!isAccepted(view, intervalOf(joinPoint))) {
            return null;
        }
        return joinPoint.proceed();
    }

    /**
     * Applies the rule to a view directly: true (and the time recorded) when the click may run.
     */
    public static boolean isAccepted(View view, long interval) {
        Object tag = view.getTag(TIME_TAG);
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > interval) {
            view.setTag(TIME_TAG, currentTime);
            return true;
        }
        return false;
    }

    private static long intervalOf(ProceedingJoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            SingleClick singleClick = method == null ? null : method.getAnnotation(SingleClick.class);
            if (singleClick != null) {
                return singleClick.value();
            }
        }
        return DEFAULT_INTERVAL;
    }
}
