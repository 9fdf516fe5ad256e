/*
 * Callback that receives the clicked entity as an untyped Object, which receivers must cast.
 */
package com.raltevo.adapters;

public interface OnMoreItemClickListener {
    void onMoreItemClicked(Object moreEntity);
}
