package unnamed;

import java.util.ArrayList;

/** A fragment transaction (a back stack record): its ops and what the back stack shows of it. */
public final class BackStackEntry {
    public final ArrayList ops = new ArrayList<>();
    public boolean addedToBackStack;
    public int mode;
    public String name;
    public int index;
    public int textRes;
    public CharSequence text;
    public int secondTextRes;
    public CharSequence secondText;
    public ArrayList names;
    public ArrayList otherNames;
    public boolean reorderingAllowed;
}
