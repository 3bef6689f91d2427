/*
 * Holds a fixed table of U.S. states, each constant bundling a display name, a capital, Android
 * drawable ids for flag, seal and shape images, and six city names. All of these are set once
 * through the constructor and read back through getters. Quiz code can pick a constant at random
 * with getRandomValue, or map a display name back to its constant with getObjectByName, which
 * compares against the same strings getName returns. getRandomLargestCities hands the stored city
 * array to Helper.getRandomThreeStrings. The fields are final, but the city arrays are returned
 * without copying, so their elements can still be changed.
 */
package ee.briretor.us_states_quiz_free.american;

import ee.briretor.us_states_quiz_free.R;

import org.apache.commons.lang3.RandomUtils;

/**
 * Constants appear in alphabetical order of display name, and values() returns them in declaration
 * order, which is both the order getObjectByName scans and the index range getRandomValue draws
 * from.
 */
public enum USState {

    /**
     * Arguments follow the constructor order: display name, capital, empty flag, original flag,
     * empty seal, original seal, shape, then the city array. Here the empty and original flag
     * arguments are the same drawable, so both flag getters return one id for this constant.
     */
    ALABAMA("Alabama", "Montgomery", R.drawable.flag_original_alabama, R.drawable.flag_original_alabama,
            R.drawable.seal_empty_alabama, R.drawable.seal_original_alabama, R.drawable.shape_alabama,
            new String[]{"Birmingham", "Mobile", "Huntsville", "Tuscaloosa", "Hoover", "Dothan"}),

    ALASKA("Alaska", "Juneau", R.drawable.flag_original_alaska, R.drawable.flag_original_alaska,
            R.drawable.seal_empty_alaska, R.drawable.seal_original_alaska,
            R.drawable.shape_alaska, new String[]{"Anchorage", "Fairbanks", "Sitka", "Ketchikan", "Wasilla", "Kenai"}),

    ARIZONA("Arizona", "Phoenix", R.drawable.flag_original_arizona, R.drawable.flag_original_arizona,
            R.drawable.seal_empty_arizona, R.drawable.seal_original_arizona,
            R.drawable.shape_arizona, new String[]{"Tucson", "Mesa", "Chandler", "Glendale", "Scottsdale", "Gilbert"}),

    /**
     * Unlike ALABAMA, this constant passes separate flag_empty and flag_original drawables, so the
     * two flag getters return different ids.
     */
    ARKANSAS("Arkansas", "Little Rock", R.drawable.flag_empty_arkansas, R.drawable.flag_original_arkansas,
            R.drawable.seal_empty_arkansas, R.drawable.seal_original_arkansas,
            R.drawable.shape_arkansas, new String[]{"Fort Smith", "Fayetteville", "Springdale", "Jonesboro", "North Little Rock", "Conway"}),

    CALIFORNIA("California", "Sacramento", R.drawable.flag_empty_california, R.drawable.flag_original_california,
            R.drawable.seal_empty_california, R.drawable.seal_original_california,
            R.drawable.shape_california, new String[]{"Los Angeles", "San Diego", "San Jose", "San Francisco", "Fresno", "Long Beach"}),

    /**
     * "Aurora" also appears in the ILLINOIS list, so city names are not unique across constants
     * and the same string can come back from two states' getLargestCities.
     */
    COLORADO("Colorado", "Denver", R.drawable.flag_original_colorado, R.drawable.flag_original_colorado,
            R.drawable.seal_empty_colorado, R.drawable.seal_original_colorado,
            R.drawable.shape_colorado, new String[]{"Colorado Springs", "Aurora", "Fort Collins", "Lakewood", "Thornton", "Arvada"}),

    CONNECTICUT("Connecticut", "Hartford", R.drawable.flag_original_connecticut, R.drawable.flag_original_connecticut,
            R.drawable.seal_empty_connecticut, R.drawable.seal_original_connecticut,
            R.drawable.shape_connecticut, new String[]{"Bridgeport", "New Haven", "Stamford", "Waterbury", "Norwalk", "Danbury"}),

    DELAWARE("Delaware", "Dover", R.drawable.flag_original_delaware, R.drawable.flag_original_delaware,
            R.drawable.seal_empty_delaware, R.drawable.seal_original_delaware,
            R.drawable.shape_delaware, new String[]{"Wilmington", "Newark", "Middletown", "Smyrna", "Milford", "Seaford"}),

    FLORIDA("Florida", "Tallahassee", R.drawable.flag_empty_florida, R.drawable.flag_original_florida,
            R.drawable.seal_empty_florida, R.drawable.seal_original_florida,
            R.drawable.shape_florida, new String[]{"Jacksonville", "Miami", "Tampa", "Orlando", "St. Petersburg", "Hialeah"}),

    /**
     * "Augusta" in this list equals the capital of MAINE and "Columbus" equals the capital of
     * OHIO, so a string drawn from a city list can also be returned by another constant's
     * getCapital.
     */
    GEORGIA("Georgia", "Atlanta", R.drawable.flag_original_georgia, R.drawable.flag_original_georgia,
             R.drawable.seal_empty_georgia, R.drawable.seal_original_georgia,
            R.drawable.shape_georgia, new String[]{"Augusta", "Columbus", "Macon", "Savannah", "Athens", "Sandy Springs"}),

    HAWAII("Hawaii", "Honolulu", R.drawable.flag_original_hawaii, R.drawable.flag_original_hawaii,
            R.drawable.seal_empty_hawaii, R.drawable.seal_original_hawaii,
            R.drawable.shape_hawaii, new String[]{"East Honolulu", "Pearl City", "Hilo", "Kailua", "Waipahu", "Kaneohe"}),

    IDAHO("Idaho", "Boise", R.drawable.flag_empty_idaho, R.drawable.flag_original_idaho,
            R.drawable.seal_empty_idaho, R.drawable.seal_original_idaho,
            R.drawable.shape_idaho, new String[]{"Nampa", "Meridian", "Idaho Falls", "Pocatello", "Caldwell", "Coeur d'Alene"}),

    /**
     * The capital "Springfield" also appears among the cities of MASSACHUSETTS and MISSOURI.
     */
    ILLINOIS("Illinois", "Springfield", R.drawable.flag_empty_illinois, R.drawable.flag_original_illinois,
            R.drawable.seal_empty_illinois, R.drawable.seal_original_illinois,
            R.drawable.shape_illinois, new String[]{"Chicago", "Aurora", "Rockford", "Joliet", "Naperville", "Peoria"}),

    INDIANA("Indiana", "Indianapolis", R.drawable.flag_empty_indiana, R.drawable.flag_original_indiana,
            R.drawable.seal_empty_indiana, R.drawable.seal_original_indiana,
            R.drawable.shape_indiana, new String[]{"Fort Wayne", "Evansville", "South Bend", "Carmel", "Fishers", "Bloomington"}),

    IOWA("Iowa", "Des Moines", R.drawable.flag_empty_iowa, R.drawable.flag_original_iowa,
            R.drawable.seal_empty_iowa, R.drawable.seal_original_iowa,
            R.drawable.shape_iowa, new String[]{"Cedar Rapids", "Davenport", "Sioux City", "Waterloo", "Iowa City", "Council Bluffs"}),

    KANSAS("Kansas", "Topeka", R.drawable.flag_empty_kansas, R.drawable.flag_original_kansas,
            R.drawable.seal_empty_kansas, R.drawable.seal_original_kansas,
            R.drawable.shape_kansas, new String[]{"Wichita", "Overland Park", "Kansas City", "Olathe", "Lawrence", "Shawnee"}),

    KENTUCKY("Kentucky", "Frankfort", R.drawable.flag_empty_kentucky, R.drawable.flag_original_kentucky,
            R.drawable.seal_empty_kentucky, R.drawable.seal_original_kentucky,
            R.drawable.shape_kentucky, new String[]{"Louisville", "Lexington", "Bowling Green", "Owensboro", "Covington", "Hopkinsville"}),

    LOUISIANA("Louisiana", "Baton Rouge", R.drawable.flag_original_louisiana, R.drawable.flag_original_louisiana,
              R.drawable.seal_empty_louisiana, R.drawable.seal_original_louisiana,
            R.drawable.shape_louisiana, new String[]{"New Orleans", "Shreveport", "Metairie", "Lafayette", "Lake Charles", "Kenner"}),

    MAINE("Maine", "Augusta", R.drawable.flag_empty_maine, R.drawable.flag_original_maine,
          R.drawable.seal_empty_maine, R.drawable.seal_original_maine,
            R.drawable.shape_maine, new String[]{"Portland", "Lewiston", "Bangor", "South Portland", "Auburn", "Biddeford"}),

    MARYLAND("Maryland", "Annapolis", R.drawable.flag_original_maryland, R.drawable.flag_original_maryland,
             R.drawable.seal_empty_maryland, R.drawable.seal_original_maryland,
            R.drawable.shape_maryland, new String[]{"Baltimore", "Frederick", "Rockville", "Gaithersburg", "Bowie", "Hagerstown"}),

    MASSACHUSETTS("Massachusetts", "Boston", R.drawable.flag_original_massachusetts, R.drawable.flag_original_massachusetts,
                  R.drawable.seal_empty_massachusetts, R.drawable.seal_original_massachusetts,
            R.drawable.shape_massachusetts, new String[]{"Worcester", "Springfield", "Lowell", "Cambridge", "New Bedford", "Brockton"}),

    MICHIGAN("Michigan", "Lansing", R.drawable.flag_original_michigan, R.drawable.flag_original_michigan,
             R.drawable.seal_empty_michigan, R.drawable.seal_original_michigan,
            R.drawable.shape_michigan, new String[]{"Detroit", "Grand Rapids", "Warren", "Sterling Heights", "Ann Arbor", "Flint"}),

    MINNESOTA("Minnesota", "St. Paul", R.drawable.flag_empty_minnesota, R.drawable.flag_original_minnesota,
              R.drawable.seal_empty_minnesota, R.drawable.seal_original_minnesota,
            R.drawable.shape_minnesota, new String[]{"Minneapolis", "Rochester", "Bloomington", "Duluth", "Brooklyn Park", "Plymouth"}),

    /**
     * Both seal arguments are 0 rather than drawable ids, so getSealResourceEmpty and
     * getSealResourceOriginal return 0 for this constant. Android never assigns 0 to a resource,
     * so any code that loads seals must treat this value separately before using it as an image.
     */
    MISSISSIPPI("Mississippi", "Jackson", R.drawable.flag_original_mississippi, R.drawable.flag_original_mississippi,
                0, 0,
            R.drawable.shape_mississippi, new String[]{"Gulfport", "Southaven", "Hattiesburg", "Biloxi", "Meridian", "Tupelo"}),

    MISSOURI("Missouri", "Jefferson City", R.drawable.flag_original_missouri, R.drawable.flag_original_missouri,
              R.drawable.seal_empty_missouri, R.drawable.seal_original_missouri,
            R.drawable.shape_missouri, new String[]{"Kansas City", "St. Louis", "Springfield", "Independence", "Columbia", "Lee's Summit"}),

    MONTANA("Montana", "Helena", R.drawable.flag_empty_montana, R.drawable.flag_original_montana,
            R.drawable.seal_empty_montana, R.drawable.seal_original_montana,
            R.drawable.shape_montana, new String[]{"Billings", "Missoula", "Great Falls", "Bozeman", "Butte", "Kalispell"}),

    NEBRASKA("Nebraska", "Lincoln", R.drawable.flag_empty_nebraska, R.drawable.flag_original_nebraska,
             R.drawable.seal_empty_nebraska, R.drawable.seal_original_nebraska,
            R.drawable.shape_nebraska, new String[]{"Omaha", "Bellevue", "Grand Island", "Kearney", "Fremont", "Hastings"}),

    NEVADA("Nevada", "Carson City", R.drawable.flag_empty_nevada, R.drawable.flag_original_nevada,
           R.drawable.seal_empty_nevada, R.drawable.seal_original_nevada,
            R.drawable.shape_nevada, new String[]{"Las Vegas", "Henderson", "Reno", "North Las Vegas", "Sparks", "Fernley"}),

    NEW_HAMPSHIRE("New Hampshire", "Concord", R.drawable.flag_empty_new_hampshire, R.drawable.flag_original_new_hampshire,
                  R.drawable.seal_empty_new_hampshire, R.drawable.seal_original_new_hampshire,
            R.drawable.shape_new_hampshire, new String[]{"Manchester", "Nashua", "Derry", "Dover", "Rochester", "Salem"}),

    NEW_JERSEY("New Jersey", "Trenton", R.drawable.flag_original_new_jersey, R.drawable.flag_original_new_jersey,
               R.drawable.seal_empty_new_jersey, R.drawable.seal_original_new_jersey,
            R.drawable.shape_new_jersey, new String[]{"Newark", "Jersey City", "Paterson", "Elizabeth", "Edison", "Woodbridge"}),

    /**
     * Like MISSISSIPPI, this is one of the two constants whose seal arguments are 0, so both seal
     * getters return 0 here.
     */
    NEW_MEXICO("New Mexico", "Santa Fe", R.drawable.flag_original_new_mexico, R.drawable.flag_original_new_mexico,
                0, 0,
            R.drawable.shape_new_mexico, new String[]{"Albuquerque", "Las Cruces", "Rio Rancho", "Roswell", "Farmington", "South Valley"}),

    /**
     * The first city is "New York", the same string as the display name, so getObjectByName("New
     * York") returns this constant even when the string was taken from a city list.
     */
    NEW_YORK("New York", "Albany", R.drawable.flag_original_new_york, R.drawable.flag_original_new_york,
             R.drawable.seal_empty_new_york, R.drawable.seal_original_new_york,
            R.drawable.shape_new_york, new String[]{"New York", "Buffalo", "Rochester", "Yonkers", "Syracuse", "New Rochelle"}),

    NORTH_CAROLINA("North Carolina", "Raleigh", R.drawable.flag_empty_north_carolina, R.drawable.flag_original_north_carolina,
                   R.drawable.seal_empty_north_carolina, R.drawable.seal_original_north_carolina,
            R.drawable.shape_north_carolina, new String[]{"Charlotte", "Greensboro", "Durham", "Winston-Salem", "Fayetteville", "Cary"}),

    NORTH_DAKOTA("North Dakota", "Bismarck", R.drawable.flag_empty_north_dakota, R.drawable.flag_original_north_dakota,
                 R.drawable.seal_empty_north_dakota, R.drawable.seal_original_north_dakota,
            R.drawable.shape_north_dakota, new String[]{"Fargo", "Grand Forks", "Minot", "West Fargo", "Williston", "Dickinson"}),

    OHIO("Ohio", "Columbus", R.drawable.flag_original_ohio, R.drawable.flag_original_ohio,
         R.drawable.seal_empty_ohio, R.drawable.seal_original_ohio,
            R.drawable.shape_ohio, new String[]{"Cleveland", "Cincinnati", "Toledo", "Akron", "Dayton", "Parma"}),

    OKLAHOMA("Oklahoma", "Oklahoma City", R.drawable.flag_empty_oklahoma, R.drawable.flag_original_oklahoma,
             R.drawable.seal_empty_oklahoma, R.drawable.seal_original_oklahoma,
            R.drawable.shape_oklahoma, new String[]{"Tulsa", "Norman", "Broken Arrow", "Lawton", "Edmond", "Moore"}),

    /**
     * The capital "Salem" also appears in the NEW_HAMPSHIRE city list.
     */
    OREGON("Oregon", "Salem", R.drawable.flag_empty_oregon, R.drawable.flag_original_oregon,
           R.drawable.seal_empty_oregon, R.drawable.seal_original_oregon,
            R.drawable.shape_oregon, new String[]{"Portland", "Eugene", "Gresham", "Hillsboro", "Beaverton", "Bend"}),

    PENNSYLVANIA("Pennsylvania", "Harrisburg", R.drawable.flag_original_pennsylvania, R.drawable.flag_original_pennsylvania,
                 R.drawable.seal_empty_pennsylvania, R.drawable.seal_original_pennsylvania,
            R.drawable.shape_pennsylvania, new String[]{"Philadelphia", "Pittsburgh", "Allentown", "Erie", "Reading", "Scranton"}),

    RHODE_ISLAND("Rhode Island", "Providence", R.drawable.flag_original_rhode_island, R.drawable.flag_original_rhode_island,
                 R.drawable.seal_empty_rhode_island, R.drawable.seal_original_rhode_island,
            R.drawable.shape_rhode_island, new String[]{"Warwick", "Cranston", "Pawtucket", "East Providence", "Woonsocket", "Coventry"}),

    /**
     * The capital "Columbia" also appears in the MISSOURI city list, and "Charleston" in this list
     * equals the capital of WEST_VIRGINIA.
     */
    SOUTH_CAROLINA("South Carolina", "Columbia", R.drawable.flag_original_south_carolina, R.drawable.flag_original_south_carolina,
                   R.drawable.seal_empty_south_carolina, R.drawable.seal_original_south_carolina,
            R.drawable.shape_south_carolina, new String[]{"Charleston", "North Charleston", "Mount Pleasant", "Rock Hill", "Greenville", "Summerville"}),

    SOUTH_DAKOTA("South Dakota", "Pierre", R.drawable.flag_empty_south_dakota, R.drawable.flag_original_south_dakota,
                 R.drawable.seal_empty_south_dakota, R.drawable.seal_original_south_dakota,
            R.drawable.shape_south_dakota, new String[]{"Sioux Falls", "Rapid City", "Aberdeen", "Brookings", "Watertown", "Mitchell"}),

    TENNESSEE("Tennessee", "Nashville", R.drawable.flag_original_tennessee, R.drawable.flag_original_tennessee,
              R.drawable.seal_empty_tennessee, R.drawable.seal_original_tennessee,
            R.drawable.shape_tennessee, new String[]{"Memphis", "Knoxville", "Chattanooga", "Clarksville", "Murfreesboro", "Franklin"}),

    TEXAS("Texas", "Austin", R.drawable.flag_original_texas, R.drawable.flag_original_texas,
          R.drawable.seal_empty_texas, R.drawable.seal_original_texas,
            R.drawable.shape_texas, new String[]{"Houston", "San Antonio", "Dallas", "Fort Worth", "El Paso", "Arlington"}),

    UTAH("Utah", "Salt Lake City", R.drawable.flag_empty_utah, R.drawable.flag_original_utah,
         R.drawable.seal_empty_utah, R.drawable.seal_original_utah,
            R.drawable.shape_utah, new String[]{"West Valley City", "Provo", "West Jordan", "Orem", "Sandy", "Ogden"}),

    VERMONT("Vermont", "Montpelier", R.drawable.flag_empty_vermont, R.drawable.flag_original_vermont,
            R.drawable.seal_empty_vermont, R.drawable.seal_original_vermont,
            R.drawable.shape_vermont, new String[]{"Burlington", "South Burlington", "Rutland", "Barre", "Winooski", "St. Albans"}),

    VIRGINIA("Virginia", "Richmond", R.drawable.flag_empty_virginia, R.drawable.flag_original_virginia,
             R.drawable.seal_empty_virginia, R.drawable.seal_original_virginia,
            R.drawable.shape_virginia, new String[]{"Virginia Beach", "Norfolk", "Chesapeake", "Newport News", "Alexandria", "Hampton"}),

    WASHINGTON("Washington", "Olympia", R.drawable.flag_empty_washington, R.drawable.flag_original_washington,
               R.drawable.seal_empty_washington, R.drawable.seal_original_washington,
            R.drawable.shape_washington, new String[]{"Seattle", "Spokane", "Tacoma", "Vancouver", "Bellevue", "Kent"}),

    WEST_VIRGINIA("West Virginia", "Charleston", R.drawable.flag_empty_west_virginia, R.drawable.flag_original_west_virginia,
                  R.drawable.seal_empty_west_virginia, R.drawable.seal_original_west_virginia,
            R.drawable.shape_west_vigrinia, new String[]{"Huntington", "Morgantown", "Parkersburg", "Wheeling", "Weirton", "Fairmont"}),

    WISCONSIN("Wisconsin", "Madison", R.drawable.flag_empty_wisconsin, R.drawable.flag_original_wisconsin,
              R.drawable.seal_empty_wisconsin, R.drawable.seal_original_wisconsin,
            R.drawable.shape_wisconsin, new String[]{"Milwaukee", "Green Bay", "Kenosha", "Racine", "Appleton", "Waukesha"}),

    /**
     * Last of the 50 constants, so values().length is 50 and this one sits at index 49, the
     * highest index getRandomValue can draw.
     */
    WYOMING("Wyoming", "Cheyenne", R.drawable.flag_empty_wyoming, R.drawable.flag_original_wyoming,
            R.drawable.seal_empty_wyoming, R.drawable.seal_original_wyoming,
            R.drawable.shape_wyoming, new String[]{"Casper", "Laramie", "Gillette", "Rock Springs", "Sheridan", "Green River"});

    /**
     * Display name with spaces and mixed case, for example "New Hampshire" for NEW_HAMPSHIRE. This
     * string, not the constant's name(), is what getObjectByName matches.
     */
    private final String NAME;
    /**
     * Read only by getCapital. getObjectByName never compares against it, so passing a capital
     * such as "Albany" does not find NEW_YORK.
     */
    private final String CAPITAL;
    /**
     * R.drawable id. For constants that pass one flag drawable twice, such as TEXAS, it holds the
     * same value as FLAG_RESOURCE_ORIGINAL.
     */
    private final int FLAG_RESOURCE_EMPTY;
    private final int FLAG_RESOURCE_ORIGINAL;
    /**
     * Holds 0 instead of a drawable id for MISSISSIPPI and NEW_MEXICO; every other constant passes
     * a seal_empty drawable.
     */
    private final int SEAL_RESOURCE_EMPTY;
    private final int SEAL_RESOURCE_ORIGINAL;
    /**
     * Every constant passes a shape drawable here, so unlike the seal fields this one is never 0.
     */
    private final int SHAPE_RESOURCE;
    /**
     * The reference is final, but the array elements are writable. Each constant supplies exactly
     * six names, and the array built in its declaration is the very object stored here.
     */
    private final String[] LARGEST_CITIES;

    /**
     * Use this constructor to create an object of the class.
     */

    USState(String name, String capital, int flagResourceEmpty, int flagResourceOriginal,
            int sealResourceEmpty, int sealResourceOriginal, int shapeResource,
            String[] largestCities) {
        // Arguments are stored as given, with no checks and no copy of the array. Enum
        // constructors run once per constant when the class is initialised, so these values are
        // fixed for the life of the process.
        NAME = name;
        CAPITAL = capital;
        FLAG_RESOURCE_EMPTY = flagResourceEmpty;
        FLAG_RESOURCE_ORIGINAL = flagResourceOriginal;
        SEAL_RESOURCE_EMPTY = sealResourceEmpty;
        SEAL_RESOURCE_ORIGINAL = sealResourceOriginal;
        SHAPE_RESOURCE = shapeResource;
        LARGEST_CITIES = largestCities;
    }

    /**
     * Use this method to get a name.
     *
     * @return the string value of a name that belongs to a selected U.S. state.
     */

    public String getName() {
        // Returns the display name, which is the key getObjectByName accepts; for example
        // NORTH_DAKOTA returns "North Dakota".
        return NAME;
    }

    /**
     * Use this method to get a capital.
     *
     * @return the string value of a capital that belongs to a selected U.S. state.
     */

    public String getCapital() {
        // The returned capital can equal a city name in another state's list, for example
        // "Columbia" here for SOUTH_CAROLINA and among MISSOURI's cities.
        return CAPITAL;
    }

    /**
     * Use this method to get an integer value of R.drawable for an empty flag image.
     *
     * @return the integer value of R.drawable for an empty flag image of a selected U.S. state.
     */

    public int getFlagResourceEmpty() {
        // Returns the same id as getFlagResourceOriginal for constants such as ALABAMA or OHIO
        // that pass one flag drawable for both arguments.
        return FLAG_RESOURCE_EMPTY;
    }

    /**
     * Use this method to get an integer value of R.drawable for an original flag image.
     *
     * @return the integer value of R.drawable for an original flag image of a selected U.S. state.
     */

    public int getFlagResourceOriginal() {
        // Every constant passes a flag_original drawable here, so this getter never returns 0.
        return FLAG_RESOURCE_ORIGINAL;
    }

    /**
     * Use this method to get an integer value of R.drawable for an empty seal image.
     *
     * @return the integer value of R.drawable for an empty seal image of the selected U.S. state.
     */

    public int getSealResourceEmpty() {
        // Returns 0 for MISSISSIPPI and NEW_MEXICO, whose declarations pass 0 in place of a seal
        // drawable.
        return SEAL_RESOURCE_EMPTY;
    }

    /**
     * Use this method to get an integer value of R.drawable for an original seal image.
     *
     * @return the integer value of R.drawable for an original seal image of the selected U.S. state.
     */

    public int getSealResourceOriginal() {
        // Returns 0 for the same two constants as getSealResourceEmpty; for the other 48 it is a
        // seal_original drawable id.
        return SEAL_RESOURCE_ORIGINAL;
    }

    /**
     * Use this method to get an integer value of R.drawable for a shape image.
     *
     * @return the integer value of R.drawable for a shape image of the selected U.S. state.
     */

    public int getShapeResource() {
        // Always a drawable id, since every constant declaration passes a shape resource.
        return SHAPE_RESOURCE;
    }

    /**
     * Use this method to get a String array of names of the largest cities by population
     *
     * @return a String array of names of the 6 largest cities by population of the selected U.S. state.
     */

    public String[] getLargestCities() {
        // Returns the stored array itself, not a copy. Writing to an element changes that state's
        // cities for every later caller, including the array that getRandomLargestCities passes
        // on.
        return LARGEST_CITIES;
    }

    /**
     * Use this method to get a random String array of 3 names of the largest cities by population.
     *
     * @return a random String array of 3 names of the 6 largest cities by population of the selected U.S. state.
     */

    public String[] getRandomLargestCities() {
        // Passes the stored six-element array straight through; the three-element result is
        // whatever Helper.getRandomThreeStrings builds from it, and this method adds no checks of
        // its own.
        return Helper.getRandomThreeStrings(LARGEST_CITIES);
    }

    /**
     * Use this method to get a random constant from the enum class.
     *
     * @return a constant of the "USState" enum class.
     */

    public static USState getRandomValue() {
        // RandomUtils.nextInt includes the lower bound and excludes the upper, so with 50
        // constants the index falls in 0 to 49 and every constant can be picked. values() builds a
        // fresh array on each call, and it is called twice here. Successive calls are independent,
        // so the same state can come back twice in a row.
        return USState.values()[RandomUtils.nextInt(0, USState.values().length)];
    }

    /**
     * Use this method to get a constant from the enum class by state name.
     *
     * @param name a state name.
     *
     * @return a constant of the "USState" enum class.
     */

    public static USState getObjectByName(String name) {

        // Linear scan in declaration order, at most 50 comparisons per call, which is cheap enough
        // for lookups from quiz screens.
        for (USState state : USState.values()) {
            // The comparison is exact and case-sensitive: "New York" matches, while "new york" and
            // "NEW_YORK" do not. getName is never null because every constant passes a literal,
            // and equals(null) returns false, so a null argument simply falls through to the end.
            if (state.getName().equals(name)) {
                // Display names are unique among the constants, so the first match is the only
                // possible match and returning early changes no result.
                return state;
            }
        }

        // Reached for any name that is not an exact display name, such as a capital, a city, a
        // wrong-case name or null. Callers must check for null before using the result.
        return null;
    }
}
