package com.raltevo.adapters.notification.global;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Models.Notic.Link;
import com.raltevo.Models.Notic.Notic;
import com.raltevo.Models.Time;
import com.raltevo.R;
import com.raltevo.adapters.notification.OnNoticClickListener;
import com.raltevo.adapters.notification.OnNotificationLongClickListener;

import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GlobalNotifItem implements CoreItem<GlobalNotifHolder, Notic> {

    Notic notic;
    private OnNotificationLongClickListener onItemLongClicked;
    private OnNoticClickListener onNoticClickedListener;

    public GlobalNotifItem(Notic notic) {
        this.notic = notic;
    }

    public void setOnNoticClickedListener(OnNoticClickListener onNoticClickedListener) {
        this.onNoticClickedListener = onNoticClickedListener;
    }

    public void setOnLongClickListener(OnNotificationLongClickListener onItemLongClicked) {
        this.onItemLongClicked = onItemLongClicked;
    }

    @Override
    public int getLayout() {
        return R.layout.content_notif_reminder;
    }

    @Override
    public void bind(GlobalNotifHolder viewHolder) {

        Context c = viewHolder.itemView.getContext();

        // ### Load User Image
        Glide.with(c).load(notic.getPhoto()).asBitmap().centerCrop().placeholder(R.drawable.ic_notic_default_avatar_circle).into(new BitmapImageViewTarget(viewHolder.imgUserAvatarReminderNotif) {
            // Overridden so the loaded bitmap is shown as a circular drawable instead of the
            // square crop.
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                viewHolder.imgUserAvatarReminderNotif.setImageDrawable(circularBitmapDrawable);
            }
        });

        // load Notic Type icon
        Glide.with(c).load(notic.getIcon()).asBitmap().centerCrop().placeholder(R.drawable.ic_notic_reminder).into(viewHolder.imgNotifTypeReminder);

        // calculate time difference
        Time time = getDifferenceOfNowAndAnotherTime(String.valueOf(notic.getTimestamp()));

        // set notice title
        viewHolder.tvNotifTypeReminder.setText(notic.getTitle());

        // set notice time String
        viewHolder.tvNotifTimeReminder.setText(getTimeDifferenceText(time));

        // set description with the linked item
        viewHolder.tvNotifDescReminder.setText(getSpannableMessageFromNotic(notic.getMessage(), notic.get__link()));

        // set Click
        viewHolder.itemView.setOnClickListener(view -> {
            // In selection mode a tap goes to the long-click listener with the item position. Both
            // listeners must be set before the item is tapped.
            if (viewHolder.selectionMode) {
                onItemLongClicked.onItemLongClicked(viewHolder.itemView, notic, viewHolder.getLayoutPosition());
            } else {
                onNoticClickedListener.onItemClicked(viewHolder.itemView, notic);
            }
        });

        // set LongClick
        viewHolder.itemView.setOnLongClickListener(view -> {
            // This sets the shared static flag, so every row enters selection mode. Returning true
            // consumes the event, so no click follows.
            viewHolder.selectionMode = true;
            onItemLongClicked.onItemLongClicked(viewHolder.itemView, notic, viewHolder.getLayoutPosition());
            return true;
        });

    }

    private Spannable getSpannableMessageFromNotic(String message, List<Link> links) {
        Spannable spannable;
        // Only the first link is coloured, and only when it has both text and colour. The colour
        // is stored without '#'. A link text the message lacks is not coloured.
        // Only the first occurrence is coloured.
        if (message != null && links != null && !links.isEmpty() && links.get(0) != null && links.get(0).getLink() != null && links.get(0).getColor() != null) {
            Link link = links.get(0);

            int startIndex = message.indexOf(link.getLink());
            int endIndex = message.indexOf(link.getLink()) + link.getLink().length();

            spannable = new SpannableString(message);
            if (startIndex >= 0) spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#" + link.getColor())), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (message == null) {
            // A null message becomes a single space, with or without a link.
            spannable = new SpannableString(" ");
        } else {
            spannable = new SpannableString(message);
        }

        return spannable;
    }

    private String getTimeDifferenceText(Time time) {

        // ### Convert Numbers From 0-9 To ۰-۹
        NumberFormat nf = NumberFormat.getNumberInstance(new Locale("fa", "ir"));

        int days = time.getDays();
        int hours = time.getHours();
        int min = time.getMinutes();

        //if the time difference was more than 24-hour then the time-event have been happen yesterday or more

        // days more than 1 means: before yesterday
        if (time.getDays() > 1) {

            // days between (1-7) means: in this week
            if (days > 1 && days < 7) {
                return nf.format(days) + " روز پیش";
            }
            // days between (7-14) means: last week
            else if (days >= 7 && days < 14) {
                return "هفته پیش";
            }
            // days between (14-21) means: last two week
            else if (days >= 14 && days < 21) {
                return "دو هفته پیش";
            }
            // days between (21-30) means: last three week
            else if (days >= 21 && days < 30) {
                return "سه هفته پیش";
            }
            // days more than 30 means: last X months
            else if (days >= 30) {
                return nf.format((days) / 30) + " ماه پیش ";
            }
        } else {
            // days is 1 means: yesterday
            if (days == 1) {
                return "دیروز";

            } else if (hours >= 1) {
                return nf.format(hours) + " ساعت پیش";

            } else if (min < 1) {
                return "۱ دقیقه پیش";

            } else if (min < 60) {
                return nf.format(min) + " دقیقه پیش";

            }
        }
        return "";
    }

    private Time getDifferenceOfNowAndAnotherTime(String anotherTime) {

        // Create a Calendar object with the time you want there
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        // The timestamp is in seconds, so it is scaled to milliseconds. Non-numeric text makes
        // Long.parseLong throw.
        cal.setTimeInMillis(Long.parseLong(anotherTime) * 1000);

        // POJO Object For Comparing Time
        Time time = new Time();

        // convert timestamp to readable datetime and calculate the difference between the notice timestamp and now
        String formattedTime = DateFormat.format("yy/MM/dd HH:mm:ss", cal).toString();
        String sysMiniTime = new SimpleDateFormat("yy/MM/dd HH:mm:ss").format(Calendar.getInstance().getTime());
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd HH:mm:ss");

            Date startedDateFormat = sdf.parse(formattedTime);
            Date currentDateFormat = sdf.parse(sysMiniTime);

            long diffTime = (currentDateFormat.getTime() - startedDateFormat.getTime()) / 1000;

            // diffTime is in whole seconds. Example: 90061 gives d=1, then 3661 left gives h=1,
            // then 61 left gives m=1 and s=1.
            int d = (int) (diffTime / 86400);
            int h = (int) ((diffTime - (d * 60 * 60 * 24)) / 3600);
            int m = (int) ((diffTime - ((d * (24 * 60 * 60)))) - (h * 3600)) / 60;
            int s = (int) ((diffTime - ((d * (24 * 60 * 60)))) - (h * 60 * 60)) - (m * 60);

            time.setDays(d);
            time.setHours(h);
            time.setMinutes(m);
            time.setSeconds(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    @Override
    public Notic getData() {
        return null;
    }

    /**
     * This writes the static flag on GlobalNotifHolder, so it affects every holder, not just this
     * item.
     */
    public void setSelectionMode(boolean selectionMode) {
        GlobalNotifHolder.selectionMode = selectionMode;
    }
}
