/*
 * Checks SoldaFen's sequence builders against short lists worked by hand for small a and b.
 */
package soldaFen;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class SoldaFenTest {

	@Test
	public void sequenceHoldsItemsZeroToNumOfItems() {
		// A count of n gives items 0 to n, so n+1 values, and n=0 still yields two.
		assertEquals(Arrays.asList(1L, 0L, 1L, 1L, 1L, 2L), SoldaFen.soldaFenSequence(5, 2, 3));
		assertEquals(Arrays.asList(1L, 1L), SoldaFen.soldaFenSequence(0, 1, 2));
	}

	@Test
	public void sequenceUpToItemSizeStopsAtFirstLargeEnoughItem() {
		assertEquals(Arrays.asList(1L, 1L, 2L, 3L, 5L), SoldaFen.soldaFenSequenceUpToItemSize(4, 1, 2));
		assertEquals(Arrays.asList(1L, 1L), SoldaFen.soldaFenSequenceUpToItemSize(1, 1, 2));
		// with two leaf layers the effective value adds the item before: 2+1 < 4, then 2+2
		assertEquals(Arrays.asList(1L, 0L, 1L, 1L, 1L, 2L, 2L),
				SoldaFen.soldaFenSequenceUpToItemSize(4, 2, 3, 2));
	}

	@Test
	public void effectiveItemsAddMinOfAAndBMinusOnePreviousItems() {
		// With a=2, b=3 each item adds the one before it: 1, 0+1, 1+0, 1+1, 1+1, 2+1; with a=1,
		// b=2 nothing is added.
		assertEquals(Arrays.asList(1L, 1L, 1L, 2L, 2L, 3L), SoldaFen.effectiveSoldaFenItems(5, 2, 3));
		assertEquals(SoldaFen.soldaFenSequence(6, 1, 2), SoldaFen.effectiveSoldaFenItems(6, 1, 2));
	}
}
