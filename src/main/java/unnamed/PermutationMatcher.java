/*
 * Pairs the registered items one-to-one with a candidate list by brute force. generatePermutations
 * enumerates every ordering of the item indices. findMatchingPermutation tries those orderings in
 * turn until each item maps to a candidate with the same index and a bounds start no later than
 * its own. The result lists the registered items placed at their matched candidates' positions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermutationMatcher
{
	public final ArrayList items = new ArrayList();
	
	public PermutationMatcher() {
		super();
	}
	
	/** Adds to {@code list} every arrangement of distinct values below {@code n} that fills {@code array} from {@code n2} on. */
	public static void generatePermutations(final ArrayList list, final int n, final int[] array, final int n2) {
		// All positions are filled, so a copy is stored, since one array is reused for every
		// branch. Example: n = 2 adds [0,1] and then [1,0].
		if (n2 >= array.length) {
			list.add(array.clone());
			return;
		}
		for (int i = 0; i < n; ++i) {
			int n3;
			for (n3 = 0; n3 < n2 && i != array[n3]; ++n3) {}
			// i is not used yet in this permutation
			if (n3 >= n2) {
				array[n2] = i;
				generatePermutations(list, n, array, n2 + 1);
			}
		}
	}
	
	public final void addItem(final MatchItem matchItem) {
		this.items.add(matchItem);
	}
	
	public final List findMatchingPermutation(final List list) {
		if (list.isEmpty()) {
			return new ArrayList();
		}
		// Sizes must match. That makes every permutation value smaller than list.size(), so each
		// item is always checked.
		if (list.size() != this.items.size()) {
			return null;
		}
		final ArrayList list2 = new ArrayList();
		// All n! orderings are built up front, so cost grows factorially; 5 items give 120
		// permutations.
		generatePermutations(list2, this.items.size(), new int[this.items.size()], 0);
		final MatchItem[] array = new MatchItem[list.size()];
		int n = 0;
	permutations:
		for (final Object permutation : list2) {
			final int[] array2 = (int[]) permutation;
			int n2 = 1;
			int i = 0;
			while (i < this.items.size()) {
				if (array2[i] < list.size()) {
					final MatchItem matchItem = (MatchItem) this.items.get(i);
					final MatchItem matchItem2 = (MatchItem) list.get(array2[i]);
					// n2 stays 1 only while every item so far matches. The first mismatch abandons
					// this permutation.
					if (matchItem2.bounds.start <= matchItem.bounds.start && matchItem2.index == matchItem.index) {
						n2 &= 1;
					}
					else {
						n2 &= 0;
					}
					if (n2 == 0) {
						continue permutations;
					}
					array[array2[i]] = (MatchItem) this.items.get(i);
				}
				++i;
			}
			// Every item matched: record success and keep the first such assignment.
			n = 1;
			break;
		}
		if (n != 0) {
			return Arrays.asList(array);
		}
		return null;
	}
}
