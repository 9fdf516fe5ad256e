/*
 * Shows a searchable list of cars read from a bundled JSON resource and hands the picked car back
 * to the calling screen as an activity result. onCreate binds the views, builds the adapter,
 * parses the resource into carsList, attaches the search watcher and then fills the list. showCars
 * and the watcher both need carsList and the adapter to exist already, so that order matters.
 * Tapping a row finishes with RESULT_OK and the car's name and id in the "carName" and "carId"
 * extras, while the back icon finishes with RESULT_CANCELED. The items list is a scratch buffer
 * shared by showCars and the search watcher.
 */
package com.raltevo.Activities.createcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.carlist.CarLocalListModel;
import com.raltevo.Models.carlist.CarLocalModel;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.createcar.carlist.CarListHolder;
import com.raltevo.adapters.createcar.carlist.CarListItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CarListActivity extends BaseActivity {


    @BindView(R.id.etSearchText)
    CustomBodyEditText etSearchText;
    @BindView(R.id.llCarSearchBar)
    LinearLayout llCarSearchBar;
    @BindView(R.id.rvCarList)
    RecyclerView rvCarList;
    @BindView(R.id.imgBackCarList)
    ImageView imgBackCarList;
    @BindView(R.id.imgSearchCars)
    ImageView imgSearchCars;
    @BindView(R.id.tvCarListToolbarTitle)
    CustomTitleTextView tvCarListToolbarTitle;

    /**
     * Parsed car catalogue, set by getCarsModelFromJson, which replaces a null parse result with
     * an empty model.
     */
    CarLocalListModel carsList;
    ArrayList<CoreItem> items;
    CoreAdapter coreAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);

        // Binding must come before initRvCarList, which touches rvCarList, and loadCars before
        // showCars, which iterates carsList.
        ButterKnife.bind(this);
        initRvCarList();
        loadCars();
        initetSearchText();
        showCars();
    }

    private void initRvCarList(){
        initCoreAdapter();
        rvCarList.setAdapter(coreAdapter);
        rvCarList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initCoreAdapter(){
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        // Registers the row layout with its holder class so the adapter can inflate a car row for
        // each CarListItem.
        coreAdapter.putViewType(R.layout.content_car_list, CarListHolder.class);
    }

    /**
     * Rebuilds the full, unfiltered list: the adapter is emptied first so rows aren't duplicated,
     * each car becomes a clickable item, and the scratch list is cleared again after the items are
     * added.
     */
    final void showCars(){

        coreAdapter.removeAll();
        items.clear();

        for (CarLocalModel carLocalModel : carsList.getCars()) {

            CarListItem carListItem = new CarListItem(carLocalModel);
            // The listener receives the row's model as an Object and casts it back to
            // CarLocalModel to return its name and id.
            carListItem.setOnClickListener(object -> {

                returnToLastActivity(true, ((CarLocalModel)object).getCar_model(),
                        ((CarLocalModel)object).getId());

            });
            items.add(carListItem);
        }
        coreAdapter.addItems(items);

        items.clear();
    }

    private void initetSearchText(){

        etSearchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Filters on every edit. An empty query restores the full list, and a query of two or
            // more characters keeps cars whose model name contains it, ignoring case. A single
            // character leaves the list as it is. For example, typing "pr" keeps every model whose
            // lower-cased name contains "pr", and a query with no match hands the adapter an empty
            // list.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                items.clear();

                if (s.length() == 0){

                    showCars();

                }else if (s.length() > 1){

                    for (CarLocalModel carLocalModel : carsList.getCars()) {

                        if (carLocalModel.getCar_model().toLowerCase().contains(s.toString().toLowerCase())) {

                            CarListItem carListItem = new CarListItem(carLocalModel);
                            carListItem.setOnClickListener(object -> {

                                returnToLastActivity(true, ((CarLocalModel)object).getCar_model(),
                                        ((CarLocalModel)object).getId());

                            });
                            items.add(carListItem);
                        }
                    }
                    coreAdapter.setItems(items);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Reads the whole cars_and_ids resource into a buffer sized by available(), decodes it as
     * UTF-8 and parses it. Returns false on an I/O error or empty text, and true once non-empty
     * text has been parsed. onCreate ignores the result.
     */
    private boolean loadCars(){

        boolean result = false;

        String json = null;

        try {
            InputStream is = getResources().openRawResource(R.raw.cars_and_ids);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return result;
        }

        if (json != null && json.length() > 0){

            getCarsModelFromJson(json);

            result = true;
        }

        return result;
    }
    /**
     * Gson returns null when the text holds no JSON value, such as whitespace only, and the
     * fallback keeps carsList non-null in that case.
     */
    private void getCarsModelFromJson(String jsonModel){

        Gson gson = new Gson();

        carsList = gson.fromJson(jsonModel, CarLocalListModel.class);

        if (carsList == null){

            carsList = new CarLocalListModel();
        }
    }


    @OnClick(R.id.imgBackCarList)
    public void onImgBackCarListClicked() {

        returnToLastActivity(false, null, null);
    }

    /**
     * Switches the toolbar into search mode by showing the search bar and hiding the title, back
     * and search icons; onImgCancelSearchClicked reverses each of these changes.
     */
    @OnClick(R.id.imgSearchCars)
    public void onImgSearchCarsClicked(){

        llCarSearchBar.setVisibility(View.VISIBLE);
        imgSearchCars.setVisibility(View.GONE);

        tvCarListToolbarTitle.setVisibility(View.GONE);
        imgBackCarList.setVisibility(View.GONE);
    }

    @OnClick(R.id.imgClearSearch)
    public void onImgClearSearchClicked(){

        // Setting empty text reaches the watcher's empty-query branch, which itself calls
        // showCars.
        etSearchText.setText("");

        showCars();
    }

    @OnClick(R.id.imgCancelSearch)
    public void onImgCancelSearchClicked(){

        // Restores the full list and the toolbar but leaves the typed text in etSearchText.
        showCars();

        tvCarListToolbarTitle.setVisibility(View.VISIBLE);
        imgSearchCars.setVisibility(View.VISIBLE);
        imgBackCarList.setVisibility(View.VISIBLE);
        llCarSearchBar.setVisibility(View.GONE);
    }

    /**
     * Finishes with RESULT_OK and the name and id extras only when isSuccessfull is true and
     * carName is non-null. Any other combination finishes with RESULT_CANCELED and an Intent
     * without extras. carId may be null even on success.
     */
    final void returnToLastActivity(boolean isSuccessfull, @Nullable String carName, @Nullable String carId){

        Intent returnIntent;

        if (isSuccessfull && carName != null){

            returnIntent = new Intent();

            returnIntent.putExtra("carName", carName);
            returnIntent.putExtra("carId", carId);

            setResult(RESULT_OK, returnIntent);
            finish();
        }else{

            returnIntent = new Intent();

            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
    }

}
