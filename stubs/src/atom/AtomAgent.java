// Stand-in for the Honor atomic-service agent: its content uri.
package atom;

import android.net.Uri;

public final class AtomAgent {
    public static final Uri AGENT_URI = Uri.parse("content://com.hihonor.atom.agent");

    private AtomAgent() {
    }
}
