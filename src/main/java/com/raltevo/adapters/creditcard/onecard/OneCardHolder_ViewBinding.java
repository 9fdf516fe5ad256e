/*
 * Connects a card row's holder to its views. The constructor looks up each of the seven views by
 * id, casts it to the field's type and stores it on the holder. Unbind later sets all seven fields
 * back to null and drops the holder. Unbind works only once per binding, because it clears the
 * holder it stored.
 */
package com.raltevo.adapters.creditcard.onecard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class OneCardHolder_ViewBinding implements Unbinder {
  private OneCardHolder target;

  @UiThread
  public OneCardHolder_ViewBinding(OneCardHolder target, View source) {
    // Kept so unbind can reach the same holder; a null value later marks the bindings as cleared.
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted name appears in that error.
    target.imgCardBankTransparentLogo = Utils.findRequiredViewAsType(source, R.id.imgCardBankTransparentLogo, "field 'imgCardBankTransparentLogo'", ImageView.class);
    target.imgCardBankLogo = Utils.findRequiredViewAsType(source, R.id.imgCardBankLogo, "field 'imgCardBankLogo'", ImageView.class);
    target.imgCardMore = Utils.findRequiredViewAsType(source, R.id.imgCardMore, "field 'imgCardMore'", ImageView.class);
    target.tvCardBankName = Utils.findRequiredViewAsType(source, R.id.tvCardBankName, "field 'tvCardBankName'", CustomTitleTextView.class);
    target.tvCardUsername = Utils.findRequiredViewAsType(source, R.id.tvCardUsername, "field 'tvCardUsername'", CustomTitleTextView.class);
    target.tvCardBankNameEnglish = Utils.findRequiredViewAsType(source, R.id.tvCardBankNameEnglish, "field 'tvCardBankNameEnglish'", CustomBodyTextView.class);
    target.tvCardFourthFourDigit = Utils.findRequiredViewAsType(source, R.id.tvCardFourthFourDigit, "field 'tvCardFourthFourDigit'", CreditCardTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seven fields that the constructor set.
    target.imgCardBankTransparentLogo = null;
    target.imgCardBankLogo = null;
    target.imgCardMore = null;
    target.tvCardBankName = null;
    target.tvCardUsername = null;
    target.tvCardBankNameEnglish = null;
    target.tvCardFourthFourDigit = null;
  }
}
