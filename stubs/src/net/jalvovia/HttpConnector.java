// Stand-in for the SDK's HTTP connection contract: response headers by name and in full.
package net.jalvovia;

import java.util.List;
import java.util.Map;

public interface HttpConnector {
    String getHeaderField(String name);

    Map<String, List<String>> getHeaderFields();
}
