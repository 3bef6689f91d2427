/*
 * Static text helpers: two number formatters with fixed separators, and a picker of three distinct
 * random strings from an array.
 */
package ee.briretor.us_states_quiz_pro.american;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.apache.commons.lang3.RandomUtils;

public abstract class Helper {

    /**
     * Uses an apostrophe for grouping, a dot for decimals and at most two fraction digits, so
     * 1234567.891 becomes 1'234'567.89.
     */
    public static String formatDouble(double input) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator('\'');

        DecimalFormat decimalFormat = new DecimalFormat("#,###.##", decimalFormatSymbols);
        return decimalFormat.format(input);
    }

    /**
     * Groups by commas, so 3548397 becomes 3,548,397; an int never shows a fraction part.
     */
    public static String formatInteger(int input) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');

        DecimalFormat decimalFormat = new DecimalFormat("#,###.##", decimalFormatSymbols);
        return decimalFormat.format(input);
    }

    /**
     * Draws until each pick differs from all three slots, so the result holds three distinct
     * strings. The input needs at least three distinct values.
     */
    public static String[] getRandomThreeStrings(String[] inputArray) {
        String[] randomWords = new String[3];

        for (int i = 0; 3 > i; i++) {
            while (true) {
                String randomString = inputArray[RandomUtils.nextInt(0, inputArray.length)];

                if (!randomString.equals(randomWords[0]) && !randomString.equals(randomWords[1]) && !randomString.equals(randomWords[2])) {
                    randomWords[i] = randomString;
                    break;
                }
            }
        }

        return randomWords;
    }
}
