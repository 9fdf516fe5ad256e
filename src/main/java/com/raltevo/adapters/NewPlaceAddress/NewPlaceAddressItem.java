/*
 * Supplies a fixed create-new-address row to the core adapter. bind writes fixed text and a plus
 * icon into the holder and wires the button to the registered OnNewPlaceListener, with repeated
 * taps throttled.
 */
package com.raltevo.adapters.NewPlaceAddress;

import android.os.SystemClock;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class NewPlaceAddressItem implements CoreItem<NewPlaceAddressHolder, String> {

	private OnNewPlaceListener onNewPlaceListener;
	private long mLastClickTime = 0;

	public void setOnNewPlaceListener(OnNewPlaceListener onNewPlaceListener) {
		this.onNewPlaceListener=onNewPlaceListener;
	}

	@Override
	public void bind(NewPlaceAddressHolder viewHolder) {
		viewHolder.tvNewPlaceAddress.setText(R.string.create_new_address);
		viewHolder.imgNewPlaceAddress.setImageResource(R.drawable.ic_action_blue_plus);
		viewHolder.btnNewPlaceAddress.setOnClickListener(view -> {
			// Taps less than 3000 ms after the last accepted one are dropped. For example, after a
			// tap accepted at 10,000, a tap at 12,500 (a gap of 2,500) is ignored, while one at
			// 13,000 passes and becomes the new mark.
			if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
				return;
			}
			mLastClickTime = SystemClock.elapsedRealtime();
			if(onNewPlaceListener!=null){
				onNewPlaceListener.onAddNewPlaceSelected();
			}
		});
	}

	@Override
	public int getLayout() {
		return R.layout.content_new_place_address;
	}

	@Override
	public String getData() {
		return null;
	}

}
