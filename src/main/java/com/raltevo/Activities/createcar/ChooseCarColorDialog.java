/*
 * Shows a dialog listing car colours parsed from a bundled JSON resource and reports the tapped
 * colour to a caller-supplied listener before closing. onCreate binds the views, creates the
 * adapter, parses the resource into carColors and then fills the list. showColors iterates
 * carColors through coreAdapter, so it must come last. setOnColorClickListener must be called
 * before a row is tapped, since each row's click calls the listener directly. The cancel button
 * only dismisses.
 */
package com.raltevo.Activities.createcar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raltevo.Models.carcolor.CarColor;
import com.raltevo.Models.carcolor.CarColors;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;
import com.raltevo.adapters.createcar.carcolor.CarColorHolder;
import com.raltevo.adapters.createcar.carcolor.CarColorItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ChooseCarColorDialog extends Dialog {

    @BindView(R.id.rvColors)
    RecyclerView rvColors;
    CarColors carColors;
    ArrayList<CoreItem> items;
    CoreAdapter coreAdapter;

    private OnMoreItemClickListener onColorClickListener;

    public ChooseCarColorDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnColorClickListener(OnMoreItemClickListener onColorClickListener) {
        this.onColorClickListener = onColorClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_car_coloe);

        ButterKnife.bind(this);

        initRecyclerView();
        loadColors();
        showColors();
    }


    private void initRecyclerView() {
        initCoreAdapter();
        rvColors.setAdapter(coreAdapter);
        rvColors.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        coreAdapter.putViewType(R.layout.content_car_color, CarColorHolder.class);
    }

    /**
     * Each colour gets its own item and its own addItems call, and the scratch list is cleared
     * between calls, so the adapter gets one row per colour in resource order.
     */
    private void showColors() {

        coreAdapter.removeAll();
        items.clear();

        for (CarColor carColor : carColors.getColors()) {

            CarColorItem carListItem = new CarColorItem(carColor);
            // The colour is reported first and the dialog dismissed afterwards, so the listener
            // runs while the dialog is still showing.
            carListItem.setOnClickListener(object -> {
                onColorClickListener.onMoreItemClicked(object);
                dismiss();
            });
            items.add(carListItem);
            coreAdapter.addItems(items);
            items.clear();
        }
    }


    /**
     * Uses the same whole-resource read as the car list: the buffer is sized from available(), the
     * bytes are decoded as UTF-8 and then parsed. Returns true only when non-empty text was
     * parsed.
     */
    private boolean loadColors() {

        boolean result = false;

        String json = null;

        try {
            InputStream is = getContext().getResources().openRawResource(R.raw.car_colors);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return result;
        }

        if (json != null && json.length() > 0) {

            getCarsModelFromJson(json);

            result = true;
        }

        return result;
    }

    private void getCarsModelFromJson(String jsonModel) {

        Gson gson = new Gson();

        carColors = gson.fromJson(jsonModel, CarColors.class);

        // A null parse result becomes an empty CarColors so showColors always has a model to
        // iterate.
        if (carColors == null){

            carColors = new CarColors();
        }
    }

    @OnClick(R.id.tvBtnCancel)
    public void onCancelClicked(){

        dismiss();
    }

}
