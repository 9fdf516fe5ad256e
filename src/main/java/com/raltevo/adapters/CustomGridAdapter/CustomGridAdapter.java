/*
 * Backs a grid of nine place-type icons, one per position. Each icon is gray except the cell at
 * the index given to the constructor, which shows the blue version. The gray and blue arrays run
 * in parallel: index i in each must be the same place type. Both must hold as many entries as
 * getCount returns, which is the gray array's length.
 */
package com.raltevo.adapters.CustomGridAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.raltevo.R;

public class CustomGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Index of the highlighted cell. A value outside 0..8 leaves every cell gray.
     */
    private int currentLocation;

    public Integer[] grayPictures = {
            R.drawable.ic_action_gray_office,
            R.drawable.ic_action_gray_university,
            R.drawable.ic_action_gray_store,
            R.drawable.ic_action_gray_cafe,
            R.drawable.ic_action_gray_home,
            R.drawable.ic_action_gray_resturant,
            R.drawable.ic_action_gray_star,
            R.drawable.ic_action_gray_pin,
            R.drawable.ic_action_gray_market
    };

    public Integer[] bluePictures = {
            R.drawable.ic_action_blue_office,
            R.drawable.ic_action_blue_university,
            R.drawable.ic_action_blue_store,
            R.drawable.ic_action_blue_cafe,
            R.drawable.ic_action_blue_home,
            R.drawable.ic_action_blue_resturant,
            R.drawable.ic_action_blue_star,
            R.drawable.ic_action_blue_pin,
            R.drawable.ic_action_blue_market
    };

    public CustomGridAdapter(Context context, int currentImage) {
        this.context = context;
        this.currentLocation = currentImage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View grid;
        // A new cell is inflated only when the grid offers none for reuse.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            grid = inflater.inflate(R.layout.content_user_places_pictures, null);
        } else {
            grid = convertView;
        }
        // A reused cell gets this position's icon too.
        ImageView imageView = grid.findViewById(R.id.imgPlacePic);
        // Example: with currentImage 4, position 4 shows bluePictures[4], and positions 0 to 3 and
        // 5 to 8 show their gray icons.
        if (position != currentLocation)
            imageView.setImageResource(grayPictures[position]);
        else
            imageView.setImageResource(bluePictures[currentLocation]);
        return grid;
    }

    @Override
    public int getCount() {
        return grayPictures.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
