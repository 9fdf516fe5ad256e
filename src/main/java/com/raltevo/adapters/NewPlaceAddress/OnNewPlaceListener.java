/*
 * Callback for when the user asks to create a new address.
 */
package com.raltevo.adapters.NewPlaceAddress;

public interface OnNewPlaceListener {
	void onAddNewPlaceSelected();
}
