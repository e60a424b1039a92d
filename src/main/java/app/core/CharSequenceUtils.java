package app.core;

/**
 * <p>Operations on {@link CharSequence}.</p>
 *
 * @see CharSequence
 */
public class CharSequenceUtils {

	/**
	 * <p>Returns the subsequence from {@code start} to the end of the given CharSequence.</p>
	 * <p>A {@code null} CharSequence will return {@code null}.</p>
	 *
	 * <pre>
	 * CharSequenceUtils.subSequenceFrom(null, *)  = null
	 * CharSequenceUtils.subSequenceFrom("", 0)  = ""
	 * CharSequenceUtils.subSequenceFrom("abc", 0) = "abc"
	 * CharSequenceUtils.subSequenceFrom("abc", 2) = "c"
	 * </pre>
	 *
	 * @param cs    sequence to get a subsequence
	 * @param start the start index inclusive, valid value: {@code 0 <= start <= cs.length()}
	 * @return a subsequence from given index to the end of given CharSequence
	 */
	public static CharSequence subSequenceFrom(final CharSequence cs, final int start) {
		// Only a null sequence is handled; a start outside 0..length makes subSequence throw.
		return cs == null ? null : cs.subSequence(start, cs.length());
	}

	/**
	 * <p>Returns the first index at or after {@code index} where char {@code nch} appears in given CharSequence.</p>
	 * <p>A negative {@code index} will be treated as zero.</p>
	 *
	 * @param cs     sequence to be search in
	 * @param nch    character to be search
	 * @param index  position of search to begin
	 * @return index of char in given CharSequence which is found first, {@code -1} if not found
	 */
	public static int indexOfChar(final CharSequence cs, final int nch, final int index) {
		// Strings go straight to String.indexOf, which already treats a negative index as zero and
		// a too large one as not found.
		if (cs instanceof String) {
			return ((String) cs).indexOf(nch, index);
		}

		// A null cs throws here, since it fails the String test above.
		final int len = cs.length();
		int i = 0 > index ? 0 : index;

		while (i < len) {
			// Compares one char at a time, so on this path an nch above 0xFFFF never matches.
			if (cs.charAt(i) == nch) {
				return i;
			} else {
				i++;
			}
		}

		// Also reached at once when index is at or past the end.
		return -1;
	}

	/**
	 * <p>Returns the first index at or after {@code index} where a String appears in given CharSequence.</p>
	 *
	 * @param seq1   sequence to be search in
	 * @param seq2   sequence to be search
	 * @param index  position of search to begin
	 * @return index of String in given CharSequence which is found first, {@code -1} if not found
	 */
	public static int indexOfString(final CharSequence seq1, final CharSequence seq2, final int index) {

		// Both arguments are turned into Strings, so neither may be null.
		return seq1.toString().indexOf(seq2.toString(), index);
	}


	/**
	 * <p>Returns the last index at or before {@code index} where a String appears in given CharSequence.</p>
	 *
	 * @param seq1   sequence to be search in
	 * @param seq2   sequence to be search
	 * @param index  position of search to begin
	 * @return index of String in given CharSequence which is found last, {@code -1} if not found
	 */
	public static int lastIndexOfString(final CharSequence seq1, final CharSequence seq2, final int index) {
		return seq1.toString().lastIndexOf(seq2.toString(), index);
	}

	/**
	 * <p>Returns index of character that appears last within the given range in given CharSequence</p>
	 * <p>
	 * <p>An empty ("") CharSequence will return {@code -1}
	 * A negative index will return {@code -1}
	 *
	 * <pre>
	 * CharSequenceUtils.lastIndexOfChar("", *, *)           = -1
	 * CharSequenceUtils.lastIndexOfChar("aabaabaa", 'a', 8) = 7
	 * CharSequenceUtils.lastIndexOfChar("aabaabaa", 'b', 8) = 5
	 * CharSequenceUtils.lastIndexOfChar("aabaabaa", 'b', 9) = 5
	 * CharSequenceUtils.lastIndexOfChar("aabaabaa", 'b', -1)= -1
	 * CharSequenceUtils.lastIndexOfChar("aabaabaa", 'c', 8) = -1
	 * </pre>
	 *
	 * @param cs     CharSequence which the given char will be search in
	 * @param nch    character to be search
	 * @param index  position of search to begin
	 * @return last index of character which appears in the given range,  {@code -1} otherwise;
	 */
	public static int lastIndexOfChar(final CharSequence cs, final int nch, final int index) {
		// Both paths give -1 for a negative index and start from the last char when index is past
		// the end.
		if (cs instanceof String) {
			return ((String) cs).lastIndexOf(nch, index);
		}
		final int len = cs.length();
		if (index < 0) {
			return -1;
		}

		// Example: "aabaabaa", 'b', 9 starts at 7 and returns 5; an empty sequence gives i = -1,
		// so the loop never runs.
		int i = index >= len ? len - 1 : index;
		while (i >= 0) {
			if (cs.charAt(i) == nch) {
				return i;
			} else {
				i--;
			}
		}
		return -1;
	}


	/* toCharArray2
	 *
	 * Returns chars of CharSequence
	 */
	public static char[] toCharArray2(final CharSequence cs) {
		if (cs instanceof String) {
			return ((String) cs).toCharArray();
		}
		// The result is a new array, so changing it never changes cs.
		final int sz = cs.length();
		final char[] array = new char[cs.length()];
		for (int i = 0; i < sz; i++) {
			array[i] = cs.charAt(i);
		}
		return array;

	}


	/**
	 * <p>
	 * Implementation of regionMatches for CharSequences.
	 * </p>
	 *
	 * @param cs     the {@code CharSequence} to be processed
	 * @param ignoreCase whether or not to be case insensitive
	 * @param thisStart the index to start on the {@code cs} CharSequence
	 * @param substring the {@code CharSequence} to be looked for
	 * @param start the index to start on the {@code substring} CharSequence
	 * @param length character length of the region
	 * @return whether the region matched
	 */
	public static boolean regionMatches2(final CharSequence cs, final boolean ignoreCase, final int thisStart,
								 final CharSequence substring, final int start, final int length)	{
		// Gives the same result as the fallback, since a String's toString is the String itself;
		// this branch only skips those calls.
		if (cs instanceof String && substring instanceof String) {
			return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
		}
		return cs.toString().regionMatches(ignoreCase, thisStart, substring.toString(), start, length);
	}

}
