/*
 * Holds the views of one passenger-rating row: the avatar, the name, the submit button and five
 * star images. The constructor hands the row view to ButterKnife, which fills the annotated fields
 * by id. The fields are package-private so the binding class in this package can assign them.
 */
package com.raltevo.adapters.ratetopassenger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RateToPassengersHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgPassengerAvatar)
    ImageView imgPassengerAvatar;
    @BindView(R.id.tvPassengerName)
    CustomTitleTextView tvPassengerName;
    @BindView(R.id.btnSubmitScore)
    CustomButton btnSubmitScore;
    @BindView(R.id.imgScoreFive)
    ImageView imgScoreFive;
    @BindView(R.id.imgScoreFour)
    ImageView imgScoreFour;
    @BindView(R.id.imgScoreThree)
    ImageView imgScoreThree;
    @BindView(R.id.imgScoreTwo)
    ImageView imgScoreTwo;
    @BindView(R.id.imgScoreOne)
    ImageView imgScoreOne;

    public RateToPassengersHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
