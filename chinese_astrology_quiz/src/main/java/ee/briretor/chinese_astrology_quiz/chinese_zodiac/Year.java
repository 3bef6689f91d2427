/*
 * Maps each Chinese lunar year from 1924 to 2043 to its Gregorian date span, heavenly stem and
 * earthly branch, and offers lookups for the quiz. getRandomValue picks a random year from a
 * twelve-entry block chosen by a QuestionType, using each constant's position in values(), so
 * declaration order is part of its contract. getObjectByName turns a display string from getName
 * back into its constant by scanning the same values(). Every constant stores only final fields
 * set once by the constructor, so no state changes after class loading.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

import ee.briretor.chinese_astrology_quiz.QuestionType;

import org.apache.commons.lang3.RandomUtils;

public enum Year {
    /**
     * The 120 constants run in strict chronological order, so the ordinal of YNNNN is NNNN minus
     * 1924 (Y1924 is 0, Y2043 is 119). Each span ends the day before the next one starts, as Y1924
     * ends Jan 23, 1925 and Y1925 starts Jan 24. Stems repeat every 10 entries and branches every
     * 12, so a stem and branch pair recurs every 60 entries; Y1924 and Y1984 are both YANG_WOOD
     * with RAT.
     */
    Y1924("Feb 5,\u00a01924\u00a0– Jan 23, 1925", HeavenlyStem.YANG_WOOD, EarthlyBranch.RAT),
    Y1925("Jan 24,\u00a01925\u00a0– Feb 12, 1926", HeavenlyStem.YIN_WOOD, EarthlyBranch.OX),
    Y1926("Feb 13,\u00a01926\u00a0– Feb 1, 1927", HeavenlyStem.YANG_FIRE, EarthlyBranch.TIGER),
    Y1927("Feb 2,\u00a01927\u00a0– Jan 22, 1928", HeavenlyStem.YIN_FIRE, EarthlyBranch.RABBIT),
    Y1928("Jan 23,\u00a01928\u00a0– Feb 9, 1929", HeavenlyStem.YANG_EARTH, EarthlyBranch.DRAGON),
    Y1929("Feb 10,\u00a01929\u00a0– Jan 29, 1930", HeavenlyStem.YIN_EARTH, EarthlyBranch.SNAKE),
    Y1930("Jan 30,\u00a01930\u00a0– Feb 16, 1931", HeavenlyStem.YANG_METAL, EarthlyBranch.HORSE),
    Y1931("Feb 17,\u00a01931\u00a0– Feb 5, 1932", HeavenlyStem.YIN_METAL, EarthlyBranch.GOAT),
    Y1932("Feb 6,\u00a01932\u00a0– Jan 25, 1933", HeavenlyStem.YANG_WATER, EarthlyBranch.MONKEY),
    Y1933("Jan 26,\u00a01933\u00a0– Feb 13, 1934", HeavenlyStem.YIN_WATER, EarthlyBranch.ROOSTER),
    Y1934("Feb 14,\u00a01934\u00a0– Feb 3, 1935", HeavenlyStem.YANG_WOOD, EarthlyBranch.DOG),
    Y1935("Feb 4,\u00a01935\u00a0– Jan 23, 1936", HeavenlyStem.YIN_WOOD, EarthlyBranch.PIG),
    Y1936("Jan 24,\u00a01936\u00a0– Feb 10, 1937", HeavenlyStem.YANG_FIRE, EarthlyBranch.RAT),
    Y1937("Feb 11,\u00a01937\u00a0– Jan 30, 1938", HeavenlyStem.YIN_FIRE, EarthlyBranch.OX),
    Y1938("Jan 31,\u00a01938\u00a0– Feb 18, 1939", HeavenlyStem.YANG_EARTH, EarthlyBranch.TIGER),
    Y1939("Feb 19,\u00a01939\u00a0– Feb 7, 1940", HeavenlyStem.YIN_EARTH, EarthlyBranch.RABBIT),
    Y1940("Feb 8,\u00a01940\u00a0– Jan 26, 1941", HeavenlyStem.YANG_METAL, EarthlyBranch.DRAGON),
    Y1941("Jan 27,\u00a01941\u00a0– Feb 14, 1942", HeavenlyStem.YIN_METAL, EarthlyBranch.SNAKE),
    Y1942("Feb 15,\u00a01942\u00a0– Feb 4, 1943", HeavenlyStem.YANG_WATER, EarthlyBranch.HORSE),
    Y1943("Feb 5,\u00a01943\u00a0– Jan 24, 1944", HeavenlyStem.YIN_WATER, EarthlyBranch.GOAT),
    Y1944("Jan 25,\u00a01944\u00a0– Feb 12, 1945", HeavenlyStem.YANG_WOOD, EarthlyBranch.MONKEY),
    Y1945("Feb 13,\u00a01945\u00a0– Feb 1, 1946", HeavenlyStem.YIN_WOOD, EarthlyBranch.ROOSTER),
    Y1946("Feb 2,\u00a01946\u00a0– Jan 21, 1947", HeavenlyStem.YANG_FIRE, EarthlyBranch.DOG),
    Y1947("Jan 22,\u00a01947\u00a0– Feb 9, 1948", HeavenlyStem.YIN_FIRE, EarthlyBranch.PIG),
    Y1948("Feb 10,\u00a01948\u00a0– Jan 28, 1949", HeavenlyStem.YANG_EARTH, EarthlyBranch.RAT),
    Y1949("Jan 29,\u00a01949\u00a0– Feb 16, 1950", HeavenlyStem.YIN_EARTH, EarthlyBranch.OX),
    Y1950("Feb 17,\u00a01950\u00a0– Feb 5, 1951", HeavenlyStem.YANG_METAL, EarthlyBranch.TIGER),
    Y1951("Feb 6,\u00a01951\u00a0– Jan 26, 1952", HeavenlyStem.YIN_METAL, EarthlyBranch.RABBIT),
    Y1952("Jan 27,\u00a01952\u00a0– Feb 13, 1953", HeavenlyStem.YANG_WATER, EarthlyBranch.DRAGON),
    Y1953("Feb 14,\u00a01953\u00a0– Feb 2, 1954", HeavenlyStem.YIN_WATER, EarthlyBranch.SNAKE),
    Y1954("Feb 3,\u00a01954\u00a0– Jan 23, 1955", HeavenlyStem.YANG_WOOD, EarthlyBranch.HORSE),
    Y1955("Jan 24,\u00a01955\u00a0– Feb 11, 1956", HeavenlyStem.YIN_WOOD, EarthlyBranch.GOAT),
    Y1956("Feb 12,\u00a01956\u00a0– Jan 30 1957", HeavenlyStem.YANG_FIRE, EarthlyBranch.MONKEY),
    Y1957("Jan 31,\u00a01957\u00a0– Feb 17, 1958", HeavenlyStem.YIN_FIRE, EarthlyBranch.ROOSTER),
    Y1958("Feb 18,\u00a01958\u00a0– Feb 7, 1959", HeavenlyStem.YANG_EARTH, EarthlyBranch.DOG),
    Y1959("Feb 8,\u00a01959\u00a0– Jan 27, 1960", HeavenlyStem.YIN_EARTH, EarthlyBranch.PIG),
    Y1960("Jan 28,\u00a01960\u00a0– Feb 14, 1961", HeavenlyStem.YANG_METAL, EarthlyBranch.RAT),
    Y1961("Feb 15,\u00a01961\u00a0– Feb 4, 1962", HeavenlyStem.YIN_METAL, EarthlyBranch.OX),
    Y1962("Feb 5,\u00a01962\u00a0– Jan 24, 1963", HeavenlyStem.YANG_WATER, EarthlyBranch.TIGER),
    Y1963("Jan 25,\u00a01963\u00a0– Feb 12, 1964", HeavenlyStem.YIN_WATER, EarthlyBranch.RABBIT),
    Y1964("Feb 13,\u00a01964\u00a0– Feb 1, 1965", HeavenlyStem.YANG_WOOD, EarthlyBranch.DRAGON),
    Y1965("Feb 2,\u00a01965\u00a0– Jan 20, 1966", HeavenlyStem.YIN_WOOD, EarthlyBranch.SNAKE),
    Y1966("Jan 21,\u00a01966\u00a0– Feb 8, 1967", HeavenlyStem.YANG_FIRE, EarthlyBranch.HORSE),
    Y1967("Feb 9,\u00a01967\u00a0– Jan 29, 1968", HeavenlyStem.YIN_FIRE, EarthlyBranch.GOAT),
    Y1968("Jan 30,\u00a01968\u00a0– Feb 16, 1969", HeavenlyStem.YANG_EARTH, EarthlyBranch.MONKEY),
    Y1969("Feb 17,\u00a01969\u00a0– Feb 5, 1970", HeavenlyStem.YIN_EARTH, EarthlyBranch.ROOSTER),
    Y1970("Feb 6,\u00a01970\u00a0– Jan 26, 1971", HeavenlyStem.YANG_METAL, EarthlyBranch.DOG),
    Y1971("Jan 27,\u00a01971\u00a0– Feb 14, 1972", HeavenlyStem.YIN_METAL, EarthlyBranch.PIG),
    Y1972("Feb 15,\u00a01972\u00a0– Feb 2, 1973", HeavenlyStem.YANG_WATER, EarthlyBranch.RAT),
    Y1973("Feb 3,\u00a01973\u00a0– Jan 22, 1974", HeavenlyStem.YIN_WATER, EarthlyBranch.OX),
    Y1974("Jan 23,\u00a01974\u00a0– Feb 10, 1975", HeavenlyStem.YANG_WOOD, EarthlyBranch.TIGER),
    Y1975("Feb 11,\u00a01975\u00a0– Jan 30, 1976", HeavenlyStem.YIN_WOOD, EarthlyBranch.RABBIT),
    Y1976("Jan 31,\u00a01976\u00a0– Feb 17, 1977", HeavenlyStem.YANG_FIRE, EarthlyBranch.DRAGON),
    Y1977("Feb 18,\u00a01977\u00a0– Feb 6, 1978", HeavenlyStem.YIN_FIRE, EarthlyBranch.SNAKE),
    Y1978("Feb 7,\u00a01978\u00a0– Jan 27, 1979", HeavenlyStem.YANG_EARTH, EarthlyBranch.HORSE),
    Y1979("Jan 28,\u00a01979\u00a0– Feb 15, 1980", HeavenlyStem.YIN_EARTH, EarthlyBranch.GOAT),
    Y1980("Feb 16,\u00a01980\u00a0– Feb 4, 1981", HeavenlyStem.YANG_METAL, EarthlyBranch.MONKEY),
    Y1981("Feb 5,\u00a01981\u00a0– Jan 24, 1982", HeavenlyStem.YIN_METAL, EarthlyBranch.ROOSTER),
    Y1982("Jan 25,\u00a01982\u00a0– Feb 12, 1983", HeavenlyStem.YANG_WATER, EarthlyBranch.DOG),
    Y1983("Feb 13,\u00a01983\u00a0– Feb 1, 1984", HeavenlyStem.YIN_WATER, EarthlyBranch.PIG),
    Y1984("Feb 2,\u00a01984\u00a0– Feb 19, 1985", HeavenlyStem.YANG_WOOD, EarthlyBranch.RAT),
    Y1985("Feb 20,\u00a01985\u00a0– Feb 8, 1986", HeavenlyStem.YIN_WOOD, EarthlyBranch.OX),
    Y1986("Feb 9,\u00a01986\u00a0– Jan 28, 1987", HeavenlyStem.YANG_FIRE, EarthlyBranch.TIGER),
    Y1987("Jan 29,\u00a01987\u00a0– Feb 16, 1988", HeavenlyStem.YIN_FIRE, EarthlyBranch.RABBIT),
    Y1988("Feb 17,\u00a01988\u00a0– Feb 5, 1989", HeavenlyStem.YANG_EARTH, EarthlyBranch.DRAGON),
    Y1989("Feb 6,\u00a01989\u00a0– Jan 26, 1990", HeavenlyStem.YIN_EARTH, EarthlyBranch.SNAKE),
    Y1990("Jan 27,\u00a01990\u00a0– Feb 14, 1991", HeavenlyStem.YANG_METAL, EarthlyBranch.HORSE),
    Y1991("Feb 15,\u00a01991\u00a0– Feb 3, 1992", HeavenlyStem.YIN_METAL, EarthlyBranch.GOAT),
    Y1992("Feb 4,\u00a01992\u00a0– Jan 22, 1993", HeavenlyStem.YANG_WATER, EarthlyBranch.MONKEY),
    Y1993("Jan 23,\u00a01993\u00a0– Feb 9, 1994", HeavenlyStem.YIN_WATER, EarthlyBranch.ROOSTER),
    Y1994("Feb 10,\u00a01994\u00a0– Jan 30, 1995", HeavenlyStem.YANG_WOOD, EarthlyBranch.DOG),
    Y1995("Jan 31,\u00a01995\u00a0– Feb 18, 1996", HeavenlyStem.YIN_WOOD, EarthlyBranch.PIG),
    Y1996("Feb 19,\u00a01996\u00a0– Feb 6, 1997", HeavenlyStem.YANG_FIRE, EarthlyBranch.RAT),
    Y1997("Feb 7,\u00a01997\u00a0– Jan 27, 1998", HeavenlyStem.YIN_FIRE, EarthlyBranch.OX),
    Y1998("Jan 28,\u00a01998\u00a0– Feb 15, 1999", HeavenlyStem.YANG_EARTH, EarthlyBranch.TIGER),
    Y1999("Feb 16,\u00a01999\u00a0– Feb 4, 2000", HeavenlyStem.YIN_EARTH, EarthlyBranch.RABBIT),
    Y2000("Feb 5,\u00a02000\u00a0– Jan 23, 2001", HeavenlyStem.YANG_METAL, EarthlyBranch.DRAGON),
    Y2001("Jan 24,\u00a02001\u00a0– Feb 11, 2002", HeavenlyStem.YIN_METAL, EarthlyBranch.SNAKE),
    Y2002("Feb 12,\u00a02002\u00a0– Jan 31, 2003", HeavenlyStem.YANG_WATER, EarthlyBranch.HORSE),
    Y2003("Feb 1,\u00a02003\u00a0– Jan 21, 2004", HeavenlyStem.YIN_WATER, EarthlyBranch.GOAT),
    Y2004("Jan 22,\u00a02004\u00a0– Feb 8, 2005", HeavenlyStem.YANG_WOOD, EarthlyBranch.MONKEY),
    Y2005("Feb 9,\u00a02005\u00a0– Jan 28, 2006", HeavenlyStem.YIN_WOOD, EarthlyBranch.ROOSTER),
    Y2006("Jan 29,\u00a02006\u00a0– Feb 17, 2007", HeavenlyStem.YANG_FIRE, EarthlyBranch.DOG),
    Y2007("Feb 18,\u00a02007\u00a0– Feb 6, 2008", HeavenlyStem.YIN_FIRE, EarthlyBranch.PIG),
    Y2008("Feb 7,\u00a02008\u00a0– Jan 25, 2009", HeavenlyStem.YANG_EARTH, EarthlyBranch.RAT),
    Y2009("Jan 26,\u00a02009\u00a0– Feb 13, 2010", HeavenlyStem.YIN_EARTH, EarthlyBranch.OX),
    Y2010("Feb 14,\u00a02010\u00a0– Feb 2, 2011", HeavenlyStem.YANG_METAL, EarthlyBranch.TIGER),
    Y2011("Feb 3,\u00a02011\u00a0– Jan 22, 2012", HeavenlyStem.YIN_METAL, EarthlyBranch.RABBIT),
    Y2012("Jan 23,\u00a02012\u00a0– Feb 9, 2013", HeavenlyStem.YANG_WATER, EarthlyBranch.DRAGON),
    Y2013("Feb 10,\u00a02013\u00a0– Jan 30, 2014", HeavenlyStem.YIN_WATER, EarthlyBranch.SNAKE),
    Y2014("Jan 31,\u00a02014\u00a0– Feb 18, 2015", HeavenlyStem.YANG_WOOD, EarthlyBranch.HORSE),
    Y2015("Feb 19,\u00a02015\u00a0– Feb 7, 2016", HeavenlyStem.YIN_WOOD, EarthlyBranch.GOAT),
    Y2016("Feb 8,\u00a02016\u00a0– Jan 27, 2017", HeavenlyStem.YANG_FIRE, EarthlyBranch.MONKEY),
    Y2017("Jan 28,\u00a02017\u00a0– Feb 15, 2018", HeavenlyStem.YIN_FIRE, EarthlyBranch.ROOSTER),
    Y2018("Feb 16,\u00a02018\u00a0– Feb 4, 2019", HeavenlyStem.YANG_EARTH, EarthlyBranch.DOG),
    Y2019("Feb 5,\u00a02019\u00a0– Jan 24, 2020", HeavenlyStem.YIN_EARTH, EarthlyBranch.PIG),
    Y2020("Jan 25,\u00a02020\u00a0– Feb 11, 2021", HeavenlyStem.YANG_METAL, EarthlyBranch.RAT),
    Y2021("Feb 12,\u00a02021\u00a0– Jan 31, 2022", HeavenlyStem.YIN_METAL, EarthlyBranch.OX),
    Y2022("Feb 1,\u00a02022\u00a0– Jan 21, 2023", HeavenlyStem.YANG_WATER, EarthlyBranch.TIGER),
    Y2023("Jan 22,\u00a02023\u00a0– Feb 9, 2024", HeavenlyStem.YIN_WATER, EarthlyBranch.RABBIT),
    Y2024("Feb 10,\u00a02024\u00a0– Jan 28, 2025", HeavenlyStem.YANG_WOOD, EarthlyBranch.DRAGON),
    Y2025("Jan 29,\u00a02025\u00a0– Feb 16, 2026", HeavenlyStem.YIN_WOOD, EarthlyBranch.SNAKE),
    Y2026("Feb 17,\u00a02026\u00a0– Feb 5, 2027", HeavenlyStem.YANG_FIRE, EarthlyBranch.HORSE),
    Y2027("Feb 6,\u00a02027\u00a0– Jan 25, 2028", HeavenlyStem.YIN_FIRE, EarthlyBranch.GOAT),
    Y2028("Jan 26,\u00a02028\u00a0– Feb 12, 2029", HeavenlyStem.YANG_EARTH, EarthlyBranch.MONKEY),
    Y2029("Feb 13,\u00a02029\u00a0– Feb 2, 2030", HeavenlyStem.YIN_EARTH, EarthlyBranch.ROOSTER),
    Y2030("Feb 3,\u00a02030\u00a0– Jan 22, 2031", HeavenlyStem.YANG_METAL, EarthlyBranch.DOG),
    Y2031("Jan 23,\u00a02031\u00a0– Feb 10, 2032", HeavenlyStem.YIN_METAL, EarthlyBranch.PIG),
    Y2032("Feb 11,\u00a02032\u00a0– Jan 30, 2033", HeavenlyStem.YANG_WATER, EarthlyBranch.RAT),
    Y2033("Jan 31,\u00a02033\u00a0– Feb 18, 2034", HeavenlyStem.YIN_WATER, EarthlyBranch.OX),
    Y2034("Feb 19,\u00a02034\u00a0– Feb 7, 2035", HeavenlyStem.YANG_WOOD, EarthlyBranch.TIGER),
    Y2035("Feb 8,\u00a02035\u00a0– Jan 27, 2036", HeavenlyStem.YIN_WOOD, EarthlyBranch.RABBIT),
    Y2036("Jan 28,\u00a02036\u00a0– Feb 14, 2037", HeavenlyStem.YANG_FIRE, EarthlyBranch.DRAGON),
    Y2037("Feb 15,\u00a02037\u00a0– Feb 3, 2038", HeavenlyStem.YIN_FIRE, EarthlyBranch.SNAKE),
    Y2038("Feb 4,\u00a02038\u00a0– Jan 23, 2039", HeavenlyStem.YANG_EARTH, EarthlyBranch.HORSE),
    Y2039("Jan 24,\u00a02039\u00a0– Feb 11, 2040", HeavenlyStem.YIN_EARTH, EarthlyBranch.GOAT),
    Y2040("Feb 12,\u00a02040\u00a0– Jan 31, 2041", HeavenlyStem.YANG_METAL, EarthlyBranch.MONKEY),
    Y2041("Feb 1,\u00a02041\u00a0– Jan 21, 2042", HeavenlyStem.YIN_METAL, EarthlyBranch.ROOSTER),
    Y2042("Jan 22,\u00a02042\u00a0– Feb 9, 2043", HeavenlyStem.YANG_WATER, EarthlyBranch.DOG),
    Y2043("Feb 10,\u00a02043\u00a0– Jan 29, 2044", HeavenlyStem.YIN_WATER, EarthlyBranch.PIG);

    /**
     * Holds the date-span label exactly as written in the constant, including the non-breaking
     * spaces; getObjectByName matches against this value character by character.
     */
    private final String NAME;
    private final HeavenlyStem HEAVENLY_STEM;
    private final EarthlyBranch EARTHLY_BRANCH;

    /**
     * Stores the label together with the stem and branch for the year, so each constant carries
     * its full answer for a quiz question without any lookup in other tables.
     */
    Year(final String name,
         final HeavenlyStem heavenlyStem,
         final EarthlyBranch earthlyBranch) {
        NAME = name;
        HEAVENLY_STEM = heavenlyStem;
        EARTHLY_BRANCH = earthlyBranch;
    }

    /**
     * Returns the label used both for display and as the key that getObjectByName accepts.
     */
    public String getName() {
        return NAME;
    }

    public HeavenlyStem getHeavenlyStem() {
        return HEAVENLY_STEM;
    }

    public EarthlyBranch getEarthlyBranch() {
        return EARTHLY_BRANCH;
    }

    /**
     * Returns a uniformly random year from the twelve consecutive constants selected by
     * questionType, or null for any type not listed in the switch. The same range always yields
     * the same twelve candidates because the indices are fixed ordinals, not computed from dates.
     */
    public static Year getRandomValue(final QuestionType questionType) {
        int startRange = -1;
        int endRange = -1;

        // Switching on a null questionType throws a NullPointerException before any case is
        // tested, so callers must pass a non-null value.
        switch (questionType) {
            // Each range covers one full twelve-branch cycle: here indices 0 to 11, Y1924 (RAT)
            // through Y1935 (PIG). Y1936 is index 12 and falls outside this range, although the
            // case name ends in 1936.
            case YEAR_1924_1936:
                startRange = 0;
                endRange = 12;
                break;
            case YEAR_1936_1948:
                startRange = 12;
                endRange = 24;
                break;
            case YEAR_1948_1960:
                startRange = 24;
                endRange = 36;
                break;
            case YEAR_1960_1972:
                startRange = 36;
                endRange = 48;
                break;
            case YEAR_1972_1984:
                startRange = 48;
                endRange = 60;
                break;
            case YEAR_1984_1996:
                startRange = 60;
                endRange = 72;
                break;
            case YEAR_1996_2008:
                startRange = 72;
                endRange = 84;
                break;
            case YEAR_2008_2020:
                startRange = 84;
                endRange = 96;
                break;
            case YEAR_2020_2032:
                startRange = 96;
                endRange = 108;
                break;
            // The last range is 108 to 119, Y2032 through Y2043, which ends at the final constant.
            // A further range would need new constants, or values() would be indexed out of
            // bounds.
            case YEAR_2032_2044:
                startRange = 108;
                endRange = 120;
                break;
            // Returning here keeps the -1 starting values out of the index expression, so an
            // unlisted type yields null rather than an invalid index.
            default:
                return null;
        }

        // RandomUtils.nextInt includes the start and excludes the end, so 96 and 108 give an index
        // from 96 to 107, which maps to Y2020 through Y2031. Inserting or reordering constants
        // would shift every range.
        return values()[RandomUtils.nextInt(startRange, endRange)];
    }

    /**
     * Returns the constant whose label equals name exactly, or null when none does. A null name
     * also gives null, because equals(null) is false for every label.
     */
    public static Year getObjectByName(final String name) {
        for (final Year year : values()) {
            // The comparison is case-sensitive and sees the non-breaking spaces, so a label
            // retyped with ordinary spaces finds nothing. Every label is distinct, so at most one
            // constant can match.
            if (year.getName().equals(name)) {
                return year;
            }
        }
        // Reached after all 120 labels are checked without a match. Callers need to handle the
        // null.
        return null;
    }
}
