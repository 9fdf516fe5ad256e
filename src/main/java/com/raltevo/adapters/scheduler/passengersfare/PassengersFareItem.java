/*
 * Backs a fare selector row. The constructor picks a starting fare from the ride's low and high
 * prices. Bind shows that fare in the TextSwitcher and wires the decrease and increase buttons to
 * move it by the ride's threshold within those prices, and getFare returns the current choice. The
 * fare lives on the item, not the holder, so it survives rebinding and holds the user's adjusted
 * value for callers.
 */
package com.raltevo.adapters.scheduler.passengersfare;

import android.util.TypedValue;
import android.view.Gravity;

import com.raltevo.Models.NewRideInfo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.Locale;

public class PassengersFareItem implements CoreItem<PassengersFareHolder, NewRideInfo>
{
    private NewRideInfo newRideInfo;
    /**
     * The chosen fare; only the constructor and the two button listeners change it.
     */
    private int fare;
    public PassengersFareItem(NewRideInfo newRideInfo)
    {
        this.newRideInfo=newRideInfo;
        // Start at the middle of the price range, snapped to the step size
        try {
            if (newRideInfo.getTreshold().intValue() == 200) {
                // All of these divisions are integer divisions, so the snap truncates downward.
                // For example, low 10000 and high 15000 give 25000 / 2 = 12500, then 12500 / 200 =
                // 62, and 62 * 200 = 12400.
                fare = Math.round((newRideInfo.getPriceLow().intValue() + newRideInfo.getPriceHigh().intValue()) / 2 / 200) * 200;
            } else {
                // Any threshold other than 200 snaps to multiples of 500, whatever its value. With
                // 10000 and 15000: 12500 / 500 = 25, giving 12500.
                fare = Math.round((newRideInfo.getPriceLow().intValue() + newRideInfo.getPriceHigh().intValue()) / 2 / 500) * 500;
            }
        } catch (Exception ex)
        {
            // Reached when any call in the try throws, for example on a null threshold. The
            // midpoint is then left unsnapped, e.g. 12500.
            fare = Math.round((newRideInfo.getPriceLow().intValue() + newRideInfo.getPriceHigh().intValue()) / 2);
        }
    }

    @Override
    public void bind(PassengersFareHolder viewHolder)
    {
        // A TextSwitcher needs exactly two children, so they are added only once per holder; the
        // text and listeners are set for the item bound now.
        if(viewHolder.tvFare.getChildCount()<=0) {
            CustomBodyTextView tv1 = new CustomBodyTextView(viewHolder.itemView.getContext());
            CustomBodyTextView tv2 = new CustomBodyTextView(viewHolder.itemView.getContext());
            tv1.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.primaryText));
            tv2.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.primaryText));
            tv1.setGravity(Gravity.CENTER);
            tv2.setGravity(Gravity.CENTER);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            viewHolder.tvFare.addView(tv1);
            viewHolder.tvFare.addView(tv2);
        }

        // Formats with a Persian (Iran) locale and no grouping separators, then appends the Toman
        // unit; both listeners reuse this same formatter.
        NumberFormat nf = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        nf.setGroupingUsed(false);
        viewHolder.tvFare.setText(nf.format(fare) + " تومان");
        // Listeners are replaced on every bind, so a recycled holder only changes the fare of the
        // item bound to it last.
        viewHolder.rlDecreaseFare.setOnClickListener(v -> {
            // Example: fare 12400, threshold 200, low price 12300. Since 12200 is below 12300, the
            // click does nothing.
            if (fare - newRideInfo.getTreshold().intValue() >= newRideInfo.getPriceLow().intValue()) {
                // The animations are set again on each click because the two buttons slide the
                // numbers in opposite directions.
                viewHolder.tvFare.setInAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_up_from_down);
                viewHolder.tvFare.setOutAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_up_from_current);
                // One click moves the fare by one threshold step, never past the bounds.
                fare -= newRideInfo.getTreshold().intValue();
                viewHolder.tvFare.setText(nf.format(fare) + " تومان");
            }
        });
        viewHolder.rlIncreaseFare.setOnClickListener(v -> {
            // Mirrors the decrease check. With fare 14900, threshold 200 and high price 15000, the
            // result 15100 exceeds the high price, so nothing changes.
            if (fare + newRideInfo.getTreshold().intValue() <= newRideInfo.getPriceHigh().intValue()) {
                viewHolder.tvFare.setInAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_down_from_up);
                viewHolder.tvFare.setOutAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_down_from_current);
                fare += newRideInfo.getTreshold().intValue();
                viewHolder.tvFare.setText(nf.format(fare) + " تومان");
            }
        });
    }

    @Override
    public int getLayout()
    {
        return R.layout.content_number_selector;
    }

    @Override
    public NewRideInfo getData()
    {
        return newRideInfo;
    }

    /**
     * Returns the fare as the buttons left it, or the constructor's starting value if neither was
     * clicked.
     */
    public int getFare()
    {
        return fare;
    }
}
