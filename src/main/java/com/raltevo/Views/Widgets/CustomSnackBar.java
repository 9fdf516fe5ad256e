/*
 * Shows a long snackbar whose built-in text is hidden and replaced by an inflated custom layout
 * that holds the message.
 */
package com.raltevo.Views.Widgets;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raltevo.R;

public class CustomSnackBar {
    public static void showSnackbar(Context context, String message) {

        // The context must be an Activity or this cast throws; the snackbar attaches to that
        // activity's content view.
        final Snackbar snackbar = Snackbar.make(((Activity) context).findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = layout.findViewById(R.id.snackbar_text);
        // INVISIBLE hides the built-in text but keeps its space in the layout.
        textView.setVisibility(View.INVISIBLE);

        View snackView = LayoutInflater.from(context).inflate(R.layout.custom_snackbar, null);
        CustomBodyTextView textViewTop = snackView.findViewById(R.id.text);
        textViewTop.setText(message);
        // Index 0 places the custom view ahead of the snackbar's own children.
        layout.addView(snackView, 0);
        snackbar.show();
    }
}
