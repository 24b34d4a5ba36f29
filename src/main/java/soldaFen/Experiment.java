package soldaFen;

/**
 * A single experiment comparing the cost of the asymmetric binary
 * search with the standard binary search for given size, a and b.
 *
 */
public class Experiment {
    int size;
    int a;
    int b;
    public Experiment(int parSize, int parA, int parB) {
	size = parSize;
	a = parA;
	b = parB;
    }

    public String conduct() {
	// Test asymmetric binary search
	SoldaFenSearch abs = new SoldaFenSearch(size, a, b);
	// Stores 0, 2, ..., 2*(size-1), so every even x below 2*size is present and any miss gets
	// reported.
	abs.fillIntArrayWithValues(2);

	abs.initSoldaFenNumbers();

	int maxCostForABS = 0;
	long absTotalCost = 0;
	int absCountA = 0;
	int absCountB = 0;

	int maxCostForBS = 0;
	long bsTotalCost = 0;
	int bsCountA = 0;
	int bsCountB = 0;

	int x;

	// search every even value x < 2 * size
	for (x = 0; x < 2*size; x += 2) {

	    // The counters are static and reset by each search, so they are read right after the
	    // search they belong to, before binarySearch overwrites them.
	    if (abs.soldaFenSearch(x) < 0)
		System.err.println("Item x=" + x + " not found!");

            absCountA += abs.getSearchCountA();
            absCountB += abs.getSearchCountB();

	    int absCost = abs.getSearchCost();
	    absTotalCost += absCost;
	    if (absCost > maxCostForABS)
		maxCostForABS = absCost;

	    abs.binarySearch(x);

            bsCountA += abs.getSearchCountA();
            bsCountB += abs.getSearchCountB();

	    int bsCost = abs.getSearchCost();
	    bsTotalCost += bsCost;
	    if (bsCost > maxCostForBS)
		maxCostForBS = bsCost;
	}

	// Exactly size searches run, one per even x, so dividing by size gives the mean cost.
	double avgCostForABS = ((double) absTotalCost) / size;
	double avgCostForBS = ((double) bsTotalCost) / size;

	return size + ", " + a + ", " + b + ", " 
	    + maxCostForABS + ", " + maxCostForBS 
	    + ", " + avgCostForABS + ", " + avgCostForBS;
    }
}
