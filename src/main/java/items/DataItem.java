package items;

/**
 * Base of the donation screen's list items.
 */
public abstract class DataItem {
}
