/*
 * Process-wide singleton that fans each ActivateResult out to registered observers. Callers
 * register observers, dispatchResult then calls each one in list order, and unregisterObserver
 * removes them. Every caller of getInstance shares the same observer list, so registrations made
 * anywhere receive every dispatched result.
 */
package com.hihonor.adsdk.base.activate;

import java.util.List;

import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.safe.collection.SafeCopyOnWriteArrayList;

/**
 * 唤醒结果回调.
 *
 */
public final class ActivateResultDispatch {
    private static final String TAG = "ActivateResultDispatch";

    /**
     * 注册观察者集合。
     */
    private final List<ActivateResultObserver> observers = new SafeCopyOnWriteArrayList<>();

    public static ActivateResultDispatch getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first used, typically on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        private static final ActivateResultDispatch INSTANCE = new ActivateResultDispatch();

        private InstanceHolder() {
        }

        public static ActivateResultDispatch getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 唤醒结果回调.
     */
    private ActivateResultDispatch() {
        // 空实现
    }

    /**
     * 注册结果回调.
     *
     * @param observer 观察者
     */
    public void registerObserver(ActivateResultObserver observer) {
        if (observer == null) {
            Logger2.warn(TAG, "registerObserver failed, observer is null");
            return;
        }
        // Equality-based check, so registering the same observer twice leaves only one entry.
        if (!observers.contains(observer)) {
            observers.add(observer);
            Logger2.info(TAG, "registerObserver, size = " + observers.size());
        }
    }

    /**
     * 移除结果回调.
     *
     * @param observer 观察者
     */
    public void unregisterObserver(ActivateResultObserver observer) {
        if (observer == null) {
            return;
        }
        observers.remove(observer);
        Logger2.info(TAG, "unregisterObserver, size = " + observers.size());
    }

    /**
     * 处理结果.
     *
     * @param result 结果
     */
    public void dispatchResult(ActivateResult result) {
        if (result == null) {
            Logger2.warn(TAG, "dispatchResult failed, startAppResultContext or result is null");
            return;
        }
        for (ActivateResultObserver observer : observers) {
            if (observer == null) {
                Logger2.warn(TAG, "notify observer failed, observer is null");
                continue;
            }
            // A failing observer is logged and skipped so that later observers still receive the
            // result.
            try {
                observer.onActivateResult(result);
            } catch (Throwable cause) {
                Logger2.error(TAG, "notify observer error: " + cause.getMessage());
            }
        }
    }
}
