/*
 * Binds one price option in a charge list and lets the user choose how many of it to take, from 0
 * to 10, with plus and minus buttons. The count lives on the item, while bind fills the holder's
 * views, sizes the row once and attaches click handlers that change the count. Each accepted click
 * first reports the signed amount to the listener, then updates the text switcher. When the count
 * crosses between 0 and 1, the minus button and the count are animated in or out.
 */
package com.raltevo.adapters.chargeaccount;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Views.Widgets.CustomTitleTextView;

import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.Locale;

public class ChargeAccountItem implements CoreItem<ChargeAccountHolder, String> {

    private String price;
    private OnChargeAccountCalueChangeListener onValueChangeListener;
    private NumberFormat numberFormat;

    /**
     * Quantity chosen for this price; the click handlers keep it between 0 and 10 inclusive.
     */
    private int itemCount = 0;

    public ChargeAccountItem(String price) {
        this.price = price;
        // Persian-locale formatter, used for both the price and the count digits.
        numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
    }

    @Override
    public void bind(final ChargeAccountHolder viewHolder) {
        // The switcher starts with no children, so this block runs only on the first bind of a
        // holder. It adds the two children a TextSwitcher swaps between. Skipping it on later
        // binds keeps the child count at two and avoids resizing the row again.
        if (viewHolder.tvChargeCount.getChildCount() <= 0) {
            changeSizeByScreen(viewHolder);

            CustomTitleTextView first = new CustomTitleTextView(viewHolder.itemView.getContext());
            CustomTitleTextView second = new CustomTitleTextView(viewHolder.itemView.getContext());

            first.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.primaryText));
            second.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.primaryText));
            first.setGravity(Gravity.CENTER);
            second.setGravity(Gravity.CENTER);
            first.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            second.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            viewHolder.tvChargeCount.addView(first);
            viewHolder.tvChargeCount.addView(second);
        }

        // Formats the raw price for display; the click handlers below use the raw price.
        viewHolder.tvChargePrice.setText(numberFormat.format(Integer.parseInt(price)));

            viewHolder.rlIncreaseChargeAccountItemCount.setOnClickListener(v -> {
                // At 10 the click is ignored: there is no listener call and no change to the
                // count.
                if (itemCount != 10) {
                    if (onValueChangeListener != null) {
                        // The reported value is the price times 1000, so a price of "5" sends
                        // 5000. A non-numeric price makes parseInt throw here.
                        onValueChangeListener
                                .onValueChanged(Integer.parseInt(price) * 1000);
                    }

                    if (itemCount == 0) {
                        itemCount++;
                       // Going from 0 to 1 sets the text with no slide while the count view is
                       // still hidden; showDecreaseAndItemCountViews below then fades it in.
                       viewHolder.tvChargeCount.setCurrentText(numberFormat.format(itemCount));

                    } else {
                        itemCount++;
                        // Later increments set the downward slide animations before the text
                        // changes, so the new number replaces the old one with a slide.
                        viewHolder.tvChargeCount.setInAnimation(viewHolder.itemView.getContext(),
                                R.anim.number_selector_slide_down_from_up);
                        viewHolder.tvChargeCount.setOutAnimation(viewHolder.itemView.getContext(),
                                R.anim.number_selector_slide_down_from_current);

                        viewHolder.tvChargeCount.setText(numberFormat.format(itemCount));
                        viewHolder.tvChargeCount.setText(numberFormat.format(itemCount));

                    }

                    if (itemCount == 1) {
                        showDecreaseAndItemCountViews(viewHolder);
                    }
                }

            });

            viewHolder.rlDecreaseChargeAccountItemCount.setOnClickListener(v -> {
                // At 0 the click is ignored. Otherwise the listener gets minus the price times
                // 1000, e.g. -5000 for "5", before the count drops.
                if (itemCount != 0) {
                    if (onValueChangeListener != null) {
                        onValueChangeListener
                                .onValueChanged(Integer.parseInt(price) * -1000);
                    }
                    itemCount--;

                    // Reaching 0 hides the minus button and the count instead of showing a new
                    // number.
                    if (itemCount == 0) {
                        hideDecreaseAndItemCountViews(viewHolder);
                    } else {
                        viewHolder.tvChargeCount.setInAnimation(viewHolder.itemView.getContext(),
                                R.anim.number_selector_slide_up_from_down);
                        viewHolder.tvChargeCount.setOutAnimation(viewHolder.itemView.getContext(),
                                R.anim.number_selector_slide_up_from_current);

                        viewHolder.tvChargeCount.setText(numberFormat.format(itemCount));
                        viewHolder.tvChargeCount.setText(numberFormat.format(itemCount));
                    }
                }
            });
    }

    private void changeSizeByScreen(ChargeAccountHolder holder) {
        Context context = holder.itemView.getContext();

        double screenInches = ScreenUtils.getScreenInche(context);
        double screenPixel = ScreenUtils.getScreenHeight(context);

        // Rows keep their layout height only on screens larger than 4.6 inches with a height of at
        // least 850 pixels. For example, a 5-inch screen with a height of 800 pixels gets the 68dp
        // row.
        if (screenInches > 4.6 && screenPixel >= 850){
            return;
        }

        holder.rlContentChargeAccountRoot.getLayoutParams().height = ScreenUtils.dpToPx(context, 68);
    }

    /**
     * Over 300 ms, fades the minus button and the count to transparent and slides the count and
     * the plus button back to zero offset. Their visibility stays VISIBLE.
     */
    private void hideDecreaseAndItemCountViews(ChargeAccountHolder viewHolder) {
        viewHolder.rlDecreaseChargeAccountItemCount
                .animate()
                .setDuration(300)
                .alpha(0);
        viewHolder.tvChargeCount
                .animate()
                .translationX(0)
                .setDuration(300)
                .alpha(0);
        viewHolder.rlIncreaseChargeAccountItemCount
                .animate()
                .translationX(0)
                .setDuration(300);


    }

    /**
     * Makes the minus button and the count visible and fades them in. It shifts the count right by
     * the plus button's width less 20dp, and the plus button by its width plus 16dp, all over 300
     * ms. The widths come from the current layout, so before layout they read as zero.
     */
    private void showDecreaseAndItemCountViews(ChargeAccountHolder viewHolder) {
        viewHolder.rlDecreaseChargeAccountItemCount.setVisibility(View.VISIBLE);
        viewHolder.rlDecreaseChargeAccountItemCount
                .animate()
                .alpha(1)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });

        viewHolder.tvChargeCount.setVisibility(View.VISIBLE);
        viewHolder.tvChargeCount
                .animate()
                .translationX(viewHolder.rlIncreaseChargeAccountItemCount.getWidth() -
                        ScreenUtils.dpToPx(viewHolder.itemView.getContext(), 20))
                .setDuration(300)
                .alpha(1);
        viewHolder.rlIncreaseChargeAccountItemCount
                .animate()
                .translationX(viewHolder.rlIncreaseChargeAccountItemCount.getWidth()
                        + ScreenUtils.dpToPx(viewHolder.itemView.getContext(), 16))
                .setDuration(300);
    }

    public void setOnValueChangeListener(OnChargeAccountCalueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    @Override
    public int getLayout() {
        return R.layout.content_charge_account;
    }

    @Override
    public String getData() {
        return price;
    }
}
