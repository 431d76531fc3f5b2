// Stand-in for the Google Mobile Ads SDK (not rebuilt here): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
