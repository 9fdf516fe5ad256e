/*
 * Supplies one primary header row. It keeps a title string, writes it into the holder's title view
 * when bound, and returns it as its data.
 */
package com.raltevo.adapters.recyclerheader.primary;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RecyclerPrimaryHeaderItem implements CoreItem<RecyclerPrimaryHeaderHolder, String>
{
    private String title;

    public RecyclerPrimaryHeaderItem(String title)
    {
        this.title = title;
    }

    @Override
    public void bind(RecyclerPrimaryHeaderHolder viewHolder)
    {
        viewHolder.tvTitle.setText(title);
    }

    @Override
    public int getLayout()
    {
        // The holder's binding looks up tvTitle, so this layout must contain a view with that id.
        return R.layout.recycler_primary_header;
    }

    @Override
    public String getData()
    {
        return title;
    }
}
