/*
 * Finds the four views of a MultiCreditCardHolder in the source view, by id and class, and stores
 * them in the holder's fields. unbind nulls all four and detaches the holder.
 */
package com.raltevo.adapters.creditcard.multicard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class MultiCreditCardHolder_ViewBinding implements Unbinder {
    private MultiCreditCardHolder target;

    @UiThread
    public MultiCreditCardHolder_ViewBinding(MultiCreditCardHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its view has another class, so a bad row
        // layout fails while the row is built, not later in bind.
        target.imgCardBankLogo = Utils.findRequiredViewAsType(source, R.id.imgCardBankLogo, "field 'imgCardBankLogo'", ImageView.class);
        target.imgCardMore = Utils.findRequiredViewAsType(source, R.id.imgCardMore, "field 'imgCardMore'", ImageView.class);
        target.tvCardBankName = Utils.findRequiredViewAsType(source, R.id.tvCardBankName, "field 'tvCardBankName'", CustomTitleTextView.class);
        target.tvCardFourthFourDigit = Utils.findRequiredViewAsType(source, R.id.tvCardFourthFourDigit, "field 'tvCardFourthFourDigit'", CreditCardTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiCreditCardHolder target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four views are cleared, so the holder no longer refers to the old row views.
        target.imgCardBankLogo = null;
        target.imgCardMore = null;
        target.tvCardBankName = null;
        target.tvCardFourthFourDigit = null;
    }
}
