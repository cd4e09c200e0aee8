// Stand-in for the Honor ad SDK reward of a reward ad: its name and amount.
package com.hihonor.adsdk.base.api.reward;

public class RewardItem {
    private final String name;
    private final double amount;

    public RewardItem(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }
}
