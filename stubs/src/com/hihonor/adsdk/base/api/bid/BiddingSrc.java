// Stand-in for the Honor ad SDK bidding source annotation.
package com.hihonor.adsdk.base.api.bid;

public @interface BiddingSrc {
}
