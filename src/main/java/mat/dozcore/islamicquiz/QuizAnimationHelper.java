/*
 * Declares a public class in the quiz package with no members.
 */
package mat.dozcore.islamicquiz;

public class QuizAnimationHelper {
}
