/*
 * Drives a travel-date picker row. It fills the holder's month title switcher and a horizontal
 * list of the days left in the current Persian month, followed by every day of the next month, and
 * it records which days the user toggles. bind wires the list, a scroll listener, header swipes
 * and the previous/next buttons; each of them moves the list and calls setTravelDateHeaderText,
 * which animates the title only when the month shown changes. The adapter, layout manager, title
 * text and selection live in this item, so they outlive rebinds to other holders. getSelectedDays
 * turns the toggled days into year/month/day strings.
 */
package com.raltevo.adapters.traveldate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;

import com.raltevo.Models.travel.TravelDateModel;
import com.raltevo.Models.travel.TravelWeekDayModel;
import com.raltevo.R;
import com.raltevo.Utils.OnSwipeTouchListener;
import com.raltevo.Utils.PersianCalender;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.traveldate.traveldateweekdays.TravelDateWeekDaysHolder;
import com.raltevo.adapters.traveldate.traveldateweekdays.TravelDateWeekDaysItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TravelDateItem implements CoreItem<TravelDateHolder, TravelDateModel> {
    private TravelDateModel travelDateModel;

    /**
     * Set at the start of each bind; every helper reads its context and views through this, so
     * none of them may run before bind.
     */
    private TravelDateHolder viewHolder;

    /**
     * Text of the switcher's visible view, checked against the current month name to decide
     * whether the header already shows that month.
     */
    private String titleText;
    private CoreAdapter coreAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Index of the first next-month day in the list, equal to the number of current-month days;
     * set once when the days are built.
     */
    private int lastDayOfCurrentMonthPosition = 0;

    /**
     * Days currently toggled on, in toggle order, kept up to date by the listener on each day
     * item.
     */
    List<TravelWeekDayModel> selectedDays;

    public TravelDateItem(TravelDateModel travelDateModel) {
        this.travelDateModel = travelDateModel;
        selectedDays = new ArrayList<>();
    }

    @Override
    public void bind(TravelDateHolder viewHolder) {
        // Must come first, because the init helpers below read the context through viewHolder.
        this.viewHolder = viewHolder;

        initTravelDateHeaderText();
        // Creates linearLayoutManager, which the swipe handler and the button listeners use, so it
        // has to run before any of them can fire.
        initWeekDaysRecycler(viewHolder.rvWeekDays);
        setTravelDateHeaderSwipeHandler();

        viewHolder.rlNextMonth.setOnClickListener(view -> {
            // The negative 4dp offset puts next month's first day just past the start edge, so the
            // first completely visible item is the one after it, which is above
            // lastDayOfCurrentMonthPosition and keeps the scroll listener showing the next month.
            linearLayoutManager.scrollToPositionWithOffset(lastDayOfCurrentMonthPosition, -ScreenUtils.dpToPx(viewHolder.rlNextMonth.getContext(), 4));
            setTravelDateHeaderText(PersianCalender.getNextMonth(viewHolder.itemView.getContext()), true);
        });

        viewHolder.rlPreviousMonth.setOnClickListener(view -> {
            // Animates back to index 0, today's entry; unlike the swipe handler, which jumps there
            // directly.
            viewHolder.rvWeekDays.smoothScrollToPosition(0);
            setTravelDateHeaderText(PersianCalender.getCurrentMonth(viewHolder.itemView.getContext()), false);
        });
    }

    /**
     * initialize TravelDate Text view with two custom text view
     */
    private void initTravelDateHeaderText() {
        // A TextSwitcher takes at most two children, so they are created only on this holder's
        // first bind; a later bind keeps the existing title.
        if (viewHolder.tsMonth.getChildCount() <= 0) {
            CustomTitleTextView currentMonth = new CustomTitleTextView(viewHolder.itemView.getContext());
            CustomTitleTextView nextMonth = new CustomTitleTextView(viewHolder.itemView.getContext());
            currentMonth.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.primaryText));
            nextMonth.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.primaryText));
            currentMonth.setGravity(Gravity.CENTER);
            nextMonth.setGravity(Gravity.CENTER);
            currentMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nextMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            viewHolder.tsMonth.addView(currentMonth);
            viewHolder.tsMonth.addView(nextMonth);

            // Grouping is off so a four-digit year is not printed with a separator, e.g. 1402
            // rather than 1,402.
            NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
            numberFormat.setGroupingUsed(false);

            viewHolder.tsMonth.setText(travelDateModel.getCurrentMonth() + " ماه   " + numberFormat.format(Integer.parseInt(travelDateModel.getCurrentYear())));

            // setText puts the text on the next child and shows it, so getCurrentView returns the
            // view holding the text just set.
            titleText = ((CustomTitleTextView) viewHolder.tsMonth.getCurrentView()).getText().toString();
        }
    }

    /**
     * create week days Adapter and Add week days item
     *
     * @param rvWeekDays week days recycler view
     */
    private void initWeekDaysRecycler(RecyclerView rvWeekDays) {
        // Days are built once per item; later binds reuse the same adapter and the selection made
        // through it.
        if (coreAdapter == null) {
            coreAdapter = new CoreAdapter();
            coreAdapter.putViewType(R.layout.content_travel_date_days, TravelDateWeekDaysHolder.class);

            // add week days
            addDaysToAdapter(coreAdapter);
        }
        // A new layout manager and scroll listener are attached only when the list shows another
        // adapter, such as on a recycled holder; skipping this on a rebind of the same holder
        // avoids stacking scroll listeners.
        if (rvWeekDays.getAdapter() != coreAdapter) {
            rvWeekDays.setAdapter(coreAdapter);
            linearLayoutManager = new LinearLayoutManager(rvWeekDays.getContext(), LinearLayoutManager.HORIZONTAL, false);
            rvWeekDays.setLayoutManager(linearLayoutManager);

            // set scroll listener on recycler view and handle header text changes
            setRecyclerScrollListener(rvWeekDays, linearLayoutManager);
        }
    }

    /**
     * create List of WeekDay and add to TravelDateWeekDaysItem CoreItem
     *
     * @param coreAdapter week days CoreAdapter
     */
    private void addDaysToAdapter(CoreAdapter coreAdapter) {
        List<CoreItem> items = new ArrayList<>();

        List<TravelWeekDayModel> travelWeekDayModels = new ArrayList<>();
        // add current month days to weekday list
        travelWeekDayModels.add(new TravelWeekDayModel(
                PersianCalender.getCurrentWeekDay(viewHolder.itemView.getContext()),
                PersianCalender.getCurrentDay(viewHolder.itemView.getContext()),
                PersianCalender.getCurrentMonth(viewHolder.itemView.getContext()),
                PersianCalender.getCurrentYear(viewHolder.itemView.getContext())));
        // Starts the day after today and runs to the month's length; each weekday is derived from
        // the previous entry's, so entries must be added in date order.
        for (int i = PersianCalender.getCurrentDay(viewHolder.itemView.getContext()) + 1; i <= PersianCalender.getCurrentMonthDays(viewHolder.itemView.getContext()); i++) {
            travelWeekDayModels.add(new TravelWeekDayModel(
                    PersianCalender.getNextWeekDay(viewHolder.itemView.getContext(), travelWeekDayModels.get(travelWeekDayModels.size() - 1).getWeekDay()),
                    i,
                    PersianCalender.getCurrentMonth(viewHolder.itemView.getContext()),
                    PersianCalender.getCurrentYear(viewHolder.itemView.getContext())));
        }
        // E.g. today is day 28 of a 30-day month: entries 28, 29 and 30 give a size of 3, which is
        // also the index of next month's day 1.
        lastDayOfCurrentMonthPosition = travelWeekDayModels.size();

        // add next month days to weekday list
        String year = PersianCalender.getCurrentYear(viewHolder.itemView.getContext());
        // After esfand the next month falls in the following year, so next-month entries carry
        // year + 1.
        if (PersianCalender.getCurrentMonth(viewHolder.itemView.getContext()).equals(viewHolder.itemView.getContext().getString(R.string.esfand))) {
            year = String.valueOf(Integer.parseInt(year) + 1);
        }
        // Continues the weekday chain from the current month's last entry.
        for (int i = 1; i <= PersianCalender.getNextMonthDays(viewHolder.itemView.getContext()); i++) {
            travelWeekDayModels.add(new TravelWeekDayModel(
                    PersianCalender.getNextWeekDay(viewHolder.itemView.getContext(), travelWeekDayModels.get(travelWeekDayModels.size() - 1).getWeekDay()),
                    i,
                    PersianCalender.getNextMonth(viewHolder.itemView.getContext()),
                    year));
        }

        // add list to CoreItem List
        for (TravelWeekDayModel travelWeekDayModel : travelWeekDayModels) {
            TravelDateWeekDaysItem travelDateWeekDaysItem = new TravelDateWeekDaysItem(travelWeekDayModel);
            // Toggling on appends the model and toggling off removes it by equality, keeping
            // selectedDays in step with what the day items show.
            travelDateWeekDaysItem.setOnTravelDateSelectedListener((model, enable) -> {
                if (enable) {
                    selectedDays.add(model);
                } else {
                    selectedDays.remove(model);
                }
            });
            items.add(travelDateWeekDaysItem);
        }

        coreAdapter.addItems(items);
    }

    /**
     * set ScrollListener on WeekDays RecyclerView and trigger changeHeaderText
     *
     * @param rvWeekDays          WeekDays RecyclerView
     * @param linearLayoutManager LayoutManager
     */
    private void setRecyclerScrollListener(RecyclerView rvWeekDays, LinearLayoutManager linearLayoutManager) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        numberFormat.setGroupingUsed(false);

        // Runs on every scroll step. With the 3-entry example, a first fully visible index of 4 or
        // more shows the next month, 2 or less shows the current month, and exactly 3 leaves the
        // title as it is.
        rvWeekDays.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // if header last position is visible now, its mean its next month
                // header text must displays if header text doest contains next month name
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > lastDayOfCurrentMonthPosition) {
                    setTravelDateHeaderText(PersianCalender.getNextMonth(viewHolder.itemView.getContext()), true);
                } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() <= lastDayOfCurrentMonthPosition - 1) {
                    setTravelDateHeaderText(PersianCalender.getCurrentMonth(viewHolder.itemView.getContext()), false);
                }
            }
        });
    }

    /**
     * listen to swipe gesture on header and trigger changeHeaderText
     */
    private void setTravelDateHeaderSwipeHandler() {
        // Swiping right jumps to next month's first day and swiping left jumps back to today
        // without animation, mirroring the two header buttons.
        viewHolder.llTravelDateHeaderRoot.setOnTouchListener(new OnSwipeTouchListener(viewHolder.itemView.getContext()) {
            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                linearLayoutManager.scrollToPositionWithOffset(lastDayOfCurrentMonthPosition, -ScreenUtils.dpToPx(viewHolder.rlNextMonth.getContext(), 4));
                setTravelDateHeaderText(PersianCalender.getNextMonth(viewHolder.itemView.getContext()), true);
            }

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
                linearLayoutManager.scrollToPosition(0);
                setTravelDateHeaderText(PersianCalender.getCurrentMonth(viewHolder.itemView.getContext()), false);
            }
        });
    }

    /**
     * set month name on TextSwitcher
     *
     * @param month       month name
     * @param isNextMonth show next month animation if true and reverse if false
     */
    private void setTravelDateHeaderText(String month, boolean isNextMonth) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        numberFormat.setGroupingUsed(false);

        // The title changes and animates only when it actually switches month. This matters
        // because the scroll listener calls this on every scroll step. The year shown comes from
        // the model's current year, plus one for next month when the current month is Esfand.
        int year = Integer.parseInt(travelDateModel.getCurrentYear());
        if (isNextMonth && PersianCalender.getCurrentMonth(viewHolder.itemView.getContext()).equals(viewHolder.itemView.getContext().getString(R.string.esfand))) {
            year++;
        }
        // Forward changes apply only while the title still names the current month, and backward
        // changes only while it does not, so repeated calls in one direction do nothing. titleText
        // must already be set by initTravelDateHeaderText.
        if (isNextMonth && titleText.contains(PersianCalender.getCurrentMonth(viewHolder.itemView.getContext()))) {
            // Forward and backward moves use mirrored slide animations, chosen before setText so
            // the switch uses them.
            viewHolder.tsMonth.setInAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_right_from_left);
            viewHolder.tsMonth.setOutAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_right_from_current);

            viewHolder.tsMonth.setText(month + " ماه   " + numberFormat.format(year));
            titleText = ((CustomTitleTextView) viewHolder.tsMonth.getCurrentView()).getText().toString();
        } else if (!isNextMonth && !titleText.contains(PersianCalender.getCurrentMonth(viewHolder.itemView.getContext()))) {
            viewHolder.tsMonth.setInAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_left_from_right);
            viewHolder.tsMonth.setOutAnimation(viewHolder.itemView.getContext(), R.anim.number_selector_slide_left_from_current);

            viewHolder.tsMonth.setText(month + " ماه   " + numberFormat.format(year));
            titleText = ((CustomTitleTextView) viewHolder.tsMonth.getCurrentView()).getText().toString();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.content_travel_date;
    }

    @Override
    public TravelDateModel getData() {
        return travelDateModel;
    }

    /**
     * Returns each toggled day with the day padded to two digits, e.g. day 7 becomes 07 and day 12
     * stays 12. With nothing selected it returns just today's date from PersianCalender, which
     * reads the context from a bound viewHolder.
     */
    public List<String> getSelectedDays() {
        // date format: year/monthNumber/day

        List<String> travelDays = new ArrayList<>();
        travelDays.clear();

        if (selectedDays != null && selectedDays.size() > 0) {
            for (TravelWeekDayModel travelWeekDayModel : selectedDays) {

                int intDate = travelWeekDayModel.getDate();
                String date = String.valueOf(intDate);
                if(intDate < 10) {
                    date = "0" + intDate;
                }

                // The month number is looked up from the day's stored month name, so that name
                // must be one PersianCalender can map.
                travelDays.add(travelWeekDayModel.getCurrentYear() + "/" + PersianCalender.getMonthNumberFromName(travelWeekDayModel.getCurrentMonth()) + "/" + date);
            }
        } else {
            travelDays.add(PersianCalender.getCurrentDate(viewHolder.itemView.getContext()));
        }
        return travelDays;
    }
}
