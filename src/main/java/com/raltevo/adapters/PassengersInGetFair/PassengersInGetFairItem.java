/*
 * Describes one passenger row in the fare list: it keeps a photo address, a full name and a
 * payment mode, and bind writes them into a PassengersInGetFairHolder inflated from the layout
 * that getLayout names. The photo is loaded through Glide and shown cropped to a circle, with a
 * bundled default avatar when no photo is set. The payment mode picks the status text and whether
 * the paid check mark shows.
 */
package com.raltevo.adapters.PassengersInGetFair;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class PassengersInGetFairItem implements CoreItem<PassengersInGetFairHolder, String> {

    private String photo;
    private String passengerFullName;
    /**
     * Payment mode: null means unpaid, while "online" and "booking_code" are matched ignoring
     * case.
     */
    private String paid;

    public PassengersInGetFairItem() {
    }

    public PassengersInGetFairItem(String photo, String passengerFullName, String paid) {
        this.photo = photo;
        this.passengerFullName = passengerFullName;
        this.paid = paid;
    }

    @Override
    public void bind(final PassengersInGetFairHolder viewHolder) {
        // Holders are recycled, so the paid marker is hidden first and is shown again only by a
        // matching paid branch below. Without this step, a row could keep the check mark left by a
        // previous passenger.
        viewHolder.imgIsPassenegrPaid.setVisibility(View.GONE);
        if (photo != null) {
            Glide.with(viewHolder.itemView.getContext())
                    .load(photo)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(viewHolder.imgPassengerInGetFair) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.imgPassengerInGetFair.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            // With no photo, the default avatar goes through the same circular crop, so every row
            // looks alike.
            Glide.with(viewHolder.itemView.getContext())
                    .load(R.drawable.default_avatar)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(viewHolder.imgPassengerInGetFair) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.imgPassengerInGetFair.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }


        viewHolder.tvPassengerNameInGetFair.setText(passengerFullName);
        // Any other value leaves the status text unset here and the marker hidden.
        if (paid == null) {
            viewHolder.tvPassengerStateInGetFair.setText("هنوز کرایه را پرداخت نکرده است.");
        } else if (paid.equalsIgnoreCase("online")) {
            viewHolder.tvPassengerStateInGetFair.setText("آنلاین پرداخت کرده است.");
            viewHolder.imgIsPassenegrPaid.setVisibility(View.VISIBLE);
            viewHolder.imgIsPassenegrPaid.setImageResource(R.drawable.ic_payment_check);
        } else if (paid.equalsIgnoreCase("booking_code")) {
            viewHolder.tvPassengerStateInGetFair.setText("با کد رزرو پرداخت شد.");
            viewHolder.imgIsPassenegrPaid.setVisibility(View.VISIBLE);
            viewHolder.imgIsPassenegrPaid.setImageResource(R.drawable.ic_payment_check);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.content_passengers_in_get_fair;
    }

    @Override
    public String getData() {
        return photo;
    }
}
