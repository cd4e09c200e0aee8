// Stand-in for the Honor ad SDK box ad view type that a BoxAdController attaches.
package com.hihonor.adsdk.box;

public class BoxAdView {
}
