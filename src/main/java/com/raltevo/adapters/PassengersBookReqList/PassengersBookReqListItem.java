/*
 * Renders one passenger's booking request as a list row. The item keeps the whole passengers list
 * plus an index. bind reads that entry to load a circular photo, show the name and rate, pick a
 * star background and wire the accept, decline and photo handlers. getData returns the rate text
 * stored by the last bind.
 */
package com.raltevo.adapters.PassengersBookReqList;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Models.GETServices.RideInfo.Passengers;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;

import ir.draberex.coreadapter.CoreItem;

import java.util.List;

public class PassengersBookReqListItem implements CoreItem<PassengersBookReqListHolder, String> {


	private String tempRate;
	@DrawableRes
	private int background;
	private DigitsConvertor digitsConvertor = new DigitsConvertor();
	private OnPassengersBookReqListener onPassengersBookReqListener;
	private List<Passengers> passengers;
	/**
	 * Index into passengers for the entry this row shows. bind needs passengers to be non-null and
	 * this index to be in range.
	 */
	private int number;

	public PassengersBookReqListItem() {
	}

	public PassengersBookReqListItem(List<Passengers> passengers, int number) {
		this.passengers = passengers;
		this.number = number;
	}

	public void setOnRideDriverInfoListener(OnPassengersBookReqListener onPassengersBookReqListener) {
		this.onPassengersBookReqListener = onPassengersBookReqListener;
	}

	@Override
	public void bind(final PassengersBookReqListHolder viewHolder) {


		// Both branches load a center-cropped bitmap and, in setResource, wrap it in a circular
		// RoundedBitmapDrawable. They differ only in source: the stored photo, or the default
		// avatar when the photo is null.
		if (passengers.get(number).getPhoto() != null) {
			Glide.with(viewHolder.itemView.getContext())
					.load(passengers.get(number).getPhoto())
					.asBitmap().centerCrop()
					.into(new BitmapImageViewTarget(viewHolder.imgPassenger) {
						@Override
						protected void setResource(Bitmap resource) {
							RoundedBitmapDrawable circularBitmapDrawable =
									RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
							circularBitmapDrawable.setCircular(true);
							viewHolder.imgPassenger.setImageDrawable(circularBitmapDrawable);
						}
					});
		} else {
			Glide.with(viewHolder.itemView.getContext())
					.load(R.drawable.default_avatar)
					.asBitmap().centerCrop()
					.into(new BitmapImageViewTarget(viewHolder.imgPassenger) {
						@Override
						protected void setResource(Bitmap resource) {
							RoundedBitmapDrawable circularBitmapDrawable =
									RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
							circularBitmapDrawable.setCircular(true);
							viewHolder.imgPassenger.setImageDrawable(circularBitmapDrawable);
						}
					});
		}

		// Below API 21 the accept button gets the blue drawable explicitly; on newer levels its
		// existing background is kept.
		if (Build.VERSION.SDK_INT < 21) {
			viewHolder.btnAcceptPassenger.setBackgroundResource(R.drawable.btn_style_blue);
		}
		viewHolder.btnAcceptPassenger.setText("می پذیرم");
		viewHolder.tvPassengername.setText(passengers.get(number).getPassengerName());
		viewHolder.imgIgnorePassenger.setImageResource(R.drawable.ic_action_more_actions);

		// A rate that parses to zero, such as "0.0" or "0.00", is shown as "0", while any other
		// rate keeps its text, so "3.50" stays "3.50". A non-numeric rate throws here.
		if(Float.parseFloat(passengers.get(number).getAverageRate())==0.0f){
			tempRate = "0";
		}
		else {
			tempRate = passengers.get(number).getAverageRate();
		}

		viewHolder.tvPassengerBookReqListRate.setText(digitsConvertor.enDigitsToFa(tempRate));

		setUserScoreBackground(viewHolder,Float.parseFloat(passengers.get(number).getAverageRate()));

		// Accept and decline report the same index and differ only in the flag. Nothing happens if
		// no listener is set.
		viewHolder.btnAcceptPassenger.setOnClickListener(view -> {
			if(onPassengersBookReqListener!=null){
				onPassengersBookReqListener.onPassengersBookReqSelected(number,true);
			}
		});

		viewHolder.btnIgonePassenger.setOnClickListener(view -> {
			if(onPassengersBookReqListener!=null){
				onPassengersBookReqListener.onPassengersBookReqSelected(number,false);
			}
		});

		// The photo tap opens ProfileActivity directly without going through the listener, passing
		// the member id under "userId".
		viewHolder.imgPassenger.setOnClickListener(view->{
			Intent intent = new Intent(viewHolder.itemView.getContext(), ProfileActivity.class);
			intent.putExtra("userId",passengers.get(number).getMemberId());
			viewHolder.itemView.getContext().startActivity(intent);
		});
	}


	private void setUserScoreBackground(PassengersBookReqListHolder viewHolder , float userScore){

		// Picks one of six drawables by whole-number bracket: below 1 (negatives included) gives
		// no star, then one bucket per unit, and 5 or above gives five stars. For example, 3.7
		// falls in [3,4) and gets three stars.
		if (userScore < 1) {
			background = R.drawable.score_no_star;
		}
		else if (userScore >= 1 && userScore < 2) {
			background = R.drawable.score_one_star;
		}
		else if (userScore >= 2 && userScore < 3) {
			background = R.drawable.score_two_star;
		}
		else if (userScore >= 3 && userScore < 4) {
			background = R.drawable.score_three_star;
		}
		else if (userScore >= 4 && userScore < 5) {
			background = R.drawable.score_four_star;
		}
		else {
			background = R.drawable.score_five_star;
		}
		viewHolder.llPassengerBookReqListRate.setBackgroundResource(background);

	}

	@Override
	public int getLayout() {
		return R.layout.content_passengers_list;
	}

	@Override
	public String getData() {
		// Null until bind has run; after that it is the rate text chosen in bind, before digit
		// conversion.
		return tempRate;
	}
}
