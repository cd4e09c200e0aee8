package com.hihonor.adsdk.base.report;

/**
 * @param <T> ReportItem's subclass
 */
public interface Provider<T extends ReportItem> {

    /**
     * ReportItem's provider.
     *
     * @return ReportItem's subclass
     */
    T provide();
}
