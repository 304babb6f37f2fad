package mat.dozcore.islamicquiz;

/**
 * The second set of levels' quiz, started by NewTlevelActivity: QuizActivity's quiz, saving with
 * HighScoreNew and going back to NewTlevelActivity.
 */
public class QuizActivityNew extends QuizActivity {

    @Override
    void saveScore() {
        HighScoreNew.setUsername(this, level, score);
    }

    @Override
    Class<?> levelScreen() {
        return NewTlevelActivity.class;
    }
}
