// Stand-in for Google Play services' ClientSettings: an opaque settings object handed to client builders.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
