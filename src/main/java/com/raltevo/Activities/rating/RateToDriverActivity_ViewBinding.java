/*
 * Connects RateToDriverActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and attaches click listeners that call the activity's
 * handlers; unbind reverses all of this. Views that get listeners are also kept in this object's
 * own fields, because unbind must still reach them after it has cleared the activity's fields.
 * Construction runs on the UI thread and must finish before the activity touches any bound field,
 * and unbind may run only once per binding.
 */
package com.raltevo.Activities.rating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RateToDriverActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RateToDriverActivity target;

  /**
   * Each ...View field keeps a view that has a click listener, so unbind can remove it. Views
   * bound only as fields, such as the avatar or the progress bar, have no entry here.
   */
  private View imgBackRateToDriverView;

  private View imgScoreFiveView;

  private View imgScoreFourView;

  private View imgScoreThreeView;

  private View imgScoreTwoView;

  private View imgScoreOneView;

  private View btnSubmitScoreView;

  private View btnSendDriverSkillRateView;

  private View rlSendDriverSkillRateView;

  private View imglikeView;

  private View imgDislikeView;

  @UiThread
  public RateToDriverActivity_ViewBinding(RateToDriverActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole window
    // hierarchy. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateToDriverActivity_ViewBinding(final RateToDriverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent, and castView does the same when the view has the wrong class. A layout mismatch
    // therefore fails here rather than as a later NullPointerException.
    target.imgDriverAvatar = Utils.findRequiredViewAsType(source, R.id.imgDriverAvatar, "field 'imgDriverAvatar'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", CustomTitleTextView.class);
    // For views with handlers, the raw view is found first, then cast for the field, remembered
    // for unbind, and finally given its listener.
    view = Utils.findRequiredView(source, R.id.imgBackRateToDriver, "field 'imgBackRateToDriver' and method 'imgBackRateToDriverClicked'");
    target.imgBackRateToDriver = Utils.castView(view, R.id.imgBackRateToDriver, "field 'imgBackRateToDriver'", ImageView.class);
    imgBackRateToDriverView = view;
    // Debouncing listeners ignore rapid repeat clicks, so a quick double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgBackRateToDriverClicked();
      }
    });
    target.llRateToDriver = Utils.findRequiredViewAsType(source, R.id.llRateToDriver, "field 'llRateToDriver'", LinearLayout.class);
    // All five score images call the same onScoresClicked and pass the clicked view, so the
    // activity must tell the scores apart by that view. A new score image needs its own lookup and
    // listener here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.imgScoreFive, "field 'imgScoreFive' and method 'onScoresClicked'");
    target.imgScoreFive = Utils.castView(view, R.id.imgScoreFive, "field 'imgScoreFive'", ImageView.class);
    imgScoreFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScoresClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgScoreFour, "field 'imgScoreFour' and method 'onScoresClicked'");
    target.imgScoreFour = Utils.castView(view, R.id.imgScoreFour, "field 'imgScoreFour'", ImageView.class);
    imgScoreFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScoresClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgScoreThree, "field 'imgScoreThree' and method 'onScoresClicked'");
    target.imgScoreThree = Utils.castView(view, R.id.imgScoreThree, "field 'imgScoreThree'", ImageView.class);
    imgScoreThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScoresClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgScoreTwo, "field 'imgScoreTwo' and method 'onScoresClicked'");
    target.imgScoreTwo = Utils.castView(view, R.id.imgScoreTwo, "field 'imgScoreTwo'", ImageView.class);
    imgScoreTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScoresClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgScoreOne, "field 'imgScoreOne' and method 'onScoresClicked'");
    target.imgScoreOne = Utils.castView(view, R.id.imgScoreOne, "field 'imgScoreOne'", ImageView.class);
    imgScoreOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScoresClicked(clickedView);
      }
    });
    // The comment box is bound as a field only; its text is read by the activity, not through a
    // listener.
    target.etYourComment = Utils.findRequiredViewAsType(source, R.id.etYourComment, "field 'etYourComment'", CustomBodyEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmitScore, "field 'btnSubmitScore' and method 'btnSubmitScoreClicked'");
    target.btnSubmitScore = Utils.castView(view, R.id.btnSubmitScore, "field 'btnSubmitScore'", CustomButton.class);
    btnSubmitScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnSubmitScoreClicked();
      }
    });
    target.llRateToDriverSkill = Utils.findRequiredViewAsType(source, R.id.llRateToDriverSkill, "field 'llRateToDriverSkill'", LinearLayout.class);
    // The button and the RelativeLayout below both route to btnSendDriverSkillRateClicked, each
    // passing itself, so the handler receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.btnSendDriverSkillRate, "field 'btnSendDriverSkillRate' and method 'btnSendDriverSkillRateClicked'");
    target.btnSendDriverSkillRate = Utils.castView(view, R.id.btnSendDriverSkillRate, "field 'btnSendDriverSkillRate'", CustomButton.class);
    btnSendDriverSkillRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnSendDriverSkillRateClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSendDriverSkillRate, "field 'rlSendDriverSkillRate' and method 'btnSendDriverSkillRateClicked'");
    target.rlSendDriverSkillRate = Utils.castView(view, R.id.rlSendDriverSkillRate, "field 'rlSendDriverSkillRate'", RelativeLayout.class);
    rlSendDriverSkillRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnSendDriverSkillRateClicked(clickedView);
      }
    });
    // The progress bar is bound as a field only and takes no clicks.
    target.prgSendDriverSkillRate = Utils.findRequiredViewAsType(source, R.id.prgSendDriverSkillRate, "field 'prgSendDriverSkillRate'", ProgressBar.class);
    // Like and dislike have separate handlers that take no argument, unlike the score images.
    view = Utils.findRequiredView(source, R.id.imglike, "field 'imglike' and method 'imgLikeClicked'");
    target.imglike = Utils.castView(view, R.id.imglike, "field 'imglike'", ImageView.class);
    imglikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgLikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDislike, "field 'imgDislike' and method 'imgDislikeClicked'");
    target.imgDislike = Utils.castView(view, R.id.imgDislike, "field 'imgDislike'", ImageView.class);
    imgDislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgDislikeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateToDriverActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be freed even if the activity object lives on.
    // Any later read of these fields in the activity yields null.
    target.imgDriverAvatar = null;
    target.tvDriverName = null;
    target.imgBackRateToDriver = null;
    target.llRateToDriver = null;
    target.imgScoreFive = null;
    target.imgScoreFour = null;
    target.imgScoreThree = null;
    target.imgScoreTwo = null;
    target.imgScoreOne = null;
    target.etYourComment = null;
    target.btnSubmitScore = null;
    target.llRateToDriverSkill = null;
    target.btnSendDriverSkillRate = null;
    target.rlSendDriverSkillRate = null;
    target.prgSendDriverSkillRate = null;
    target.imglike = null;
    target.imgDislike = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer keep the activity reachable. Each ...View field is nulled right after.
    imgBackRateToDriverView.setOnClickListener(null);
    imgBackRateToDriverView = null;
    imgScoreFiveView.setOnClickListener(null);
    imgScoreFiveView = null;
    imgScoreFourView.setOnClickListener(null);
    imgScoreFourView = null;
    imgScoreThreeView.setOnClickListener(null);
    imgScoreThreeView = null;
    imgScoreTwoView.setOnClickListener(null);
    imgScoreTwoView = null;
    imgScoreOneView.setOnClickListener(null);
    imgScoreOneView = null;
    btnSubmitScoreView.setOnClickListener(null);
    btnSubmitScoreView = null;
    btnSendDriverSkillRateView.setOnClickListener(null);
    btnSendDriverSkillRateView = null;
    rlSendDriverSkillRateView.setOnClickListener(null);
    rlSendDriverSkillRateView = null;
    imglikeView.setOnClickListener(null);
    imglikeView = null;
    imgDislikeView.setOnClickListener(null);
    imgDislikeView = null;
  }
}
