/*
 * Shows server notices (Notic) to the user as banners, dialogs or new screens. showNotification
 * branches first on list size. With several notices it shows one summary banner, then opens an
 * update or rate dialog for each notice of type "5" or "6". A single notice is dispatched on its
 * type string, and an empty list shows nothing. A tap on a single-notice banner goes to
 * handleClicked, which turns the notice's first link route into an Activity class by reflection.
 * Every method is static and no state is kept.
 */
package com.raltevo.Utils.notichandler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.raltevo.Activities.rating.RateToDriverActivity;
import com.raltevo.Activities.rating.RateToPassengersActivity;
import com.raltevo.Models.Notic.Link;
import com.raltevo.Models.Notic.Notic;
import com.raltevo.R;
import com.raltevo.Views.Widgets.topsnackbar.NotificationViewer;
import com.raltevo.dialogs.RateToRaltevoDialog;
import com.raltevo.dialogs.UpdateRaltevoDialog;

import java.util.List;

public class NotificationHandler {
    /**
     * noticList must be non-null, and each type read must be non-null: equals and switch on a null
     * String throw NullPointerException.
     */
    public static void showNotification(Context context, View view, List<Notic> noticList) {
        // In the multi-notice branch, type "4" and banner types get no handling of their own
        // beyond the summary.
        if (noticList.size() > 1) {
            showManyNotificationView(context, view, noticList);
            for (Notic notic : noticList) {
                if (notic.getType().equals("5")) {
                    showUpdateDialog(context, notic);
                } else if (notic.getType().equals("6")) {
                    showRateDialog(context, notic);

                }
            }

        } else if (noticList.size() == 1) {
            // Types other than "1" to "6" fall through the switch and show nothing.
            switch (noticList.get(0).getType()) {
                case "5":
                    showUpdateDialog(context, noticList.get(0));
                    break;
                case "6":
                    showRateDialog(context, noticList.get(0));
                    break;
                case "4":
                    showRateActivity(context, noticList);
                    break;
                case "1":
                case "2":
                case "3":
                    showNotificationView(context, view, noticList);
                    break;

            }
        }
    }

    /**
     * The release note is shown, and an empty string is passed as the third argument.
     */
    private static void showRateDialog(Context context, Notic notic) {
        RateToRaltevoDialog rateToRaltevoDialog = new RateToRaltevoDialog(context, notic.getRelease_note(), "");
        rateToRaltevoDialog.show();

    }

    /**
     * Only the first notice in the list is used.
     */
    private static void showNotificationView(Context context, View view, List<Notic> noticList) {

        Spannable spannableMessage = getSpannableMessageFromNotic(noticList.get(0).getMessage(),noticList.get(0).get__link());
        final Notic notic=noticList.get(0);

        NotificationViewer.make(view, NotificationViewer.LENGTH_LONG)
                .setAvatar(noticList.get(0).getPhoto())
                .setTitle(noticList.get(0).getTitle())
                .setMessageText(spannableMessage)
                .setStatusBarColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setNoticTypeImage(noticList.get(0).getIcon())
                .setOnSnakcbarClickListener(() -> {
                    // A tap opens the notice's route through handleClicked, using the notice
                    // captured above.
                    handleClicked(context, notic);

                }).show();


    }

    /**
     * Colors only the first occurrence of the first link's text. Example: message "See offer now",
     * link "offer", color "FF0000" gives start 4 and end 9, so "offer" is drawn in #FF0000. An
     * empty message gets the fixed placeholder text, and a malformed color makes Color.parseColor
     * throw IllegalArgumentException.
     */
    private static Spannable getSpannableMessageFromNotic(String message, List<Link> links) {
        Spannable spannableMessage;
        if (TextUtils.isEmpty(message)) {
             spannableMessage = new SpannableString("پیغام جدید");
        } else {
            if (links != null &&
                    !links.isEmpty() &&
                    links.get(0) != null &&
                    links.get(0).getLink() != null &&
                    links.get(0).getColor() != null) {
                Link link = links.get(0);

                // color the link text inside the message
                int start = message.indexOf(link.getLink());
                int end = message.indexOf(link.getLink()) + link.getLink().length();

                spannableMessage = new SpannableString(message);
                // indexOf returns -1 when the link text is not in the message; then no span is set
                // and the plain text is shown.
                if (start >= 0) {
                    spannableMessage.setSpan(new ForegroundColorSpan(Color.parseColor("#" + link.getColor())),
                            start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                spannableMessage = new SpannableString(message);
            }
        }
        return spannableMessage;
    }

    /**
     * The summary banner has no click listener, so tapping it opens nothing.
     */
    private static void showManyNotificationView(Context context, View view, List<Notic> noticList) {
        NotificationViewer.make(view, NotificationViewer.LENGTH_LONG)
                .setAvatar(R.drawable.ic_notic_default_avatar_circle)
                .setStatusBarColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setTitle("پیغام جدید")
                .setMessageText("شما چند پیغا جدید دارید")
                .setNoticTypeImage(R.drawable.ic_notic_default_avatar_circle).show();


    }

    /**
     * Passes the release note and the store link taken from the notice.
     */
    private static void showUpdateDialog(Context context, Notic notic) {
        UpdateRaltevoDialog updateRaltevoDialog = new UpdateRaltevoDialog(context, notic.getRelease_note(), notic.getCafeBazaar_link());
        updateRaltevoDialog.show();
    }

    /**
     * A route is "<class>" or "<class>/<id>", split at the last slash. Example:
     * "a.b.FooActivity/42" gives class "a.b.FooActivity" and id "42". A missing route or empty
     * links does nothing.
     */
    public static void handleClicked(Context context, Notic notic) {

        String className="";
        String id = "";

        if (notic.get__link()!=null&&
                !notic.get__link().isEmpty()&&
                notic.get__link().get(0)!=null){
            className=notic.get__link().get(0).getAndroid_route();
        }

        if (!TextUtils.isEmpty(className)){
            // route is "<activity class name>" or "<activity class name>/<id>"
            if (className.contains("/")) {
                id = className.substring(className.lastIndexOf("/") + 1);
                className = className.substring(0, className.lastIndexOf("/"));
            }


            try {
                // The route must be a fully qualified class name; an unknown name is only logged,
                // but an exception from startActivity is not caught.
                Class<?> cls  = Class.forName(className);
                Intent intent   = new Intent(context, cls);
                // Extras are added only when an id is present: a Bundle under key "notic" that
                // holds "extraId" and the serialized notice.
                if (!TextUtils.isEmpty(id)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("extraId",id);
                    bundle.putSerializable("notic",notic);
                    intent.putExtra("notic",bundle);
                }
                context.startActivity(intent);
            } catch(ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private static void showRateActivity(Context context, List<Notic> noticList) {
        // Only the exact value "1" opens the driver rating with the ride id; any other value opens
        // passenger rating with the whole notice, and a null value throws.
        if (noticList.get(0).getIs_driver().equals("1")){
            Intent intent = new Intent(context, RateToDriverActivity.class);
            intent.putExtra("rideId",noticList.get(0).getRide_id());
            context.startActivity(intent);
        }else {
            Bundle bundle=new Bundle();
            bundle.putSerializable("notic",noticList.get(0));
            Intent intent = new Intent(context, RateToPassengersActivity.class);
            intent.putExtra("notic",bundle);
            context.startActivity(intent);
        }
    }
}
