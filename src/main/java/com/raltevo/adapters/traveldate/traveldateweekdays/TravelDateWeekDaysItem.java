/*
 * Binds one travel week-day model into a tile row and lets the user toggle it. bind fills the day
 * and week-day texts, swaps in a fixed label when the model is today, colors the tile from the
 * model's checked flag and installs a click handler. The checked state lives on the model itself,
 * so it survives rebinding; each click flips it, animates the tile, notifies the optional listener
 * and recolors.
 */
package com.raltevo.adapters.traveldate.traveldateweekdays;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.raltevo.Models.travel.TravelWeekDayModel;
import com.raltevo.R;
import com.raltevo.Utils.PersianCalender;

import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.Locale;

public class TravelDateWeekDaysItem implements CoreItem<TravelDateWeekDaysHolder, TravelWeekDayModel> {
  private TravelWeekDayModel travelWeekDayModel;
  private OnTravelDateSelectedListener onTravelDateSelectedListener;

  public TravelDateWeekDaysItem(TravelWeekDayModel travelWeekDayModel) {
    this.travelWeekDayModel = travelWeekDayModel;
  }

  public void setOnTravelDateSelectedListener(OnTravelDateSelectedListener onTravelDateSelectedListener) {
    this.onTravelDateSelectedListener = onTravelDateSelectedListener;
  }

  @Override
  public void bind(TravelDateWeekDaysHolder viewHolder) {
    Context context = viewHolder.itemView.getContext();
    // Formats the day number with the Persian-Iran locale, so its digits follow that locale
    // instead of ASCII.
    NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
    viewHolder.tvWeekDay.setText(travelWeekDayModel.getWeekDay());
    // Counts as today only when week-day name, day number and month all match; the same day number
    // in another month keeps the normal label.
    if (travelWeekDayModel.getWeekDay().equals(PersianCalender.getCurrentWeekDay(viewHolder.itemView.getContext())) &&
        travelWeekDayModel.getDate() == PersianCalender.getCurrentDay(context) &&
        travelWeekDayModel.getCurrentMonth().equals(PersianCalender.getCurrentMonth(context))) {
      viewHolder.tvWeekDay.setText("امروز");
    }
    viewHolder.tvDay.setText(numberFormat.format(travelWeekDayModel.getDate()));
    setColor(viewHolder);
    // Each bind replaces the handler, so a recycled holder toggles only the model it currently
    // shows.
    viewHolder.llTravelDateDaysRoot.setOnClickListener(v -> {

      if (travelWeekDayModel.isChecked()) {
        Animation myAnim = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), R.anim.bounce);
        travelWeekDayModel.setChecked(false);
        viewHolder.llTravelDateDaysRoot.startAnimation(myAnim);
        if (onTravelDateSelectedListener != null) {
          onTravelDateSelectedListener.onTravelDateSelected(travelWeekDayModel, false);
        }
      } else {
        Animation myAnim = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), R.anim.bounce);
        travelWeekDayModel.setChecked(true);
        viewHolder.llTravelDateDaysRoot.startAnimation(myAnim);
        if (onTravelDateSelectedListener != null) {
          onTravelDateSelectedListener.onTravelDateSelected(travelWeekDayModel, true);
        }
      }
      // Recolors after the flag changes so the tile matches the new state.
      setColor(viewHolder);
    });

  }

  /**
   * Unchecked tiles get the gray background and secondary text color; checked ones get the primary
   * background with white text.
   */
  private void setColor(TravelDateWeekDaysHolder viewHolder) {
    if (!travelWeekDayModel.isChecked()) {
      viewHolder.llTravelDateDaysRoot.setBackgroundResource(R.drawable.btn_round_corner_gray);
      viewHolder.tvDay.setTextColor(viewHolder.tvDay.getContext().getResources().getColor(R.color.secondaryText));
      viewHolder.tvWeekDay.setTextColor(viewHolder.tvWeekDay.getContext().getResources().getColor(R.color.secondaryText));
    } else {
      viewHolder.llTravelDateDaysRoot.setBackgroundResource(R.drawable.btn_round_corner_primary);
      viewHolder.tvDay.setTextColor(viewHolder.tvDay.getContext().getResources().getColor(R.color.white));
      viewHolder.tvWeekDay.setTextColor(viewHolder.tvWeekDay.getContext().getResources().getColor(R.color.white));
    }
  }

  @Override
  public int getLayout() {
    return R.layout.content_travel_date_days;
  }

  @Override
  public TravelWeekDayModel getData() {
    return travelWeekDayModel;
  }

}
