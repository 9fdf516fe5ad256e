/*
 * Adapts one Rate to a profile comment row. bind loads the rater photo as a circular avatar,
 * writes the comment text and rater name, formats the numeric rate for the Persian (Iran) locale,
 * picks a star background from it, and sends the rate to the more listener when the more button is
 * tapped.
 */
package com.raltevo.adapters.profile.comment;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Models.userrate.Rate;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.Locale;

public class RateAndCommentItem implements CoreItem<RateAndCommentHolder, Rate> {
    Rate rate;
    private OnMoreItemClickListener onMoreItemClickListener;

    public RateAndCommentItem(Rate rate) {
        this.rate = rate;
    }


    @Override
    public void bind(RateAndCommentHolder viewHolder) {
        // The photo is loaded as a center-cropped bitmap, with the default avatar shown until it
        // arrives.
        Glide.with(viewHolder.itemView.getContext()).load(rate.getPhoto()).asBitmap().
                centerCrop().placeholder(R.drawable.default_avatar).
                into(new BitmapImageViewTarget(viewHolder.imgUserAvatarComment) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(viewHolder.
                                        itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgUserAvatarComment.setImageDrawable(circularBitmapDrawable);
                    }
                });

        viewHolder.tvComment.setText(rate.getComment());
        viewHolder.tvUserNameComment.setText(rate.getRater_name());
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        // With grouping off the score prints without thousands separators, while its fraction
        // still shows, e.g. a rate of 4.5 keeps its .5.
        numberFormat.setGroupingUsed(false);
        viewHolder.tvUserScoreComment.setText((numberFormat.format(rate.getRate())));
        setUserScoreBackground(viewHolder, rate.getRate());
        // setOnMoreItemClickListener must be called before the button is tapped.
        viewHolder.rlMoreItemComment.setOnClickListener(v -> onMoreItemClickListener.onMoreItemClicked(rate));

    }

    @Override
    public int getLayout() {
        return R.layout.content_comment;
    }

    @Override
    public Rate getData() {
        return rate;
    }

    public void setOnMoreItemClickListener(OnMoreItemClickListener onMoreItemClickListener) {
        this.onMoreItemClickListener = onMoreItemClickListener;
    }


    /**
     * Maps the score to one of six drawables by whole-number band: below 1 (negatives too) is no
     * star, [1,2) one star, up to [4,5) four stars, and 5 or more five stars; e.g. 3.7 gets
     * score_three_star. NaN fails every comparison and lands on five stars.
     */
    private void setUserScoreBackground(RateAndCommentHolder viewHolder, float userScore) {
        int background;
        if (userScore < 1)
            background = R.drawable.score_no_star;
        else if (userScore >= 1 && userScore < 2)
            background = R.drawable.score_one_star;
        else if (userScore >= 2 && userScore < 3)
            background = R.drawable.score_two_star;
        else if (userScore >= 3 && userScore < 4)
            background = R.drawable.score_three_star;
        else if (userScore >= 4 && userScore < 5)
            background = R.drawable.score_four_star;
        else
            background = R.drawable.score_five_star;

        viewHolder.llUserScoreComment.setBackgroundResource(background);
    }
}
