/*
 * Supplies report senders for quick app add tracking through the Provider interface, building a
 * new QuickAppReportSender on each provide call.
 */
package com.hihonor.adsdk.base.report.factory;

import com.hihonor.adsdk.base.report.Provider;
import com.hihonor.adsdk.base.report.model.QuickAppReportSender;

/**
 * Generates an instance of {@link QuickAppReportSender}.
 *
 */
public class QuickAppReportFactory implements Provider<QuickAppReportSender> {
    @Override
    public QuickAppReportSender provide() {
        return new QuickAppReportSender();
    }
}
