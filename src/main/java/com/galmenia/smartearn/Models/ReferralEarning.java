/*
 * Wraps a single total referral earning count as an int, which is 0 after the empty constructor.
 * The class is package-private, so only code in the Models package can refer to it.
 */
package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@Keep
@IgnoreExtraProperties
class ReferralEarning {

    private int totalReferralEarning;

    public ReferralEarning() {
    }

    public int getTotalReferralEarning() {
        return totalReferralEarning;
    }

    public void setTotalReferralEarning(int totalReferralEarning) {
        this.totalReferralEarning = totalReferralEarning;
    }

    public ReferralEarning(int totalReferralEarning) {
        this.totalReferralEarning = totalReferralEarning;
    }
}
