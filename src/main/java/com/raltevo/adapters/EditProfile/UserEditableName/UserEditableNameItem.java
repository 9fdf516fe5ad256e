/*
 * A row item that fills two edit fields from its stored names and keeps those names in step with
 * the user's typing. bind hands each field a new watcher through bindText, which first detaches
 * the watcher an earlier bind left on that same view, so a recycled view never reports into an
 * item it no longer shows. Each watcher updates the item's own copy and then tells the listener,
 * and getData joins the current copies.
 */
package com.raltevo.adapters.EditProfile.UserEditableName;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

/**
 * Row with the editable first and last name; each edit is handed to the listener.
 */
public class UserEditableNameItem implements CoreItem<UserEditableNameHolder, String> {

    private String firstName;
    private String lastName;
    private OnUserEditableNameListener onUserEditableNameListener;

    /**
     * Static and keyed by view, so when a recycled view is bound for another item its earlier
     * watcher is still found and removed; weak keys let views that are gone drop out.
     */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    public UserEditableNameItem(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Holds one listener, read at each edit, so it may be set before or after bind.
     */
    public void setOnUserEmailAndPhoneListener(OnUserEditableNameListener onUserEditableNameListener) {
        this.onUserEditableNameListener = onUserEditableNameListener;
    }

    @Override
    public void bind(UserEditableNameHolder holder) {
        // A new anonymous watcher per bind captures this item, so edits always reach the item now
        // shown in the row.
        bindText(holder.etUserName, firstName, new NameWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Storing the edit on the item means a later rebind of the row shows what was
                // typed, not the constructor value.
                firstName = s.toString();
                if (onUserEditableNameListener != null)
                    onUserEditableNameListener.onUserEditableFirstNameSelected(firstName);
            }
        });
        bindText(holder.etUserFamily, lastName, new NameWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                lastName = s.toString();
                if (onUserEditableNameListener != null)
                    onUserEditableNameListener.onUserEditableLastNameSelected(lastName);
            }
        });
    }

    private static void bindText(TextView view, String text, TextWatcher watcher) {
        // put returns the watcher this view had before, so a second bind on the same view replaces
        // it rather than stacking another.
        TextWatcher old = WATCHERS.put(view, watcher);
        if (old != null)
            view.removeTextChangedListener(old);
        // No watcher from this class is attached while the text is set, so filling the field does
        // not come back as an edit.
        view.setText(text);
        view.addTextChangedListener(watcher);
    }

    @Override
    public int getLayout() {
        return R.layout.content_edit_profile_user_editable_name;
    }

    @Override
    public String getData() {
        // E.g. first "a" and last "b" give "a b"; a null name shows up as the text "null".
        return firstName + " " + lastName;
    }

    /**
     * Gives empty bodies to the two callbacks the watchers above do not use, so each overrides
     * only afterTextChanged.
     */
    private abstract static class NameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
