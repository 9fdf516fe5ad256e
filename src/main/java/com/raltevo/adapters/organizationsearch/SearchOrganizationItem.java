/*
 * Adapts one Organization to a search row: bind copies its title, subtitle and small logo into a
 * SearchOrganizationHolder and sends that organization to the listener when the whole row is
 * tapped.
 */
package com.raltevo.adapters.organizationsearch;

import com.bumptech.glide.Glide;
import com.raltevo.Models.GETServices.organization.Organization;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

public class SearchOrganizationItem implements CoreItem<SearchOrganizationHolder, Organization> {
    Organization organization;
    private OnMoreItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnMoreItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchOrganizationItem(Organization organization) {
        this.organization = organization;
    }


    @Override
    public void bind(SearchOrganizationHolder viewHolder) {
        viewHolder.tvOrgName.setText(organization.getTitle());
        viewHolder.tvOrgDesc.setText(organization.getSubtitle());
        // Glide loads the logo from getLogo_small() into the image view, tied to the row's
        // context.
        Glide.with(viewHolder.itemView.getContext()).load(organization.getLogo_small())
                .into(viewHolder.imgOrgImage);
        // The listener field is read at tap time, so setOnItemClickListener must be called before
        // the row is tapped.
        viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onMoreItemClicked(organization));
    }

    @Override
    public int getLayout() {
        return R.layout.content_org_search;
    }

    @Override
    public Organization getData() {
        return organization;
    }
}
