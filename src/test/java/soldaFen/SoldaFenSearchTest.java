/*
 * Runs SoldaFenSearch's asymmetric search, in instance and static form, and its binary search on
 * every key from one below the values to past the last one. A key that is present must give its
 * index, and a missing key must give -1. The last test checks that getSearchCost charges a for
 * each left move and b for each right move.
 */
package soldaFen;

import static org.junit.Assert.*;

import org.junit.Test;

public class SoldaFenSearchTest {

	@Test
	public void asymmetricSearchOnInstanceFindsEveryKey() {
		SoldaFenSearch s = new SoldaFenSearch(30, 3, 5);
		s.fillIntArrayWithValues(2);
		s.initSoldaFenNumbers();
		for (int x = -1; x <= 60; x++)
			assertEquals("x=" + x, x >= 0 && x % 2 == 0 && x < 60 ? x / 2 : -1, s.soldaFenSearch(x));
	}

	@Test
	public void asymmetricStaticSearchOnRandomValues() {
		int[] v = new int[40];
		SoldaFenSearch.fillIntArrayWithRandomValues(v, 7, 100);
		for (int x = -1; x <= 100; x++) {
			int pos = SoldaFenSearch.soldaFenSearch(v, 4, 1, x, false);
			// Arrays.binarySearch only decides whether x is present, which needs v sorted
			// ascending; pos is checked by the value it points at, not by index.
			if (java.util.Arrays.binarySearch(v, x) >= 0)
				assertEquals("x=" + x, x, v[pos]);
			else
				assertEquals("x=" + x, -1, pos);
		}
	}

	@Test
	public void asymmetricSearchAboveLastValueReturnsMinusOne() {
		int[] v = { 0, 2, 4, 6, 8, 10 };
		assertEquals(-1, SoldaFenSearch.soldaFenSearch(v, 2, 3, 11, false));
	}

	@Test
	public void binarySearchFindsEveryKey() {
		SoldaFenSearch s = new SoldaFenSearch(25, 1, 2);
		s.fillIntArrayWithValues(3);
		for (int x = -1; x <= 75; x++)
			assertEquals("x=" + x, x >= 0 && x % 3 == 0 && x < 75 ? x / 3 : -1, s.binarySearch(x));
	}

	@Test
	public void searchCostChargesAForLeftAndBForRightMoves() {
		// The values are 0, 2, 4, 6, and getSearchCost reflects only the search just before it, so
		// searching 6 costs 2 after searching 0 cost 3.
		SoldaFenSearch s = new SoldaFenSearch(4, 1, 2);
		s.fillIntArrayWithValues(2);
		s.initSoldaFenNumbers();
		assertEquals(0, s.soldaFenSearch(0));
		assertEquals(3, s.getSearchCost());     // three left moves
		assertEquals(3, s.soldaFenSearch(6));
		assertEquals(2, s.getSearchCost());     // one right move
		s.binarySearch(6);                      // right, right
		assertEquals(4, s.getSearchCost());
	}
}
