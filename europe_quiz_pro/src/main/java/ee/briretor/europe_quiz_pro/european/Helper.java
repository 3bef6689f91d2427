/*
 * Number formatters that group thousands with an apostrophe, and a picker that draws three
 * distinct strings from an array.
 */
package ee.briretor.europe_quiz_pro.european;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.apache.commons.lang3.RandomUtils;

public abstract class Helper {

    /**
     * Keeps at most two decimals, without trailing zeros; both separators are set here, so
     * 1234567.891 gives "1'234'567.89".
     */
    public static String formatDouble(double number) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator('\'');
        DecimalFormat df = new DecimalFormat("#,###.##", symbols);
        return df.format(number);
    }

    /**
     * 1234567 gives "1'234'567"; the decimal separator is left at its default since an int prints
     * no fraction.
     */
    public static String formatInteger(int number) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('\'');
        DecimalFormat df = new DecimalFormat("#,###.##", symbols);
        return df.format(number);
    }

    /**
     * Returns three distinct entries. words must hold at least three distinct strings, or the retry
     * loop never ends.
     */
    public static String[] getRandomThreeStrings(String[] words) {

        // Slots start null, and a candidate's equals against a still empty slot is false, so only
        // already filled slots can reject it and force another draw.
        String[] retValue = new String[3];

        for (int i = 0; i < 3; i++) {

            INNER:
            while (true) {

                String anotherRandomWord = words[RandomUtils.nextInt(0, words.length)];
                for (String aRandomWord : retValue) {

                    if (anotherRandomWord.equals(aRandomWord)) { continue INNER; }
                }
                retValue[i] = anotherRandomWord;
                break;
            }
        }
        return retValue;
    }
}
