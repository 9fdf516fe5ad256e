/*
 * Settings row whose button shows a title and, when tapped, opens its URL with an ACTION_VIEW
 * intent started from the row's context.
 */
package com.raltevo.adapters.Setting.SettingLinks;

import android.content.Intent;
import android.net.Uri;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class SettingLinksItem implements CoreItem<SettingLinksHolder, String> {

    private String settingLinkTitle;
    private String settingLinkUrl;
    private int linkNumber;

    public SettingLinksItem() {
    }

    public SettingLinksItem(String settingLinkTitle, String settingLinkUrl) {
        this.settingLinkTitle = settingLinkTitle;
        this.settingLinkUrl = settingLinkUrl;
    }

    @Override
    public void bind(SettingLinksHolder viewHolder) {
        viewHolder.btnSettingLinks.setText(settingLinkTitle);

        // The listener captures this item's URL, so a recycled holder opens the URL of whichever
        // item was bound to it last.
        viewHolder.btnSettingLinks.setOnClickListener(v -> {

            // Uri.parse accepts any string without checking it; which app opens the link is left
            // to the system's intent resolution.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(settingLinkUrl));
            viewHolder.itemView.getContext().startActivity(browserIntent);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_setting_links;
    }

    @Override
    public String getData() {
        return settingLinkTitle;
    }
}
