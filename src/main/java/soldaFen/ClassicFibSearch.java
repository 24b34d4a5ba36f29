package soldaFen;

/**
 * public class ClassicFibSearch
 * searches an array using the Fibonacci search algorithm
 * numbers can be added to the array using the generate method
 * sorting can be done using the insertionSort method
 *
 */
public class ClassicFibSearch
{
    // maximum number of elements in array
    public final int N = 88;

    // the array used for the search
    public int [] k = new int[N+1];

    /**
     * generate( )
     * this fills the array with integers.  They appear randomly
     * placed, but that is actually deterministic
     */
    public void generate( )
    {
	// each key is the previous one times 1549 mod 1907,
	//  starting from 1741, so the sequence is repeatable.
	int nextKey = 1741;

	// place the numbers
	for( int i = 1; i <= N; i++ )
	{
	    // The product is at most 1549*1906 = 2,952,394, which fits in an int, and keys stay in
	    // 0..1906.
	    nextKey = (1549 * nextKey) % 1907;
	    k[i] = nextKey;
	} // for( int i = 1; i <= N; i++ )
    } // generate( )

    /**
     * printArray( )
     * print the contents of array k
     */
    public void printArray( )
    {
	System.out.print("   ");
	for(int i = 1; i <= 10; i++) System.out.print(i+"\t");
	System.out.println();
	System.out.print("   ");
	for(int i = 1; i <= 9; i++) System.out.print("--------");
	System.out.println();


	for(int i = 1; i <= N; i++ )
	{
	    if (i % 10 == 1)
		System.out.print(i/10 + "0|" );
	    System.out.print( k[i] + "\t" );
	    if (i % 10 == 0)
		System.out.println();
	}
	System.out.println( "\n" );
    } // printArray( )

    /**
     * search( K )
     * searches the sorted array k[1..N] for K
     * @return index i such that K == k[i]
     *    if K not in k, then return -(i-1) if K < k[i]
     *    and return -i if K > k[i]
     */
    public int search( int K )
    {
	// local variables
        // i, p, and q are fibonacci numbers
	int i,p,q;

	// start at consecutive Fibonacci numbers, 55 + 34 = N + 1
	i = 55;
	// Invariant: p and q are consecutive Fibonacci numbers with q the smaller, and i moves by q.
	p = 34;
	q = 21;

	while(true)
	{
	    System.out.println("i:"+i + "\tp:"+p + "\tq:"+q);

	    // k must be sorted by insertionSort first. Slot 0 is never probed, because the lowest
	    // reachable i is 1.
	    if (K == k[i]) return i;

	    // shrink down to the section to the left??
	    else if ( K < k[i] )
	    {
		if (q == 0)
		{
		    System.out.println("K right before position i:"+i);
		    return -(i-1);
		}

		// else, move left
		i -= q;
		// Going left from i=55, p=34, q=21 gives i=34, p=21, q=13.
		int temp = p;
		p = q;
		q = temp - q;
	    } // if ( K < k[i] )

	    // shrink down to the section to the right ??
	    else // if ( K > k[i] )
	    {
		if (p == 1)
		{
		    System.out.println("K right after position i:"+i);
		    return -i;
		}

		// else, move right
		i += q;
		// Going right from i=55, p=34, q=21 gives i=76, p=13, q=8. The rightmost path 55, 76, 84,
		// 87, 88 ends exactly at N.
		p -= q;
		q -= p;
	    } // if ( K > k[i] )

	} // while(true)

    } // search( K )

    /**
     * sorts k[1..N] in ascending order
     */
    public void insertionSort( )
    {
	for (int i = 2; i <= N; i++)
	{
	    int key = k[i];
	    int j = i;
	    // j > 1 keeps slot 0 out of the sort, since the array is used from index 1.
	    while ( j > 1 && k[j-1] > key )
	    {
		k[j] = k[j-1];
		j--;
	    } // while ( j > 1 && k[j-1] > key )
	    k[j] = key;
	} // for (int i = 2; i <= N; i++)
    } // insertionSort( k )

    /* To be called AFTER insertionSort() is called... */
    public void testSearch() 
    {
	for (int i = 1; i <= N; i++) {
	    // When keys repeat, the returned index may be another slot holding the same value.
	    int result = this.search(k[i]);
	    System.out.print( result + "\t" );
	    if (i % 10 == 0)
		System.out.println();
	}
	System.out.println( "\n" );
    }

    /**
     * main
     * quick demonstration of how to use search
     * @param args java interpreter args
     */
    public static void main ( String args[] )
    {
	System.out.println("Demo of the classic fibonacci search algorithm.");
	System.out.println(
		       "Java source code from: " +
		       "http://docs.example/searching/fibonacci_search.html");
	System.out.println();

	if (args.length < 1) {
	    System.out.println("Usage: ClassicFibSearch <x: the item to be searched>");
	    System.exit(0);
	}

	ClassicFibSearch fib = new ClassicFibSearch();
	fib.generate( );
	System.out.println("Original Array");
	fib.printArray( );
	// Sorting must come before search, which relies on ascending order.
	fib.insertionSort( );
	System.out.println("Sorted  Array");
	fib.printArray( );

	int n = Integer.parseInt(args[0]);

	System.out.println("Searching for: " + n);

	int res = fib.search(n);
	System.out.println("Result of search: " + res);
    }   // main(String [])

}
