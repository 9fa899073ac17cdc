/*
 * Checks that contextSupport keeps each listener at most once and does not notify a removed one
 * when it fires.
 */
package contextListener;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class contextSupportTest {

    @Test
    void aListenerAddedTwiceIsToldOnceAndARemovedOneIsNotTold() {
	contextSupport support = new contextSupport();
	// One counter per listener: index 0 for kept, index 1 for removed.
	int[] told = new int[2];
	contextListener kept = () -> told[0]++;
	contextListener removed = () -> told[1]++;
	support.addcontextListener(kept);
	support.addcontextListener(kept);
	support.addcontextListener(removed);
	support.removecontextListener(removed);

	support.fireNewContextInformations();

	assertEquals(1, told[0]);
	assertEquals(0, told[1]);
    }
}
