/*
 * Checks the question bank against its asset file: the row count, each field in file order, and
 * that every answer matches one of its options, which is the text the quiz compares taps against.
 */
package mat.dozcore.islamicquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

public class DbHelperTest extends AppTest {

    @Test
    public void theBankHoldsEveryRowOfItsFileInOrder() throws Exception {
        List<Question> bank = new DbHelper(context()).getAllQuestions();
        assertEquals(485, bank.size());
        try (BufferedReader file = new BufferedReader(new InputStreamReader(
                context().getAssets().open("questions.txt"), "UTF-8"))) {
            for (Question row : bank) {
                // split drops trailing empty fields, so a line whose last field is empty gives
                // fewer than six and fails the comparison.
                String[] fields = file.readLine().split("\t");
                assertEquals(Arrays.asList(fields), Arrays.asList(row.getQUESTION(), row.getOPTA(),
                        row.getOPTB(), row.getOPTC(), row.getOPTD(), row.getANSWER()));
            }
        }
        // A second helper reads the same database, which is filled once.
        assertEquals(485, new DbHelper(context()).getAllQuestions().size());
    }

    @Test
    public void everyAnswerIsOneOfItsRowsOptions() {
        for (Question row : new DbHelper(context()).getAllQuestions()) {
            // The question text is the failure message, naming the row whose answer matches no
            // option.
            assertTrue(row.getQUESTION(), Arrays.asList(row.getOPTA(), row.getOPTB(),
                    row.getOPTC(), row.getOPTD()).contains(row.getANSWER()));
        }
    }
}
