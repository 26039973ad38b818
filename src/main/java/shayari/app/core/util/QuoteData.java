package shayari.app.core.util;

/** Quote categories; a category's id in DatabaseHelper is its position here. */
public class QuoteData {
    /**
     * The order sets the ids stored in the database; reordering mislabels databases already made.
     */
    public static String[] categories = {"Love", "Sad", "Friendship", "Life", "Motivation"};
}
