/*
 * Renders a ride's four rule flags into one card: each flag equal to 1 takes the next free row,
 * checked in the order smoking, music, cooler, woman, and rows left unfilled are hidden.
 * rulesCounter tracks how many rows are taken while bind runs, and each flag's branch picks its
 * row from that count. getLayout and getData serve the CoreItem adapter.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideRulesInfo;

import android.view.View;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RideRulesInfoItem implements CoreItem<RideRulesInfoHolder, String> {

    /**
     * Each filter counts as on only when it equals 1; any other value, including the 0 left by the
     * no-argument constructor, leaves the rule out.
     */
    private int smokingFilter;
    private int musicFilter;
    private int coolerFilter;
    private int womanFilter;

    /**
     * Number of rows filled so far in the current bind; it ends between 0 and 4.
     */
    private int rulesCounter = 0;

    public RideRulesInfoItem() {

    }

    public RideRulesInfoItem(int smokingFilter, int musicFilter, int coolerFilter, int womanFilter) {
        this.smokingFilter = smokingFilter;
        this.musicFilter = musicFilter;
        this.coolerFilter = coolerFilter;
        this.womanFilter = womanFilter;
    }

    @Override
    public int getLayout() {
        return R.layout.content_ride_rules;
    }

    @Override
    public String getData() {
        // Returns the literal four-letter text null, not a null reference.
        return "null";
    }

    @Override
    public void bind(RideRulesInfoHolder viewHolder) {
        // Count the rules again on every bind
        rulesCounter = 0;
        // Show all rows first because a recycled holder may have rows hidden by an earlier item;
        // the tail of bind hides the unused ones again.
        viewHolder.rlRideInfoFirstRule.setVisibility(View.VISIBLE);
        viewHolder.rlRideInfoSecondRule.setVisibility(View.VISIBLE);
        viewHolder.rlRideInfoThirdRule.setVisibility(View.VISIBLE);
        viewHolder.rlRideInfoFourthRule.setVisibility(View.VISIBLE);
        // The title is set on every bind, so it stays visible even when every rule row ends up
        // hidden.
        viewHolder.tvRideInfoRulesTitle.setText("قوانین سفر");

        // Smoking is checked first, so when it is on it always takes the first row.
        if (smokingFilter == 1) {
            viewHolder.tvRideInfoFirstRule.setText("سیگار کشیدن ممنوع");
            viewHolder.imgRideInfoFirstRule.setImageResource(R.drawable.no_smoking);
            rulesCounter++;
        }
        if (musicFilter == 1) {
            // Music takes the first row when smoking is off and the second when it is on.
            if (rulesCounter == 0) {
                viewHolder.tvRideInfoFirstRule.setText("پخش موسیقی");
                viewHolder.imgRideInfoFirstRule.setImageResource(R.drawable.music);
                rulesCounter++;
            } else {
                viewHolder.tvRideInfoSecondRule.setText("پخش موسیقی");
                viewHolder.imgRideInfoSecondRule.setImageResource(R.drawable.music);
                rulesCounter++;
            }
        }
        // Example: smoking off, music on and cooler on leaves rulesCounter at 1 here, so the
        // cooler text goes into the second row.
        if (coolerFilter == 1) {
            if (rulesCounter == 0) {
                viewHolder.tvRideInfoFirstRule.setText("کولر روشن");
                viewHolder.imgRideInfoFirstRule.setImageResource(R.drawable.cooler);
                rulesCounter++;
            } else if (rulesCounter == 1) {
                viewHolder.tvRideInfoSecondRule.setText("کولر روشن");
                viewHolder.imgRideInfoSecondRule.setImageResource(R.drawable.cooler);
                rulesCounter++;
            } else {
                viewHolder.tvRideInfoThirdRule.setText("کولر روشن");
                viewHolder.imgRideInfoThirdRule.setImageResource(R.drawable.cooler);
                rulesCounter++;
            }
        }
        // Checked last, so it lands in the row after all earlier rules; with all four flags on it
        // reaches the fourth row and rulesCounter becomes 4.
        if (womanFilter == 1) {
            if (rulesCounter == 0) {
                viewHolder.tvRideInfoFirstRule.setText("مخصوص بانوان");
                viewHolder.imgRideInfoFirstRule.setImageResource(R.drawable.woman_only);
                rulesCounter++;
            } else if (rulesCounter == 1) {
                viewHolder.tvRideInfoSecondRule.setText("مخصوص بانوان");
                viewHolder.imgRideInfoSecondRule.setImageResource(R.drawable.woman_only);
                rulesCounter++;
            } else if (rulesCounter == 2) {
                viewHolder.tvRideInfoThirdRule.setText("مخصوص بانوان");
                viewHolder.imgRideInfoThirdRule.setImageResource(R.drawable.woman_only);
                rulesCounter++;
            } else {
                viewHolder.tvRideInfoFourthRule.setText("مخصوص بانوان");
                viewHolder.imgRideInfoFourthRule.setImageResource(R.drawable.woman_only);
                rulesCounter++;
            }
        }

        // Hide every row past rulesCounter; with a count of 4 no branch matches and all four rows
        // stay visible.
        if (rulesCounter == 0) {
            viewHolder.rlRideInfoFirstRule.setVisibility(View.GONE);
            viewHolder.rlRideInfoFourthRule.setVisibility(View.GONE);
            viewHolder.rlRideInfoSecondRule.setVisibility(View.GONE);
            viewHolder.rlRideInfoThirdRule.setVisibility(View.GONE);
        } else if (rulesCounter == 1) {
            viewHolder.rlRideInfoFourthRule.setVisibility(View.GONE);
            viewHolder.rlRideInfoThirdRule.setVisibility(View.GONE);
            viewHolder.rlRideInfoSecondRule.setVisibility(View.GONE);
        } else if (rulesCounter == 2) {
            viewHolder.rlRideInfoThirdRule.setVisibility(View.GONE);
            viewHolder.rlRideInfoFourthRule.setVisibility(View.GONE);
        } else if (rulesCounter == 3) {
            viewHolder.rlRideInfoFourthRule.setVisibility(View.GONE);
        }
    }
}
