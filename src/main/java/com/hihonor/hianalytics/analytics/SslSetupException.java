/*
 * Checked exception HttpClient throws when its SSL setup fails.
 */
package com.hihonor.hianalytics.analytics;

/**
 * SSL configuration exception
 *
 */
public class SslSetupException extends Exception {
    public SslSetupException(String message) {
        super(message);
    }
}
