/*
 * Looks up each annotated view of a driving-skill holder by its id in the row view and stores it
 * in the matching holder field. On unbind it clears those fields again. The binding keeps a
 * reference to the holder until then.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDrivingSkillInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RideDrivingSkillInfoHolder_ViewBinding implements Unbinder {
  private RideDrivingSkillInfoHolder target;

  @UiThread
  public RideDrivingSkillInfoHolder_ViewBinding(RideDrivingSkillInfoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the found view is not a
    // CustomBodyTextView, so the row layout must contain both ids.
    target.tvDrivingSkillHint = Utils.findRequiredViewAsType(source, R.id.tvDrivingSkillHint, "field 'tvDrivingSkillHint'", CustomBodyTextView.class);
    target.tvDrivingSkillRate = Utils.findRequiredViewAsType(source, R.id.tvDrivingSkillRate, "field 'tvDrivingSkillRate'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDrivingSkillInfoHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrivingSkillHint = null;
    target.tvDrivingSkillRate = null;
  }
}
