/*
 * Holds the four views of one car row in car management: two plate sections, the model name and a
 * "more" icon. The constructor binds them through ButterKnife, so UserCarsInCarManagementItem.bind
 * can fill them.
 */
package com.raltevo.adapters.carmanagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class UserCarsInCarManagementHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tvPlateNumberLeftSection)
    CustomBodyTextView tvPlateNumberLeftSection;
    @BindView(R.id.tvPlateNumberRightSection)
    CustomBodyTextView tvPlateNumberRightSection;
    @BindView(R.id.tvCarNameCarManagement)
    CustomTitleTextView tvCarNameCarManagement;
    /**
     * A tap here hands the row's car to the item's OnMoreItemClickListener, if one is set.
     */
    @BindView(R.id.imgMoreCarManagement)
    ImageView imgMoreCarManagement;


    public UserCarsInCarManagementHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
