package soldaFen;

import java.util.Arrays;
import java.util.Random;
import java.util.Vector;

/**
 * Implementation of the Asymmetric Binary Fibonacci Search Algorithm.
 *
 */
public class SoldaFenSearch {
	int[] v;
	int a;
	int b;
	Vector<Long> fibNumbers;
	int size;
	int leafLayers;
	/**
	 * These counters are static, so all instances share them. Each search resets them, so they
	 * must be read before the next search.
	 */
	static int countA = 0;
	static int countB = 0;
	boolean verbose = false;

	public boolean isVerbose() {
		return verbose;
	}
	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}
	public SoldaFenSearch(int parSize, int parA, int parB) {
		size = parSize;
		v = new int[size];
		a = parA;
		b = parB;
		if (a == b) {
			System.err.println("Asymmetric Binary Search: a != b constraint violated: " + 
					a + "!= " + b);
			System.exit(-1);
		}
		// An offset below 1 would make the sequence builder read an item it has not stored yet.
		if (a <= 0 || b <= 0) {
			System.err.println("Asymmetric Binary Search: a >= 1 and b >= 1 constraint violated: " + 
					a + " >= 1, " + b + " >= 1");
			System.exit(-1);
		}		
	}

	/**
	 * Must run before soldaFenSearch(int) or getFibNumbersAsIntArray, since until then fibNumbers is
	 * null.
	 */
	public void initSoldaFenNumbers() {
		leafLayers = Math.min(a, b);
		fibNumbers = SoldaFen.soldaFenSequenceUpToItemSize(size, a, b, leafLayers);
	}

	/**
	 * Conduct a standard binary search on the local array in order to
	 * find the element x.
	 *
	 * @param x the element being searched for
	 * @return the index of x, or -1 if x is not present in the
	 * sequence.
	 */
	public int binarySearch(int x) {
		// Requires v sorted ascending and non-empty. Finds the first index whose value is at least
		// x, so with duplicates the lowest matching index is returned.
		int pos = -1;
		int left = 0;
		int right = v.length-1;
		int currentIndex = -1;
		int currentValue = 0;

		countA = 0;
		countB = 0;

		while (left < right) {
			currentIndex = (left + right) / 2;
			if (currentIndex >= v.length) {
				currentIndex = v.length-1;
			}
			currentValue = v[currentIndex];

			if (verbose)
				System.out.print("bSearch Loop, x:"+x+", currentValue:"+currentValue
						+", left:"+left+", currentIndex:"+currentIndex 
						+", right:"+right);

			// Left moves are counted apart from right moves so getSearchCost can charge them a and
			// b, the same model used for the Fibonacci search.
			if (x <= currentValue) {
				right = currentIndex;

				// count just compares a and b
				countA++;
				if (verbose)
					System.out.println(" -> Left");
			}
			else {
				left = currentIndex + 1;
				if (left >= v.length) {
					left = v.length-1;
				}

				// count just compares a and b
				countB++;				
				if (verbose)
					System.out.println(" -> Right");
			}
		}
		if (v[left] == x) {
			pos = left;
		}
		else {
			pos = -1;
		}

		return pos;
	}

	/**
	 * Searches an array for an item using an Asymmetric Binary Search
	 * with offsets <code>a</code> and <code>b</code>. Returns -1 if element
	 * is not in the array. This method computes the SoldaFenSequence every
	 * time it is called.
	 *
	 * @param v the array where we search
	 * @param a the offset of the SoldaFen taken when going left
	 * @param b the offset of the SoldaFen taken when going right
	 * @param x the element being searched for
	 * @return the index of the element, or -1 if element of <code>x</code> is
	 * not in array
	 */
	public static int soldaFenSearch(int[] v, int a, int b, int x, boolean verbose) {
		int size = v.length;
		int leafLayers = Math.min(a, b);
		Vector<Long> fibNumbers = SoldaFen.soldaFenSequenceUpToItemSize(size, a, b, leafLayers);

		return soldaFenSearch(fibNumbers, v, a, b, x, verbose);
	}
	/**
	 * Searches an array for an item using an Asymmetric Binary Search
	 * with offsets <code>a</code> and <code>b</code>. Returns -1 if element
	 * is not in the array.
	 *
	 * @param fibNumbers the Asymmetric Binary Fibonacci Sequence numbers;
	 * MUST be at least of the same size as <code>v</code> and obey
	 * the Asymmetric Binary Fibonacci Sequence constraints
	 * @param v the array where we search
	 * @param a the offset of the SoldaFen taken when going left
	 * @param b the offset of the SoldaFen taken when going right
	 * @param x the element being searched for
	 * @return the index of the element, or -1 if element of <code>x</code> is
	 * not in array
	 */
	public static int soldaFenSearch(Vector<Long> fibNumbers, int[] v, int a, int b, int x, boolean verbose) {
		int pos = -1;
		// k starts at the last sequence index. A left move lowers it by a and a right move by b,
		// matching the two offsets of the recurrence.
		int k = fibNumbers.size()-1;
		int left = 0;
		int right = v.length-1;
		int currentIndex = -1;
		int currentValue = 0;
		int leafLayers = Math.min(a, b);

		countA = 0;
		countB = 0;

		while (left < right) {
			// The probe sits after E(k-a) items of the range, E being the effective value. Example
			// a=1, b=2, sequence 1, 1, 2, 3, 5, v=[0,2,4,6]: the first probe is 0+3-1=2. x=0 then
			// goes left three times at cost 3, and x=6 goes right once at cost 2.
			currentIndex = left + getEffectiveGFibNumber(fibNumbers, leafLayers, k-a) - 1;
			// The effective value can exceed what remains of the range, so the probe is held at
			// right.
			if (currentIndex > right) {
				currentIndex = right;
			}
			currentValue = v[currentIndex];

			if (verbose)
				System.out.print("aBSearch Loop, x:"+x+", k:"+k+", currentValue:"+currentValue
						+", left:"+left+", currentIndex:"+currentIndex 
						+", right:"+right);

			if (x <= currentValue) {
				right = currentIndex;
				k -= a;

				// count just compares a and b

				countA++;
				if (verbose)
					System.out.println(" -> Left");
			}
			else {
				left = currentIndex + 1;
				if (left >= v.length) {
					left = v.length-1;
				}
				k -= b;

				// count just compares a and b

				countB++;				
				if (verbose)
					System.out.println(" -> Right");
			}
		}
		if (v[left] == x) {
			pos = left;
		}
		else {			
			pos = -1;
		}

		return pos;
	}

	/**
	 * Searches an array for an item using an Asymmetric Binary Search
	 * with offsets <code>a</code> and <code>b</code>. Returns -1 if element
	 * is not in the array.
	 *
	 * @param x the element being searched for
	 * @return the index of the element, or -1 if element of <code>x</code> is
	 * not in array
	 */
	public int soldaFenSearch(int x) {
		return soldaFenSearch(fibNumbers, v, a, b, x, verbose);
	}

	/**
	 * Example: 3 left moves with a=1 and 1 right move with b=4 cost 3*1+1*4=7.
	 */
	public static int getSearchCost(int a, int b, int countA, int countB) {
		return countA * a + countB * b;
	}

	public int getSearchCost() {
		return getSearchCost(a, b, countA, countB);
	}

	public static int getSearchCountA() {
		return countA;
	}

	public static int getSearchCountB() {
		return countB;
	}

	private int getGFibNumber(int index) {
		int gFibNumber = -1;
		if (index < 0) {
			gFibNumber = 0;
		}
		else if (index >= fibNumbers.size()) {			
			System.err.println("Invalid GFib index:"+index
					+"(gFibNumbers.size():"+fibNumbers.size()+")");
			System.exit(-1);
		}
		else {
			gFibNumber = (int) fibNumbers.get(index).longValue();
		}
		return gFibNumber;
	}
	static int getEffectiveGFibNumber(Vector<Long> fibNumbers, int leafLayers, int index) {
		int effectiveGFibNumber = -1;
		int gFibNumber = -1;
		// An index below 0 counts as 0, and with no earlier item the result is 0. An index past
		// the end stops the process.
		if (index < 0) {
			gFibNumber = 0;
		}
		else if (index >= fibNumbers.size()) {			
			System.err.println("Invalid GFib index:"+index
					+"(gFibNumbers.size():"+fibNumbers.size()+")");
			System.exit(-1);
		}
		else {
			// Values are narrowed to int, so the sequence must stay within int range.
			gFibNumber = (int) fibNumbers.get(index).longValue();
		}
		effectiveGFibNumber = gFibNumber;

		for (int i = 1; i < leafLayers; i++)
			if ((index-i) >= 0)
				effectiveGFibNumber += fibNumbers.get(index-i);

		return effectiveGFibNumber;
	}

	/**
	 * Convert the Fibonacci (or GFib) series into an integer array.
	 * Caveat: you should make sure first that the fibonacci series is
	 * NOT greater than the maximum integer (2^31-1).
	 *
	 * @return an int array with the fibonacci numbers
	 */
	public int[] getFibNumbersAsIntArray() {
		int len = fibNumbers.size();
		int[] array = new int[len];
		for (int i = 0; i < len; i++) {
			array[i] = (int) fibNumbers.get(i).longValue();
		}
		return array;
	}

	public int[] getIntArray() {
		return v;
	}

	public void fillIntArrayWithRandomValues(long seed, int maxValue) {
		fillIntArrayWithRandomValues(this.v, seed, maxValue);
	}

	public static void fillIntArrayWithRandomValues(int[] v, long seed, int maxValue) {
		// nextInt needs maxValue above 0. Values fall in [0, maxValue) and may repeat, and sorting
		// is needed because both searches assume ascending order.
		Random random = new Random(seed);
		for(int i = 0; i < v.length; i += 1) {
			v[i] = random.nextInt(maxValue);
		}
		Arrays.sort(v);
	}

	public void fillIntArrayWithValues(int factor) {
		fillIntArrayWithValues(this.v, factor);
	}

	public static void fillIntArrayWithValues(int[] v, int factor) {
		for(int i = 0; i < v.length; i += 1) {
			// Gives 0, factor, 2*factor and so on, which is ascending only for factor above 0.
			v[i] = i * factor;
		}
	}

	public static void printArray(int[] v) {
		int len = v.length;
		System.out.print("   ");
		for(int i = 0; i < 10; i += 1) {
			System.out.print(i + "\t");
		}
		System.out.println();
		System.out.print("   ");
		for(int i = 0; i < 9; i += 1) {
			System.out.print("--------");
		}
		System.out.println();

		for(int i = 0; i < len; i += 1) {
			// Each row holds ten values and is labelled with index/10 followed by 0, so index 23
			// prints in row 20|.
			if (i%10 == 0)
				System.out.print(i/10+"0|");
			System.out.print(v[i] + "\t");
			if (i%10 == 9)
				System.out.println();
		}
		System.out.println("\n");
	}

	public static void printArray(Long[] v) {
		int len = v.length;
		System.out.print("   ");
		for(int i = 0; i < 10; i += 1) {
			System.out.print(i + "\t");
		}
		System.out.println();
		System.out.print("   ");
		for(int i = 0; i < 9; i += 1) {
			System.out.print("--------");
		}
		System.out.println();

		for(int i = 0; i < len; i += 1) {
			if (i%10 == 0)
				System.out.print(i/10+"0|");
			System.out.print(v[i] + "\t");
			if (i%10 == 9)
				System.out.println();
		}
		System.out.println("\n");
	}

}
