/*
 * Prints two sequences for the item count and offsets given on the command line: first the raw
 * sequence, then its effective form, where each term also adds the min(a, b) - 1 terms before it.
 */
package soldaFen;

import java.util.Vector;

/**
 * Demo of the asymmetric binary Fibonacci series.
 */
public class SoldaFenNumbers {

	public static void main(String[] args) {
		if (args.length < 3) {
			System.err.println("Usage: items a b");
			System.exit(-1);
		}
		int items = Integer.parseInt(args[0]);
		int alpha = Integer.parseInt(args[1]);
		int beta = Integer.parseInt(args[2]);

		// For items n the vector holds n + 1 terms, indices 0..n, but never fewer than two.
		Vector<Long> fibNumbers = SoldaFen.soldaFenSequence(items, alpha, beta);
		System.out.println("The GFib Numbers, items:" + items 
				+ ", alpha:" + alpha + ", beta:" + beta);
		Long[] fibNumbersArray = 
			fibNumbers.toArray(new Long[] { });
		SoldaFenSearch.printArray(fibNumbersArray);

		Vector<Long> eFibNumbers = 
			SoldaFen.effectiveSoldaFenItems(items, alpha, beta);
		System.out.println("The EffectiveGFib Numbers, items:" + items 
				+ ", alpha:" + alpha + ", beta:" + beta);
		Long[] eFibNumbersArray = 
			eFibNumbers.toArray(new Long[] { });
		SoldaFenSearch.printArray(eFibNumbersArray);
	}
}
