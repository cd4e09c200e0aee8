// Stand-in for the Honor ad SDK bidding loss reason annotation.
package com.hihonor.adsdk.base.api.bid;

public @interface BiddingLossReason {
}
