/*
 * Holds the views of one passenger booking request row: the name, the rate text and its container,
 * the photo, an extra icon, and two buttons whose taps the item reports as decline and accept.
 */
package com.raltevo.adapters.PassengersBookReqList;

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

public class PassengersBookReqListHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.tvPassengername)
	CustomBodyTextView tvPassengername;
	@BindView(R.id.tvPassengerBookReqListRate)
	CustomTitleTextView tvPassengerBookReqListRate;
	@BindView(R.id.imgPassenger)
	ImageView imgPassenger;
	@BindView(R.id.imgIgnorePassenger)
	ImageView imgIgnorePassenger;
	@BindView(R.id.llPassengerBookReqListRate)
	LinearLayout llPassengerBookReqListRate;
	@BindView(R.id.btnIgonePassenger)
	CustomButton btnIgonePassenger;
	@BindView(R.id.btnAcceptPassenger)
	CustomButton btnAcceptPassenger;

	public PassengersBookReqListHolder(View itemView) {
		super(itemView);
		// ButterKnife.bind finds the generated binding for this class and assigns every @BindView
		// field from itemView before the holder is used.
		ButterKnife.bind(this, itemView);
	}
}
