/*
 * Immutable date span given as a start month and day and an end month and day, printed as text
 * with English ordinal suffixes.
 */
package ee.briretor.astrologyquiz.zodiac;

public class Period {
    private final Month START_MONTH;
    private final int START_DAY;

    private final Month END_MONTH;
    private final int END_DAY;

    public Period(Month startMonth, int startDay, Month endMonth, int endDay) {
        START_MONTH = startMonth;
        START_DAY = startDay;
        END_MONTH = endMonth;
        END_DAY = endDay;
    }

    public Month getStartMonth() {
        return START_MONTH;
    }

    public int getStartDay() {
        return START_DAY;
    }

    public Month getEndMonth() {
        return END_MONTH;
    }

    public int getEndDay() {
        return END_DAY;
    }

    @Override
    public String toString() {
        // Produces the start month name, the ordinal day such as "21st", " - ", then the end month
        // name and ordinal day; the month text comes from Month.getName.
        return START_MONTH.getName() + " " + getOrdinal(START_DAY) + " - " + END_MONTH.getName() + " " + getOrdinal(END_DAY);
    }

    /**
     * Days 1, 21 and 31 take "st", 2 and 22 take "nd", 3 and 23 take "rd", and everything else
     * takes "th". So 11, 12 and 13 fall to the default as "11th", "12th" and "13th". Values
     * outside a month's range are not checked.
     */
    public static String getOrdinal(int i) {
        String s;
        switch (i) {
            case 1:
            case 21:
            case 31:
                s = i + "st";
                break;
            case 2:
            case 22:
                s = i + "nd";
                break;
            case 3:
            case 23:
                s = i + "rd";
                break;
            default:
                s = i + "th";
                break;
        }
        return s;
    }
}
