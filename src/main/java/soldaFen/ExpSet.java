/*
 * Runs a fixed list of comparisons between the asymmetric and the standard binary search, printing
 * a header and then one CSV row per experiment. Each Experiment fills an array of the given size
 * with the even values 0, 2, 4, and so on. It searches for every one of them with both methods and
 * reports the maximum and average weighted cost, where a left move costs a and a right move costs
 * b.
 */
package soldaFen;

/**
 * The experiment set
 *
 */
public class ExpSet{
    public static void main(String[] args) {
	// The column order matches the string built by Experiment.conduct.
	System.out.println(
	    "size, a, b, maxCostForABS, maxCostForBS, avgCostForABS, avgCostForBS");

	Experiment exp;

	// Every pair here has a != b and both at least 1; otherwise the SoldaFenSearch constructor would
	// end the whole run.
	exp = new Experiment(15, 1, 4);
	System.out.println(exp.conduct());

	exp = new Experiment(16, 1, 4);
	System.out.println(exp.conduct());

	exp = new Experiment(31, 1, 4);
	System.out.println(exp.conduct());

	exp = new Experiment(32, 1, 4);
	System.out.println(exp.conduct());

	exp = new Experiment(101, 1, 3);
	System.out.println(exp.conduct());

	exp = new Experiment(101, 3, 1);
	System.out.println(exp.conduct());

	exp = new Experiment(110, 1, 4);
	System.out.println(exp.conduct());

	exp = new Experiment(220, 1, 4);
	System.out.println(exp.conduct());

	exp = new Experiment(1000, 1, 4);
	System.out.println(exp.conduct());

	exp = new Experiment(10000, 1, 4);
	System.out.println(exp.conduct());

	exp = new Experiment(100000, 1, 4);
	System.out.println(exp.conduct());

	exp = new Experiment(100000, 4, 1);
	System.out.println(exp.conduct());

	exp = new Experiment(100000, 2, 5);
	System.out.println(exp.conduct());

	exp = new Experiment(100000, 3, 8);
	System.out.println(exp.conduct());

	exp = new Experiment(100000, 8, 3);
	System.out.println(exp.conduct());


	exp = new Experiment(131072, 3, 8);
	System.out.println(exp.conduct());

	exp = new Experiment(100000, 1, 10);
	System.out.println(exp.conduct());

	exp = new Experiment(100000, 1, 100);
	System.out.println(exp.conduct());
    }

}
