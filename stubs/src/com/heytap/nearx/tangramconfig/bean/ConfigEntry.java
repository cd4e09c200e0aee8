// Stand-in for the tangram SDK's trace of one config: its code, type, version, file path, state and last failing
// step; observers are told each new state.
package com.heytap.nearx.tangramconfig.bean;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ConfigEntry {

    public interface VersionListener {
        void onVersionChanged(String configCode, int version);
    }

    private final String configId;
    private volatile int type;
    private volatile int version;
    private volatile String path = "";
    private volatile int state = ConfigStateCodes.INIT;
    private volatile int currStep;
    private final CopyOnWriteArrayList<Function1<? super Integer, Unit>> observers = new CopyOnWriteArrayList<>();

    public ConfigEntry(String configId) {
        this.configId = configId;
    }

    public String getConfigId() {
        return configId;
    }

    public String configCode() {
        return configId;
    }

    public int getType() {
        return type;
    }

    public int type() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public int version() {
        return version;
    }

    public int getConfigVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getConfigPath() {
        return path;
    }

    public String path() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCurrStep() {
        return currStep;
    }

    public int getState() {
        return state;
    }

    public int state() {
        return state;
    }

    public void setState(int state, int step) {
        boolean changed = this.state != state;
        this.state = state;
        this.currStep = step;
        if (changed) {
            for (Function1<? super Integer, Unit> observer : observers) {
                observer.invoke(state);
            }
        }
    }

    public boolean isStateChanged(int state) {
        return this.state != state;
    }

    public boolean isNeedRefresh() {
        return state == ConfigStateCodes.INIT || ConfigStateCodes.isFailed(state);
    }

    public void registerObserver(Function1<? super Integer, Unit> observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(Function1<? super Integer, Unit> observer) {
        observers.remove(observer);
    }

    public VersionListener listener() {
        return (code, newVersion) -> {
            if (configId.equals(code)) {
                version = newVersion;
            }
        };
    }

    public String describe() {
        return "ConfigEntry{configId=" + configId + ", type=" + type + ", version=" + version + ", state=" + state
                + ", path=" + path + "}";
    }

    public String describeError(boolean withStep) {
        return withStep ? describe() + " step=" + currStep : describe();
    }

    @Override
    public String toString() {
        return describe();
    }
}
