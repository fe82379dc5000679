package unnamed;

/** The app menu's icon resources: default, alternate (modes 1 and 2) and primary (mode 0). */
public final class BottomBarIconSet {
    public int defaultIconRes;
    public int alternateIconRes;
    public int primaryIconRes;
}
