/*
 * Singleton holding five atomic counters, each starting at 1, that callers advance only by
 * compare-and-set through a numeric type code. Type 4 is refused for any key present in
 * listedKeys, and the reset methods put every counter back to 1, with resetAll also emptying that
 * list.
 */
package com.ixtavio.cmn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 计数管理器
 * - 统一管理各类计数
 */
public class CounterManager {

    private static volatile CounterManager instance;

    private AtomicInteger requestCounter = new AtomicInteger(1);
    private AtomicInteger exposeCounter = new AtomicInteger(1);
    private AtomicInteger minuteExposeCounter = new AtomicInteger(1);
    private AtomicInteger typeCounter = new AtomicInteger(1);
    private AtomicInteger fallbackCounter = new AtomicInteger(1);
    private List<String> listedKeys = new ArrayList();

    public static CounterManager getInstance() {
        if (instance == null) {
            synchronized (CounterManager.class) {
                if (instance == null) {
                    instance = new CounterManager();
                }
            }
        }
        return instance;
    }

    private void resetCounters() {
        this.requestCounter.set(1);
        this.exposeCounter.set(1);
        this.minuteExposeCounter.set(1);
        this.typeCounter.set(1);
        this.fallbackCounter.set(1);
    }

    /**
     * Maps type to counter: 1 request, 2 expose, 3 and 6 share one counter, 4 fallback, 5 minute
     * expose; any other type returns false, and key is read only for type 4. Returns true only if
     * the counter held expected, e.g. (2, key, 1, 2) succeeds once and then fails until a reset.
     */
    public boolean compareAndSetCount(int type, String key, int expected, int newValue) {
        AtomicInteger counter;
        switch (type) {
            case 1:
                counter = this.requestCounter;
                break;
            case 2:
                counter = this.exposeCounter;
                break;
            case 3:
            case 6:
                counter = this.typeCounter;
                break;
            case 4:
                if (this.isListed(key)) {
                    return false;
                }
                counter = this.fallbackCounter;
                break;
            case 5:
                counter = this.minuteExposeCounter;
                break;
            default:
                return false;
        }

        return counter.compareAndSet(expected, newValue);
    }

    public boolean isListed(String key) {
        return this.listedKeys.contains(key);
    }

    public void resetCounts() {
        this.resetCounters();
    }

    public void resetAll() {
        this.resetCounters();
        this.listedKeys.clear();
    }
}
