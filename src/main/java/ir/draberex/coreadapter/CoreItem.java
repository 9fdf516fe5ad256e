/*
 * Describes a list row: its layout resource, how it fills a view holder, and its data.
 */
package ir.draberex.coreadapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;

public interface CoreItem<T extends RecyclerView.ViewHolder, E> {
    @LayoutRes
    int getLayout();

    void bind(T holder);

    E getData();
}
