/*
 * Exercises the car list screen and the add/edit screen against the server. The tests add a car
 * with model, colour, year, plate and two document photos, edit a car from its bottom sheet,
 * remove one, and check that a fourth car or missing fields are refused. pickModel runs
 * CarListActivity for a result, pickColourAndYear works the colour and year dialogs, plate fills
 * the four plate fields, and photos writes image files and delivers camera results. carsOnStandIn
 * reads back the user's car array from the server. CarManagementActivity is built through a
 * controller so that pause and resume can make it reload its list after a change.
 */
package com.raltevo.Activities.carmanagement;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raltevo.Activities.createcar.CarListActivity;
import com.raltevo.Activities.createcar.CarProductionYearDialog;
import com.raltevo.Activities.createcar.ChooseCarColorDialog;
import com.raltevo.Activities.createcar.CreateCarActivity;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cars: add one with its documents, edit it, remove it. */
public class CarJobsTest extends StandInTest {

    private static ActivityController<CarManagementActivity> openCars() {
        ActivityController<CarManagementActivity> controller = Robolectric.buildActivity(CarManagementActivity.class, new Intent()).setup();
        // A short run lets the list's first load produce rows before tests look for them.
        runFor(100);
        return controller;
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // Rows bind asynchronously, so this waits until the position has a view holder.
        waitUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks a model in CarListActivity (or backs out of it for row -1) and hands its result back. */
    private static void pickModel(CreateCarActivity create, int row) {
        click(create.findViewById(R.id.tvCarNameCreateCarActivity));
        Intent started = shadowOf(create).getNextStartedActivity();
        CarListActivity list = launch(CarListActivity.class, started);
        // Row -1 taps back instead of choosing a model; the edit test shows that this keeps the
        // current model.
        click(row < 0 ? list.findViewById(R.id.imgBackCarList) : row(list, R.id.rvCarList, row));
        // The started intent is passed back as the request, so the result reaches the create
        // screen as though CarListActivity had returned normally.
        shadowOf(create).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Picks the second colour and the year five before the newest; returns that year. */
    private static int pickColourAndYear(CreateCarActivity create) {
        click(create.findViewById(R.id.llVehicleColor));
        ChooseCarColorDialog colours = (ChooseCarColorDialog) ShadowDialog.getLatestDialog();
        RecyclerView rv = colours.findViewById(R.id.rvColors);
        waitUntil("the colours", () -> rv.findViewHolderForAdapterPosition(1) != null);
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        click(create.findViewById(R.id.llProductionYear));
        CarProductionYearDialog years = (CarProductionYearDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = years.findViewById(R.id.npProductionYear);
        // Chooses five below the picker's maximum; for example, a maximum of 1398 gives 1393. The
        // same value is returned so that callers can compare it with the saved year.
        picker.setValue(picker.getMaxValue() - 5);
        click(years.findViewById(R.id.btnAcceptProductionYear));
        return picker.getMaxValue() - 5;
    }

    private static void plate(CreateCarActivity create, String two, String letter, String three, String last) {
        ((EditText) create.findViewById(R.id.etTwoPlateNumberCreateCarActivity)).setText(two);
        ((EditText) create.findViewById(R.id.etLetterPlateNumberCreateCarActivity)).setText(letter);
        ((EditText) create.findViewById(R.id.etThreePlateNumberCreateCarActivity)).setText(three);
        ((EditText) create.findViewById(R.id.etLastPlateNumberCreateCarActivity)).setText(last);
    }

    /** The photos "taken": small JPEGs where the camera writes them, and the results the camera gives. */
    private static void photos(CreateCarActivity create) throws IOException {
        // The photos are written into this folder under the public pictures directory.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraImagePath");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        for (String name : new String[]{"driverLicense.jpg", "insurance.jpg"})
            ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, name));
        // Both results carry no data, so the photos can only come from the files written above.
        shadowOf(create).callOnActivityResult(2, Activity.RESULT_OK, null);
        shadowOf(create).callOnActivityResult(1, Activity.RESULT_OK, null);
    }

    private static JsonArray carsOnStandIn(String email) throws IOException {
        return api("GET", "user/" + email, UserManager.getUserAccessToken(context()), null).getAsJsonArray("car");
    }

    private static CarManagementBottomSheetFragment sheet(CarManagementActivity cars) {
        click(row(cars, R.id.rvUserCarList, 0).findViewById(R.id.imgMoreCarManagement));
        for (Fragment f : cars.getSupportFragmentManager().getFragments())
            if (f instanceof CarManagementBottomSheetFragment) return (CarManagementBottomSheetFragment) f;
        throw new AssertionError("no car sheet");
    }

    @Test
    public void addCarWithDocumentsAndListIt() throws Exception {
        signIn("addcar@example.com", "کاوه", "09123000001");
        ActivityController<CarManagementActivity> controller = openCars();
        CarManagementActivity cars = controller.get();
        // With no cars, the only row holds the register button.
        click(row(cars, R.id.rvUserCarList, 0).findViewById(R.id.btnRegisterCar));
        CreateCarActivity create = (CreateCarActivity) follow(cars);
        // Row 2 in the model list is saved as vehicle_id 3; in the edit test, row 3 becomes 4.
        pickModel(create, 2);
        int year = pickColourAndYear(create);
        plate(create, "05", "ب", "345", "67");
        photos(create);
        assertEquals("پژو ۲۰۷", text(create.getWindow().getDecorView(), R.id.tvCarNameCreateCarActivity));
        click(create.findViewById(R.id.imgDoneCreateCarActivity));
        waitUntil("the car saved", create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        JsonObject car = carsOnStandIn("addcar@example.com").get(0).getAsJsonObject();
        assertEquals("3", car.get("vehicle_id").getAsString());
        assertEquals("مشکی", car.get("color").getAsString());
        assertEquals(String.valueOf(year), car.get("year").getAsString());
        // Uploaded photos have to be served from the server's files path on the loopback address.
        String files = "http://127.0.0.1:" + server.port() + "/files/";
        assertTrue(car.get("driving_license_photoURL").getAsString().startsWith(files));
        assertTrue(car.get("car_insurance_photoURL").getAsString().startsWith(files));
        // The locally stored user gains the car as well.
        assertEquals(1, UserManager.getUserData(cars).getCar().size());

        // Pausing and resuming makes the list reload so that it shows the new car.
        controller.pause().resume();
        waitUntil("the car listed", () -> row(cars, R.id.rvUserCarList, 0).findViewById(R.id.tvCarNameCarManagement) != null);
        View listed = row(cars, R.id.rvUserCarList, 0);
        assertEquals("پژو ۲۰۷", text(listed, R.id.tvCarNameCarManagement));
        // Plate 05 ب 345 67 is shown in Persian digits: 345, the letter and 5 on the left, with
        // the leading zero of 05 dropped, and 67 on the right.
        assertEquals("۳۴۵  ب  ۵", text(listed, R.id.tvPlateNumberLeftSection));
        assertEquals("۶۷", text(listed, R.id.tvPlateNumberRightSection));
    }

    @Test
    public void editCarFromItsSheet() throws Exception {
        signIn("editcar@example.com", "بیژن", "09123000002");
        // Seeds a car directly on the server, with the plate stored as one string of two digits, a
        // letter, three digits and two digits. The edit screen splits that string back into the
        // fields asserted below.
        api("POST", "vehicle", UserManager.getUserAccessToken(context()), map("vehicle_id", "3", "plate_number", "05ب34567",
                "color", "سفید", "year", "1390"));
        ActivityController<CarManagementActivity> controller = openCars();
        CarManagementActivity cars = controller.get();
        CarManagementBottomSheetFragment sheet = sheet(cars);
        assertEquals("پژو ۲۰۷", text(sheet.getView(), R.id.tvCarName));
        click(sheet.getView().findViewById(R.id.llEditCar));
        CreateCarActivity edit = (CreateCarActivity) follow(cars);
        View screen = edit.getWindow().getDecorView();
        assertEquals("05", text(screen, R.id.etTwoPlateNumberCreateCarActivity));
        assertEquals("345", text(screen, R.id.etThreePlateNumberCreateCarActivity));
        assertEquals("67", text(screen, R.id.etLastPlateNumberCreateCarActivity));
        // Backing out of the model list leaves the model unchanged.
        pickModel(edit, -1);
        assertEquals("پژو ۲۰۷", text(screen, R.id.tvCarNameCreateCarActivity));
        pickModel(edit, 3);

        int year = pickColourAndYear(edit);
        ((EditText) edit.findViewById(R.id.etLastPlateNumberCreateCarActivity)).setText("68");
        click(edit.findViewById(R.id.imgDoneCreateCarActivity));
        waitUntil("the car updated", edit::isFinishing);
        JsonObject car = carsOnStandIn("editcar@example.com").get(0).getAsJsonObject();
        // Only the last plate part changed, from 67 to 68.
        assertEquals("05ب34568", car.get("plate_number").getAsString());
        assertEquals("مشکی", car.get("color").getAsString());
        assertEquals(String.valueOf(year), car.get("year").getAsString());
        assertEquals("4", car.get("vehicle_id").getAsString());
        controller.pause().resume();
        waitUntil("the new model listed", () -> text(row(cars, R.id.rvUserCarList, 0), R.id.tvCarNameCarManagement).equals("پژو ۴۰۵"));
    }

    @Test
    public void removeCarFromItsSheet() throws Exception {
        signIn("dropcar@example.com", "آرش", "09123000003");
        api("POST", "vehicle", UserManager.getUserAccessToken(context()), map("vehicle_id", "4", "plate_number", "22ج33344"));
        CarManagementActivity cars = openCars().get();
        click(sheet(cars).getView().findViewById(R.id.llRemoveCar));
        // After removal, the list falls back to its single empty row with the register button.
        waitUntil("the empty list", () -> row(cars, R.id.rvUserCarList, 0).findViewById(R.id.btnRegisterCar) != null);
        assertEquals(0, carsOnStandIn("dropcar@example.com").size());
        assertEquals(0, UserManager.getUserData(cars).getCar().size());
    }

    @Test
    public void fourthCarAndMissingFieldsAreRefused() throws Exception {
        signIn("threecars@example.com", "مهدی", "09123000004");
        for (String model : new String[]{"1", "2", "3"})
            api("POST", "vehicle", UserManager.getUserAccessToken(context()), map("vehicle_id", model, "plate_number", "12ب34567"));
        CarManagementActivity cars = openCars().get();
        waitUntil("three cars", () -> ((RecyclerView) cars.findViewById(R.id.rvUserCarList)).getAdapter().getItemCount() == 3);
        // At three cars the add button is hidden and a prompt to remove a car is shown instead.
        assertEquals(View.GONE, cars.findViewById(R.id.btnAddNewCar).getVisibility());
        assertEquals(View.VISIBLE, cars.findViewById(R.id.tvRemoveCarFirst).getVisibility());

        // The create screen is opened directly because the list offers no add button.
        CreateCarActivity create = launch(CreateCarActivity.class, new Intent(context(), CreateCarActivity.class));
        pickModel(create, 4);
        // Colour, year and photos are still missing and the first plate part has one digit, so
        // done only shows the expected toast.
        plate(create, "1", "د", "345", "67");
        click(create.findViewById(R.id.imgDoneCreateCarActivity));
        assertEquals("لطفا همه موارد را تکمیل کنید", ShadowToast.getTextOfLatestToast());

        pickColourAndYear(create);
        plate(create, "11", "د", "345", "67");
        photos(create);
        click(create.findViewById(R.id.imgDoneCreateCarActivity));
        // The refusal appears as the message of the progress dialog, and the create screen stays
        // open.
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && "متاسفانه خودرو ثبت نشد".equals(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage()));
        assertFalse(create.isFinishing());
        // The server still holds exactly the three seeded cars.
        assertEquals(3, carsOnStandIn("threecars@example.com").size());
    }
}
