/*
 * Holds a fixed table of the 50 U.S. states, each constant carrying its quiz data: display name,
 * capital, drawable ids for flag, seal and outline images, census division, statehood date text,
 * six largest cities, time zone, nickname, motto, area in square miles, population and two-letter
 * abbreviation. The constructor copies its sixteen arguments into final fields, and the getters
 * return them unchanged, so every field reference is fixed once the class loads. Two static
 * methods pick a state: getRandomValue draws one uniformly, and getObjectByName maps a display
 * name back to its constant. getRandomLargestCities hands the city array to Helper for a random
 * pick, and three public double constants are exposed for other classes.
 */
package ee.briretor.us_states_quiz_pro.american;

import ee.briretor.us_states_quiz_pro.R;

import org.apache.commons.lang3.RandomUtils;

/**
 * Constants are declared in alphabetical order of display name, so values() and ordinal() follow
 * that order. Inserting or reordering constants shifts every index that getRandomValue maps to,
 * and changes anything that relies on ordinal positions.
 */
public enum USState {

    /**
     * Arguments follow the constructor order: name, capital, empty flag, original flag, empty
     * seal, original seal, shape, division, statehood date, largest cities, time zone, nickname,
     * motto, area, population, abbreviation. ALABAMA passes flag_original_alabama for both flag
     * arguments, so getFlagResourceEmpty and getFlagResourceOriginal return the same id here. The
     * same holds for every constant that repeats its flag_original drawable.
     */
    ALABAMA("Alabama", "Montgomery", R.drawable.flag_original_alabama, R.drawable.flag_original_alabama, R.drawable.seal_empty_alabama, R.drawable.seal_original_alabama, R.drawable.shape_alabama, Division.EAST_SOUTH_CENTRAL, "December 14, 1819", new String[]{"Birmingham", "Mobile", "Huntsville", "Tuscaloosa", "Hoover", "Dothan"}, TimeZone.EASTERN_CENTRAL, "Heart of Dixie", "Audemus jura nostra defendere (We dare defend our rights)", 52419, 4849377, "AL"),
    ALASKA("Alaska", "Juneau", R.drawable.flag_original_alaska, R.drawable.flag_original_alaska, R.drawable.seal_empty_alaska, R.drawable.seal_original_alaska, R.drawable.shape_alaska, Division.PACIFIC, "January 3, 1959", new String[]{"Anchorage", "Fairbanks", "Sitka", "Ketchikan", "Wasilla", "Kenai"}, TimeZone.ALASKA_HAWAII_ALEUTIAN, "Last Frontier", "North to the future", 663268, 736732, "AK"),
    ARIZONA("Arizona", "Phoenix", R.drawable.flag_original_arizona, R.drawable.flag_original_arizona, R.drawable.seal_empty_arizona, R.drawable.seal_original_arizona, R.drawable.shape_arizona, Division.MOUNTAIN, "February 14, 1912", new String[]{"Tucson", "Mesa", "Chandler", "Glendale", "Scottsdale", "Gilbert"}, TimeZone.MOUNTAIN, "Grand Canyon State", "Ditat Deus (God enriches)", 113990, 6731484, "AZ"),
    /**
     * ARKANSAS is one of the constants with distinct flag_empty and flag_original drawables, so
     * its two flag getters return different ids.
     */
    ARKANSAS("Arkansas", "Little Rock", R.drawable.flag_empty_arkansas, R.drawable.flag_original_arkansas, R.drawable.seal_empty_arkansas, R.drawable.seal_original_arkansas, R.drawable.shape_arkansas, Division.WEST_SOUTH_CENTRAL, "June 15, 1836", new String[]{"Fort Smith", "Fayetteville", "Springdale", "Jonesboro", "North Little Rock", "Conway"}, TimeZone.CENTRAL, "Natural State", "Regnat populus (The people rule)", 53179, 2966369, "AR"),
    CALIFORNIA("California", "Sacramento", R.drawable.flag_empty_california, R.drawable.flag_original_california, R.drawable.seal_empty_california, R.drawable.seal_original_california, R.drawable.shape_california, Division.PACIFIC, "September 9, 1850", new String[]{"Los Angeles", "San Diego", "San Jose", "San Francisco", "Fresno", "Long Beach"}, TimeZone.PACIFIC, "Golden State", "Eureka (I have found it)", 163696, 38802500, "CA"),
    COLORADO("Colorado", "Denver", R.drawable.flag_original_colorado, R.drawable.flag_original_colorado, R.drawable.seal_empty_colorado, R.drawable.seal_original_colorado, R.drawable.shape_colorado, Division.MOUNTAIN, "August 1, 1876", new String[]{"Colorado Springs", "Aurora", "Fort Collins", "Lakewood", "Thornton", "Arvada"}, TimeZone.MOUNTAIN, "Centennial State", "Nil sine numine (Nothing without providence)", 104094, 5355866, "CO"),
    CONNECTICUT("Connecticut", "Hartford", R.drawable.flag_original_connecticut, R.drawable.flag_original_connecticut, R.drawable.seal_empty_connecticut, R.drawable.seal_original_connecticut, R.drawable.shape_connecticut, Division.NEW_ENGLAND, "January 9, 1788", new String[]{"Bridgeport", "New Haven", "Stamford", "Waterbury", "Norwalk", "Danbury"}, TimeZone.EASTERN, "Constitution State", "Qui transtulit sustinet (He who transplanted sustains)", 5543, 3596677, "CT"),
    DELAWARE("Delaware", "Dover", R.drawable.flag_original_delaware, R.drawable.flag_original_delaware, R.drawable.seal_empty_delaware, R.drawable.seal_original_delaware, R.drawable.shape_delaware, Division.SOUTH_ATLANTIC, "December 7, 1787", new String[]{"Wilmington", "Newark", "Middletown", "Smyrna", "Milford", "Seaford"}, TimeZone.EASTERN, "First State", "Liberty and Independence", 1982, 935614, "DE"),
    FLORIDA("Florida", "Tallahassee", R.drawable.flag_empty_florida, R.drawable.flag_original_florida, R.drawable.seal_empty_florida, R.drawable.seal_original_florida, R.drawable.shape_florida, Division.SOUTH_ATLANTIC, "March 3, 1845", new String[]{"Jacksonville", "Miami", "Tampa", "Orlando", "St. Petersburg", "Hialeah"}, TimeZone.EASTERN_CENTRAL, "Sunshine State", "In God We Trust", 65755, 19893297, "FL"),
    GEORGIA("Georgia", "Atlanta", R.drawable.flag_original_georgia, R.drawable.flag_original_georgia, R.drawable.seal_empty_georgia, R.drawable.seal_original_georgia, R.drawable.shape_georgia, Division.SOUTH_ATLANTIC, "January 2, 1788", new String[]{"Augusta", "Columbus", "Macon", "Savannah", "Athens", "Sandy Springs"}, TimeZone.EASTERN, "Peach State", "Wisdom, Justice, Moderation", 59425, 10097343, "GA"),
    HAWAII("Hawaii", "Honolulu", R.drawable.flag_original_hawaii, R.drawable.flag_original_hawaii, R.drawable.seal_empty_hawaii, R.drawable.seal_original_hawaii, R.drawable.shape_hawaii, Division.PACIFIC, "August 21, 1959", new String[]{"East Honolulu", "Pearl City", "Hilo", "Kailua", "Waipahu", "Kaneohe"}, TimeZone.HAWAII_ALEUTIAN, "Aloha State", "Ua mau ke ea o ka ʻaina i ka pono (The life of the land is perpetuated in righteousness)", 10931, 1419561, "HI"),
    IDAHO("Idaho", "Boise", R.drawable.flag_empty_idaho, R.drawable.flag_original_idaho, R.drawable.seal_empty_idaho, R.drawable.seal_original_idaho, R.drawable.shape_idaho, Division.MOUNTAIN, "July 3, 1890", new String[]{"Nampa", "Meridian", "Idaho Falls", "Pocatello", "Caldwell", "Coeur d'Alene"}, TimeZone.MOUNTAIN_PACIFIC, "Gem State", "Esto perpetua (Let it be perpetual)", 83570, 1634464, "ID"),
    ILLINOIS("Illinois", "Springfield", R.drawable.flag_empty_illinois, R.drawable.flag_original_illinois, R.drawable.seal_empty_illinois, R.drawable.seal_original_illinois, R.drawable.shape_illinois, Division.EAST_NORTH_CENTRAL, "December 3, 1818", new String[]{"Chicago", "Aurora", "Rockford", "Joliet", "Naperville", "Peoria"}, TimeZone.CENTRAL, "Prairie State", "State sovereignty, national union", 57914, 12880580, "IL"),
    INDIANA("Indiana", "Indianapolis", R.drawable.flag_empty_indiana, R.drawable.flag_original_indiana, R.drawable.seal_empty_indiana, R.drawable.seal_original_indiana, R.drawable.shape_indiana, Division.EAST_NORTH_CENTRAL, "December 11, 1816", new String[]{"Fort Wayne", "Evansville", "South Bend", "Carmel", "Fishers", "Bloomington"}, TimeZone.EASTERN_CENTRAL, "Hoosier State", "The Crossroads of America", 36418, 6596855, "IN"),
    IOWA("Iowa", "Des Moines", R.drawable.flag_empty_iowa, R.drawable.flag_original_iowa, R.drawable.seal_empty_iowa, R.drawable.seal_original_iowa, R.drawable.shape_iowa, Division.WEST_NORTH_CENTRAL, "December 28, 1846", new String[]{"Cedar Rapids", "Davenport", "Sioux City", "Waterloo", "Iowa City", "Council Bluffs"}, TimeZone.CENTRAL, "Hawkeye State", "Our liberties we prize and our rights we will maintain", 56272, 3107124, "IA"),
    KANSAS("Kansas", "Topeka", R.drawable.flag_empty_kansas, R.drawable.flag_original_kansas, R.drawable.seal_empty_kansas, R.drawable.seal_original_kansas, R.drawable.shape_kansas, Division.WEST_NORTH_CENTRAL, "January 29, 1861", new String[]{"Wichita", "Overland Park", "Kansas City", "Olathe", "Lawrence", "Shawnee"}, TimeZone.CENTRAL_MOUNTAIN, "Sunflower State", "Per aspera ad astra (To the stars through difficulties)", 82277, 2904021, "KS"),
    /**
     * A motto string can hold two mottos joined by " / ", as here and in SOUTH_CAROLINA and
     * VERMONT. A non-English motto carries its English gloss in parentheses inside the same
     * string. Code that compares or displays mottos receives the whole string as one value.
     */
    KENTUCKY("Kentucky", "Frankfort", R.drawable.flag_empty_kentucky, R.drawable.flag_original_kentucky, R.drawable.seal_empty_kentucky, R.drawable.seal_original_kentucky, R.drawable.shape_kentucky, Division.EAST_SOUTH_CENTRAL, "June 1, 1792", new String[]{"Louisville", "Lexington", "Bowling Green", "Owensboro", "Covington", "Hopkinsville"}, TimeZone.EASTERN_CENTRAL, "Bluegrass State", "United we stand, divided we fall / Deo gratiam habeamus (Let us be grateful to God)", 40409, 4413457, "KY"),
    LOUISIANA("Louisiana", "Baton Rouge", R.drawable.flag_original_louisiana, R.drawable.flag_original_louisiana, R.drawable.seal_empty_louisiana, R.drawable.seal_original_louisiana, R.drawable.shape_louisiana, Division.WEST_SOUTH_CENTRAL, "April 30, 1812", new String[]{"New Orleans", "Shreveport", "Metairie", "Lafayette", "Lake Charles", "Kenner"}, TimeZone.CENTRAL, "Pelican State", "Union, justice, confidence", 51843, 4649676, "LA"),
    MAINE("Maine", "Augusta", R.drawable.flag_empty_maine, R.drawable.flag_original_maine, R.drawable.seal_empty_maine, R.drawable.seal_original_maine, R.drawable.shape_maine, Division.NEW_ENGLAND, "March 15, 1820", new String[]{"Portland", "Lewiston", "Bangor", "South Portland", "Auburn", "Biddeford"}, TimeZone.EASTERN, "Pine Tree State", "Dirigo (I lead)", 35385, 1330089, "ME"),
    MARYLAND("Maryland", "Annapolis", R.drawable.flag_original_maryland, R.drawable.flag_original_maryland, R.drawable.seal_empty_maryland, R.drawable.seal_original_maryland, R.drawable.shape_maryland, Division.SOUTH_ATLANTIC, "April 28, 1788", new String[]{"Baltimore", "Frederick", "Rockville", "Gaithersburg", "Bowie", "Hagerstown"}, TimeZone.EASTERN, "Old Line State", "Fatti maschii, parole femine (Manly deeds, womanly words)", 12407, 5976407, "MD"),
    MASSACHUSETTS("Massachusetts", "Boston", R.drawable.flag_original_massachusetts, R.drawable.flag_original_massachusetts, R.drawable.seal_empty_massachusetts, R.drawable.seal_original_massachusetts, R.drawable.shape_massachusetts, Division.NEW_ENGLAND, "February 6, 1788", new String[]{"Worcester", "Springfield", "Lowell", "Cambridge", "New Bedford", "Brockton"}, TimeZone.EASTERN, "Bay State", "Ense petit placidam sub libertate quietem (By the sword we seek peace, but peace only under liberty)", 10555, 6745408, "MA"),
    MICHIGAN("Michigan", "Lansing", R.drawable.flag_original_michigan, R.drawable.flag_original_michigan, R.drawable.seal_empty_michigan, R.drawable.seal_original_michigan, R.drawable.shape_michigan, Division.EAST_NORTH_CENTRAL, "January 26, 1837", new String[]{"Detroit", "Grand Rapids", "Warren", "Sterling Heights", "Ann Arbor", "Flint"}, TimeZone.EASTERN_CENTRAL, "Great Lakes State", "Si quaeris peninsulam amoenam circumspice (If you seek a pleasant peninsula, look about you)", 96716, 9909877, "MI"),
    MINNESOTA("Minnesota", "St. Paul", R.drawable.flag_empty_minnesota, R.drawable.flag_original_minnesota, R.drawable.seal_empty_minnesota, R.drawable.seal_original_minnesota, R.drawable.shape_minnesota, Division.WEST_NORTH_CENTRAL, "May 11, 1858", new String[]{"Minneapolis", "Rochester", "Bloomington", "Duluth", "Brooklyn Park", "Plymouth"}, TimeZone.CENTRAL, "North Star State", "L'étoile du Nord (The star of the North)", 86939, 5458333, "MN"),
    /**
     * Both seal arguments are 0 for MISSISSIPPI, so getSealResourceEmpty and
     * getSealResourceOriginal return 0 for this constant. Android never assigns 0 to a real
     * resource, so any screen that loads seals gets no image id for this state.
     */
    MISSISSIPPI("Mississippi", "Jackson", R.drawable.flag_original_mississippi, R.drawable.flag_original_mississippi, 0, 0, R.drawable.shape_mississippi, Division.EAST_SOUTH_CENTRAL, "December 10, 1817", new String[]{"Gulfport", "Southaven", "Hattiesburg", "Biloxi", "Meridian", "Tupelo"}, TimeZone.CENTRAL, "Magnolia State", "Virtute et armis (By valor and arms)", 48430, 2994079, "MS"),
    MISSOURI("Missouri", "Jefferson City", R.drawable.flag_original_missouri, R.drawable.flag_original_missouri, R.drawable.seal_empty_missouri, R.drawable.seal_original_missouri, R.drawable.shape_missouri, Division.WEST_NORTH_CENTRAL, "August 10, 1821", new String[]{"Kansas City", "St. Louis", "Springfield", "Independence", "Columbia", "Lee's Summit"}, TimeZone.CENTRAL, "Show-Me State", "Salus populi suprema lex esto (Let the welfare of the people be the supreme law)", 69709, 6063589, "MO"),
    MONTANA("Montana", "Helena", R.drawable.flag_empty_montana, R.drawable.flag_original_montana, R.drawable.seal_empty_montana, R.drawable.seal_original_montana, R.drawable.shape_montana, Division.MOUNTAIN, "November 8, 1889", new String[]{"Billings", "Missoula", "Great Falls", "Bozeman", "Butte", "Kalispell"}, TimeZone.MOUNTAIN, "Treasure State", "Oro y plata (Gold and silver)", 147040, 1023579, "MT"),
    NEBRASKA("Nebraska", "Lincoln", R.drawable.flag_empty_nebraska, R.drawable.flag_original_nebraska, R.drawable.seal_empty_nebraska, R.drawable.seal_original_nebraska, R.drawable.shape_nebraska, Division.WEST_NORTH_CENTRAL, "March 1, 1867", new String[]{"Omaha", "Bellevue", "Grand Island", "Kearney", "Fremont", "Hastings"}, TimeZone.CENTRAL_MOUNTAIN, "Cornhusker State", "Equality before the law", 77354, 1881503, "NE"),
    NEVADA("Nevada", "Carson City", R.drawable.flag_empty_nevada, R.drawable.flag_original_nevada, R.drawable.seal_empty_nevada, R.drawable.seal_original_nevada, R.drawable.shape_nevada, Division.MOUNTAIN, "October 31, 1864", new String[]{"Las Vegas", "Henderson", "Reno", "North Las Vegas", "Sparks", "Fernley"}, TimeZone.MOUNTAIN_PACIFIC, "Silver State", "All For Our Country", 110622, 2839099, "NV"),
    NEW_HAMPSHIRE("New Hampshire", "Concord", R.drawable.flag_empty_new_hampshire, R.drawable.flag_original_new_hampshire, R.drawable.seal_empty_new_hampshire, R.drawable.seal_original_new_hampshire, R.drawable.shape_new_hampshire, Division.NEW_ENGLAND, "June 21, 1788", new String[]{"Manchester", "Nashua", "Derry", "Dover", "Rochester", "Salem"}, TimeZone.EASTERN, "Granite State", "Live Free or Die", 9351, 1326813, "NH"),
    NEW_JERSEY("New Jersey", "Trenton", R.drawable.flag_original_new_jersey, R.drawable.flag_original_new_jersey, R.drawable.seal_empty_new_jersey, R.drawable.seal_original_new_jersey, R.drawable.shape_new_jersey, Division.MID_ATLANTIC, "December 18, 1787", new String[]{"Newark", "Jersey City", "Paterson", "Elizabeth", "Edison", "Woodbridge"}, TimeZone.EASTERN, "Garden State", "Liberty and prosperity", 8722, 8938175, "NJ"),
    /**
     * NEW_MEXICO is the other constant that passes 0 for both seal ids, the same case as
     * MISSISSIPPI.
     */
    NEW_MEXICO("New Mexico", "Santa Fe", R.drawable.flag_original_new_mexico, R.drawable.flag_original_new_mexico, 0, 0, R.drawable.shape_new_mexico, Division.MOUNTAIN, "January 6, 1912", new String[]{"Albuquerque", "Las Cruces", "Rio Rancho", "Roswell", "Farmington", "South Valley"}, TimeZone.MOUNTAIN, "Land of Enchantment", "Crescit eundo (It grows as it goes)", 121589, 2085572, "NM"),
    /**
     * The largest-cities list can contain a string equal to the state's own display name, as "New
     * York" does here.
     */
    NEW_YORK("New York", "Albany", R.drawable.flag_original_new_york, R.drawable.flag_original_new_york, R.drawable.seal_empty_new_york, R.drawable.seal_original_new_york, R.drawable.shape_new_york, Division.MID_ATLANTIC, "July 26, 1788", new String[]{"New York", "Buffalo", "Rochester", "Yonkers", "Syracuse", "New Rochelle"}, TimeZone.EASTERN, "Empire State", "Excelsior (Ever upward)", 54555, 19746227, "NY"),
    NORTH_CAROLINA("North Carolina", "Raleigh", R.drawable.flag_empty_north_carolina, R.drawable.flag_original_north_carolina, R.drawable.seal_empty_north_carolina, R.drawable.seal_original_north_carolina, R.drawable.shape_north_carolina, Division.SOUTH_ATLANTIC, "November 21, 1789", new String[]{"Charlotte", "Greensboro", "Durham", "Winston-Salem", "Fayetteville", "Cary"}, TimeZone.EASTERN, "Tar Heel State", "Esse quam videri (To be, rather than to seem)", 53819, 9943964, "NC"),
    NORTH_DAKOTA("North Dakota", "Bismarck", R.drawable.flag_empty_north_dakota, R.drawable.flag_original_north_dakota, R.drawable.seal_empty_north_dakota, R.drawable.seal_original_north_dakota, R.drawable.shape_north_dakota, Division.WEST_NORTH_CENTRAL, "November 2, 1889", new String[]{"Fargo", "Grand Forks", "Minot", "West Fargo", "Williston", "Dickinson"}, TimeZone.CENTRAL_MOUNTAIN, "Peace Garden State", "Liberty and union, now and forever, one and inseparable", 70700, 739482, "ND"),
    OHIO("Ohio", "Columbus", R.drawable.flag_original_ohio, R.drawable.flag_original_ohio, R.drawable.seal_empty_ohio, R.drawable.seal_original_ohio, R.drawable.shape_ohio, Division.EAST_NORTH_CENTRAL, "March 1, 1803", new String[]{"Cleveland", "Cincinnati", "Toledo", "Akron", "Dayton", "Parma"}, TimeZone.EASTERN, "Buckeye State", "With God, all things are possible", 44825, 11594163, "OH"),
    OKLAHOMA("Oklahoma", "Oklahoma City", R.drawable.flag_empty_oklahoma, R.drawable.flag_original_oklahoma, R.drawable.seal_empty_oklahoma, R.drawable.seal_original_oklahoma, R.drawable.shape_oklahoma, Division.WEST_SOUTH_CENTRAL, "November 16, 1907", new String[]{"Tulsa", "Norman", "Broken Arrow", "Lawton", "Edmond", "Moore"}, TimeZone.CENTRAL, "Sooner State", "Labor omnia vincit (Labor conquers all things)", 69898, 3878051, "OK"),
    OREGON("Oregon", "Salem", R.drawable.flag_empty_oregon, R.drawable.flag_original_oregon, R.drawable.seal_empty_oregon, R.drawable.seal_original_oregon, R.drawable.shape_oregon, Division.PACIFIC, "February 14, 1859", new String[]{"Portland", "Eugene", "Gresham", "Hillsboro", "Beaverton", "Bend"}, TimeZone.MOUNTAIN_PACIFIC, "Beaver State", "Alis volat propriis (She flies with her own wings)", 98381, 4013845, "OR"),
    PENNSYLVANIA("Pennsylvania", "Harrisburg", R.drawable.flag_original_pennsylvania, R.drawable.flag_original_pennsylvania, R.drawable.seal_empty_pennsylvania, R.drawable.seal_original_pennsylvania, R.drawable.shape_pennsylvania, Division.MID_ATLANTIC, "December 12, 1787", new String[]{"Philadelphia", "Pittsburgh", "Allentown", "Erie", "Reading", "Scranton"}, TimeZone.EASTERN, "Keystone State", "Virtue, liberty, and independence", 46055, 12787209, "PA"),
    RHODE_ISLAND("Rhode Island", "Providence", R.drawable.flag_original_rhode_island, R.drawable.flag_original_rhode_island, R.drawable.seal_empty_rhode_island, R.drawable.seal_original_rhode_island, R.drawable.shape_rhode_island, Division.NEW_ENGLAND, "May 29, 1790", new String[]{"Warwick", "Cranston", "Pawtucket", "East Providence", "Woonsocket", "Coventry"}, TimeZone.EASTERN, "Ocean State", "Hope", 1214, 1055173, "RI"),
    SOUTH_CAROLINA("South Carolina", "Columbia", R.drawable.flag_original_south_carolina, R.drawable.flag_original_south_carolina, R.drawable.seal_empty_south_carolina, R.drawable.seal_original_south_carolina, R.drawable.shape_south_carolina, Division.SOUTH_ATLANTIC, "May 23, 1788", new String[]{"Charleston", "North Charleston", "Mount Pleasant", "Rock Hill", "Greenville", "Summerville"}, TimeZone.EASTERN, "Palmetto State", "Dum spiro spero (While I breathe, I hope) / Animis opibusque parati (Ready in soul and resource)", 32020, 4832482, "SC"),
    SOUTH_DAKOTA("South Dakota", "Pierre", R.drawable.flag_empty_south_dakota, R.drawable.flag_original_south_dakota, R.drawable.seal_empty_south_dakota, R.drawable.seal_original_south_dakota, R.drawable.shape_south_dakota, Division.WEST_NORTH_CENTRAL, "November 2, 1889", new String[]{"Sioux Falls", "Rapid City", "Aberdeen", "Brookings", "Watertown", "Mitchell"}, TimeZone.CENTRAL_MOUNTAIN, "Mount Rushmore State", "Under God the people rule", 77116, 853175, "SD"),
    TENNESSEE("Tennessee", "Nashville", R.drawable.flag_original_tennessee, R.drawable.flag_original_tennessee, R.drawable.seal_empty_tennessee, R.drawable.seal_original_tennessee, R.drawable.shape_tennessee, Division.EAST_SOUTH_CENTRAL, "June 1, 1796", new String[]{"Memphis", "Knoxville", "Chattanooga", "Clarksville", "Murfreesboro", "Franklin"}, TimeZone.EASTERN_CENTRAL, "Volunteer State", "Agriculture and Commerce", 42143, 6549352, "TN"),
    TEXAS("Texas", "Austin", R.drawable.flag_original_texas, R.drawable.flag_original_texas, R.drawable.seal_empty_texas, R.drawable.seal_original_texas, R.drawable.shape_texas, Division.WEST_SOUTH_CENTRAL, "December 29, 1845", new String[]{"Houston", "San Antonio", "Dallas", "Fort Worth", "El Paso", "Arlington"}, TimeZone.CENTRAL_MOUNTAIN, "Lone Star State", "Friendship", 268581, 27695284, "TX"),
    UTAH("Utah", "Salt Lake City", R.drawable.flag_empty_utah, R.drawable.flag_original_utah, R.drawable.seal_empty_utah, R.drawable.seal_original_utah, R.drawable.shape_utah, Division.MOUNTAIN, "January 4, 1896", new String[]{"West Valley City", "Provo", "West Jordan", "Orem", "Sandy", "Ogden"}, TimeZone.MOUNTAIN, "Beehive State", "Industry", 84899, 2949902, "UT"),
    VERMONT("Vermont", "Montpelier", R.drawable.flag_empty_vermont, R.drawable.flag_original_vermont, R.drawable.seal_empty_vermont, R.drawable.seal_original_vermont, R.drawable.shape_vermont, Division.NEW_ENGLAND, "March 4, 1791", new String[]{"Burlington", "South Burlington", "Rutland", "Barre", "Winooski", "St. Albans"}, TimeZone.EASTERN, "Green Mountain State", "Freedom and Unity / Stella quarta decima fulgeat (May the fourteenth star shine bright)", 9616, 626562, "VT"),
    VIRGINIA("Virginia", "Richmond", R.drawable.flag_empty_virginia, R.drawable.flag_original_virginia, R.drawable.seal_empty_virginia, R.drawable.seal_original_virginia, R.drawable.shape_virginia, Division.SOUTH_ATLANTIC, "June 25, 1788", new String[]{"Virginia Beach", "Norfolk", "Chesapeake", "Newport News", "Alexandria", "Hampton"}, TimeZone.EASTERN, "Old Dominion", "Sic semper tyrannis (Thus always to tyrants)", 42774, 8326289, "VA"),
    WASHINGTON("Washington", "Olympia", R.drawable.flag_empty_washington, R.drawable.flag_original_washington, R.drawable.seal_empty_washington, R.drawable.seal_original_washington, R.drawable.shape_washington, Division.PACIFIC, "November 11, 1889", new String[]{"Seattle", "Spokane", "Tacoma", "Vancouver", "Bellevue", "Kent"}, TimeZone.PACIFIC, "Evergreen State", "Al-ki (By and by)", 71362, 7061530, "WA"),
    WEST_VIRGINIA("West Virginia", "Charleston", R.drawable.flag_empty_west_virginia, R.drawable.flag_original_west_virginia, R.drawable.seal_empty_west_virginia, R.drawable.seal_original_west_virginia, R.drawable.shape_west_vigrinia, Division.SOUTH_ATLANTIC, "June 20, 1863", new String[]{"Huntington", "Morgantown", "Parkersburg", "Wheeling", "Weirton", "Fairmont"}, TimeZone.EASTERN, "Mountain State", "Montani semper liberi (Mountaineers are always free)", 24230, 1850326, "WV"),
    WISCONSIN("Wisconsin", "Madison", R.drawable.flag_empty_wisconsin, R.drawable.flag_original_wisconsin, R.drawable.seal_empty_wisconsin, R.drawable.seal_original_wisconsin, R.drawable.shape_wisconsin, Division.EAST_NORTH_CENTRAL, "May 29, 1848", new String[]{"Milwaukee", "Green Bay", "Kenosha", "Racine", "Appleton", "Waukesha"}, TimeZone.CENTRAL, "Badger State", "Forward", 65497, 5757564, "WI"),
    WYOMING("Wyoming", "Cheyenne", R.drawable.flag_empty_wyoming, R.drawable.flag_original_wyoming, R.drawable.seal_empty_wyoming, R.drawable.seal_original_wyoming, R.drawable.shape_wyoming, Division.MOUNTAIN, "July 10, 1890", new String[]{"Casper", "Laramie", "Gillette", "Rock Springs", "Sheridan", "Green River"}, TimeZone.MOUNTAIN, "Equality State", "Equal Rights", 97814, 584153, "WY");

    /**
     * The instance fields use upper-case names even though they are per-constant. All are final
     * and each is assigned once in the constructor.
     */
    private final String NAME, CAPITAL;
    /**
     * Each int is an Android drawable id from the generated R class. The seal fields can also hold
     * 0, as MISSISSIPPI and NEW_MEXICO show. R ids are generated at build time and can change
     * between builds, so they suit display within one build, not storage.
     */
    private final int FLAG_RESOURCE_EMPTY, FLAG_RESOURCE_ORIGINAL, SEAL_RESOURCE_EMPTY, SEAL_RESOURCE_ORIGINAL, SHAPE_RESOURCE;
    private final Division DIVISION;
    /**
     * The date is free text, not parsed. Sorting these strings orders them by the leading month
     * name rather than by time.
     */
    private final String STATEHOOD_DATE;
    /**
     * Every constant passes exactly six cities. The array is stored and returned by reference, so
     * it is shared with every caller of getLargestCities.
     */
    private final String[] LARGEST_CITIES;
    private final TimeZone TIME_ZONE;
    private final String NICKNAME, MOTTO;
    /**
     * Across the table, AREA_MILES runs from 1214 (RHODE_ISLAND) to 663268 (ALASKA). POPULATION
     * runs from 584153 (WYOMING) to 38802500 (CALIFORNIA). Both ranges sit well inside int, so
     * sums over all 50 states cannot overflow.
     */
    private final int AREA_MILES, POPULATION;
    /**
     * Each constant gives a two-letter upper-case code, and no two constants share one.
     */
    private final String ABBREVIATION;
    /**
     * This constant is public, static and final, so other classes read it as
     * USState.ABBREVIATION_ALLOWED_PROBABILITY. Its value of 0.2 lies in the 0 to 1 range of a
     * probability.
     */
    public static final double ABBREVIATION_ALLOWED_PROBABILITY = 0.2;
    /**
     * The value is a fraction, not a count of square miles. Applied to TEXAS's 268581, 0.15 gives
     * 40287.15. Applied to RHODE_ISLAND's 1214, it gives 182.1, so the absolute width scales with
     * each state's area.
     */
    public static final double AREA_ALLOWED_RELATIVE_DIFFERENCE = 0.15;
    /**
     * The value is also a fraction, not a head count. Applied to CALIFORNIA's 38802500, 0.15 gives
     * 5820375. Applied to WYOMING's 584153, it gives 87622.95.
     */
    public static final double POPULATION_ALLOWED_RELATIVE_DIFFERENCE = 0.15;

    /**
     * Enum constructors are implicitly private, so only the constant list above creates instances.
     * The largestCities array is stored as passed, with no copy, so its identity is shared with
     * the array literal in each constant.
     */
    USState(String name, String capital, int flagResourceEmpty, int flagResourceOriginal, int sealResourceEmpty, int sealResourceOriginal, int shapeResource, Division division, String statehoodDate, String[] largestCities, TimeZone timeZone, String nickName, String motto, int areaMiles, int population, String abbreviation) {
        NAME = name;
        CAPITAL = capital;
        FLAG_RESOURCE_EMPTY = flagResourceEmpty;
        FLAG_RESOURCE_ORIGINAL = flagResourceOriginal;
        SEAL_RESOURCE_EMPTY = sealResourceEmpty;
        SEAL_RESOURCE_ORIGINAL = sealResourceOriginal;
        SHAPE_RESOURCE = shapeResource;
        DIVISION = division;
        STATEHOOD_DATE = statehoodDate;
        LARGEST_CITIES = largestCities;
        TIME_ZONE = timeZone;
        NICKNAME = nickName;
        MOTTO = motto;
        AREA_MILES = areaMiles;
        POPULATION = population;
        ABBREVIATION = abbreviation;
    }

    /**
     * Returns the display form with spaces and mixed case, for example "New York", which differs
     * from the enum's name() value "NEW_YORK". getObjectByName matches against this value, not
     * against name().
     */
    public String getName() {
        return NAME;
    }

    public String getCapital() {
        return CAPITAL;
    }

    /**
     * For constants that pass flag_original twice, this returns the same id as
     * getFlagResourceOriginal.
     */
    public int getFlagResourceEmpty() {
        return FLAG_RESOURCE_EMPTY;
    }

    public int getFlagResourceOriginal() {
        return FLAG_RESOURCE_ORIGINAL;
    }

    /**
     * Returns 0 for MISSISSIPPI and NEW_MEXICO; every other constant gives a seal_empty drawable.
     */
    public int getSealResourceEmpty() {
        return SEAL_RESOURCE_EMPTY;
    }

    /**
     * Returns 0 for the same two constants, MISSISSIPPI and NEW_MEXICO.
     */
    public int getSealResourceOriginal() {
        return SEAL_RESOURCE_ORIGINAL;
    }

    public int getShapeResource() {
        return SHAPE_RESOURCE;
    }

    public Division getDivision() {
        return DIVISION;
    }

    public String getStatehoodDate() {
        return STATEHOOD_DATE;
    }

    /**
     * Returns the stored array itself. A caller that writes into it changes the data that every
     * later caller of this method and of getRandomLargestCities sees for that state.
     */
    public String[] getLargestCities() {
        return LARGEST_CITIES;
    }

    /**
     * Delegates the choice to Helper.getRandomThreeStrings with the six-element city array. What
     * comes back, and whether the order varies per call, depends entirely on that helper.
     */
    public String[] getRandomLargestCities() {
        return Helper.getRandomThreeStrings(LARGEST_CITIES);
    }

    public TimeZone getTimeZone() {
        return TIME_ZONE;
    }

    public String getNickname() {
        return NICKNAME;
    }

    public String getMotto() {
        return MOTTO;
    }

    /**
     * The value is in square miles, as given per constant. TEXAS returns 268581 here.
     */
    public int getAreaMiles() {
        return AREA_MILES;
    }

    public int getPopulation() {
        return POPULATION;
    }

    public String getAbbreviation() {
        return ABBREVIATION;
    }

    /**
     * RandomUtils.nextInt(0, n) returns a value from 0 up to but excluding n, so with 50 constants
     * the index runs 0 to 49. Each state is equally likely to be picked. values() builds a fresh
     * array on each call, so this line allocates two arrays per pick.
     */
    public static USState getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Scans the constants in declaration order with a case-sensitive equals on the display name,
     * so "New York" finds NEW_YORK, while "new york" and "NEW_YORK" find nothing. No two constants
     * share a display name, so the first match is the only one.
     */
    public static USState getObjectByName(String name) {
        for (USState state : values()) {
            // Calling equals on the state's non-null name means a null argument simply fails every
            // comparison instead of throwing.
            if (state.getName().equals(name)) return state;
        }
        // Reached when nothing matched, including for null input, so callers must handle a null
        // result before using it.
        return null;
    }

}
