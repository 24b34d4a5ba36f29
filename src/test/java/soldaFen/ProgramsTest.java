package soldaFen;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.stream.IntStream;
import org.junit.Test;

/**
 * The three programs and the classic search, run as a user runs them, with
 * their output captured.
 */
public class ProgramsTest {

	/** Runs r and returns what it printed, standard output then "ERR:" and standard error. */
	static String capture(Runnable r) {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
		System.setOut(new PrintStream(o));
		System.setErr(new PrintStream(e));
		try {
			r.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return o + "ERR:" + e;
	}

	@Test
	public void classicFibSearchMainPrintsSortedArrayAndResult() {
		String s = capture(() -> ClassicFibSearch.main(new String[] { "500" }));
		String sorted = s.substring(s.indexOf("Sorted  Array"));
		assertTrue(sorted.contains("00|2\t67\t127\t160\t183\t238\t244\t269\t302\t311\t"));
		assertTrue(sorted.contains("80|1689\t1709\t1726\t1764\t1837\t1867\t1877\t1884\t"));
		assertTrue(s.contains("Result of search: -20\n"));
	}

	@Test
	public void classicSearchFindsKeysAndPlacesMissingOnes() {
		ClassicFibSearch fib = new ClassicFibSearch();
		fib.generate();
		fib.insertionSort();
		capture(() -> {
			for (int i = 1; i <= fib.N; i++)
				assertEquals(i, fib.search(fib.k[i]));
			assertEquals(0, fib.search(0));        // below all: left exit at position 1
			assertEquals(-88, fib.search(1900));   // above all: right exit at N
			assertEquals(-47, fib.search(1000));   // between k[47]=995 and k[48]=1050, left exit
		});
		// testSearch prints each key's index after the trace lines of its search
		String s = capture(fib::testSearch).replaceAll("i:[^\n]*\n", "").replace("ERR:", "");
		int[] printed = Arrays.stream(s.trim().split("\\s+")).mapToInt(Integer::parseInt).toArray();
		assertArrayEquals(IntStream.rangeClosed(1, fib.N).toArray(), printed);
	}

	@Test
	public void expSetPrintsHeaderAndOneRowPerExperiment() {
		String s = capture(() -> ExpSet.main(new String[0]));
		String[] lines = s.substring(0, s.indexOf("ERR:")).split("\n");
		assertEquals("size, a, b, maxCostForABS, maxCostForBS, avgCostForABS, avgCostForBS", lines[0]);
		assertEquals(19, lines.length);
		for (int i = 1; i < lines.length; i++)
			assertEquals(7, lines[i].split(", ").length);
		assertTrue(lines[1].startsWith("15, 1, 4, "));
		assertTrue(s.endsWith("ERR:"));
	}

	@Test
	public void experimentConductComparesCosts() {
		// v=[0,2,4], a=2, b=1, sequence 1,1,2,3. Asymmetric: x=0 left (2), x=2 right+left (3),
		// x=4 right+right (2). Binary: x=0 left+left (4), x=2 left+right (3), x=4 right (1).
		assertEquals("3, 2, 1, 3, 4, 2.3333333333333335, 2.6666666666666665",
				new Experiment(3, 2, 1).conduct());
	}

	@Test
	public void soldaFenNumbersMainPrintsBothSequences() {
		String s = capture(() -> SoldaFenNumbers.main(new String[] { "5", "2", "3" }));
		int effective = s.indexOf("The EffectiveGFib Numbers, items:5, alpha:2, beta:3");
		assertTrue(s.startsWith("The GFib Numbers, items:5, alpha:2, beta:3"));
		assertTrue(s.substring(0, effective).contains("00|1\t0\t1\t1\t1\t2\t\n"));
		assertTrue(s.substring(effective).contains("00|1\t1\t1\t2\t2\t3\t\n"));
	}
}
