/*
 * Declares an empty public class with no fields or methods.
 */
package mat.dozcore.islamicquiz;

public class highscorupdater
{
}
