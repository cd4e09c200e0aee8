// Stand-in for the HTTP DNS SDK's event listener: told of each resolve outcome with the entry and a message map.
package event;

import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.sa.EventType;

import java.util.Map;

public interface DnsEventListener {
    void onEvent(EventType eventType, DnsData data, Map<String, Object> message);
}
