/*
 * Lazily creates one shared holder and exposes a plain int counter on it.
 */
package util.singleton;

/**
 * 利用双重检查优化的懒加载单例
 */
public final class InstanceHolder {
    public volatile static InstanceHolder instance;

    public static InstanceHolder getInstance() {
        if (instance == null) {
            synchronized (InstanceHolder.class) {
                // Second check catches an instance that another thread built while this one waited
                // for the lock.
                if (instance == null) {
                    instance = new InstanceHolder();
                }
            }
        }
        return instance;
    }

    public int refCount;
}
