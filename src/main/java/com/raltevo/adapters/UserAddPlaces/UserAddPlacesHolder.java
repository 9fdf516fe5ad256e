/*
 * Holds one saved-place row: two text views for title and address, two images for the place icon
 * and the more-actions icon, and two buttons whose clicks UserAddPlacesItem wires up. The
 * constructor binds all six through ButterKnife.
 */
package com.raltevo.adapters.UserAddPlaces;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

@SuppressWarnings("WeakerAccess")
public class UserAddPlacesHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.tvUserAddPlaceTitle) CustomBodyTextView tvUserAddPlaceTitle;
	@BindView(R.id.tvUserAddPlaceAddress) CustomBodyTextView tvUserAddPlaceAddress;
	@BindView(R.id.imgUserAddPlace) ImageView imgUserAddPlace;
	@BindView(R.id.imgMoreActions) ImageView imgMoreActions;
	@BindView(R.id.btnMoreActions) CustomButton btnMoreActions;
	@BindView(R.id.btnUserAddPlace) CustomButton btnUserAddPlace;

	public UserAddPlacesHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}
