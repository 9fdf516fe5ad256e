/*
 * Describes one passenger slot for a RecyclerView list driven by the CoreItem adapter: getLayout
 * picks the row layout and bind fills a PassengersListHolder. A slot is either empty, showing a
 * placeholder avatar, or a passenger, showing the photo or a default avatar, and Glide crops each
 * image into a circle. For a passenger, the paid marker appears when isArrived is 1, and a tap on
 * the button reports number to the listener given through setOnPassengerListListener. The tap
 * handler reads the listener field when tapped, so the listener may be set before or after bind.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.PassegersList;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class PassengersListItem implements CoreItem<PassengersListHolder, String> {
    private String photo;
    /**
     * Only the value 1 shows the paid marker; any other value leaves it hidden.
     */
    private int isArrived;
    /**
     * Passed unchanged to onPassengersListSelected, whose parameter is named position.
     */
    private int number;

    /**
     * When true, bind ignores photo, isArrived and number and shows only the placeholder.
     */
    private boolean isEmpty = false;

    /**
     * May stay null, in which case a tap does nothing.
     */
    private OnPassengersListListener onPassengersListListener;

    public PassengersListItem() {

    }

    public PassengersListItem(String photo, int isArrived, int number) {
        this.photo = photo;
        this.number = number;
        this.isArrived = isArrived;
    }

    /**
     * Passing true creates a slot without a passenger; passing false gives a passenger slot with a
     * null photo, which shows the default avatar.
     */
    public PassengersListItem(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public void setOnPassengerListListener(OnPassengersListListener onPassengersListListener) {
        this.onPassengersListListener = onPassengersListListener;
    }

    @Override
    public int getLayout() {
        return R.layout.content_passenger_item;
    }

    @Override
    public String getData() {
        // Returns an empty string for every item; no field feeds it.
        return "";
    }

    @Override
    public void bind(final PassengersListHolder viewHolder) {
        // Hide the marker first because holders are recycled and may still show it for an earlier
        // passenger; only the isArrived branch below turns it back on.
        viewHolder.imgPaid.setVisibility(View.GONE);

        // Empty slots get only the placeholder image; no click handler or paid marker is set for
        // them.
        if (isEmpty) {
            Glide.with(viewHolder.itemView.getContext())
                    .load(R.drawable.ic_empty_passenger)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(viewHolder.imgRideInfoPassenger) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The loaded bitmap is wrapped in a circular drawable instead of being
                            // set as it is, so the avatar appears round.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.imgRideInfoPassenger.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            // A null photo falls through to the bundled default avatar.
            if (photo != null)
                Glide.with(viewHolder.itemView.getContext())
                        .load(photo)
                        .asBitmap()
                        .centerCrop()
                        .into(new BitmapImageViewTarget(viewHolder.imgRideInfoPassenger) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                viewHolder.imgRideInfoPassenger.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap()
                        .centerCrop()
                        .into(new BitmapImageViewTarget(viewHolder.imgRideInfoPassenger) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                viewHolder.imgRideInfoPassenger.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }

            // Example: an item built with isArrived 1 shows the check icon; one built with 0 keeps
            // the marker hidden from the reset above.
            if (isArrived == 1) {
                viewHolder.imgPaid.setVisibility(View.VISIBLE);
                viewHolder.imgPaid.setImageResource(R.drawable.ic_payment_check);
            }

            // Example: for an item with number 3, a tap calls onPassengersListSelected(3); a null
            // listener at tap time skips the call.
            viewHolder.btnRideInfoPassenger.setOnClickListener(v -> {
                if (onPassengersListListener != null)
                    onPassengersListListener.onPassengersListSelected(number);
            });
        }
    }
}
