/*
 * Represents one saved place in a list. bind writes the title and address, picks an icon from
 * iconNumber and wires the two row buttons to an OnUserPlacesListener. Set the listener before the
 * user taps, because without one taps are swallowed. Both buttons share one click timestamp, so an
 * accepted tap blocks further taps on either button for two seconds. getData returns the address.
 */
package com.raltevo.adapters.UserAddPlaces;

import android.os.SystemClock;

import com.google.android.gms.maps.model.LatLng;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class UserAddPlacesItem implements CoreItem<UserAddPlacesHolder, String> {

	// Uptime in milliseconds of the last accepted tap, shared by both buttons. Starting at 0 lets
	// the first tap through once the device has been up for more than two seconds.
	private long mLastClickTime = 0;
	private String placeTitle;
	private String placeAddress;
	private String placeCityName;
	private String placeId;
	private int iconNumber;
	private LatLng placeLatLng;
	private OnUserPlacesListener onUserPlacesListener;
	private UserAddPlacesHolder viewHolder;

	public UserAddPlacesItem() {
	}

	public UserAddPlacesItem(String placeTitle, String placeAddress, String placeCityName, int iconNumber, String placeId, LatLng placeLatLng) {
		this.placeTitle = placeTitle;
		this.placeAddress = placeAddress;
		this.placeCityName = placeCityName;
		this.placeLatLng = placeLatLng;
		this.placeId = placeId;
		this.iconNumber = iconNumber;
	}

	public void setOnUserPlacesListener(OnUserPlacesListener onUserPlacesListener) {
		this.onUserPlacesListener = onUserPlacesListener;
	}

	@Override
	public void bind(UserAddPlacesHolder viewHolder) {
		this.viewHolder = viewHolder;
		viewHolder.tvUserAddPlaceTitle.setText(placeTitle);
		viewHolder.tvUserAddPlaceAddress.setText(placeAddress);
		// Only values 0 to 8 have an icon; any other number leaves the image view unchanged.
		switch (iconNumber) {
			case 0:
				viewHolder.imgUserAddPlace.setImageResource(R.drawable.ic_action_blue_office);
				break;
			case 1:
				viewHolder.imgUserAddPlace.setImageResource(R.drawable.ic_action_blue_university);
				break;
			case 2:
				viewHolder.imgUserAddPlace.setImageResource(R.drawable.ic_action_blue_store);
				break;
			case 3:
				viewHolder.imgUserAddPlace.setImageResource(R.drawable.ic_action_blue_cafe);
				break;
			case 4:
				viewHolder.imgUserAddPlace.setImageResource(R.drawable.ic_action_blue_home);
				break;
			case 5:
				viewHolder.imgUserAddPlace.setImageResource(R.drawable.ic_action_blue_resturant);
				break;
			case 6:
				viewHolder.imgUserAddPlace.setImageResource(R.drawable.ic_action_blue_star);
				break;
			case 7:
				viewHolder.imgUserAddPlace.setImageResource(R.drawable.ic_action_blue_pin);
				break;
			case 8:
				viewHolder.imgUserAddPlace.setImageResource(R.drawable.ic_action_blue_market);
				break;
		}
		viewHolder.imgMoreActions.setImageResource(R.drawable.ic_action_more_actions);
		viewHolder.btnUserAddPlace.setOnClickListener(view -> {
			// ignore clicks within two seconds of the previous one
			if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
				return;
			}
			// The timestamp is set before the listener check, so a tap with no listener still
			// starts the two-second block.
			mLastClickTime = SystemClock.elapsedRealtime();
			if (onUserPlacesListener != null) {
				onUserPlacesListener.onUserAddPlacesListener(placeTitle, placeAddress, placeCityName, placeLatLng);
			}
		});
		viewHolder.btnMoreActions.setOnClickListener(view -> {
			// This uses the same window as the place button: a place tap at 10000 ms makes a
			// more-actions tap at 11500 ms return early, while one at 12100 ms goes through.
			if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
				return;
			}
			mLastClickTime = SystemClock.elapsedRealtime();
			if (onUserPlacesListener != null) {
				// getAdapterPosition is read at tap time, so the reported itemId is the row's
				// current position in the adapter, not its position when it was bound.
				onUserPlacesListener.onMoreActionsPlacesListener(viewHolder.getAdapterPosition(), placeId, placeAddress, placeTitle, iconNumber);
			}
		});
	}

	@Override
	public int getLayout() {
		return R.layout.content_user_add_places;
	}

	@Override
	public String getData() {
		return placeAddress;
	}
}
