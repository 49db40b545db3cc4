/*
 * Holds two fixed character strings and three lookup maps that give each character a romanized
 * reading. The constructor sets the strings, making the third one the first followed by the
 * second, but leaves every map empty. initDictionary must run before any map is read: it fills the
 * first two maps by character position and then merges them into the third. The getters hand out
 * the maps themselves, so entries added later show up in any reference taken earlier, such as the
 * one KanaBuilder keeps.
 */
package com.alvitro.kanagenerator.model;

import java.util.Map;
import java.util.TreeMap;

public class KanaTable {

    /**
     * Keyed by one-character strings; TreeMap orders the keys by their char values, not by their
     * position in the source string.
     */
    private Map<String, String> mMap;
    private Map<String, String> mMap2;
    /**
     * Union of the other two maps, filled only at the end of initDictionary.
     */
    private Map<String, String> mMap3;

    /**
     * The character sets the maps are built from. initDictionary reads them by index, so version1
     * needs at least 79 chars and version2 at least 74, or charAt throws
     * StringIndexOutOfBoundsException.
     */
    private String version1;
    private String version2;
    private String version3;

    public KanaTable() {
        mMap = new TreeMap<>();
        mMap2 = new TreeMap<>();
        mMap3 = new TreeMap<>();
        //\uff0d = -
        version1 = "\u30a2\u30a4\u30a6\u30a8\u30aa\u30ab\u30ad\u30af\u30b1\u30b3\u30b5\u30b7\u30b9\u30bb\u30bd\u30bf\u30c1\u30c4\u30c6\u30c8\u30ca\u30cb\u30cc\u30cd\u30ce\u30cf\u30d2\u30d5\u30d8\u30db\u30de\u30df\u30e0\u30e1\u30e2\u30e4\u30e6\u30e8\u30e9\u30ea\u30eb\u30ec\u30ed\u30ef\u30f2\u30ac\u30ae\u30b0\u30b2\u30b4\u30b6\u30b8\u30ba\u30bc\u30be\u30c0\u30c2\u30c5\u30c7\u30c9\u30d0\u30d3\u30d6\u30d9\u30dc\u30d1\u30d4\u30d7\u30da\u30dd\u30f3\u30e3\u30e5\u30e7\u30a1\u30a3\u30a7\u30a9\uff0d";
        version2 = "\u3042\u3044\u3046\u3048\u304a\u304b\u304d\u304f\u3051\u3053\u3055\u3057\u3059\u305b\u305d\u305f\u3061\u3064\u3066\u3068\u306a\u306b\u306c\u306d\u306e\u306f\u3072\u3075\u3078\u307b\u307e\u307f\u3080\u3081\u3082\u3084\u3086\u3088\u3089\u308a\u308b\u308c\u308d\u308f\u3092\u304c\u304e\u3050\u3052\u3054\u3056\u3058\u305a\u305c\u305e\u3060\u3062\u3065\u3067\u3069\u3070\u3073\u3076\u3079\u307c\u3071\u3074\u3077\u307a\u307d\u3093\u3083\u3085\u3087";
        // Concatenation, so the combined set holds version1's characters first, then version2's,
        // and its length is the sum of theirs.
        version3 = version1 + version2;
    }

    /**
     * Returns the live map, not a copy; it stays empty until initDictionary runs.
     */
    public Map<String, String> getmMap() {
        return mMap;
    }
    public Map<String, String> getmMap2() {
        return mMap2;
    }
    /**
     * The merged map that KanaBuilder pairs with the combined string.
     */
    public Map<String, String> getmMap3() {
        return mMap3;
    }

    public String getVersion1() {
        return version1;
    }

    public String getVersion2() {
        return version2;
    }

    public String getVersion3() {
        return version3;
    }

    /**
     * Each call maps the char at a fixed index to its reading, and prefixing with a string literal
     * turns that char into a String key. Running it again writes the same keys with the same
     * values, so repeat calls leave the maps unchanged.
     */
    public void initDictionary(){
        // Indexes 0 to 4 take bare vowel readings. Most later groups of five repeat the vowel
        // order a, i, u, e, o behind one consonant, and irregular spellings such as shi, chi, tsu
        // and fu are kept as written.
        mMap.put("" + version1.charAt(0), "a");
        mMap.put("" + version1.charAt(1), "i");
        mMap.put("" + version1.charAt(2), "u");
        mMap.put("" + version1.charAt(3), "e");
        mMap.put("" + version1.charAt(4), "o");
        mMap.put("" + version1.charAt(5), "ka");
        mMap.put("" + version1.charAt(6), "ki");
        mMap.put("" + version1.charAt(7), "ku");
        mMap.put("" + version1.charAt(8), "ke");
        mMap.put("" + version1.charAt(9), "ko");
        mMap.put("" + version1.charAt(10), "sa");
        mMap.put("" + version1.charAt(11), "shi");
        mMap.put("" + version1.charAt(12), "su");
        mMap.put("" + version1.charAt(13), "se");
        mMap.put("" + version1.charAt(14), "so");
        mMap.put("" + version1.charAt(15), "ta");
        mMap.put("" + version1.charAt(16), "chi");
        mMap.put("" + version1.charAt(17), "tsu");
        mMap.put("" + version1.charAt(18), "te");
        mMap.put("" + version1.charAt(19), "to");
        mMap.put("" + version1.charAt(20), "na");
        mMap.put("" + version1.charAt(21), "ni");
        mMap.put("" + version1.charAt(22), "nu");
        mMap.put("" + version1.charAt(23), "ne");
        mMap.put("" + version1.charAt(24), "no");
        mMap.put("" + version1.charAt(25), "ha");
        mMap.put("" + version1.charAt(26), "hi");
        mMap.put("" + version1.charAt(27), "fu");
        mMap.put("" + version1.charAt(28), "he");
        mMap.put("" + version1.charAt(29), "ho");
        mMap.put("" + version1.charAt(30), "ma");
        mMap.put("" + version1.charAt(31), "mi");
        mMap.put("" + version1.charAt(32), "mu");
        mMap.put("" + version1.charAt(33), "me");
        mMap.put("" + version1.charAt(34), "mo");
        // This group has only three readings, ya, yu and yo, so the next group starts at index 38
        // instead of 40.
        mMap.put("" + version1.charAt(35), "ya");
        mMap.put("" + version1.charAt(36), "yu");
        mMap.put("" + version1.charAt(37), "yo");
        mMap.put("" + version1.charAt(38), "ra");
        mMap.put("" + version1.charAt(39), "ri");
        mMap.put("" + version1.charAt(40), "ru");
        mMap.put("" + version1.charAt(41), "re");
        mMap.put("" + version1.charAt(42), "ro");
        // wa and wo alone end the plain rows at index 44, and the voiced readings begin at 45.
        mMap.put("" + version1.charAt(43), "wa");
        mMap.put("" + version1.charAt(44), "wo");
        mMap.put("" + version1.charAt(45), "ga");
        mMap.put("" + version1.charAt(46), "gi");
        mMap.put("" + version1.charAt(47), "gu");
        mMap.put("" + version1.charAt(48), "ge");
        mMap.put("" + version1.charAt(49), "go");
        mMap.put("" + version1.charAt(50), "za");
        mMap.put("" + version1.charAt(51), "ji");
        mMap.put("" + version1.charAt(52), "zu");
        mMap.put("" + version1.charAt(53), "ze");
        mMap.put("" + version1.charAt(54), "zo");
        mMap.put("" + version1.charAt(55), "da");
        // The reading ji repeats the one at index 51. Values may repeat freely, but if two indexes
        // held the same character, only the later put would stay in the map.
        mMap.put("" + version1.charAt(56), "ji");
        // Spelled dzu, unlike zu at index 52, so these two keys keep distinct readings.
        mMap.put("" + version1.charAt(57), "dzu");
        mMap.put("" + version1.charAt(58), "de");
        mMap.put("" + version1.charAt(59), "do");
        mMap.put("" + version1.charAt(60), "ba");
        mMap.put("" + version1.charAt(61), "bi");
        mMap.put("" + version1.charAt(62), "bu");
        mMap.put("" + version1.charAt(63), "be");
        mMap.put("" + version1.charAt(64), "bo");
        mMap.put("" + version1.charAt(65), "pa");
        mMap.put("" + version1.charAt(66), "pi");
        mMap.put("" + version1.charAt(67), "pu");
        mMap.put("" + version1.charAt(68), "pe");
        mMap.put("" + version1.charAt(69), "po");
        // A lone consonant reading, the only entry without a vowel.
        mMap.put("" + version1.charAt(70), "n");
        // Indexes 71 to 73 reuse ya, yu and yo from 35 to 37, so each of those readings has two
        // keys.
        mMap.put("" + version1.charAt(71), "ya");
        mMap.put("" + version1.charAt(72), "yu");
        mMap.put("" + version1.charAt(73), "yo");
        // Indexes 74 to 77 take a, i, e and o, repeating the readings at 0, 1, 3 and 4; reading u
        // gets no second key here.
        mMap.put("" + version1.charAt(74), "a");
        mMap.put("" + version1.charAt(75), "i");
        mMap.put("" + version1.charAt(76), "e");
        mMap.put("" + version1.charAt(77), "o");
        // The last entry maps to a plain hyphen, the only reading that is punctuation rather than
        // letters.
        mMap.put("" + version1.charAt(78), "-");

        // mMap2 uses the same index-to-reading table as mMap for positions 0 to 73, so the same
        // position in both strings gets the same reading. It has no entries for 74 to 78.
        mMap2.put("" + version2.charAt(0), "a");
        mMap2.put("" + version2.charAt(1), "i");
        mMap2.put("" + version2.charAt(2), "u");
        mMap2.put("" + version2.charAt(3), "e");
        mMap2.put("" + version2.charAt(4), "o");
        mMap2.put("" + version2.charAt(5), "ka");
        mMap2.put("" + version2.charAt(6), "ki");
        mMap2.put("" + version2.charAt(7), "ku");
        mMap2.put("" + version2.charAt(8), "ke");
        mMap2.put("" + version2.charAt(9), "ko");
        mMap2.put("" + version2.charAt(10), "sa");
        mMap2.put("" + version2.charAt(11), "shi");
        mMap2.put("" + version2.charAt(12), "su");
        mMap2.put("" + version2.charAt(13), "se");
        mMap2.put("" + version2.charAt(14), "so");
        mMap2.put("" + version2.charAt(15), "ta");
        mMap2.put("" + version2.charAt(16), "chi");
        mMap2.put("" + version2.charAt(17), "tsu");
        mMap2.put("" + version2.charAt(18), "te");
        mMap2.put("" + version2.charAt(19), "to");
        mMap2.put("" + version2.charAt(20), "na");
        mMap2.put("" + version2.charAt(21), "ni");
        mMap2.put("" + version2.charAt(22), "nu");
        mMap2.put("" + version2.charAt(23), "ne");
        mMap2.put("" + version2.charAt(24), "no");
        mMap2.put("" + version2.charAt(25), "ha");
        mMap2.put("" + version2.charAt(26), "hi");
        mMap2.put("" + version2.charAt(27), "fu");
        mMap2.put("" + version2.charAt(28), "he");
        mMap2.put("" + version2.charAt(29), "ho");
        mMap2.put("" + version2.charAt(30), "ma");
        mMap2.put("" + version2.charAt(31), "mi");
        mMap2.put("" + version2.charAt(32), "mu");
        mMap2.put("" + version2.charAt(33), "me");
        mMap2.put("" + version2.charAt(34), "mo");
        mMap2.put("" + version2.charAt(35), "ya");
        mMap2.put("" + version2.charAt(36), "yu");
        mMap2.put("" + version2.charAt(37), "yo");
        mMap2.put("" + version2.charAt(38), "ra");
        mMap2.put("" + version2.charAt(39), "ri");
        mMap2.put("" + version2.charAt(40), "ru");
        mMap2.put("" + version2.charAt(41), "re");
        mMap2.put("" + version2.charAt(42), "ro");
        mMap2.put("" + version2.charAt(43), "wa");
        mMap2.put("" + version2.charAt(44), "wo");
        mMap2.put("" + version2.charAt(45), "ga");
        mMap2.put("" + version2.charAt(46), "gi");
        mMap2.put("" + version2.charAt(47), "gu");
        mMap2.put("" + version2.charAt(48), "ge");
        mMap2.put("" + version2.charAt(49), "go");
        mMap2.put("" + version2.charAt(50), "za");
        mMap2.put("" + version2.charAt(51), "ji");
        mMap2.put("" + version2.charAt(52), "zu");
        mMap2.put("" + version2.charAt(53), "ze");
        mMap2.put("" + version2.charAt(54), "zo");
        mMap2.put("" + version2.charAt(55), "da");
        mMap2.put("" + version2.charAt(56), "ji");
        mMap2.put("" + version2.charAt(57), "dzu");
        mMap2.put("" + version2.charAt(58), "de");
        mMap2.put("" + version2.charAt(59), "do");
        mMap2.put("" + version2.charAt(60), "ba");
        mMap2.put("" + version2.charAt(61), "bi");
        mMap2.put("" + version2.charAt(62), "bu");
        mMap2.put("" + version2.charAt(63), "be");
        mMap2.put("" + version2.charAt(64), "bo");
        mMap2.put("" + version2.charAt(65), "pa");
        mMap2.put("" + version2.charAt(66), "pi");
        mMap2.put("" + version2.charAt(67), "pu");
        mMap2.put("" + version2.charAt(68), "pe");
        mMap2.put("" + version2.charAt(69), "po");
        // As in mMap, index 70 holds the lone reading n.
        mMap2.put("" + version2.charAt(70), "n");
        mMap2.put("" + version2.charAt(71), "ya");
        mMap2.put("" + version2.charAt(72), "yu");
        // The second table stops at index 73, so version2 is read only up to its 74th char.
        mMap2.put("" + version2.charAt(73), "yo");

        // Order matters here: mMap2 is copied in last, so if a character appeared in both strings,
        // its mMap2 reading would replace the one from mMap.
        mMap3.putAll(mMap);
        // After this call mMap3 holds at most 153 entries, 79 plus 74, and fewer if any keys
        // coincide.
        mMap3.putAll(mMap2);
    }
}
