package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static int fastScrollEnabled = 2130969104;

    public static int fastScrollHorizontalThumbDrawable = 2130969105;

    public static int fastScrollHorizontalTrackDrawable = 2130969106;

    public static int fastScrollVerticalThumbDrawable = 2130969107;

    public static int fastScrollVerticalTrackDrawable = 2130969108;

    public static int layoutManager = 2130969293;

    public static int recyclerViewStyle = 2130969629;

    public static int reverseLayout = 2130969635;

    public static int spanCount = 2130969710;

    public static int stackFromEnd = 2130969721;

    private attr() {}
  }

  public static final class dimen {
    public static int fastscroll_default_thickness = 2131165361;

    public static int fastscroll_margin = 2131165362;

    public static int fastscroll_minimum_range = 2131165363;

    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165394;

    public static int item_touch_helper_swipe_escape_max_velocity = 2131165395;

    public static int item_touch_helper_swipe_escape_velocity = 2131165396;

    private dimen() {}
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation = 2131297105;

    private id() {}
  }

  public static final class styleable {
    public static int[] RecyclerView = new int[] {
      16842948, 16842987, 16842993, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969293, 2130969635, 2130969710, 2130969721
    };

    public static int RecyclerView_android_clipToPadding = 1;

    public static int RecyclerView_android_descendantFocusability = 2;

    public static int RecyclerView_android_orientation = 0;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_layoutManager = 8;

    public static int RecyclerView_reverseLayout = 9;

    public static int RecyclerView_spanCount = 10;

    public static int RecyclerView_stackFromEnd = 11;

    private styleable() {}
  }
}
