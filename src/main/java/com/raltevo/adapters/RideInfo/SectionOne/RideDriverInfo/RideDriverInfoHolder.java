/*
 * Keeps references to the driver row's views (car model, two plate parts, rating, name, photo,
 * call icon, rating container and call button), bound once from the row view so RideDriverInfoItem
 * can fill them directly.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDriverInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideDriverInfoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRideInfoDriverCarModel)
    CustomBodyTextView tvRideInfoDriverCarModel;
    @BindView(R.id.tvPlateNumberLeftSection)
    CustomBodyTextView tvPlateNumberLeftSection;
    @BindView(R.id.tvPlateNumberRightSection)
    CustomBodyTextView tvPlateNumberRightSection;
    @BindView(R.id.tvUserRate)
    CustomTitleTextView tvUserRate;
    @BindView(R.id.tvRideInfoDriverName)
    CustomTitleTextView tvRideInfoDriverName;
    @BindView(R.id.imgRideInfoDriverImage)
    ImageView imgRideInfoDriverImage;
    @BindView(R.id.imgRideInfoCallToDriverIcon)
    ImageView imgRideInfoCallToDriverIcon;
    /**
     * Its background is swapped by the item for a star drawable matching the numeric rating.
     */
    @BindView(R.id.llUserRate)
    LinearLayout llUserRate;
    /**
     * Hidden together with the call icon when the item's isDriver flag is set; otherwise a tap
     * reaches the item's listener.
     */
    @BindView(R.id.btnRideInfoCallToDriver)
    CustomButton btnRideInfoCallToDriver;


    public RideDriverInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
