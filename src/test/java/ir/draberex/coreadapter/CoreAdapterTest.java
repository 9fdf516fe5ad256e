/*
 * Checks CoreAdapter. Each layout id is registered with a holder class, and each item's getLayout
 * picks the holder for its row. The list operations are checked through the adapter's item count.
 */
package ir.draberex.coreadapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.raltevo.R;
import com.raltevo.adapters.CardShadow.CardShadowHolder;
import com.raltevo.adapters.CardShadow.CardShadowItem;
import com.raltevo.adapters.recyclerheader.primary.RecyclerPrimaryHeaderHolder;
import com.raltevo.adapters.recyclerheader.primary.RecyclerPrimaryHeaderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoreAdapterTest {

    @Test
    public void makesEachRowWithTheHolderPutForItsLayout() {
        CoreAdapter adapter = new CoreAdapter();
        // putViewType maps a layout resource to the holder class that is built for rows with that
        // layout.
        adapter.putViewType(R.layout.content_card_shadow, CardShadowHolder.class);
        adapter.putViewType(R.layout.recycler_primary_header, RecyclerPrimaryHeaderHolder.class);
        adapter.setItems(Arrays.asList(new RecyclerPrimaryHeaderItem("امروز"), new CardShadowItem()));

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // The list gets a parent so that it can be measured and laid out without a window.
        new FrameLayout(list.getContext()).addView(list);
        // Measuring and laying out 480 by 800 px makes the RecyclerView bind its rows, so the
        // holders exist for the lookups below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Holders follow the item order: the header item comes first, then the card.
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof RecyclerPrimaryHeaderHolder);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof CardShadowHolder);
    }

    @Test
    public void addsAndRemovesRows() {
        CoreAdapter adapter = new CoreAdapter();
        CoreItem a = new CardShadowItem(), b = new CardShadowItem(), c = new CardShadowItem(), d = new CardShadowItem();
        adapter.setItems(Arrays.asList(a, b, c));
        // Trace: [a,b,c] becomes [a,d,b,c], then [a,d,c]; removing b a second time changes
        // nothing, so 3 rows remain.
        adapter.addItem(1, d);
        adapter.removeItem(b);
        adapter.removeItem(b);
        assertEquals(3, adapter.getItemCount());
        // Items already in the list can be added again: inserting a and b at the front gives 5
        // rows.
        adapter.addItems(0, Arrays.asList(a, b));
        assertEquals(5, adapter.getItemCount());
        adapter.removeAll();
        assertEquals(0, adapter.getItemCount());
        adapter.addItem(a);
        // The view type of a row is its item's layout id.
        assertEquals(a.getLayout(), adapter.getItemViewType(0));
    }
}
