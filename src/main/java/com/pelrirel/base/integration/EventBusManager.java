package com.pelrirel.base.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * EventBus 的统一入口。只有声明了 {@link Subscribe} 方法的对象才会被注册
 * （EventBus 对没有订阅方法的对象会抛出异常）
 */
public final class EventBusManager {
    private static volatile EventBusManager sInstance;
    /**
     * The bus of the current Application ({@link #reset()} starts a new one).
     */
    private volatile EventBus mEventBus = EventBus.getDefault();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts a fresh bus, dropping every subscriber of the previous one. AppManager calls it when
     * it is bound to another Application in the same process.
     */
    public void reset() {
        mEventBus = EventBus.builder().build();
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void register(Object subscriber) {
        if (haveAnnotation(subscriber) && !mEventBus.isRegistered(subscriber)) {
            mEventBus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (mEventBus.isRegistered(subscriber)) {
            mEventBus.unregister(subscriber);
        }
    }

    public void post(Object event) {
        mEventBus.post(event);
    }

    public void postSticky(Object event) {
        mEventBus.postSticky(event);
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        return mEventBus.removeStickyEvent(eventType);
    }

    /**
     * 类（含父类，跳过系统类）是否声明了 {@link Subscribe} 方法
     */
    private boolean haveAnnotation(Object subscriber) {
        if (subscriber == null) {
            return false;
        }
        Class<?> clazz = subscriber.getClass();
        while (clazz != null) {
            String name = clazz.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }
}
