/*
 * List item holding a seat count that the user steps between 0 and 4 with two tap areas. bind
 * fills the TextSwitcher with two centered text views once, shows the count formatted for the
 * fa/ir locale, and attaches listeners that change the count and animate in the matching
 * direction. The count lives in the item, so getData reports the latest value after taps.
 */
package com.raltevo.adapters.unloadedseats;

import android.util.TypedValue;
import android.view.Gravity;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.Locale;

public class UnloadedSeatsItem implements CoreItem<UnloadedSeatsHolder , Integer> {

    /**
     * The constructor does not clamp its input, so a starting value above 4 only allows decreasing
     * and one below 0 only allows increasing.
     */
    private int unloadedSeats = 4;
    public UnloadedSeatsItem(int unloadedSeats){
        this.unloadedSeats = unloadedSeats;
    }

    @Override
    public void bind(UnloadedSeatsHolder viewHolder) {
        // A TextSwitcher holds exactly two children, so they are added only while it is empty.
        // The count and listeners are set for the item bound now.
        if (viewHolder.tsSelectedValue.getChildCount() == 0) {
            CustomBodyTextView textView1 = new CustomBodyTextView(viewHolder.itemView.getContext());
            CustomBodyTextView textView2 = new CustomBodyTextView(viewHolder.itemView.getContext());

            textView1.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.primaryText));
            textView2.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.primaryText));

            textView1.setGravity(Gravity.CENTER);
            textView2.setGravity(Gravity.CENTER);

            // The size is in scaled pixels, so it follows the user's font-size setting.
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP , 32);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP , 32);

            viewHolder.tsSelectedValue.addView(textView1);
            viewHolder.tsSelectedValue.addView(textView2);
        }

        // The formatter is built on each bind and captured by both listeners below.
        NumberFormat nf = NumberFormat.getNumberInstance(new Locale("fa", "ir"));

        viewHolder.tsSelectedValue.setText(nf.format(unloadedSeats));
        // Listeners are replaced on every bind, so a recycled holder updates only the item bound
        // last.
        viewHolder.rlDecreaseSeats.setOnClickListener(view -> {
            if (unloadedSeats > 0) {
                // The animations are set before setText so the change slides in this direction;
                // for example, 3 becomes 2 with the slide-up pair.
                viewHolder.tsSelectedValue.setInAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_up_from_down);
                viewHolder.tsSelectedValue.setOutAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_up_from_current);
                unloadedSeats--;
                viewHolder.tsSelectedValue.setText(String.valueOf(nf.format(unloadedSeats)));
            }
        });

        viewHolder.rlIncreaseSeats.setOnClickListener(view -> {
            // The upper bound is 4, so at 4 a tap does nothing; from 2 a tap shows 3 with the
            // slide-down pair.
            if (unloadedSeats < 4) {
                viewHolder.tsSelectedValue.setInAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_down_from_up);
                viewHolder.tsSelectedValue.setOutAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_down_from_current);
                unloadedSeats++;
                viewHolder.tsSelectedValue.setText(String.valueOf(nf.format(unloadedSeats)));
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_unloaded_seats;
    }

    @Override
    public Integer getData() {
        // Returns the value after any taps, boxed as an Integer.
        return unloadedSeats;
    }
}
