// Stand-in for the Wortise SDK (com.wortise.ads.rewarded.models.Reward): the reward a rewarded ad
// grants.
package com.wortise.ads.rewarded.models;

public final class Reward {

    private final int amount;

    public Reward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
