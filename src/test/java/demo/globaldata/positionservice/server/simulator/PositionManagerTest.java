/*
 * Exercises the simulator's PositionManager: how it reads the number of symbols from the system
 * property positionSimulator.numberOfSymbols, how its PositionLoader rounds to a given number of
 * places, and how driftValue moves a value. Symbol counts are measured by drawing 1000 random
 * positions and counting distinct symbols. The property is set before each manager is built and
 * cleared after each test so it does not leak into others.
 */
package demo.globaldata.positionservice.server.simulator;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class PositionManagerTest {

    private static final String PROPERTY = "positionSimulator.numberOfSymbols";

    @After
    public void clearProperty() {
        System.clearProperty(PROPERTY);
    }

    @Test
    public void numberOfSymbolsIsReadWithinItsBoundsElseTwenty() {
        // With the property at "1", every drawn position carries the same symbol.
        assertEquals(1, distinctSymbols("1"));
        // More than 20 distinct symbols shows that 50 was accepted rather than the fallback of 20.
        assertTrue(distinctSymbols("50") > 20);
        // Null, non-positive, too large, non-numeric and space-padded values all fall back; 1000
        // draws over at most 20 symbols should see more than one and never more than 20.
        for (String fallback : new String[]{null, "0", "-3", "1000000", "abc", " 50 "}) {
            int symbols = distinctSymbols(fallback);
            assertTrue(fallback + " gave " + symbols, symbols > 1 && symbols <= 20);
        }
    }

    @Test
    public void roundKeepsTheGivenPlaces() {
        // PositionLoader is an inner class, so it has to be built from a PositionManager instance.
        PositionManager.PositionLoader loader = new PositionManager("account").new PositionLoader();
        assertEquals(1234.57, loader.round(1234.5678, 2), 0);
        // Ties go upward: 0.125 gives 0.13 and -0.125 gives -0.12, toward positive infinity rather
        // than away from zero.
        assertEquals(0.13, loader.round(0.125, 2), 0);
        assertEquals(-0.12, loader.round(-0.125, 2), 0);
        // A negative number of places is rejected.
        assertThrows(IllegalArgumentException.class, () -> loader.round(1.0, -1));
    }

    @Test
    public void driftMovesByOneAndClampsADecreaseAtZero() {
        PositionManager manager = new PositionManager("account");
        Set<Double> results = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            // 200 random draws make it near certain both directions occur: 0.37 + 1 = 1.37, while
            // 0.37 - 1 = -0.63 is clamped to 0.0.
            results.add(manager.driftValue(0.37, ThreadLocalRandom.current()));
        }
        // Set equality uses Double.equals, so a clamp giving -0.0 would not match 0.0.
        assertEquals(Set.of(0.0, 1.37), results);
    }

    /**
     * Sets the property, or clears it for null, then counts distinct symbols among 1000 random
     * positions from a fresh manager.
     */
    private static int distinctSymbols(String numberOfSymbols) {
        if (numberOfSymbols == null) {
            System.clearProperty(PROPERTY);
        } else {
            System.setProperty(PROPERTY, numberOfSymbols);
        }
        PositionManager manager = new PositionManager("account");
        Set<String> symbols = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            symbols.add(manager.getRandomPosition().getSymbol());
        }
        return symbols.size();
    }
}
