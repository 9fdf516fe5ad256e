/*
 * A list row item that lets the user give one passenger a one-to-five star score. bind fills a
 * recycled holder with the passenger's name and circular avatar, wires each star image to
 * onScoreClicked and the submit button to the listener, then replays any score already chosen. The
 * chosen score lives in this item, not in the holder, so it survives scrolling and rebinding. bind
 * must run before onScoreClicked, which works through the stored holder.
 */
package com.raltevo.adapters.ratetopassenger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Models.Notic.type4.PersonNoticRate;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

public class RateToPassengerItem implements CoreItem<RateToPassengersHolder, PersonNoticRate> {
    private PersonNoticRate personNoticRate;
    /**
     * Holder from the most recent bind; onScoreClicked and changeStarsBackground draw on it, so
     * they assume bind has run.
     */
    private RateToPassengersHolder viewHolder;
    /**
     * Zero means no score chosen yet; otherwise 1 to 5, set only in onScoreClicked.
     */
    private int rate;
    private OnMoreItemClickListener itemClickListener;

    /**
     * Must be set before the submit button can be tapped, because the click handler calls this
     * listener without checking it.
     */
    public void setOnSubmitButtonClicked(OnMoreItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public RateToPassengerItem(PersonNoticRate personNoticRate) {
        this.personNoticRate = personNoticRate;
    }

    @Override
    public void bind(RateToPassengersHolder viewHolder) {
        this.viewHolder = viewHolder;

        Context context = viewHolder.itemView.getContext();

        viewHolder.imgScoreFive.setOnClickListener(view -> onScoreClicked(view));
        viewHolder.imgScoreFour.setOnClickListener(view -> onScoreClicked(view));
        viewHolder.imgScoreThree.setOnClickListener(view -> onScoreClicked(view));
        viewHolder.imgScoreTwo.setOnClickListener(view -> onScoreClicked(view));
        viewHolder.imgScoreOne.setOnClickListener(view -> onScoreClicked(view));
        viewHolder.tvPassengerName.setText(personNoticRate.getTarget_name());

        // The holder's original submit background is kept on the button so a recycled row can
        // show this item's own score and submit style.
        if (viewHolder.btnSubmitScore.getTag() == null) {
            viewHolder.btnSubmitScore.setTag(viewHolder.btnSubmitScore.getBackground());
        }
        ViewCompat.setBackground(viewHolder.btnSubmitScore, (Drawable) viewHolder.btnSubmitScore.getTag());
        // Clears all five stars first, since a recycled holder may still show another item's
        // score.
        changeStarsBackground(R.drawable.ic_deselect_rate);
        ImageView[] stars = {viewHolder.imgScoreOne, viewHolder.imgScoreTwo, viewHolder.imgScoreThree,
                viewHolder.imgScoreFour, viewHolder.imgScoreFive};
        // Replays the stored score so the row looks as it did before recycling: for example, rate
        // 3 picks stars[2], which is imgScoreThree, and that fills stars one to three and gives
        // the submit button the primary style.
        if (rate > 0) {
            onScoreClicked(stars[rate - 1]);
        }

        // Shows the placeholder while loading; the photo is center-cropped into a bitmap, and the
        // override below wraps it in a circular drawable instead of setting it directly.
        Glide.with(context)
                .load(personNoticRate.getTarget_photo())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.default_avatar)
                .into(new BitmapImageViewTarget(viewHolder.imgPassengerAvatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgPassengerAvatar.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // Passes only the data object; the chosen score is read separately through getRate().
        viewHolder.btnSubmitScore.setOnClickListener(view -> itemClickListener.onMoreItemClicked(personNoticRate));
    }

    /**
     * Maps the tapped star's id to a score and fills that many stars, counting from imgScoreOne,
     * each with the drawable for that score. The submit button takes the primary background even
     * if the id matches none of the cases, and in that case the rate and the stars stay as they
     * were.
     */
    final void onScoreClicked(View view) {
        viewHolder.btnSubmitScore.setBackgroundResource(R.drawable.btn_round_corner_primary);
        switch (view.getId()) {
            case R.id.imgScoreFive:
                rate = 5;
                changeStarsBackground(R.drawable.ic_5_star, viewHolder.imgScoreOne, viewHolder.imgScoreTwo,
                        viewHolder.imgScoreThree, viewHolder.imgScoreFour, viewHolder.imgScoreFive);
                break;
            case R.id.imgScoreFour:
                rate = 4;
                changeStarsBackground(R.drawable.ic_4_star, viewHolder.imgScoreOne, viewHolder.imgScoreTwo,
                        viewHolder.imgScoreThree, viewHolder.imgScoreFour);
                break;
            case R.id.imgScoreThree:
                rate = 3;
                changeStarsBackground(R.drawable.ic_3_star, viewHolder.imgScoreOne, viewHolder.imgScoreTwo,
                        viewHolder.imgScoreThree);
                break;
            case R.id.imgScoreTwo:
                rate = 2;
                changeStarsBackground(R.drawable.ic_2_star, viewHolder.imgScoreOne, viewHolder.imgScoreTwo);
                break;
            case R.id.imgScoreOne:
                rate = 1;
                changeStarsBackground(R.drawable.ic_1_star, viewHolder.imgScoreOne);
                break;
        }

    }

    /**
     * Sets all five stars to deselected, then gives only the listed views resId; with no views
     * passed, every star is left deselected.
     */
    private void changeStarsBackground(@DrawableRes int resId, ImageView... imageViews) {
        viewHolder.imgScoreOne.setImageResource(R.drawable.ic_deselect_rate);
        viewHolder.imgScoreTwo.setImageResource(R.drawable.ic_deselect_rate);
        viewHolder.imgScoreThree.setImageResource(R.drawable.ic_deselect_rate);
        viewHolder.imgScoreFour.setImageResource(R.drawable.ic_deselect_rate);
        viewHolder.imgScoreFive.setImageResource(R.drawable.ic_deselect_rate);

        for (ImageView imageView: imageViews) {
            imageView.setImageResource(resId);
        }


    }

    @Override
    public int getLayout() {
        return R.layout.content_rate_to_passngers;
    }

    public int getRate() {
        return rate;
    }

    @Override
    public PersonNoticRate getData() {
        return personNoticRate;
    }
}
