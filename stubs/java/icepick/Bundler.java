/*
 * Stand-in for the Icepick library (not served by any Maven registry): the type of the custom
 * bundlers that the checked-in $$Icepick classes keep a map of.
 */
package icepick;

public interface Bundler<T> {
}
