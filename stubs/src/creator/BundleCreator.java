// Stand-in for the creator that rebuilds a value from a Bundle.
package creator;

import android.os.Bundle;

public interface BundleCreator {
    Object create(Bundle bundle);
}
