/*
 * Builds a settings screen as one RecyclerView of mixed rows, filled only after the stored user
 * has been refreshed from the network. onCreate registers each row layout with its holder class,
 * then initializeUI fetches fresh user data, saves it, and appends rows to a shared list in
 * display order before handing that list to the adapter. Profile-option and log-out rows call back
 * into this activity, which opens profile editing, a change-password bottom sheet, or a confirm
 * dialog that wipes local data and returns to sign-in.
 */
package com.raltevo.Activities.Setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Fragments.ChangePasswordDialogBottomSheet.ChangePasswordDialogBottomSheet;
import com.raltevo.Managers.DatabaseHandler;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.RSApplication;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.CardShadow.CardShadowHolder;
import com.raltevo.adapters.CardShadow.CardShadowItem;
import com.raltevo.adapters.Setting.SettingAppVerstion.SettingAppVersionHolder;
import com.raltevo.adapters.Setting.SettingAppVerstion.SettingAppVersionItem;
import com.raltevo.adapters.Setting.SettingLinks.SettingLinksHolder;
import com.raltevo.adapters.Setting.SettingLinks.SettingLinksItem;
import com.raltevo.adapters.Setting.SettingLogOut.OnSettingLogOutListener;
import com.raltevo.adapters.Setting.SettingLogOut.SettingLogOutHolder;
import com.raltevo.adapters.Setting.SettingLogOut.SettingLogOutItem;
import com.raltevo.adapters.Setting.SettingProfileOption.OnSettingProfileOptionIistener;
import com.raltevo.adapters.Setting.SettingProfileOption.SettingProfileOptionHolder;
import com.raltevo.adapters.Setting.SettingProfileOption.SettingProfileOptionItem;
import com.raltevo.adapters.Setting.SettingSwitchButton.SettingSwitchButtonHolder;
import com.raltevo.adapters.Setting.SettingSwitchButton.SettingSwitchButtonItem;
import com.raltevo.adapters.Setting.SettingTitle.SettingTitleHolder;
import com.raltevo.adapters.Setting.SettingTitle.SettingTitleItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity implements OnSettingProfileOptionIistener, OnSettingLogOutListener {

    /**
     * Set by ButterKnife.bind in onCreate and is null before that call.
     */
    @BindView(R.id.rvSetting)
    RecyclerView rvSetting;

    private CoreAdapter settingAdapter;
    /**
     * Rows are shown in the order they are appended here, and appending happens only inside the
     * success callback of initializeUI.
     */
    private List<CoreItem> settingItem;
    /**
     * First holds the locally stored user so its id can be sent to the server, then is replaced by
     * the refreshed copy read back from storage.
     */
    private UserData userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_mainpage);
        ButterKnife.bind(this);

        settingAdapter = new CoreAdapter();
        settingItem = new ArrayList<>();

        // Registers seven row layouts, each paired with its holder class, before any items exist.
        settingAdapter.putViewType(R.layout.content_setting_title, SettingTitleHolder.class);
        settingAdapter.putViewType(R.layout.content_setting_profile_option, SettingProfileOptionHolder.class);
        settingAdapter.putViewType(R.layout.content_card_shadow, CardShadowHolder.class);
        settingAdapter.putViewType(R.layout.content_setting_switch_button, SettingSwitchButtonHolder.class);
        settingAdapter.putViewType(R.layout.content_setting_links, SettingLinksHolder.class);
        settingAdapter.putViewType(R.layout.content_setting_app_version, SettingAppVersionHolder.class);
        settingAdapter.putViewType(R.layout.content_setting_log_out, SettingLogOutHolder.class);

        // The adapter is attached while empty, so the list stays blank until the network call
        // succeeds.
        rvSetting.setAdapter(settingAdapter);
        rvSetting.setLayoutManager(new LinearLayoutManager(this));

        initializeUI();

    }

    public void initializeUI() {
        // Expects a user to be stored already, because its id is read here without a check.
        userData = UserManager.getUserData(this);
        // On success the fresh data is saved and then read back, so the switch rows below start
        // from the refreshed email and notification flags. The call order fixes the row order:
        // each header is followed by its rows and then a shadow card.
        UserDataRepo.getUserData(this, userData.getId()).subscribe(data -> {
            UserManager.putUserData(this, data);
            userData = UserManager.getUserData(this);
            initializeSettingHeaderTitle("حساب کاربری");
            initializeSettingProfileOption();
            initializeCardShadow();
            initializeSettingHeaderTitle("اطلاع رسانی");
            initializeSettingSwitchButton();
            initializeCardShadow();
            initializeSettingHeaderTitle("موارد دیگر");
            initializeSettingLinks();
            initializeSettingAppVersion();
            initializeCardShadow();
            initializeSettingLogOut();
            // The adapter receives the complete list in one call after every row has been
            // appended.
            settingAdapter.setItems(settingItem);
        }, throwable -> {
            // On failure no rows are added and the screen stays empty; the error is passed to the
            // shared handler.
            networkErrorHandler.handleUserAccessToken(throwable);
        });
    }

    public void initializeSettingHeaderTitle(String settingTitle) {
        settingItem.add(new SettingTitleItem(settingTitle));
    }

    public void initializeSettingProfileOption() {
        // The numbers 1 and 2 identify the option and are sent back to
        // onSettingProfileOptionSelected.
        SettingProfileOptionItem editProfileItem = new SettingProfileOptionItem("ویرایش پروفایل",1);
        settingItem.add(editProfileItem);
        editProfileItem.setOnUserPlacesListener(this);
        SettingProfileOptionItem changePasswordItem = new SettingProfileOptionItem("تغییر رمز عبور",2);
        settingItem.add(changePasswordItem);
        changePasswordItem.setOnUserPlacesListener(this);
    }

    public void initializeCardShadow() {
        settingItem.add(new CardShadowItem());
    }

    public void initializeSettingSwitchButton() {
        // Each switch takes the user id, a title, a description, its initial state from the
        // matching user flag, and a number (1 for email, 2 for notifications) that tells the two
        // switches apart.
        settingItem.add(new SettingSwitchButtonItem(userData.getId(),"دریافت ایمیل","از جدید ترین اخبار رهسپار مطلع می شوید.",userData.getGet_email(), 1));
        settingItem.add(new SettingSwitchButtonItem(userData.getId(),"اطلاع رسانی","اطلاع از هدایا، تخفیف ها و بروزرسانی ها",userData.getGet_notification(), 2));
    }

    public void initializeSettingLinks() {
        // Each link row pairs a label with the address it points to.
        settingItem.add(new SettingLinksItem("آموزش برنامه","https://app.example/learn/"));
        settingItem.add(new SettingLinksItem("وبلاگ رهسپار","https://app.example/blog"));
        settingItem.add(new SettingLinksItem("شرایط استفاده","https://app.example/terms"));
        settingItem.add(new SettingLinksItem("حریم خصوصی","https://app.example/privacy"));
    }

    public void initializeSettingAppVersion() {
        settingItem.add(new SettingAppVersionItem());
    }

    public void initializeSettingLogOut() {
        SettingLogOutItem settingLogOutItem = new SettingLogOutItem();
        settingItem.add(settingLogOutItem);
        settingLogOutItem.setOnSettingLogOut(this);
    }

    @Override
    public void onSettingProfileOptionSelected(int number) {
        // Only number 1 opens profile editing, and any other number, including 2, opens the
        // change-password sheet.
        if (number == 1){
            Intent intent = new Intent(this, EditProfileActivity.class);
            // If EditProfileActivity is already in the task, the activities above it are cleared
            // instead of a second copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            // The sheet receives an empty argument bundle.
            Bundle args = new Bundle();
            ChangePasswordDialogBottomSheet changePasswordDialogBottomSheet = new ChangePasswordDialogBottomSheet();
            changePasswordDialogBottomSheet.setArguments(args);
            changePasswordDialogBottomSheet.show(getSupportFragmentManager(), "DialogButtonSheet");
        }
    }

    @OnClick(R.id.flBack)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onLogOutSelected() {
        showLogOutAlarm();
    }

    private void showLogOutAlarm() {
        // The dialog uses the app's dialog style and has no title bar, so the layout's own title
        // view is the only heading.
        final Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_two_action);
        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText("خروج از برنامه");
        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);
        tvDialogBody.setText("می خواهید از برنامه خارج شوید؟");
        CustomButton btnAcceptAction = dialog.findViewById(R.id.btnAcceptAction);
        btnAcceptAction.setText("خارج می شوم");
        CustomButton btnCancelAction = dialog.findViewById(R.id.btnCancelAction);
        btnCancelAction.setText("انصراف");

        btnAcceptAction.setOnClickListener(v -> {
            // Local route and place records, the notices and the stored user are wiped before
            // sign-in is shown, so nothing from this account carries over.
            DatabaseHandler databaseHandler = new DatabaseHandler(this);
            databaseHandler.deleteRouteInfoRecords();
            databaseHandler.deletePlacesInfoRecords();
            RSApplication.getInstance().getDbHandler().getNoticeTable().deleteAll();
            UserManager.clearAll(this);
            Intent intent = new Intent(this, AuthenticationActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes the whole back stack, so pressing back
            // from sign-in cannot return to this screen after logging out.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // The activity is finished after the new one starts, and the dialog is then dismissed
            // so its window is not left attached to a finishing activity.
            finish();
            dialog.dismiss();
        });

        // Cancelling only closes the dialog and leaves all stored data untouched.
        btnCancelAction.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
