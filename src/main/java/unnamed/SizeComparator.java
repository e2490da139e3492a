/*
 * Orders values by their distance from mTarget, closest first. Type 0 compares Integers directly;
 * any other type compares the areas of Size objects.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator {
        public final int mTarget;
        // 0 compares integers to the target; any other value compares size areas to the target
        public final int mType;

        public SizeComparator(int targetValue, int type) {
            mType = type;
            mTarget = targetValue;
        }

        @Override
        public final int compare(Object lhs, Object rhs) {
            int diff1;
            int diff2;
            switch (mType) {
                case 0: {
                    int size1 = (Integer) lhs;
                    int size2 = (Integer) rhs;
                    diff1 = Math.abs(size1 - mTarget);
                    diff2 = Math.abs(size2 - mTarget);

                    int result = diff1 - diff2;
                    // Equal distances fall back to the smaller value first. With target 10, the
                    // values 8 and 12 are both 2 away, and signum(8 - 12) = -1 puts 8 first.
                    return (int) (result == 0 ? Math.signum(size1 - size2) : Math.signum(result));
                }
                default: {
                    Size size1 = (Size) lhs;
                    Size size2 = (Size) rhs;
                    diff1 = Math.abs(SizeUtil.area(size1) - mTarget);
                    diff2 = Math.abs(SizeUtil.area(size2) - mTarget);
                    // There is no tie-break here: two sizes whose areas are equally far from the
                    // target compare as equal.
                    return diff1 - diff2;
                }
            }
        }
    }
