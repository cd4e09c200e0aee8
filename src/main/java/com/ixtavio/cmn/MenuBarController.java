/*
 * Singleton that derives the menu bar display flag from configured limits and the request and
 * exposure totals kept by AdFrequencyController, publishing each change as menuBarStatus through
 * ConfigChangeManager. Creating it registers it as the frequency controller's only listener,
 * replacing any earlier one, so count changes trigger refreshDisplayState on a pool thread.
 */
package com.ixtavio.cmn;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * MenuBar 展示状态控制器
 */
public class MenuBarController implements AdFrequencyController.FrequencyListener {

    private static final String TAG_TAB = "MenuBarController";

    private static volatile MenuBarController instance;

    /**
     * Limits compared with the request total, the exposure total and the per-minute exposure
     * count; 0 or less turns that check off.
     */
    private volatile int requestLimit = 0;
    private volatile int exposeDayLimit = 0;
    private volatile int exposeMinuteLimit = 0;

    private volatile boolean notDisplayMenuBar = false;

    /**
     * Last published state; it starts false, so nothing is published until a refresh first
     * computes true.
     */
    private volatile boolean displayState = false;

    private final AdFrequencyController frequencyController;

    private MenuBarController() {
        this.frequencyController = AdFrequencyController.getInstance();
        this.frequencyController.setListener(this);
    }

    public static MenuBarController getInstance() {
        if (instance == null) {
            synchronized (MenuBarController.class) {
                if (instance == null) {
                    instance = new MenuBarController();
                }
            }
        }
        return instance;
    }

    /**
     * Checks are strict, so with exposeDayLimit 10 the tenth exposure still passes and the
     * eleventh exceeds; the first exceeded check wins and is logged.
     */
    private boolean isFrequencyExceeded() {
        int reqLimit = this.requestLimit;
        int dayLimit = this.exposeDayLimit;
        int minLimit = this.exposeMinuteLimit;
        int reqCount = this.frequencyController.getRequestCount();
        int expDayCount = this.frequencyController.getExposeCount();
        int expMinuteCount = this.frequencyController.getMinuteExposeCount();
        if (reqLimit > 0 && reqCount > reqLimit) {
            LogTool.d(TAG_TAB, "request frequency exceeded", reqCount, ">", reqLimit);
            return true;
        } else if (dayLimit > 0 && expDayCount > dayLimit) {
            LogTool.d(TAG_TAB, "expose frequency exceeded", expDayCount, ">", dayLimit);
            return true;
        } else if (minLimit > 0 && expMinuteCount > minLimit) {
            LogTool.d(TAG_TAB, "minute expose frequency exceeded", expMinuteCount, ">", minLimit);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestCountChanged() {
        this.refreshDisplayState();
    }

    @Override
    public void onExposeCountChanged() {
        this.refreshDisplayState();
    }

    /**
     * New limits take effect at once: the refresh here compares current totals against them and
     * may publish a change on the caller's thread.
     */
    public synchronized void updateConfig(int requestLimit, int exposeDayLimit, int exposeMinuteLimit, boolean notDisplayMenuBar) {
        this.requestLimit = requestLimit;
        this.exposeDayLimit = exposeDayLimit;
        this.exposeMinuteLimit = exposeMinuteLimit;
        this.notDisplayMenuBar = notDisplayMenuBar;
        LogTool.d(TAG_TAB, "updateConfig requestLimit", requestLimit, "exposeDayLimit", exposeDayLimit, "exposeMinuteLimit", exposeMinuteLimit, "notDisplayMenuBar", notDisplayMenuBar);
        this.refreshDisplayState();
    }

    /**
     * The unlocked pre-check skips the lock when nothing changed. The re-check under the lock lets
     * only one thread publish a transition.
     */
    public void refreshDisplayState() {
        boolean newState = this.shouldDisplayMenuBar();
        if (newState != this.displayState) {
            synchronized (this) {
                if (newState != this.displayState) {
                    this.displayState = newState;
                    ConfigChangeManager.getInstance().setMenuBarStatus(newState);
                    LogTool.d(TAG_TAB, "menuBar status changed, shouldDisplay", newState);
                }
            }
        }
    }

    /**
     * Exceeding any limit forces true regardless of notDisplayMenuBar; otherwise the flag decides,
     * e.g. notDisplayMenuBar true with no limit hit gives false.
     */
    public boolean shouldDisplayMenuBar() {
        if (this.isFrequencyExceeded()) {
            return true;
        } else {
            return !this.notDisplayMenuBar;
        }
    }
}
