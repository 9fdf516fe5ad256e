/*
 * Binds all thirteen view fields of a RideRulesInfoHolder from a row view by id, and sets them to
 * null on unbind. Construction runs on the UI thread with a view that has every id, and each
 * instance can be unbound only once.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideRulesInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideRulesInfoHolder_ViewBinding implements Unbinder {
    private RideRulesInfoHolder target;

    @UiThread
    public RideRulesInfoHolder_ViewBinding(RideRulesInfoHolder target, View source) {
        // Kept so unbind knows which holder to clear; a null value afterwards means the binding is
        // already spent.
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the quoted field in the message, so a layout without one of the rule rows fails here
        // rather than in bind.
        target.tvRideInfoFirstRule = Utils.findRequiredViewAsType(source, R.id.tvRideInfoFirstRule, "field 'tvRideInfoFirstRule'", CustomBodyTextView.class);
        target.tvRideInfoSecondRule = Utils.findRequiredViewAsType(source, R.id.tvRideInfoSecondRule, "field 'tvRideInfoSecondRule'", CustomBodyTextView.class);
        target.tvRideInfoThirdRule = Utils.findRequiredViewAsType(source, R.id.tvRideInfoThirdRule, "field 'tvRideInfoThirdRule'", CustomBodyTextView.class);
        target.tvRideInfoFourthRule = Utils.findRequiredViewAsType(source, R.id.tvRideInfoFourthRule, "field 'tvRideInfoFourthRule'", CustomBodyTextView.class);
        // The title is bound as the title text class while the four rule texts use the body text
        // class; a class changed in the layout must be changed here to match.
        target.tvRideInfoRulesTitle = Utils.findRequiredViewAsType(source, R.id.tvRideInfoRulesTitle, "field 'tvRideInfoRulesTitle'", CustomTitleTextView.class);
        // Containers are bound as RelativeLayout, so the layout must keep that type for these ids.
        target.rlRideInfoFirstRule = Utils.findRequiredViewAsType(source, R.id.rlRideInfoFirstRule, "field 'rlRideInfoFirstRule'", RelativeLayout.class);
        target.rlRideInfoSecondRule = Utils.findRequiredViewAsType(source, R.id.rlRideInfoSecondRule, "field 'rlRideInfoSecondRule'", RelativeLayout.class);
        target.rlRideInfoThirdRule = Utils.findRequiredViewAsType(source, R.id.rlRideInfoThirdRule, "field 'rlRideInfoThirdRule'", RelativeLayout.class);
        target.rlRideInfoFourthRule = Utils.findRequiredViewAsType(source, R.id.rlRideInfoFourthRule, "field 'rlRideInfoFourthRule'", RelativeLayout.class);
        // Icon lookups need an ImageView or a subclass of it at each id.
        target.imgRideInfoFirstRule = Utils.findRequiredViewAsType(source, R.id.imgRideInfoFirstRule, "field 'imgRideInfoFirstRule'", ImageView.class);
        target.imgRideInfoSecondRule = Utils.findRequiredViewAsType(source, R.id.imgRideInfoSecondRule, "field 'imgRideInfoSecondRule'", ImageView.class);
        target.imgRideInfoThirdRule = Utils.findRequiredViewAsType(source, R.id.imgRideInfoThirdRule, "field 'imgRideInfoThirdRule'", ImageView.class);
        target.imgRideInfoFourthRule = Utils.findRequiredViewAsType(source, R.id.imgRideInfoFourthRule, "field 'imgRideInfoFourthRule'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RideRulesInfoHolder target = this.target;
        // Guards against a second unbind of the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        // Nulling the fields drops the holder's references to the views; any use of them in bind
        // after this would hit null.
        target.tvRideInfoFirstRule = null;
        target.tvRideInfoSecondRule = null;
        target.tvRideInfoThirdRule = null;
        target.tvRideInfoFourthRule = null;
        target.tvRideInfoRulesTitle = null;
        target.rlRideInfoFirstRule = null;
        target.rlRideInfoSecondRule = null;
        target.rlRideInfoThirdRule = null;
        target.rlRideInfoFourthRule = null;
        target.imgRideInfoFirstRule = null;
        target.imgRideInfoSecondRule = null;
        target.imgRideInfoThirdRule = null;
        target.imgRideInfoFourthRule = null;
    }
}
