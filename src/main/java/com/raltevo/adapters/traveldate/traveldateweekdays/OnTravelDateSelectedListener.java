/*
 * Callback reporting that a week-day tile was checked or unchecked, with its model.
 */
package com.raltevo.adapters.traveldate.traveldateweekdays;

import com.raltevo.Models.travel.TravelWeekDayModel;

public interface OnTravelDateSelectedListener {
  void onTravelDateSelected(TravelWeekDayModel travelWeekDayModel, boolean isChecked);
}
