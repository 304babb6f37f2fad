package mat.dozcore.islamicquiz;

/**
 * One row of the question bank: the question, its four options and the answer, which is the text
 * of one of the options.
 */
public class Question {
    private final String QUESTION, OPTA, OPTB, OPTC, OPTD, ANSWER;

    public Question(String question, String opta, String optb, String optc, String optd, String answer) {
        QUESTION = question;
        OPTA = opta;
        OPTB = optb;
        OPTC = optc;
        OPTD = optd;
        ANSWER = answer;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public String getOPTA() {
        return OPTA;
    }

    public String getOPTB() {
        return OPTB;
    }

    public String getOPTC() {
        return OPTC;
    }

    public String getOPTD() {
        return OPTD;
    }

    public String getANSWER() {
        return ANSWER;
    }
}
