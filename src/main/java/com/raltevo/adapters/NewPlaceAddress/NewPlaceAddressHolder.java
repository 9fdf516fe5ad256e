/*
 * Holds the three views of the create-new-address row (a text view, an icon and a button), which
 * ButterKnife assigns from the row view when the holder is built.
 */
package com.raltevo.adapters.NewPlaceAddress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class NewPlaceAddressHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.tvNewPlaceAddress)
	CustomBodyTextView tvNewPlaceAddress;
	@BindView(R.id.imgNewPlaceAddress)
	ImageView imgNewPlaceAddress;
	@BindView(R.id.btnNewPlaceAddress)
	CustomButton btnNewPlaceAddress;

	public NewPlaceAddressHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

}
