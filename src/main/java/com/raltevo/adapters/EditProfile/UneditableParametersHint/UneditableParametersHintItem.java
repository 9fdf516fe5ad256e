/*
 * Supplies a list item that contributes only a layout resource: bind changes nothing on its holder
 * and getData returns null.
 */
package com.raltevo.adapters.EditProfile.UneditableParametersHint;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class UneditableParametersHintItem implements CoreItem<UneditableParametersHintHolder, String> {


    @Override
    public void bind(UneditableParametersHintHolder viewHolder) {

    }

    @Override
    public int getLayout() {
        return R.layout.content_edit_profile_uneditable_param_hint;
    }

    @Override
    public String getData() {
        return null;
    }
}
