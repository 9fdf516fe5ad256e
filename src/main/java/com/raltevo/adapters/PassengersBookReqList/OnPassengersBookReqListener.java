/*
 * Callbacks a passenger booking request row raises, each taking the row's index.
 */
package com.raltevo.adapters.PassengersBookReqList;

public interface OnPassengersBookReqListener {
	void onPassengersBookReqSelected(int number, boolean accept);
	void onPassengersImageSelected(int number);
}
