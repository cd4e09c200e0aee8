// Stand-in for an obfuscated Honor ad SDK download type (n_2) that is told of app status.
package com.hihonor.adsdk.base.download;

public class n_2 {
}
