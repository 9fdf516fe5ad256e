/*
 * Description row for the core adapter. bind sets a fixed Persian title and then shows either the
 * stored description or one of two fallback messages. The fallback depends on whether the viewer
 * owns the request.
 */
package com.raltevo.adapters.RequestInfo.SectionTwo.RequestDescriptionInfo;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RequestDescriptionInfoItem implements CoreItem<RequestDescriptionInfoHolder, String> {

    private String requestDescription;
    private boolean isOwner;

    public RequestDescriptionInfoItem() {
    }

    public RequestDescriptionInfoItem(String description, boolean isOwner) {
        this.requestDescription = description;
        this.isOwner = isOwner;
    }

    @Override
    public void bind(RequestDescriptionInfoHolder viewHolder) {
        // The title is the same for every row and does not depend on the item's fields.
        viewHolder.tvRequestInfoDescriptionTitle.setText("توضیحات مسافر");
        // Only null triggers a fallback; an empty string is shown as is, leaving the text view
        // blank.
        if (requestDescription != null)
            viewHolder.tvRequestInfoDescription.setText(requestDescription);
        else {
            // With no description, isOwner picks between the message for the request's owner and
            // the one for other viewers.
            if (isOwner) {
                viewHolder.tvRequestInfoDescription.setText("شما در مورد این سفر توضیحی ننوشته اید...");
            } else {
                viewHolder.tvRequestInfoDescription.setText("این مسافر توضیحی برای سفر خود ننوشته است");
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.content_request_description;
    }

    @Override
    public String getData() {
        return requestDescription;
    }
}
