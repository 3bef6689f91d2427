/*
 * Holds a fixed table of fifty European countries as enum constants, each carrying quiz facts:
 * name, capital, area, population, currency, EU and NATO flags, drawable resource ids, other
 * cities, alphabets, religions, a monarchy flag, a regional group and a language family. Every
 * value is set once through the constructor, in declaration order, and read back through plain
 * getters. A few methods build derived or randomised views on top: three random cities, shuffled
 * alphabet and religion arrays, and a government label. Two static methods pick a constant, one
 * uniformly at random and one by exact match on the display name. Array getters hand out the
 * constant's own arrays, and the shuffle methods reorder those same arrays, so that order is
 * shared state across the whole app.
 */
package ee.briretor.europe_quiz_pro.european;

import ee.briretor.europe_quiz_pro.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.RandomUtils;

/**
 * Each constant passes sixteen arguments in the constructor's order: name, capital, area,
 * population, currency, EU flag, NATO flag, flag drawable, arms drawable, line drawable, cities,
 * alphabets, religions, monarchy flag, group and language family. The cities, group and language
 * family arguments may be null, so readers of those getters must handle null.
 */
public enum Country {
    // Enum Objects
    ALBANIA("Albania", "Tirana", 28748, 2821977, Currency.LEK,
                false, true, R.drawable.flag_albania, R.drawable.arms_albania, R.drawable.line_albania,
                new String[] {"Durr\u00ebs", "Elbasan", "Vlor\u00eb", "Shkod\u00ebr", "Fier", "Kor\u00e7\u00eb"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.SUNNI_ISLAM}, false, Group.BALKAN, null),
    /**
     * The area here is written with a fraction (467.63), which the double parameter takes as is;
     * whole-number areas such as ALBANIA's 28748 are int literals that widen to double.
     */
    ANDORRA("Andorra", "Andorra la Vella", 467.63, 85458, Currency.EUR,
                false, false, R.drawable.flag_andorra, R.drawable.arms_andorra, R.drawable.line_andorra,
                new String[] {"Escaldes-Engordany", "Encamp", "Sant Juli\u00e0 de L\u00f2ria", "La Massana", "Santa Coloma", "Ordino"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, true, Group.IBERIA, LanguageFamily.ITALO_WESTERN_ROMANCE),
    /**
     * Uses Alphabet.OTHER and a null language family, so getLanguageFamily returns null for this
     * constant; the same holds for ALBANIA, BELGIUM, KOSOVO and VATICAN_CITY.
     */
    ARMENIA("Armenia", "Yerevan", 29743, 2974693, Currency.AMD,
                false, false, R.drawable.flag_armenia, R.drawable.arms_armenia, R.drawable.line_armenia,
                new String[] {"Gyumri", "Vanadzor", "Vagharshapat", "Abovyan", "Kapan", "Hrazdan"},
                new Alphabet[] {Alphabet.OTHER}, new Religion[] {Religion.ORIENTAL_ORTHODOXY}, false, Group.CAUCASUS, null),
    AUSTRIA("Austria", "Vienna", 83879, 8623073, Currency.EUR,
                true, false, R.drawable.flag_austria, R.drawable.arms_austria, R.drawable.line_austria,
                new String[] {"Graz", "Linz", "Salzburg", "Innsbruck", "Klagenfurt", "Villach"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.ALPINE, LanguageFamily.WEST_GERMANIC),
    AZERBAIJAN("Azerbaijan", "Baku", 86600, 9624900, Currency.AZN,
                false, false,  R.drawable.flag_azerbaijan, R.drawable.arms_azerbaijan, R.drawable.line_azerbaijan,
                new String[] {"Sumqayit", "Ganja", "Mingachevir", "Lankaran", "Shirvan", "Nakhchivan"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.SHIA_ISLAM}, false, Group.CAUCASUS, LanguageFamily.TURKIC),
    /**
     * Passes null for the group, the first of eleven such constants; getGroup returns null for all
     * of them.
     */
    BELARUS("Belarus", "Minsk", 207595, 9608058, Currency.BYR,
                false, false, R.drawable.flag_belarus, R.drawable.arms_belarus, R.drawable.line_belarus,
                new String[] {"Homyel", "Mahilyow", "Vitsyebsk", "Hrodna", "Brest", "Babruysk"},
                new Alphabet[] {Alphabet.CYRILLIC}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, null, LanguageFamily.EAST_SLAVIC),
    BELGIUM("Belgium", "Brussels", 30528, 11239755, Currency.EUR,
                true, true, R.drawable.flag_belgium, R.drawable.arms_belgium, R.drawable.line_belgium,
                new String[] {"Antwerp", "Ghent", "Charleroi", "Li\u00e8ge", "Schaarbeek / Schaerbeek", "Bruges"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, true, Group.BENELUX, null),
    /**
     * One of the few constants with two alphabets and two religions, so its shuffled getters can
     * actually change order; for single-element arrays a shuffle leaves the order unchanged.
     */
    BOSNIA_HERZEGOVINA("Bosnia and Herzegovina", "Sarajevo", 51197, 3871643, Currency.BAM,
                false, false, R.drawable.flag_bosnia, R.drawable.arms_bosnia, R.drawable.line_bosnia,
                new String[] {"Banja Luka", "Tuzla", "Zenica", "Bijeljina", "Mostar", "Prijedor" },
                new Alphabet[] {Alphabet.LATIN, Alphabet.CYRILLIC}, new Religion[] {Religion.OTHER_ISLAM, Religion.EASTERN_ORTHODOXY}, false, Group.BALKAN, LanguageFamily.SOUTH_SLAVIC),
    BULGARIA("Bulgaria", "Sofia", 110879, 6924716, Currency.BGN,
                true, true, R.drawable.flag_bulgaria, R.drawable.arms_bulgaria, R.drawable.line_bulgaria,
                new String[] {"Plovdiv", "Varna", "Burgas", "Ruse", "Stara Zagora", "Pleven"},
                new Alphabet[] {Alphabet.CYRILLIC}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, Group.BALKAN, LanguageFamily.SOUTH_SLAVIC),
    CROATIA("Croatia", "Zagreb", 56594, 4284889, Currency.HRK,
                true, true, R.drawable.flag_croatia, R.drawable.arms_croatia, R.drawable.line_croatia,
                new String[] {"Split", "Rijeka", "Osijek", "Zadar", "Pula", "Slavonski Brod" },
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.BALKAN, LanguageFamily.SOUTH_SLAVIC),
    CYPRUS("Cyprus", "Nicosia", 9251, 1141166, Currency.EUR,
                true, false, R.drawable.flag_cyprus, R.drawable.arms_cyprus, R.drawable.line_cyprus,
                new String[] {"Limassol", "Strovolos", "Larnaca", "Famagusta", "Lakatamia", "Kyrenia"},
                new Alphabet[] {Alphabet.LATIN, Alphabet.GREEK}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, null, LanguageFamily.HELLENIC),
    CZECH_REPUBLIC("Czech Republic", "Prague", 78866, 10541466, Currency.CZK,
                true, true, R.drawable.flag_czech, R.drawable.arms_czech, R.drawable.line_czech,
                new String[] {"Brno", "Ostrava", "Plze\u0148", "Liberec", "Olomouc", "\u00dast\u00ed nad Labem"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.VISEGRAD, LanguageFamily.WEST_SLAVIC),
    DENMARK("Denmark", "Copenhagen", 42916, 5678348, Currency.DKK,
                true, true, R.drawable.flag_denmark, R.drawable.arms_denmark, R.drawable.line_denmark,
                new String[] {"Aarhus", "Odense", "Aalborg", "Esbjerg", "Randers", "Kolding"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.PROTESTANTISM}, true, Group.NORDIC, LanguageFamily.NORTH_GERMANIC),
    ESTONIA("Estonia", "Tallinn", 45339, 1313271, Currency.EUR,
                true, true, R.drawable.flag_estonia, R.drawable.arms_estonia, R.drawable.line_estonia,
                new String[] {"Tartu", "Narva", "P\u00e4rnu", "Kohtla-J\u00e4rve", "Viljandi", "Maardu"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.PROTESTANTISM}, false, Group.BALTIC, LanguageFamily.BALTIC_FINNIC),
    FINLAND("Finland", "Helsinki", 338424, 5489097, Currency.EUR,
                true, false, R.drawable.flag_finland, R.drawable.arms_finland, R.drawable.line_finland,
                new String[] {"Espoo", "Tampere", "Vantaa", "Oulu", "Turku", "Jyv\u00e4skyl\u00e4"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.PROTESTANTISM}, false, Group.NORDIC, LanguageFamily.BALTIC_FINNIC),
    FRANCE("France", "Paris", 640679, 66259012, Currency.EUR,
                true, true, R.drawable.flag_france, R.drawable.arms_france, R.drawable.line_france,
                new String[] {"Marseille", "Lyon", "Toulouse", "Nice", "Nantes", "Strasbourg"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.ALPINE, LanguageFamily.ITALO_WESTERN_ROMANCE),
    GEORGIA("Georgia", "Tbilisi", 69420, 3729635, Currency.GEL,
                false, false, R.drawable.flag_georgia, R.drawable.arms_georgia, R.drawable.line_georgia,
                new String[] {"Kutaisi", "Batumi", "Rustavi", "Zugdidi", "Sukhumi", "Gori"},
                new Alphabet[] {Alphabet.OTHER}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, Group.CAUCASUS, LanguageFamily.KARTVELIAN),
    /**
     * Lists two religions, so getShuffledReligions can return them in either order and, as a side
     * effect, reorders what getReligions returns afterwards.
     */
    GERMANY("Germany", "Berlin", 357168, 81083600, Currency.EUR,
                true, true, R.drawable.flag_germany, R.drawable.arms_germany, R.drawable.line_germany,
                new String[] {"Hamburg", "Munich", "Cologne", "Frankfurt", "Stuttgart", "D\u00fcsseldorf"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM, Religion.PROTESTANTISM}, false, Group.ALPINE, LanguageFamily.WEST_GERMANIC),
    GREECE("Greece", "Athens", 131957, 10815197, Currency.EUR,
                true, true,R.drawable.flag_greece, R.drawable.arms_greece, R.drawable.line_greece,
                new String[] {"Thessaloniki", "Patras", "Heraklion", "Larissa", "Volos", "Rhodes"},
                new Alphabet[] {Alphabet.GREEK}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, Group.BALKAN, LanguageFamily.HELLENIC),
    HUNGARY("Hungary", "Budapest", 93030, 9937628, Currency.HUF,
                true, true, R.drawable.flag_hungary, R.drawable.arms_hungary, R.drawable.line_hungary,
                new String[] {"Debrecen", "Miskolc", "Szeged", "P\u00e9cs", "Gy\u0151r", "Kecskem\u00e9t"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.VISEGRAD, LanguageFamily.UGRIC),
    ICELAND("Iceland", "Reykjav\u00edk", 102775, 317351, Currency.ISK,
                false, true, R.drawable.flag_iceland, R.drawable.arms_iceland, R.drawable.line_iceland,
                new String[] {"K\u00f3pavogur", "Hafnarfj\u00f6r\u00f0ur", "Akureyri", "Reykjanesb\u00e6r", "Gar\u00f0ab\u00e6r", "Mosfellsb\u00e6r"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.PROTESTANTISM}, false, Group.NORDIC, LanguageFamily.NORTH_GERMANIC),
    IRELAND("Ireland", "Dublin", 70273, 4588252, Currency.EUR,
                true, false, R.drawable.flag_ireland, R.drawable.arms_ireland, R.drawable.line_ireland,
                new String[] {"Cork", "Limerick", "Galway", "Waterford", "Drogheda", "Dundalk"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.BRITISH_ISLES, LanguageFamily.CELTIC),
    ITALY("Italy", "Rome", 301338, 60795612, Currency.EUR,
                true, true, R.drawable.flag_italy, R.drawable.arms_italy, R.drawable.line_italy,
                new String[] {"Milan", "Naples", "Turin", "Palermo", "Genoa", "Bologna"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.ALPINE, LanguageFamily.ITALO_WESTERN_ROMANCE),
    /**
     * KOSOVO combines two alphabets with a null language family and a non-null group.
     */
    KOSOVO("Kosovo", "Pristina", 10908, 1733842, Currency.EUR,
                false, false, R.drawable.flag_kosovo, R.drawable.arms_kosovo, R.drawable.line_kosovo,
                new String[] {"Prizren", "Ferizaj / Uro\u0161evac", "Pe\u0107", "Gjakova", "Gjilan", "Podujevo" },
                new Alphabet[] {Alphabet.LATIN, Alphabet.CYRILLIC}, new Religion[] {Religion.SUNNI_ISLAM}, false, Group.BALKAN, null),
    LATVIA("Latvia", "Riga", 64589, 2070371, Currency.EUR,
                true, true, R.drawable.flag_latvia, R.drawable.arms_latvia, R.drawable.line_latvia,
                new String[] {"Daugavpils", "Liep\u0101ja", "Jelgava", "J\u016brmala", "Ventspils", "R\u0113zekne"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.PROTESTANTISM}, false, Group.BALTIC, LanguageFamily.BALTIC),
    LIECHTENSTEIN("Liechtenstein", "Vaduz", 160, 37340, Currency.CHF,
                false, false, R.drawable.flag_liechtenstein, R.drawable.arms_liechtenstein, R.drawable.line_liechenstein,
                new String[] {"Schaan", "Triesen", "Balzers", "Eschen", "Mauren", "Triesenberg"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, true, Group.ALPINE, LanguageFamily.WEST_GERMANIC),
    LITHUANIA("Lithuania", "Vilnius", 65300, 2895993, Currency.EUR,
                true, true, R.drawable.flag_lithuania, R.drawable.arms_lithuania, R.drawable.line_lithuania,
                new String[] {"Kaunas", "Klaipeda", "\u0160iauliai", "Paneve\u017eys", "Alytus", "Ma\u017eeikiai"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.BALTIC, LanguageFamily.BALTIC),
    /**
     * Name and capital are the same string, so getObjectByName("Luxembourg") still resolves
     * uniquely, because lookup compares names only.
     */
    LUXEMBOURG("Luxembourg", "Luxembourg", 2586.40, 562958, Currency.EUR,
                true, true, R.drawable.flag_luxembourg, R.drawable.arms_luxembourg, R.drawable.line_luxembourg,
                new String[] {"Esch-sur-Alzette", "Differdange", "Dudelange", "Ettelbruck", "Diekirch", "Wiltz"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, true, Group.BENELUX, LanguageFamily.WEST_GERMANIC),
    MACEDONIA("Macedonia", "Skopje", 25713, 2058539, Currency.MKD,
                false, false, R.drawable.flag_macedonia, R.drawable.arms_macedonia, R.drawable.line_macedonia,
                new String[] {"Bitola", "Kumanovo", "Prilep", "Tetovo", "Veles", "\u0160tip" },
                new Alphabet[] {Alphabet.CYRILLIC}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, Group.BALKAN, LanguageFamily.SOUTH_SLAVIC),
    MALTA("Malta", "Valletta", 316, 445426, Currency.EUR,
                true, false, R.drawable.flag_malta, R.drawable.arms_malta, R.drawable.line_malta,
                new String[] {"Birkirkara", "Saint Paul's Bay", "Mosta", "Sliema", "Qormi", "\u017babbar"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, null, LanguageFamily.SEMITIC),
    MOLDOVA("Moldova", "Chisinau", 33846, 2913281, Currency.MDL,
                false, false, R.drawable.flag_moldova, R.drawable.arms_moldova, R.drawable.line_moldova,
                new String[] {"Tiraspol", "Balti", "Bender", "Ribnita", "Cahul", "Ungheni" },
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, null, LanguageFamily.EASTERN_ROMANCE),
    /**
     * Passes null instead of a cities array, so getCities returns null for MONACO; the area 2.02
     * is one of the fractional values.
     */
    MONACO("Monaco", "Monaco", 2.02, 37800, Currency.EUR,
                false, false, R.drawable.flag_monaco, R.drawable.arms_monaco, R.drawable.line_monaco,
                null,
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, true, null, LanguageFamily.ITALO_WESTERN_ROMANCE),
    MONTENEGRO("Montenegro", "Podgorica", 13812, 620029, Currency.EUR,
                false, false, R.drawable.flag_montenegro, R.drawable.arms_montenegro, R.drawable.line_montenegro,
                new String[] {"Nik\u0161i\u0107", "Pljevlja", "Bijelo Polje", "Cetinje", "Bar", "Herceg Novi" },
                new Alphabet[] {Alphabet.LATIN, Alphabet.CYRILLIC}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, Group.BALKAN, LanguageFamily.SOUTH_SLAVIC),
    NETHERLANDS("Netherlands", "Amsterdam", 41543, 16929326, Currency.EUR,
                true, true, R.drawable.flag_netherlands, R.drawable.arms_netherlands, R.drawable.line_netherlands,
                new String[] {"Rotterdam", "The Hague", "Utrecht", "Eindhoven", "Tilburg", "Groningen"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM, Religion.PROTESTANTISM}, true, Group.BENELUX, LanguageFamily.WEST_GERMANIC),
    NORWAY("Norway", "Oslo", 385178, 5165802, Currency.NOK,
                false, true, R.drawable.flag_norway, R.drawable.arms_norway, R.drawable.line_norway,
                new String[] {"Bergen", "Stavanger / Sandnes", "Trondheim", "Drammen", "Fredrikstad / Sarpsborg", "Porsgrunn / Skien"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.PROTESTANTISM}, true, Group.NORDIC, LanguageFamily.NORTH_GERMANIC),
    POLAND("Poland", "Warsaw", 312679, 38511824, Currency.PLN,
                true, true, R.drawable.flag_poland, R.drawable.arms_poland, R.drawable.line_poland,
                new String[] {"Krak\u00f3w", "\u0141\u00f3d\u017a", "Wroc\u0142aw", "Pozna\u0144", "Gda\u0144sk", "Szczecin"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.VISEGRAD, LanguageFamily.WEST_SLAVIC),
    PORTUGAL("Portugal", "Lisbon", 92212, 10562178, Currency.EUR,
                true, true, R.drawable.flag_portugal, R.drawable.arms_portugal, R.drawable.line_portugal,
                new String[] {"Porto", "Vila Nova de Gaia", "Amadora", "Braga", "Funchal", "Coimbra"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.IBERIA, LanguageFamily.ITALO_WESTERN_ROMANCE),
    ROMANIA("Romania", "Bucharest", 238391, 20121641, Currency.RON,
                true, true, R.drawable.flag_romania, R.drawable.arms_romania, R.drawable.line_romania,
                new String[] {"Cluj-Napoca", "Timisoara", "Iasi", "Constan\u021ba", "Craiova", "Brasov"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, Group.BALKAN, LanguageFamily.EASTERN_ROMANCE),
    /**
     * Has the largest population in the table, 143975923, still well under the int maximum of
     * 2147483647, so the int field holds every value given here.
     */
    RUSSIA("Russia", "Moscow", 17098242, 143975923, Currency.RUB,
                false, false, R.drawable.flag_russia, R.drawable.arms_russia, R.drawable.line_russia,
                new String[] {"Saint Petersburg", "Novosibirsk", "Yekaterinburg", "Nizhny Novgorod", "Kazan", "Chelyabinsk"},
                new Alphabet[] {Alphabet.CYRILLIC}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, null, LanguageFamily.EAST_SLAVIC),
    /**
     * Passes a null group but a language family, unlike VATICAN_CITY, which leaves both null.
     */
    SAN_MARINO("San Marino", "San Marino", 61, 32576, Currency.EUR,
                false, false, R.drawable.flag_san_marino, R.drawable.arms_san_marino, R.drawable.line_san_marino,
                new String[] {"Serravalle", "Borgo Maggiore", "Domagnano", "Fiorentino", "Acquaviva", "Faetano"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, null, LanguageFamily.ITALO_WESTERN_ROMANCE),
    SERBIA("Serbia", "Belgrade", 88361, 7209764, Currency.RSD,
                false, false, R.drawable.flag_serbia, R.drawable.arms_serbia, R.drawable.line_serbia,
                new String[] {"Novi Sad", "Ni\u0161", "Kragujevac", "Subotica", "Zrenjanin", "Pan\u010devo"},
                new Alphabet[] {Alphabet.LATIN, Alphabet.CYRILLIC}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, Group.BALKAN, LanguageFamily.SOUTH_SLAVIC),
    SLOVAKIA("Slovakia", "Bratislava", 49035, 5397036, Currency.EUR,
                true, true, R.drawable.flag_slovakia, R.drawable.arms_slovakia, R.drawable.line_slovakia,
                new String[] {"Ko\u0161ice", "Pre\u0161ov", "\u017dilina", "Bansk\u00e1 Bystrica", "Nitra", "Trnava"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, Group.VISEGRAD, LanguageFamily.WEST_SLAVIC),
    SLOVENIA("Slovenia", "Ljubljana", 20273, 2061085, Currency.EUR,
                true, true, R.drawable.flag_slovenia, R.drawable.arms_slovenia, R.drawable.line_slovenia,
                new String[] {"Maribor", "Celje", "Kranj", "Koper / Capodistria", "Velenje", "Novo Mesto"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, false, null, LanguageFamily.SOUTH_SLAVIC),
    SPAIN("Spain", "Madrid", 505990, 46815916, Currency.EUR,
                true, true, R.drawable.flag_spain, R.drawable.arms_spain, R.drawable.line_spain,
                new String[] {"Barcelona", "Valencia", "Seville", "Zaragoza", "M\u00e1laga", "Murcia"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, true, Group.IBERIA, LanguageFamily.ITALO_WESTERN_ROMANCE),
    /**
     * The trailing comma after the last city is legal in a Java array initializer and adds no
     * element, so the array still has six names.
     */
    SWEDEN("Sweden", "Stockholm", 450295, 9658301, Currency.SEK,
                true, false, R.drawable.flag_sweden, R.drawable.arms_sweden, R.drawable.line_sweden,
                new String[] {"Gothenburg", "Malm\u00f6", "Uppsala", "V\u00e4ster\u00e5s", "\u00d6rebro", "Link\u00f6ping", },
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.PROTESTANTISM}, true, Group.NORDIC, LanguageFamily.NORTH_GERMANIC),
    SWITZERLAND("Switzerland", "Bern", 41285, 8139600, Currency.CHF,
                false, false, R.drawable.flag_switzerland, R.drawable.arms_switzerland, R.drawable.line_switzerland,
                new String[] {"Z\u00fcrich", "Geneva", "Basel", "Lausanne", "Winterthur", "Luzern"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM, Religion.PROTESTANTISM}, false, Group.ALPINE, LanguageFamily.WEST_GERMANIC),
    TURKEY("Turkey", "Ankara", 783562, 77695904, Currency.TRY,
                false, true, R.drawable.flag_turkey, R.drawable.arms_turkey, R.drawable.line_turkey,
                new String[] {"Istanbul", "\u0130zmir", "Bursa", "Adana", "Gaziantep", "Konya"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.SUNNI_ISLAM}, false, null, LanguageFamily.TURKIC),
    UKRAINE("Ukraine", "Kiev", 603500, 44429471, Currency.UAH,
                false, false, R.drawable.flag_ukraine, R.drawable.arms_ukraine, R.drawable.line_ukraine,
                new String[] {"Kharkiv", "Odessa", "Dnipropetrovsk", "Zaporizhia", "Lviv", "Kryvyi Rih"},
                new Alphabet[] {Alphabet.CYRILLIC}, new Religion[] {Religion.EASTERN_ORTHODOXY}, false, null, LanguageFamily.EAST_SLAVIC),
    /**
     * Monarchy flag true, so getGovernmentType returns "Monarchy" here.
     */
    UNITED_KINGDOM("United Kingdom", "London", 242495, 63181775, Currency.GBP,
                true, true, R.drawable.flag_united_kingdom, R.drawable.arms_united_kingdom, R.drawable.line_united_kingdom,
                new String[] {"Manchester", "Birmingham", "Leeds", "Bradford", "Glasgow", "Liverpool"},
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.PROTESTANTISM}, true, Group.BRITISH_ISLES, LanguageFamily.WEST_GERMANIC),
    /**
     * Last constant, so its argument list ends with the semicolon that closes the constant
     * section. Cities, group and language family are all null, and it has the smallest area (0.44)
     * and population (842) in the table.
     */
    VATICAN_CITY("Vatican City", "Vatican City", 0.44, 842, Currency.EUR,
                false, false, R.drawable.flag_vatican, R.drawable.arms_vatican, R.drawable.line_vatican,
                null,
                new Alphabet[] {Alphabet.LATIN}, new Religion[] {Religion.ROMAN_CATHOLICISM}, true, null, null);

    // Constants
    public static final double POPULATION_ALLOWED_RELATIVE_DIFFERENCE = 0.15;
    public static final double AREA_ALLOWED_RELATIVE_DIFFERENCE = 0.15;
    public static final double CURRENCY_EUR_ALLOWED_PROBABILITY = 0.7;
    public static final double GOVERNMENT_REPUBLIC_ALLOWED_PROBABILITY = 0.45;
    public static final double ALPHABET_LATIN_ALLOWED_PROBABILITY = 0.35;
    public static final double EU_MEMBER_ALLOWED_PROBABILITY = 0.7;
    public static final double NATO_MEMBER_ALLOWED_PROBABILITY = 0.8;

    // Member Variables
    private final String NAME;
    private final String CAPITAL;
    /**
     * A double, because several constants pass fractional areas, for example ANDORRA 467.63 and
     * MONACO 2.02.
     */
    private final double AREA_KILOMETERS;
    /**
     * An int is enough for every population given, the largest being RUSSIA's 143975923.
     */
    private final int POPULATION;
    private final Currency CURRENCY;
    private final boolean IS_EU_MEMBER;
    private final boolean IS_NATO_MEMBER;
    /**
     * Android R.drawable resource ids, stored as ints and passed through unchanged by the getters.
     */
    private final int FLAG_RESOURCE;
    private final int ARMS_RESOURCE;
    /**
     * Has no constructor parameter; the constructor sets it to 0 for every constant.
     */
    private final int LOCATION_RESOURCE;
    /**
     * Receives the tenth constructor argument, the line_ drawable of each constant.
     */
    private final int SHAPE_RESOURCE;
    /**
     * Six city names for every constant except MONACO and VATICAN_CITY, where it is null.
     */
    private final String[] CITIES;
    /**
     * Final only fixes the array reference; the elements can still be reordered, and
     * getShuffledAlphabets does exactly that.
     */
    private final Alphabet[] ALPHABETS;
    /**
     * Reordered in place by getShuffledReligions, in the same way as ALPHABETS.
     */
    private final Religion[] RELIGIONS;
    private final boolean IS_MONARCHY;
    /**
     * Null for eleven constants: BELARUS, CYPRUS, MALTA, MOLDOVA, MONACO, RUSSIA, SAN_MARINO,
     * SLOVENIA, TURKEY, UKRAINE and VATICAN_CITY.
     */
    private final Group GROUP;
    /**
     * Null for five constants: ALBANIA, ARMENIA, BELGIUM, KOSOVO and VATICAN_CITY.
     */
    private final LanguageFamily LANGUAGE_FAMILY;

    // Constructors
    Country(String name, String capital, double areaKilometers, int population, Currency currency,
            boolean isEUMember, boolean isNATOMember,
            int flagResource, int armsResource, int shapeResource, String[] cities,
            Alphabet[] alphabets, Religion[] religions, boolean isMonarchy, Group group, LanguageFamily languageFamily) {
        // Initialise Variables
        NAME = name;
        // Enum constructors run once per constant when the class initialises, so these fields are
        // fixed for the life of the process.
        CAPITAL = capital;
        AREA_KILOMETERS = areaKilometers;
        POPULATION = population;
        CURRENCY = currency;
        IS_EU_MEMBER = isEUMember;
        IS_NATO_MEMBER = isNATOMember;
        FLAG_RESOURCE = flagResource;
        ARMS_RESOURCE = armsResource;
        // Set to a fixed 0 instead of a parameter, so getLocationResource yields 0 for every
        // country.
        LOCATION_RESOURCE = 0;
        // The shapeResource parameter is the line_ drawable from each constant, so SHAPE_RESOURCE
        // holds that id.
        SHAPE_RESOURCE = shapeResource;
        // Stores the array reference without copying; each constant builds its own array literal,
        // so no two constants share one.
        CITIES = cities;
        ALPHABETS = alphabets;
        // Kept by reference like the other arrays, so the in-place shuffle below changes what this
        // field holds for every later reader.
        RELIGIONS = religions;
        IS_MONARCHY = isMonarchy;
        GROUP = group;
        LANGUAGE_FAMILY = languageFamily;
    }

    // Methods
    public String getName() {
        // The display name is also the lookup key used by getObjectByName, so changing a name
        // string changes which input finds the constant.
        return NAME;
    }

    public String getCapital() {
        return CAPITAL;
    }

    public double getAreaKilometers() {
        // Returned exactly as declared; for example VATICAN_CITY gives 0.44 and LUXEMBOURG
        // 2586.40.
        return AREA_KILOMETERS;
    }

    public int getPopulation() {
        return POPULATION;
    }

    public Currency getCurrency() {
        return CURRENCY;
    }

    public boolean isEUMember() {
        return IS_EU_MEMBER;
    }

    public boolean isNATOMember() {
        return IS_NATO_MEMBER;
    }

    public int getFlagResource() {
        // Returns the R.drawable id passed as the eighth constructor argument.
        return FLAG_RESOURCE;
    }

    public int getArmsResource() {
        return ARMS_RESOURCE;
    }

    public int getLocationResource() {
        // Always 0, because the constructor never assigns any other value.
        return LOCATION_RESOURCE;
    }

    public int getShapeResource() {
        // Returns the id of the line_ drawable, for example R.drawable.line_albania for ALBANIA.
        return SHAPE_RESOURCE;
    }

    public String[] getCities() {
        // Returns the internal array itself, or null for MONACO and VATICAN_CITY, so a caller that
        // writes into it changes the data for the whole app.
        return CITIES;
    }

    public String[] getRandomCities() {
        // Passes the whole CITIES array to Helper.getRandomThreeStrings; for MONACO and
        // VATICAN_CITY the argument is null.
        return Helper.getRandomThreeStrings(CITIES);
    }

    public Alphabet[] getAlphabets() {
        // Returns the internal array, whose order can differ from the declaration after any call
        // to getShuffledAlphabets.
        return ALPHABETS;
    }

    public Alphabet[] getShuffledAlphabets() {
        // Init
        Alphabet[] result;
        // Arrays.asList returns a fixed-size list backed by ALPHABETS, so the shuffle below
        // reorders the enum constant's own array.
        List list = Arrays.asList(ALPHABETS);

        // Shuffle
        Collections.shuffle(list);
        // toArray gets an array of exactly the list's size, so it fills and returns that new
        // array. The cast is needed because the list is a raw type. Example: SERBIA {LATIN,
        // CYRILLIC} may come back as {CYRILLIC, LATIN}, and getAlphabets then returns that order
        // too.
        result = (Alphabet[]) list.toArray(new Alphabet[list.size()]);

        // Result
        return result;
    }

    public Religion[] getReligions() {
        // Like getAlphabets, returns the shared array, whose order reflects any earlier
        // getShuffledReligions call.
        return RELIGIONS;
    }

    public Religion[] getShuffledReligions() {
        // Init
        Religion[] result;
        // Same write-through list view as in getShuffledAlphabets, here over RELIGIONS.
        List list = Arrays.asList(RELIGIONS);

        // Shuffle
        Collections.shuffle(list);
        // Returns a new, correctly sized array in the shuffled order while RELIGIONS keeps that
        // same order. For single-religion countries both stay the one-element original.
        result = (Religion[]) list.toArray(new Religion[list.size()]);

        // Result
        return result;
    }

    public boolean isMonarchy() {
        return IS_MONARCHY;
    }

    public String getGovernmentType() {
        // Derived only from the monarchy flag: SPAIN (true) gives "Monarchy" and FRANCE (false)
        // gives "Republic". No other label can be returned.
        return IS_MONARCHY ? "Monarchy" : "Republic";
    }

    public Group getGroup() {
        // May return null for the eleven constants declared without a group.
        return GROUP;
    }

    public LanguageFamily getLanguageFamily() {
        // May return null for the five constants declared without a language family.
        return LANGUAGE_FAMILY;
    }

    public static Country getRandomValue() {
        // RandomUtils.nextInt(0, n) returns an index from 0 inclusive up to n exclusive. With
        // fifty constants, the index runs from 0 to 49, and each country has a one in fifty
        // chance. values() builds a fresh array on each call, so the two calls here see the same
        // length.
        return values()[RandomUtils.nextInt(0, Country.values().length)];
    }

    /**
     * Returns null when no name matches, including for a null argument, since String.equals(null)
     * is false.
     */
    public static Country getObjectByName(String name) {
        // Init
        Country result = null;

        // Loop
        for (Country val : values()) {
            // The comparison is exact and case-sensitive: "France" finds FRANCE, but "france" or
            // "France " returns null.
            if (val.getName().equals(name)) {
                result = val;
                // Stops at the first match in declaration order; since every name in the table is
                // distinct, at most one constant can match anyway.
                break;
            }
        }

        // Result
        return result;
    }
}
