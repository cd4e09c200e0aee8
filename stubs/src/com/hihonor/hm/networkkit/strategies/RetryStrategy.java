// Stand-in for the Honor network kit retry strategy: how many retries it allows (field j, the name
// its callers read).
package com.hihonor.hm.networkkit.strategies;

public class RetryStrategy {
    public int j;
}
