/*
 * Supplies one secondary header row. It keeps a title string, shows it in the holder's title view
 * on bind, and returns the same string as its data.
 */
package com.raltevo.adapters.recyclerheader.secondary;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RecyclerSecondaryHeaderItem implements CoreItem<RecyclerSecondaryHeaderHolder, String>
{
    private String title;

    public RecyclerSecondaryHeaderItem(String title)
    {
        this.title = title;
    }

    @Override
    public void bind(RecyclerSecondaryHeaderHolder viewHolder)
    {
        viewHolder.tvTitle.setText(title);
    }

    @Override
    public int getLayout()
    {
        // Uses a different layout from the primary header, but it must also contain tvTitle for
        // the holder's binding.
        return R.layout.recycler_header;
    }

    @Override
    public String getData()
    {
        return title;
    }
}
