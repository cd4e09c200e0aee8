package com.hihonor.adsdk.base.report.factory;

import com.hihonor.adsdk.base.report.Provider;
import com.hihonor.adsdk.base.report.model.TrackReport;

/**
 * Generates an instance of {@link TrackReport}.
 *
 */
public class ReportFactory implements Provider<TrackReport> {
    /**
     * Creates an instance of {@link TrackReport}.
     *
     * @return an instance of {@link TrackReport}
     */
    @Override
    public TrackReport provide() {
        // Each call builds a fresh report, so callers never share or reuse a TrackReport between
        // tracks.
        return new TrackReport();
    }
}
