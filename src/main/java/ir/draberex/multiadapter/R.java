package ir.draberex.multiadapter;

public final class R {

    public static final class styleable {

        public static final int[] RecyclerView = {
                0x10100c4, 0x10100f1, 0x7f0101a2, 0x7f0101a3, 0x7f0101a4,
                0x7f0101a5};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_stackFromEnd = 5;
    }

    public static final class id {

        public static final int item_touch_helper_previous_elevation = 0x7f0f0005;
    }

    public static final class string {

        public static final int app_name = 0x7f090047;
    }

    public static final class dimen {

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a0093;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0a0094;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0a0095;
    }

    public static final class attr {

        public static final int layoutManager = 0x7f0101a2;
        public static final int reverseLayout = 0x7f0101a4;
        public static final int spanCount = 0x7f0101a3;
        public static final int stackFromEnd = 0x7f0101a5;
    }


}
