/*
 * Exercises the wallet's pages (charge, promotion code, debit cards) and the screens reached from
 * them, withdrawal and payment report, against the server through api. driverWithIncome prepares a
 * driver whose paid booking yields 6000 Toman of income, which the card and withdrawal tests draw
 * on. Charges are completed by a GET on the payment URL's pay/ path, the way a browser would
 * finish them. The page, row and dialog helpers find a fragment's view, wait for a bound list row
 * and wait for a showing dialog of a type, so each step acts only once its part of the screen is
 * ready.
 */
package com.raltevo.Activities.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.raltevo.Activities.paymentreport.PaymentReportActivity;
import com.raltevo.Activities.wallet.chargeaccount.ChargeAccountFragment;
import com.raltevo.Activities.wallet.giftcard.PromotionFragment;
import com.raltevo.Activities.wallet.receiptdialog.CreditGiftDialog;
import com.raltevo.Activities.wallet.receiptdialog.DiscountGiftDialog;
import com.raltevo.Activities.wallet.withdrawal.CardsFragment;
import com.raltevo.Activities.withdrawal.DepositDialog;
import com.raltevo.Activities.withdrawal.WithdrawalActivity;
import com.raltevo.Activities.withdrawal.WithdrawalFromUserCard;
import com.raltevo.Fragments.creditcard.RemoveCardBottomSheetFragment;
import com.raltevo.Models.CreditCardModel;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;
import com.raltevo.WarningDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Locale;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: charge, promotion codes, debit cards, withdrawal, payment report. */
public class WalletJobsTest extends StandInTest {
    /**
     * Incremented for each rider and used in their email and mobile, so riders stay unique across
     * tests.
     */
    private static int riders;

    /** Signs in a driver who has earned 6000 Toman: a passenger booked their ride and paid it online. */
    private static String driverWithIncome(String email, String mobile) throws IOException {
        UserData me = signIn(email, "رضا", mobile);
        String token = UserManager.getUserAccessToken(context());
        // Registers vehicle 1, which the ride below names.
        api("POST", "vehicle", token, map("vehicle_id", "1", "plate_number", "12ب34567", "color", "سفید"));
        // A seat price of 6000 is what becomes the driver's income; the ride has a single
        // departure.
        String ride = api("POST", "ride", token, map("type", "offer", "vehicle_id", "1", "seat_price", "6000",
                "origin_city", "تهران", "destination_city", "کرج", "date",
                Collections.singletonList(map("departure", "1420/1/1 10:00:00")))).getAsJsonArray("ride_id").get(0).getAsString();
        riders++;
        String rider = register("rider" + riders + "@example.com", "مسافر", String.format("0915%07d", riders));
        // The rider charges 7000, more than the 6000 seat, and the GET on the pay/ part of the
        // returned URL completes that charge.
        String url = api("POST", "payment", rider, map("amount", "7000")).get("payment_url").getAsString();
        api("GET", url.substring(url.indexOf("pay/")), null, null);
        String book = api("POST", "ride/" + ride + "/book", rider, null).get("booking_id").getAsString();
        api("PATCH", "ride/" + ride + "/book/" + book, token, map("accepted", "1"));
        api("PATCH", "ride/" + ride + "/book/" + book, rider, map("booking_code", "123"));
        // Signs in again as the driver with the same token so the stored user carries the new
        // income.
        signInAs(me.getId(), token);
        return token;
    }

    private static WalletActivity openWallet() {
        return launch(WalletActivity.class, new Intent(context(), WalletActivity.class));
    }

    private static <T extends Fragment> View page(WalletActivity wallet, Class<T> type) {
        // Returns the view of the first fragment of that type; no match fails the test with an
        // AssertionError naming the type.
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View row(RecyclerView rv, int position) {
        // Only waits and never scrolls, so callers must scroll to positions off screen first, as
        // the payment report test does.
        waitUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        // Both the type and isShowing must hold, so an older dialog of another type or a dismissed
        // one does not end the wait.
        waitUntil(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static void typeCard(Activity withdrawal, String number) {
        int[] parts = {R.id.edCardFirstForthNumber, R.id.edCardSecondForthNumber, R.id.edCardThirdForthNumber, R.id.edCardLastForthNumber};
        // Splits a 16-digit number into four 4-digit fields, e.g. 6037991234567890 goes in as
        // 6037, 9912, 3456 and 7890; a shorter string throws StringIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) ((EditText) withdrawal.findViewById(parts[i])).setText(number.substring(4 * i, 4 * i + 4));
    }

    @Test
    public void chargeOpensPaymentPageAndRefreshesCredit() throws Exception {
        signIn("charge@example.com", "مینا", "09122000001");
        // Built through a controller so the wallet can be paused and resumed later to refresh the
        // credit.
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class, new Intent()).setup();
        WalletActivity wallet = controller.get();
        runFor(100);
        View charge = page(wallet, ChargeAccountFragment.class);
        RecyclerView rv = charge.findViewById(R.id.rvChargeList);
        click(row(rv, 1).findViewById(R.id.rlIncreaseChargeAccountItemCount));
        View item = row(rv, 1);
        item.findViewById(R.id.rlDecreaseChargeAccountItemCount).performClick();   // back to zero: the bar turns away,
        item.findViewById(R.id.rlIncreaseChargeAccountItemCount).performClick();   // and at once it is wanted again
        // After one unit on row 1 and one on row 2, the total reads 25,000 in Persian digits with
        // the ٬ thousands separator.
        click(row(rv, 2).findViewById(R.id.rlIncreaseChargeAccountItemCount));
        assertEquals("۲۵٬۰۰۰", text(charge, R.id.tvTotalPrice));
        runFor(400);   // the turn away has ended; the bar stays for the total
        assertEquals(View.VISIBLE, charge.findViewById(R.id.llApplyChargeRoot).getVisibility());
        click(charge.findViewById(R.id.btnBuyCharge));
        // Buying starts an ACTION_VIEW intent whose data is the payment URL.
        Intent browser = next(wallet);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String url = browser.getDataString();
        // Completes the payment as a browser would, by a GET on the path from pay/ onward with no
        // token.
        api("GET", url.substring(url.indexOf("pay/")), null, null);
        // Pause and resume make the wallet fetch the user again, whose credit should then equal
        // the 25000 charged.
        controller.pause().resume();
        waitUntil("the new credit", () -> UserManager.getUserData(wallet).getCash_credit() == 25000);
    }

    @Test
    public void giftAndDiscountCodesShowTheirDialogs() throws Exception {
        signIn("gift@example.com", "نسرین", "09122000002");
        WalletActivity wallet = openWallet();
        View promotion = page(wallet, PromotionFragment.class);
        ((EditText) promotion.findViewById(R.id.etDiscountCode)).setText("GIFT20");
        click(promotion.findViewById(R.id.btnApplyDiscount));
        CreditGiftDialog gift = dialog(CreditGiftDialog.class);
        // GIFT20 is expected to add 20 thousand of credit: the dialog shows 20 and a new balance
        // of 20,000, and the stored user is refreshed to 20000.
        assertEquals("۲۰", text(gift.getWindow().getDecorView(), R.id.tvGiftMoney));
        assertEquals("۲۰٬۰۰۰", text(gift.getWindow().getDecorView(), R.id.tvGiftMoneyUserBalance));
        waitUntil("the refreshed credit", () -> UserManager.getUserData(wallet).getCash_credit() == 20000);
        click(gift.findViewById(R.id.btnDialogGiftMoneyOK));

        ((EditText) promotion.findViewById(R.id.etDiscountCode)).setText("RIDE30");
        click(promotion.findViewById(R.id.btnApplyDiscount));
        DiscountGiftDialog discount = dialog(DiscountGiftDialog.class);
        assertEquals("%۳۰", text(discount.getWindow().getDecorView(), R.id.tvOff));
        assertEquals("۳۰ درصد تخفیف برای سفر بعدی شما ثبت شد.", text(discount.getWindow().getDecorView(), R.id.tvOffMessage));
        String token = UserManager.getUserAccessToken(wallet);
        // The discount is kept on the user as one promotion_code entry.
        assertEquals(1, api("GET", "user/gift@example.com", token, null).getAsJsonArray("promotion_code").size());
    }

    @Test
    public void cardsAreListedAndOneIsRemoved() throws Exception {
        String token = driverWithIncome("cards@example.com", "09122000003");
        // Three redeems of 2000 each save three cards on the server, though the page lists only
        // two of them.
        for (String card : new String[]{"6037991111111111", "5892102222222222", "1234563333333333"})
            api("POST", "redeem", token, map("amount", "2000", "card_number", card));
        WalletActivity wallet = openWallet();
        View cardsPage = page(wallet, CardsFragment.class);
        RecyclerView rv = cardsPage.findViewById(R.id.rvCardList);
        waitUntil("the two known cards", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("بانک ملی", text(row(rv, 0), R.id.tvCardBankName));
        assertEquals("بانک سپه", text(row(rv, 1), R.id.tvCardBankName));
        assertEquals(View.VISIBLE, cardsPage.findViewById(R.id.llAddNewCard).getVisibility());

        click(row(rv, 0).findViewById(R.id.imgCardMore));
        RemoveCardBottomSheetFragment sheet = removeSheet(wallet);
        // The sheet shows the last four digits of the first card, 1111.
        assertEquals("1111", text(sheet.getView(), R.id.tvCardFourthFourDigit));
        click(sheet.getView().findViewById(R.id.tvRemovCard));
        waitUntil("one card left", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("بانک سپه", text(row(rv, 0), R.id.tvCardBankName));
        // Removing one of the three leaves two on the server: the one still listed and the one the
        // page never showed.
        assertEquals(2, api("GET", "debit-card", token, null).get("total_items").getAsInt());

        // The card removed elsewhere meanwhile: the refusal that comes after the sheet is closed touches no screen.
        click(row(rv, 0).findViewById(R.id.imgCardMore));
        RemoveCardBottomSheetFragment last = removeSheet(wallet);
        // Reads the card id from the sheet's creditCardModel argument and deletes it on the server
        // first, so the app's own delete is refused.
        api("DELETE", "debit-card/" + ((CreditCardModel) last.getArguments().getSerializable("creditCardModel")).getId(), token, null);
        last.getView().findViewById(R.id.tvRemovCard).performClick();
        close(last);
        // After the sheet is closed and 300 ms pass, the list still holds its one card.
        runFor(300);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    private static RemoveCardBottomSheetFragment removeSheet(WalletActivity wallet) {
        // Returns null when no removal sheet is among the fragments.
        for (Fragment f : wallet.getSupportFragmentManager().getFragments())
            if (f instanceof RemoveCardBottomSheetFragment) return (RemoveCardBottomSheetFragment) f;
        return null;
    }

    @Test
    public void withdrawToNewCardThenToTheSavedCard() throws Exception {
        String token = driverWithIncome("withdraw@example.com", "09122000004");
        WalletActivity wallet = openWallet();
        RecyclerView rv = page(wallet, CardsFragment.class).findViewById(R.id.rvCardList);
        // With no card saved, row 0 holds the empty-state withdraw button; the started intent is
        // launched by the test itself.
        click(row(rv, 0).findViewById(R.id.btnWithdrawalEmptyWithdrawal));
        Intent started = shadowOf(wallet).getNextStartedActivity();
        WithdrawalActivity withdrawal = launch(WithdrawalActivity.class, started);
        typeCard(withdrawal, "6037991234567890");
        // The next step shows the bank name for the typed card.
        click(withdrawal.findViewById(R.id.tvNextStateWithdrawalsActivity));
        assertEquals("بانک ملی", text(withdrawal.getWindow().getDecorView(), R.id.tvBankNameWithdrawalsActivity));
        ((EditText) withdrawal.findViewById(R.id.etEnterRequestAmountWithdrawalsActivity)).setText("3000");
        click(withdrawal.findViewById(R.id.tvWithdrawalsActivity));
        DepositDialog deposit = dialog(DepositDialog.class);
        // The deposit dialog shows the amount as ۳٬۰۰۰ تومان with a trailing space.
        assertEquals("۳٬۰۰۰ تومان ", text(deposit.getWindow().getDecorView(), R.id.tvAmount));
        click(deposit.findViewById(R.id.btnDeposit));
        waitUntil("the redeem", withdrawal::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(withdrawal).getResultCode());
        // The two activities run apart, so the withdrawal's result is handed to the wallet with
        // receiveResult, after which the cards list shows the new card.
        shadowOf(wallet).receiveResult(started, Activity.RESULT_OK, shadowOf(withdrawal).getResultIntent());
        waitUntil("the new card", () -> rv.findViewHolderForAdapterPosition(0) != null
                && rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCardBankName) != null);
        assertEquals("بانک ملی", text(row(rv, 0), R.id.tvCardBankName));
        // The server kept the full card number from the first withdrawal.
        assertEquals("6037991234567890", api("GET", "debit-card", token, null).getAsJsonObject("_embedded").getAsJsonArray("debit_card")
                .get(0).getAsJsonObject().get("card_number").getAsString());

        // Clicking the saved card row opens WithdrawalFromUserCard.
        click(row(rv, 0));
        WithdrawalFromUserCard fromCard = (WithdrawalFromUserCard) follow(wallet);
        ((EditText) fromCard.findViewById(R.id.etEnterRequestAmountWithdrawalsFromUserCardsActivity)).setText("99999999999");
        click(fromCard.findViewById(R.id.tvWithdrawalsFromUserCardsActivity));   // too long for an int: ignored
        ((EditText) fromCard.findViewById(R.id.etEnterRequestAmountWithdrawalsFromUserCardsActivity)).setText("2500");
        click(fromCard.findViewById(R.id.tvWithdrawalsFromUserCardsActivity));
        click(dialog(DepositDialog.class).findViewById(R.id.btnDeposit));
        waitUntil("the second redeem", fromCard::isFinishing);
        // 6000 of income minus the withdrawals of 3000 and 2500 leaves 500.
        assertEquals(500, api("GET", "user/withdraw@example.com", token, null).get("driver_income").getAsInt());
    }

    /**
     * Opens the report through the toolbar menu item, checks it has one tab, the charge tab, and
     * returns its list.
     */
    private static RecyclerView openPaymentReport() throws Exception {
        WalletActivity wallet = openWallet();
        Toolbar toolbar = wallet.findViewById(R.id.chargeAccountActivityToolbar);
        toolbar.getMenu().performIdentifierAction(R.id.mnuPaymentsReportWallet, 0);
        PaymentReportActivity report = (PaymentReportActivity) follow(wallet);
        TabLayout tabs = report.findViewById(R.id.paymentReportTablayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals(report.getString(R.string.charge_account), tabs.getTabAt(0).getText().toString());
        return report.findViewById(R.id.rvPaymentHistory);
    }

    @Test
    public void paymentReportListsTheChargesNewestFirst() throws Exception {
        signIn("report@example.com", "لیلا", "09122000005");
        RecyclerView empty = openPaymentReport();
        // Waits a second so a count of zero reflects a finished load, not one still running.
        runFor(1000);
        assertEquals(0, empty.getAdapter().getItemCount());

        String token = UserManager.getUserAccessToken(context());
        // The 7000 and 50000 charges are paid, while the 9000 one is only requested and so shows
        // as awaiting payment.
        for (String amount : new String[]{"7000", "50000"}) {
            String url = api("POST", "payment", token, map("amount", amount)).get("payment_url").getAsString();
            api("GET", url.substring(url.indexOf("pay/")), null, null);
        }
        api("POST", "payment", token, map("amount", "9000"));
        // Tracking numbers come from the server's payment list, whose index i is expected to match
        // list row i, newest first.
        JsonArray kept = api("GET", "payment", token, null).getAsJsonObject("_embedded").getAsJsonArray("payment");
        RecyclerView rv = openPaymentReport();
        waitUntil("the three charges", () -> rv.getAdapter().getItemCount() == 3);
        String[] amounts = {"۹٬۰۰۰", "۵۰٬۰۰۰", "۷٬۰۰۰"}, states = {"در انتظار پرداخت", "موفق", "موفق"};
        // A fa-IR NumberFormat produces the same digits and separators the rows show.
        NumberFormat persian = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        for (int i = 0; i < 3; i++) {
            // row only waits, so each position is scrolled to first.
            rv.scrollToPosition(i);
            assertEquals(amounts[i], text(row(rv, i), R.id.tvRequestedAmount));
            assertEquals(persian.format(kept.get(i).getAsJsonObject().get("tracking_number").getAsLong()), text(row(rv, i), R.id.tvTrackingNumber));
            assertEquals(states[i], text(row(rv, i), R.id.tvSituation));
        }
        rv.scrollToPosition(0);
        // Removing row 1, the 50,000 charge, leaves 9,000 and 7,000 in that order.
        tap(row(rv, 1).findViewById(R.id.rlRemoveReport));
        waitUntil("the row removed", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("۹٬۰۰۰", text(row(rv, 0), R.id.tvRequestedAmount));
        assertEquals("۷٬۰۰۰", text(row(rv, 1), R.id.tvRequestedAmount));
        assertFalse(((Activity) rv.getContext()).isFinishing());
    }

    @Test
    public void wrongOrEmptyPromotionCodeIsRefused() throws Exception {
        signIn("nocode@example.com", "سمیرا", "09122000006");
        View promotion = page(openWallet(), PromotionFragment.class);
        // With the code field empty, the apply button starts disabled.
        assertFalse(promotion.findViewById(R.id.btnApplyDiscount).isEnabled());
        ((EditText) promotion.findViewById(R.id.etDiscountCode)).setText("NOPE");
        // NOPE is a code the server is not expected to know, so the page shows its error text.
        click(promotion.findViewById(R.id.btnApplyDiscount));
        waitUntil("the refusal", () -> promotion.findViewById(R.id.tvDiscountError).getVisibility() == View.VISIBLE);
        assertEquals("کد وارد شده معتبر نیست.", text(promotion, R.id.tvDiscountError));
    }

    @Test
    public void withdrawalRulesRefuseLowIncomeUnknownCardAndBadAmounts() throws Exception {
        signIn("poor@example.com", "بهرام", "09122000007");
        WalletActivity wallet = openWallet();
        RecyclerView rv = page(wallet, CardsFragment.class).findViewById(R.id.rvCardList);
        // With no income, the withdraw button shows a warning and starts no activity.
        click(row(rv, 0).findViewById(R.id.btnWithdrawalEmptyWithdrawal));
        WarningDialog warning = dialog(WarningDialog.class);
        assertEquals(wallet.getString(R.string.min_withdrawal_is), text(warning.getWindow().getDecorView(), R.id.tvWarningDialogMessage));
        assertNull(shadowOf(wallet).getNextStartedActivity());

        // Launched directly with a driverIncome of 6000 so the amount rules can be checked on
        // their own.
        Intent intent = new Intent(context(), WithdrawalActivity.class).putExtra("driverIncome", 6000);
        WithdrawalActivity withdrawal = launch(WithdrawalActivity.class, intent);
        // An invalid card number shows the invalid-card message, and pressing next does not show
        // the amount section.
        typeCard(withdrawal, "1234567890123456");
        assertEquals(withdrawal.getString(R.string.invalid_card_number), text(withdrawal.getWindow().getDecorView(), R.id.tvMessage));
        click(withdrawal.findViewById(R.id.tvNextStateWithdrawalsActivity));
        assertEquals(View.GONE, withdrawal.findViewById(R.id.rlWithdrawal).getVisibility());

        typeCard(withdrawal, "6037991234567890");
        click(withdrawal.findViewById(R.id.tvNextStateWithdrawalsActivity));
        EditText amount = withdrawal.findViewById(R.id.etEnterRequestAmountWithdrawalsActivity);
        // 1500 is below the minimum and 7000 is above the 6000 balance; with 7000 entered,
        // pressing withdraw opens no deposit dialog.
        amount.setText("1500");
        assertEquals(withdrawal.getString(R.string.min_withdrawal_is), text(withdrawal.getWindow().getDecorView(), R.id.tvMessage));
        amount.setText("7000");
        assertEquals(withdrawal.getString(R.string.amount_is_more_than_balance), text(withdrawal.getWindow().getDecorView(), R.id.tvMessage));
        click(withdrawal.findViewById(R.id.tvWithdrawalsActivity));
        assertFalse(ShadowDialog.getLatestDialog() instanceof DepositDialog);
        amount.setText("99999999999");   // too long for an int: ignored
        click(withdrawal.findViewById(R.id.tvWithdrawalsActivity));
        assertFalse(ShadowDialog.getLatestDialog() instanceof DepositDialog);
    }
}
