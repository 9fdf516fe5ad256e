/*
 * Lets the user type a promotion code, sends it through the wallet repository, and shows the
 * result either as an inline error or as a credit or discount dialog. Creating the view binds the
 * views and adds a text watcher that switches the apply button and the clear icon on or off. It
 * also shrinks the gift image on small screens and adds a layout listener that hides that image
 * while the keyboard is open. Tapping apply sets a pending flag that both result callbacks clear,
 * and each callback returns early once the view is gone. An accepted promotion triggers a refresh
 * of the cached user data.
 */
package com.raltevo.Activities.wallet.giftcard;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.wallet.receiptdialog.CreditGiftDialog;
import com.raltevo.Activities.wallet.receiptdialog.DiscountGiftDialog;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.wallet.PromotionModel;
import com.raltevo.Models.POSTServices.wallet.PromotionResponseModel;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.Networks.wallet.WalletRepo;
import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

/**
 * The fields marked with BindView are filled in by PromotionFragment_ViewBinding, which also
 * routes the two OnClick methods below.
 */
public class PromotionFragment extends Fragment {

    @BindView(R.id.imgGiftPack)
    ImageView imgGiftPack;
    @BindView(R.id.btnApplyDiscount)
    CustomButton btnApplyDiscount;
    @BindView(R.id.etDiscountCode)
    CustomBodyEditText etDiscountCode;
    @BindView(R.id.tvDiscountError)
    CustomBodyTextView tvDiscountError;
    @BindView(R.id.prgDicountCode)
    ProgressBar prgDicountCode;
    @BindView(R.id.rlClearDiscountGiftCode)
    RelativeLayout rlClearDiscountGiftCode;
    private View rootView;
    /**
     * Set in onApplyDiscountClicked just before a request is sent. Both the success and the error
     * callback reset it first, before their view check, so it is cleared even if the view was
     * destroyed in the meantime.
     */
    private boolean promotionRequestPending;

    public PromotionFragment() {
    }


    public static PromotionFragment newInstance() {

        return new PromotionFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gift_cart, container, false);
        ButterKnife.bind(this, rootView);
        // Makes the window resize when the keyboard opens, so the layout listener can detect the
        // keyboard from height differences. This setting applies to the whole activity window,
        // not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Removed again in onDestroyView, so a recreated view does not leave the earlier listener
        // attached to the old view tree.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        initEditText();
        changeSizeByScreen();
        // The field starts empty, so the button starts disabled; only the text watcher enables it,
        // once there is input.
        disableApplyDiscountButton();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes the same listener instance that onCreateView added, while rootView still refers
        // to the tree it was added to.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        super.onDestroyView();
    }

    private void changeSizeByScreen() {
        Context context = getContext();
        double screenInche = ScreenUtils.getScreenInche(context);
        double screenHeight = ScreenUtils.getScreenHeight(context);

        // Either condition alone is enough: a 5.0-inch screen with a height of 800 shrinks the
        // image, and so does a 4.5-inch screen with a height of 1920. Only screens above 4.6
        // inches with a height of at least 850 keep the layout's own height.
        if (screenInche <= 4.6 || screenHeight < 850) {
            //for reduce size of gift picture in this screens
            imgGiftPack.getLayoutParams().height = ScreenUtils.dpToPx(context, 150);
        }

    }

    private void initEditText() {

        etDiscountCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Covers every change to the field, including the empty string set by
                // onClearDiscountGiftCodeClicked, which therefore also disables the button and
                // hides the clear icon.
                if (charSequence.length() == 0) {
                    disableApplyDiscountButton();
                    rlClearDiscountGiftCode.setVisibility(View.GONE);
                } else {
                    enableApplyDiscountButton();
                    rlClearDiscountGiftCode.setVisibility(View.VISIBLE);

                }
                // Any edit hides the spinner. Duplicate requests are guarded by a separate pending
                // flag, so editing mid-request does not let another tap send again.
                prgDicountCode.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    private void disableApplyDiscountButton() {
        btnApplyDiscount.setBackgroundResource(R.drawable.btn_round_corner_gray);
        btnApplyDiscount.setTextColor(getContext().getResources().getColor(R.color.secondaryText));
        btnApplyDiscount.setEnabled(false);
    }

    private void enableApplyDiscountButton() {
        btnApplyDiscount.setBackgroundResource(R.drawable.btn_round_corner_primary);
        btnApplyDiscount.setTextColor(getContext().getResources().getColor(R.color.white));
        btnApplyDiscount.setEnabled(true);
    }

    /**
     * Runs on every layout pass, so the image visibility is set again each time. Example: a window
     * root 1920 tall and a fragment root 1700 tall give heightDiff 220. With a content view 1800
     * tall, 220 <= 1800, so onHideKeyboard runs. Only a heightDiff above the content view's height
     * reaches onShowKeyboard, which receives the excess as keyboardHeight.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
        int keyboardHeight;
        int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();

        Window window = getActivity().getWindow();
        View view = window.findViewById(Window.ID_ANDROID_CONTENT);
        int contentViewTop = view.getHeight();

        if (heightDiff <= contentViewTop) {
            onHideKeyboard();
        } else {
            keyboardHeight = heightDiff - contentViewTop;
            onShowKeyboard(keyboardHeight);
        }
    };


    /**
     * Only hides the gift image to make room for the input field.
     */
    private void onShowKeyboard(int keyboardHeight) {
        imgGiftPack.setVisibility(View.GONE);
    }

    private void onHideKeyboard() {
        imgGiftPack.setVisibility(View.VISIBLE);
    }

    private void sendpromotionCode() {
        WalletRepo.sendPromotionCode(getContext(), new PromotionModel(etDiscountCode.getText().toString())).subscribe(
                response -> {

                },
                throwable -> {

                    ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                }
        );
    }

    /**
     * Clicks reach this method through the debouncing listener set up in
     * PromotionFragment_ViewBinding.
     */
    @OnClick(R.id.btnApplyDiscount)
    void onApplyDiscountClicked() {

        // While a request is pending, taps are ignored until it completes.
        if (!promotionRequestPending) {
            // The clear icon is hidden while the spinner shows, so the code cannot be cleared
            // during the request.
            rlClearDiscountGiftCode.setVisibility(View.GONE);
            prgDicountCode.setVisibility(View.VISIBLE);
            promotionRequestPending = true;

            // The request is sent only when the text is non-empty; the watcher keeps the button
            // disabled while the field is empty.
            if (!TextUtils.isEmpty(etDiscountCode.getText().toString()))
                WalletRepo.sendPromotionCode(getContext(), new PromotionModel(etDiscountCode.getText().toString()))
                        .subscribe(
                                promotionResponseModel -> {
                                    promotionRequestPending = false;
                                    // Stops here if the view was destroyed while the request was
                                    // in flight, because every step below touches its views.
                                    if (getView() == null) return;
                                    prgDicountCode.setVisibility(View.GONE);
                                    // An empty promotion type means the code was rejected: the
                                    // server's detail text is shown as the error, and the clear
                                    // icon returns so the user can edit the code.
                                    if (TextUtils.isEmpty(promotionResponseModel.getPromotion_type())) {
                                        tvDiscountError.setVisibility(View.VISIBLE);
                                        rlClearDiscountGiftCode.setVisibility(View.VISIBLE);
                                        tvDiscountError.setText(promotionResponseModel.getDetail());

                                    } else {
                                        tvDiscountError.setVisibility(View.GONE);
                                        // The match on "Credit" is exact and case-sensitive. Any
                                        // other non-empty type opens DiscountGiftDialog with the
                                        // value and the detail text.
                                        if (promotionResponseModel.getPromotion_type().equals("Credit")) {

                                            // Reads the cash credit from the cached user data,
                                            // which getUserData only refreshes after this dialog
                                            // is shown.
                                            CreditGiftDialog creditGiftDialog = new CreditGiftDialog(getContext(),
                                                    UserManager.getUserData(getContext()).getCash_credit(),
                                                    promotionResponseModel.getValue());
                                            creditGiftDialog.show();

                                            tvDiscountError.setVisibility(View.GONE);

                                        } else {
                                            DiscountGiftDialog rechargeFailedDialog = new DiscountGiftDialog(getContext(), promotionResponseModel.getValue(),
                                                    promotionResponseModel.getDetail());
                                            rechargeFailedDialog.show();

                                            tvDiscountError.setVisibility(View.GONE);
                                        }

                                        // Re-requests user data after any accepted promotion and
                                        // caches it.
                                        getUserData();

                                    }
                                },
                                throwable -> {
                                    // Resets the flag before the view check, just like the success
                                    // path, so later taps work again.
                                    promotionRequestPending = false;
                                    if (getView() == null) return;
                                    prgDicountCode.setVisibility(View.GONE);
                                    rlClearDiscountGiftCode.setVisibility(View.VISIBLE);
                                    // If the error body cannot be turned into a GlobalRespone, the
                                    // result is null and the error text is left as it was.
                                    GlobalRespone errorRespone = ((BaseActivity) getActivity()).networkErrorHandler.getErrorBodyAsGlobalResponse(throwable);
                                    if (errorRespone != null) {
                                        tvDiscountError.setVisibility(View.VISIBLE);
                                        tvDiscountError.setText(errorRespone.getDetail());
                                    }
                                }
                        );
        }

    }

    /**
     * Looks up the id from the cached user, and on success replaces the cached user with the fresh
     * one. The error path checks getActivity because the fragment may have been detached by the
     * time the response arrives.
     */
    private void getUserData() {
        Context context = getContext();
        UserData userData = UserManager.getUserData(context);
        UserDataRepo.getUserData(context, userData.getId()).subscribe(
                userData1 -> UserManager.putUserData(context, userData1),
                throwable -> {
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                }
        );
    }

    @OnClick(R.id.rlClearDiscountGiftCode)
    void onClearDiscountGiftCodeClicked() {
        // Setting empty text triggers the watcher, which disables the apply button and hides this
        // clear icon.
        etDiscountCode.setText("");
    }

}
