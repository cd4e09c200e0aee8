// Stand-in for the network kit's registry of component info providers.
package report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InfoRegistry {
    private static final InfoRegistry INSTANCE = new InfoRegistry();

    private final List<InfoProvider> providers = new CopyOnWriteArrayList<>();

    public static InfoRegistry getInstance() {
        return INSTANCE;
    }

    public void register(InfoProvider provider) {
        providers.add(provider);
    }
}
