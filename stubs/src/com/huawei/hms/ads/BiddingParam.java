// Stand-in for a Huawei HMS ads bidding entry of a request (no fields are set by the app).
package com.huawei.hms.ads;

public class BiddingParam {
}
