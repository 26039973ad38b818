/*
 * Checks DatabaseHelper.getQuotes against QuoteData.categories. Every category index gives exactly
 * three quotes, no quote comes back twice across all categories, and the index one past the last
 * category gives an empty list.
 */
package shayari.app.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shayari.app.core.util.QuoteData;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Test
    public void eachCategoryReturnsOnlyItsOwnQuotes() {
        Set<Object> seen = new HashSet<>();
        for (int i = 0; i < QuoteData.categories.length; i++) {
            List<Object> quotes = new DatabaseHelper(RuntimeEnvironment.getApplication()).getQuotes(i);
            assertEquals(QuoteData.categories[i], 3, quotes.size());
            for (Object quote : quotes) {
                // HashSet.add returns false on a repeat by equals, within one category or across
                // two.
                assertTrue("quote in two categories: " + quote, seen.add(quote));
            }
        }
    }

    @Test
    public void unknownCategoryReturnsNoQuotes() {
        assertTrue(new DatabaseHelper(RuntimeEnvironment.getApplication()).getQuotes(QuoteData.categories.length).isEmpty());
    }
}
