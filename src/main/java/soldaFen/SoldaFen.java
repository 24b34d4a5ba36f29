package soldaFen;

import java.util.Vector;

/**
 * A general abFibonacci sequence where a and b indicate how far back
 * in time we need to offset in order to obtain the next number of the
 * Fibonacci series: {f(k-a) + f(k-b)}.
 *
 */
public class SoldaFen {

	/**
	 * Print a sequence of fibonacci numbers (or an Asymmetric Binary
	 * Fibonacci Sequence).
	 */
	public static void printFibNumbers(Vector<Long> fibNumbers) {
		System.out.println("fib numbers");
		int i = 0;
		for (long num : fibNumbers) {
			System.out.println(i + " : " + num);
			i++;
		}
	}

	/**
	 * Produce an Asymmetric Binary Fibonacci Sequence with offsets a and
	 * b up to itemSize (i.e., till the last item of the sequence is not
	 * smaller than itemSize), using a single leaf layer.
	 *
	 * @param itemSize the size of the search
	 * @return a vector containing a sequence of GFib numbers
	 */
	public static Vector<Long> soldaFenSequenceUpToItemSize(long itemSize, int a, int b) {
		return soldaFenSequenceUpToItemSize(itemSize, a, b, 1);
	}

	/**
	 * Produce an Asymmetric Binary Fibonacci Sequence with offsets a and
	 * b up to itemSize (i.e., till the effective value of the last item
	 * of the sequence is not smaller than itemSize).
	 *
	 * @param itemSize the size of the search
	 * @param leafLayers leaf-layers at the binary search tree (value of k)
	 * @return a vector containing a sequence of GFib numbers
	 */
	public static Vector<Long> soldaFenSequenceUpToItemSize(long itemSize, int a, int b, int leafLayers) {
		// Item 0 is fixed at 1, and an offset reaching before index 0 counts as 0. With a=1, b=2
		// this gives 1, 1, 2, 3, 5, and itemSize 4 stops at 5.
		long fib0 = 1;
		long fibk;
		Vector<Long> fibNumbers = new Vector<Long>();
		fibNumbers.add(fib0);

		int k = 1;
		long fiba;
		long fibb;
		// a and b must be at least 1, because an offset of 0 would read index k, which is not
		// stored yet.
		if ((k-a) >= 0) 
			fiba = fibNumbers.get(k-a);
		else
			fiba = 0;
		if ((k-b) >= 0) 
			fibb = fibNumbers.get(k-b);
		else
			fibb = 0;
		fibk = fiba + fibb;
		fibNumbers.add(fibk);

		// fibNumbers should have at least 2 items. Start fibk with
		// sum of 1*fibk
		long effectiveFibK = fibk;
		// The effective value adds the leafLayers-1 items before item k; with leafLayers 1 it is
		// item k alone.
		for (int i = 1; i < leafLayers; i++)
			if ((k-i) >= 0)
				effectiveFibK += fibNumbers.get(k-i);

		// Item 1 is always added before this test, so the result holds at least two items even
		// when itemSize is 1 or less.
		while (effectiveFibK < itemSize) {			
			k++;
			if ((k-a) >= 0) 
				fiba = fibNumbers.get(k-a);
			else
				fiba = 0;
			if ((k-b) >= 0) 
				fibb = fibNumbers.get(k-b);
			else
				fibb = 0;

			fibk = fiba + fibb;
			fibNumbers.add(fibk);

			effectiveFibK = fibk;
			for (int i = 1; i < leafLayers; i++)
				if ((k-i) >= 0)
					effectiveFibK += fibNumbers.get(k-i);
		}

		return fibNumbers;
	}


	/**
	 * Produce an Asymmetric Binary Fibonacci Sequence with offsets a and
	 * b.
	 *
	 * @param numOfItems the index of the last item in the sequence
	 * @return a vector containing a sequence of GFib numbers
	 */
	public static Vector<Long> soldaFenSequence(int numOfItems, int a, int b) {
		// Returns items 0 through numOfItems, that is numOfItems+1 values; a numOfItems below 1
		// still yields two.
		long fib0 = 1;
		long fibk;
		Vector<Long> fibNumbers = new Vector<Long>();
		fibNumbers.add(fib0);

		int k = 1;
		long fiba;
		long fibb;
		if ((k-a) >= 0) 
			fiba = fibNumbers.get(k-a);
		else
			fiba = 0;
		if ((k-b) >= 0) 
			fibb = fibNumbers.get(k-b);
		else
			fibb = 0;
		fibk = fiba + fibb;
		fibNumbers.add(fibk);

		while (k < numOfItems) {
			k++;
			if ((k-a) >= 0) 
				fiba = fibNumbers.get(k-a);
			else
				fiba = 0;
			if ((k-b) >= 0) 
				fibb = fibNumbers.get(k-b);
			else
				fibb = 0;

			fibk = fiba + fibb;
			fibNumbers.add(fibk);
		}
		return fibNumbers;
	}

	/**
	 * Calculates the effective values for the GFib numbers according to
	 * the Asymmetric Binary Search Tree described by a and b.
	 *
	 * @param items    -- maximum number of items of the GFib Sequence
	 * @return gfib sequence of effective (adjusted) gfib numbers
	 */
	public static Vector<Long> effectiveSoldaFenItems(int items, int a, int b) {
		// Example a=2, b=3: the sequence is 1, 0, 1, 1, 1, 2. Adding one previous item to each
		// gives the effective values 1, 1, 1, 2, 2, 3.
		int leafLayers = Math.min(a, b);
		Vector<Long> fibNumbers = soldaFenSequence(items, a, b);

		int size = fibNumbers.size();
		Vector<Long> effectiveGFibNumbers = new Vector<Long>(size);

		for (int i = 0; i < size; i++) {
			long effectiveNum = fibNumbers.get(i);
			for (int j = 1; j < leafLayers; j++) {
				if ((i-j) >= 0)
					effectiveNum += fibNumbers.get(i-j);
			}
			effectiveGFibNumbers.add(effectiveNum);
		}
		return effectiveGFibNumbers;
	}
}
