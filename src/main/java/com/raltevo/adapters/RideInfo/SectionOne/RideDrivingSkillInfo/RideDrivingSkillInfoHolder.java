/*
 * Holds the two text views of the driving-skill row so that an item can fill them.
 * ButterKnife.bind resolves both annotated fields from the row view as soon as the holder is
 * created.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDrivingSkillInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RideDrivingSkillInfoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvDrivingSkillHint)
    CustomBodyTextView tvDrivingSkillHint;

    @BindView(R.id.tvDrivingSkillRate)
    CustomBodyTextView tvDrivingSkillRate;

    public RideDrivingSkillInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
