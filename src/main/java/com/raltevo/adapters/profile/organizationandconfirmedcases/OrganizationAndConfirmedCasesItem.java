/*
 * Adapter item that shows a user's verification marks and organization block in one row. bind sets
 * each check mark from its flag, then picks the organization view or a no-organization message.
 * The message path is taken only when both title and subtitle are null. In that case the name is
 * hidden, the message gets a 16 dp top margin, and its text depends on whether the shown user is
 * the stored user from UserManager.
 */
package com.raltevo.adapters.profile.organizationandconfirmedcases;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.bumptech.glide.Glide;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Utils.UserManager;

import ir.draberex.coreadapter.CoreItem;

public class OrganizationAndConfirmedCasesItem implements CoreItem<OrganizationAndConfirmedCasesHolder, UserData> {

    private UserData userData;


    public OrganizationAndConfirmedCasesItem(UserData userData) {
        this.userData = userData;
    }

    @Override
    public void bind(OrganizationAndConfirmedCasesHolder viewHolder) {

        // Only a flag equal to 0 hides a check mark; any other value shows it.
        viewHolder.imgEmailCheckMark.setVisibility(userData.getEmail_verified() == 0 ? View.GONE : View.VISIBLE);

        viewHolder.imgPhoneCheckMark.setVisibility(userData.getMobile_verified() == 0 ? View.GONE : View.VISIBLE);

        viewHolder.imgIdCardCheckMark.setVisibility(userData.getIdentity_verified() == 0 ? View.GONE : View.VISIBLE);


        // If either the title or the subtitle is non-null, the organization branch runs. A title
        // with a null subtitle still goes through showOrganization.
        if (userData.getOrganization_title() == null && userData.getOrganization_subtitle() == null)
            showThereAreNoOrganization(viewHolder);
        else
            showOrganization(viewHolder);
    }

    private void showOrganization(OrganizationAndConfirmedCasesHolder viewHolder) {
        Glide.with(viewHolder.itemView.getContext())
                .load(userData.getOrganization_logo())
                .into(viewHolder.imgOrganizationLogo);

        viewHolder.tvOrganizationName.setText(userData.getOrganization_title());
        viewHolder.tvNoOrganizationMessage.setText(userData.getOrganization_subtitle());
    }

    private void showThereAreNoOrganization(OrganizationAndConfirmedCasesHolder viewHolder) {

        viewHolder.imgOrganizationLogo.setImageResource(R.drawable.no_org);
        viewHolder.tvOrganizationName.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.tvNoOrganizationMessage.getLayoutParams();
        // Converts 16 dp to pixels through ScreenUtils. Passing the params back through
        // setLayoutParams makes the view apply the new margin.
        layoutParams.topMargin = ScreenUtils.dpToPx(viewHolder.tvOrganizationName.getContext(), 16);
        viewHolder.tvNoOrganizationMessage.setLayoutParams(layoutParams);

        // The ids are compared with equals, so userData.getId() must be non-null here. A match
        // with the stored user selects the message for the viewer's own profile.
        if (userData.getId().equals(UserManager.getUserData(viewHolder.itemView.getContext()).getId()))
            viewHolder.tvNoOrganizationMessage.setText(R.string.there_are_no_organization_for_you);
        else
            viewHolder.tvNoOrganizationMessage.setText(R.string.there_are_no_organization_for_this_user);

    }

    @Override
    public int getLayout() {
        return R.layout.content_organization_confirmed_cases;
    }

    @Override
    public UserData getData() {
        // Returns null, not the stored userData.
        return null;
    }
}
