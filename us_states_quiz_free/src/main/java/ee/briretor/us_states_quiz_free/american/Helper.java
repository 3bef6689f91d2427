package ee.briretor.us_states_quiz_free.american;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.apache.commons.lang3.RandomUtils;

/** Helps with everything that did not seem to fit anywhere else */
public abstract class Helper {

    /** Formats a {@code double} number to make it easier to read */
    public static String formatDouble(double input) {

        // Fixed symbols replace the locale's. At most two decimals are kept, so 1234567.891
        // becomes "1'234'567.89".
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator('\'');

        DecimalFormat decimalFormat = new DecimalFormat("#,###.##", decimalFormatSymbols);

        return decimalFormat.format(input);
    }

    /** Formats an {@code int} number to make it easier to read */
    public static String formatInteger(int input) {

        // Only the grouping separator is set, so 1234567 becomes "1,234,567".
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');

        DecimalFormat decimalFormat = new DecimalFormat("#,###.##", decimalFormatSymbols);

        return decimalFormat.format(input);
    }

    /** Takes three random Strings and returns them in a String array */
    public static String[] getRandomThreeStrings(String[] inputArray) {

        // The input needs at least three distinct non-null strings, otherwise the retry loop never
        // ends.
        String[] randomWords = new String[3];

        for (int i = 0; i < 3; i++) {

            BEGIN_OF_THE_LOOP:
            while (true) {

                String word = inputArray[RandomUtils.nextInt(0, inputArray.length)];

                for (String aForbiddenWord : randomWords) {

                    // A word already chosen for an earlier slot is drawn again, so the three
                    // results are distinct.
                    if (word.equals(aForbiddenWord)) {

                        continue BEGIN_OF_THE_LOOP;
                    }
                }

                randomWords[i] = word;
                break;
            }
        }

        return randomWords;
    }
}
