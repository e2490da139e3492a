/*
 * Turns a back-stack entry into flat data that can be written to a Parcel and read back. The first
 * constructor packs each op into six consecutive ints in mOps. Alongside that it keeps per-op
 * arrays of fragment keys and state ordinals, all indexed by op position, then copies the entry's
 * scalar and list fields. writeToParcel and the Parcel constructor handle the same fields in one
 * fixed order, so any field added or moved has to change in both places.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new DataCreator(2);
    /**
     * Holds the ordinal of each op's oldState. Its length equals the op count, the same as
     * mCurrentStates and mFragmentKeys.
     */
    public final int[] mOldStates;
    public final boolean mReorderingAllowed;

    // six ints per op
    public final int[] mOps;

    /**
     * One slot per op, holding the op fragment's key, or null when the op has no fragment.
     */
    public final ArrayList mFragmentKeys;

    public final int[] mCurrentStates;

    public final int mMode;

    public final String mName;

    public final int mIndex;

    public final int mTextRes;

    public final CharSequence mText;

    public final int mSecondTextRes;

    public final CharSequence mSecondText;

    public final ArrayList mNames;

    public final ArrayList mOtherNames;

    public BackStackState(BackStackEntry entry) {
        int size = entry.ops.size();
        // Layout per op is cmd, flag as 1 or 0, enter, exit, popEnter, popExit. For example, the
        // third op starts at offset 12, so its cmd is at 12 and its popExitValue at 17.
        this.mOps = new int[(size * 6)];
        // Only entries already added to the back stack can be captured. If Errors.fail returns,
        // throw null raises a NullPointerException.
        if (!entry.addedToBackStack) {
            Errors.fail("Not on back stack");
            throw null;
        }
        this.mFragmentKeys = new ArrayList<>(size);
        this.mCurrentStates = new int[size];
        this.mOldStates = new int[size];
        int offset = 0;
        for (int opIndex = 0; opIndex < size; opIndex++) {
            BackStackOp op = (BackStackOp) entry.ops.get(opIndex);
            int flagIndex = offset + 1;
            this.mOps[offset] = op.cmd;
            FragmentNode fragment = op.fragment;
            this.mFragmentKeys.add(fragment != null ? fragment.key : null);
            int[] ops = this.mOps;
            ops[flagIndex] = op.flag ? 1 : 0;
            ops[offset + 2] = op.enterValue;
            ops[offset + 3] = op.exitValue;
            // lastIndex is taken before offset grows by six, so popExitValue still goes into slot
            // offset+5 of the current op and not into the next op's first slot.
            int lastIndex = offset + 5;
            ops[offset + 4] = op.popEnterValue;
            offset += 6;
            ops[lastIndex] = op.popExitValue;
            // Only ordinals are stored, so turning these back into states depends on the enum
            // declaration order staying the same.
            this.mCurrentStates[opIndex] = op.currentState.ordinal();
            this.mOldStates[opIndex] = op.oldState.ordinal();
        }
        this.mMode = entry.mode;
        this.mName = entry.name;
        this.mIndex = entry.index;
        this.mTextRes = entry.textRes;
        this.mText = entry.text;
        this.mSecondTextRes = entry.secondTextRes;
        this.mSecondText = entry.secondText;
        // The entry's list references are stored as they are, not copied into new lists.
        this.mNames = entry.names;
        this.mOtherNames = entry.otherNames;
        this.mReorderingAllowed = entry.reorderingAllowed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order: ops, keys, the two state arrays, then the scalars, texts and lists, with
        // the boolean last. The Parcel constructor must read in exactly this order.
        parcel.writeIntArray(this.mOps);
        parcel.writeStringList(this.mFragmentKeys);
        parcel.writeIntArray(this.mCurrentStates);
        parcel.writeIntArray(this.mOldStates);
        parcel.writeInt(this.mMode);
        parcel.writeString(this.mName);
        parcel.writeInt(this.mIndex);
        parcel.writeInt(this.mTextRes);
        // TextUtils.writeToParcel writes a CharSequence with its parcelable spans, which
        // CHAR_SEQUENCE_CREATOR reads back in the Parcel constructor.
        TextUtils.writeToParcel(this.mText, parcel, 0);
        parcel.writeInt(this.mSecondTextRes);
        TextUtils.writeToParcel(this.mSecondText, parcel, 0);
        parcel.writeStringList(this.mNames);
        parcel.writeStringList(this.mOtherNames);
        parcel.writeInt(this.mReorderingAllowed ? 1 : 0);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a single mismatch shifts and
     * misreads every later field.
     */
    public BackStackState(Parcel parcel) {
        this.mOps = parcel.createIntArray();
        this.mFragmentKeys = parcel.createStringArrayList();
        this.mCurrentStates = parcel.createIntArray();
        this.mOldStates = parcel.createIntArray();
        this.mMode = parcel.readInt();
        this.mName = parcel.readString();
        this.mIndex = parcel.readInt();
        this.mTextRes = parcel.readInt();
        Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        this.mText = creator.createFromParcel(parcel);
        this.mSecondTextRes = parcel.readInt();
        this.mSecondText = creator.createFromParcel(parcel);
        this.mNames = parcel.createStringArrayList();
        this.mOtherNames = parcel.createStringArrayList();
        // The boolean was written as 1 or 0; any nonzero int reads back as true.
        this.mReorderingAllowed = parcel.readInt() != 0;
    }
}
