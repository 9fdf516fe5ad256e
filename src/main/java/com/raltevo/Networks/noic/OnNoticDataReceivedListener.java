/*
 * Callback receiving each parsed list of notices from NoticServiceRepository.
 */
package com.raltevo.Networks.noic;

import com.raltevo.Models.Notic.Notic;

import java.util.List;

public interface OnNoticDataReceivedListener {
    void onNoticReceived(List<Notic> noticList);
}
