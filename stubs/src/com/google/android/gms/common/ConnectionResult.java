// Stand-in for Google Play services' ConnectionResult: the outcome of a failed connection (only named as a type here).
package com.google.android.gms.common;

/**
 * Empty in this stub, while Play services' ConnectionResult carries an error code and a
 * resolution.
 */
public final class ConnectionResult {
}
