// Stand-in for the network kit's info provider: a component that describes itself as a key/value map.
package report;

import java.util.Map;

public interface InfoProvider {
    Map<String, Object> toMap();
}
