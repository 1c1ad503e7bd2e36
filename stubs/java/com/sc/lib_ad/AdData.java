// Stand-in for the ad configuration of the ad library (com.sc.lib_ad), which is a service not rebuilt here: only the member this app reads.
package com.sc.lib_ad;

public class AdData {

    private final String rewardVideoId;

    public AdData(String rewardVideoId) {
        this.rewardVideoId = rewardVideoId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }
}
