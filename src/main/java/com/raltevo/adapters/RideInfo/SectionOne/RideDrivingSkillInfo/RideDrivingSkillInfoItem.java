/*
 * Row item that shows one driver's skill rate. The adapter inflates the layout returned by
 * getLayout. Then bind writes a fixed hint and the rate, prefixed with a percent sign, into the
 * holder's views and sets the rate's bordered background.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDrivingSkillInfo;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RideDrivingSkillInfoItem implements CoreItem<RideDrivingSkillInfoHolder, String> {

    private String drivingSkillRate;

    public RideDrivingSkillInfoItem() {
    }

    public RideDrivingSkillInfoItem(String drivingSkillRate) {
        this.drivingSkillRate = drivingSkillRate;
    }

    @Override
    public void bind(RideDrivingSkillInfoHolder viewHolder) {
        viewHolder.tvDrivingSkillHint.setText("مسافران رانندگی این فرد را تایید کرده اند.");
        // The sign goes before the value, so a rate of "85" appears as "%85".
        viewHolder.tvDrivingSkillRate.setText("%"+drivingSkillRate);
        viewHolder.tvDrivingSkillRate.setBackgroundResource(R.drawable.ic_driver_skill_border);
    }

    @Override
    public int getLayout() {
        return R.layout.content_ride_driving_skill;
    }

    @Override
    public String getData() {
        return drivingSkillRate;
    }
}
