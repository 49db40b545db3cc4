/*
 * Holds one shared pair of word lists, katakana and English, loaded from the app's string-array
 * resources. Callers get the single instance through getInstance(), call initResource() once
 * GlobalResources can supply a Context, and then read the lists through getKatakanas() and
 * getEnglishes(). Before initResource() runs, both getters return null, because nothing else
 * assigns the arrays. Both lists come from separate resource arrays and are stored exactly as
 * loaded. Nothing here compares their lengths, so any pairing of the two by index relies on how
 * the resource files are ordered.
 */
package com.alvitro.kanagenerator.model;

import android.content.Context;

import com.alvitro.kanagenerator.R;
import com.alvitro.kanagenerator.Utility.GlobalResources;

/**
 * Only one instance exists, built when the class is initialized, so every caller reads and
 * replaces the same array fields. Calling initResource() a second time loads fresh arrays and
 * swaps the field references. Arrays handed out by the getters before that call are not touched
 * and keep their old contents.
 */
public class KatakanaDictionary {


    /**
     * Katakana words from R.array.katakana. The field is null until initResource() runs and
     * afterwards holds whatever array the resource lookup returned.
     */
    private String[] katakanas;
    /**
     * English words from R.array.english, filled in the same call as the katakana field. Its
     * length is not checked against the katakana array, so code that pairs them by index should
     * guard against a mismatch.
     */
    private String[] englishes;
    /**
     * Semicolon-separated English words built by string concatenation, ending with a trailing
     * semicolon. Entries repeat, for example Discussion and Sugar each appear more than once, so a
     * word does not identify a single position. The fields filled by initResource() are read from
     * resources, not from this string.
     */
    private String english = "Mark;Tax;Discussion" +
            ";Waste" +
            ";Top" +
            ";Account" +
            ";Burn" +
            ";Produce" +
            ";Turn" +
            ";Event" +
            ";Lead" +
            ";Market" +
            ";Respect" +
            ";Digestion" +
            ";Cause" +
            ";Power" +
            ";Field" +
            ";Shade" +
            ";Family" +
            ";Condition" +
            ";Discussion" +
            ";Support" +
            ";Salt" +
            ";Copper" +
            ";Meeting" +
            ";Cry" +
            ";Glass" +
            ";Attention" +
            ";Increase" +
            ";Mind" +
            ";Machine" +
            ";Canvas" +
            ";Ray" +
            ";Pleasure" +
            ";Iron" +
            ";Sneeze" +
            ";Man" +
            ";Wave" +
            ";Form" +
            ";Driving" +
            ";Credit" +
            ";Ice" +
            ";Run" +
            ";Crime" +
            ";Kick" +
            ";Interest" +
            ";Journey" +
            ";Insurance" +
            ";Flame" +
            ";Feeling" +
            ";Voice" +
            ";Hour" +
            ";Memory" +
            ";Record" +
            ";Language" +
            ";Offer" +
            ";Woman" +
            ";Expansion" +
            ";Stone" +
            ";Rhythm" +
            ";Need" +
            ";Meal" +
            ";Coal" +
            ";Paste" +
            ";Silk" +
            ";Smoke" +
            ";Man" +
            ";Detail" +
            ";Middle" +
            ";Powder" +
            ";Snow" +
            ";Current" +
            ";Touch" +
            ";Fight" +
            ";Food" +
            ";Insurance" +
            ";Driving" +
            ";Year" +
            ";Care" +
            ";Sugar" +
            ";Writing" +
            ";View" +
            ";Insect" +
            ";Protest" +
            ";Cloth" +
            ";Committee" +
            ";Color" +
            ";Test" +
            ";Point" +
            ";Noise" +
            ";Walk" +
            ";Science" +
            ";Position" +
            ";Lead" +
            ";Theory" +
            ";Waste" +
            ";Ray" +
            ";Business" +
            ";Fruit" +
            ";Flight" +
            ";Canvas" +
            ";Vessel" +
            ";Growth" +
            ";Pull" +
            ";Laugh" +
            ";Prose" +
            ";Disgust" +
            ";Surprise" +
            ";Change" +
            ";Touch" +
            ";Desire" +
            ";Structure" +
            ";Scale" +
            ";Tax" +
            ";Belief" +
            ";Trouble" +
            ";Sugar" +
            ";Increase" +
            ";Glass" +
            ";Wash" +
            ";Meat" +
            ";Vessel" +
            ";Growth" +
            ";Slope" +
            ";Apparatus" +
            ";Balance" +
            ";Minute" +
            ";Sneeze" +
            ";Weight" +
            ";Curve" +
            ";Hate" +
            ";Art" +
            ";Education" +
            ";Need" +
            ";Drink" +
            ";Attention" +
            ";Walk" +
            ";Number" +
            ";Range" +
            ";Sense" +
            ";Love" +
            ";Adjustment" +
            ";Way" +
            ";Taste" +
            ";Comfort" +
            ";Water" +
            ";Crack" +
            ";Shade" +
            ";Idea" +
            ";View" +
            ";Test" +
            ";Earth" +
            ";Peace" +
            ";Roll" +
            ";Body" +
            ";Insect" +
            ";Apparatus" +
            ";Way" +
            ";Glass" +
            ";Development" +
            ";Paper" +
            ";Liquid" +
            ";Sugar" +
            ";Steam" +
            ";Wave" +
            ";Market" +
            ";Back" +
            ";Hate" +
            ";Knowledge" +
            ";Wine" +
            ";Brass" +
            ";Division" +
            ";Steel" +
            ";Paint" +
            ";Bread" +
            ";Business" +
            ";Event" +
            ";Answer" +
            ";Opinion" +
            ";Guide" +
            ";Discovery" +
            ";Teaching" +
            ";Rate" +
            ";Reward" +
            ";Mine" +
            ";Order" +
            ";Fact" +
            ";Bite" +
            ";Attention" +
            ";Protest" +
            ";Ornament" +
            ";Relation" +
            ";Part" +
            ";Step" +
            ";Ice" +
            ";Humor" +
            ";Scale" +
            ";Position" +
            ";Butter" +
            ";Number" +
            ";Fire" +
            ";Force" +
            ";Lead" +
            ";Representative" +
            ";Direction" +
            ";Attempt" +
            ";Wave" +
            ";Rub" +
            ";Detail" +
            ";Learning" +
            ";Mountain" +
            ";Science" +
            ";Crush" +
            ";Stretch" +
            ";Interest" +
            ";Name" +
            ";Sugar" +
            ";Mist" +
            ";Edge" +
            ";Act" +
            ";Mind" +
            ";Stop" +
            ";Adjustment" +
            ";Tendency" +
            ";Steam" +
            ";Language" +
            ";Ornament" +
            ";Body" +
            ";Soap" +
            ";Mother" +
            ";Slope" +
            ";Shock" +
            ";Disgust" +
            ";Word" +
            ";Curve" +
            ";Development" +
            ";Profit" +
            ";Grain" +
            ";Copy" +
            ";Burn" +
            ";Exchange" +
            ";Bit" +
            ";Process" +
            ";Position" +
            ";Cough" +
            ";Liquid" +
            ";List" +
            ";Kiss" +
            ";Wind" +
            ";Punishment" +
            ";Care" +
            ";Growth" +
            ";laravel" +
            ";javascript" +
            ";lumen" +
            ";rubyonrail" +
            ";digimon" +
            ";gundam" +
            ";game" +
            ";shoot" +
            ";offside" +
            ";class" +
            ";nasigoreng" +
            ";Shoot" +
            ";Shoooting" +
            ";Drive" +
            ";Start" +
            ";Department" +
            ";Metal" +
            ";Store" +
            ";Building" +
            ";Orange" +
            ";Thank-you" +
            ";Stop" +
            ";Computer" +
            ";Bike" +
            ";Bus" +
            ";Ice breaker" +
            ";Silver bird" +
            ";McDonald" +
            ";Card" +
            ";Television" +
            ";Volley" +
            ";French fries" +
            ";Fried chicken" +
            ";Omelet" +
            ";Rice" +
            ";Chocolate" +
            ";Robot" +
            ";France" +
            ";Indonesia" +
            ";Laptop" +
            ";Archer" +
            ";Saber" +
            ";Strawberry" +
            ";Ramen" +
            ";Banana" +
            ";Salmon" +
            ";Curry" +
            ";Photograph" +
            ";Omurice" +
            ";Coffe" +
            ";Whiteboard" +
            ";One piece" +
            ";Juice" +
            ";Adventure" +
            ";flying Witch" +
            ";Wizard" +
            ";Doraemon" +
            ";Dorayaki" +
            ";Top" +
            ";Spirit" +
            ";Soccer" +
            ";Sate" +
            ";Metal Greymon" +
            ";Dragon" +
            ";Shadow Wing" +
            ";Cloud" +
            ";Cross Road" +
            ";Level Up" +
            ";Sword Art Online" +
            ";Berseker" +
            ";Ice Cream" +
            ";Moonlight" +
            ";Michael Jordan" +
            ";";
    /**
     * Semicolon-separated katakana entries written as Unicode escapes in one literal, also ending
     * with a trailing semicolon. Some entries contain spaces inside them, so splitting on
     * whitespace would not give whole entries.
     */
    private String katakana = "\u30de\u30fc\u30af;\u30bf\u30c3\u30af\u30b9;\u30c7\u30a3\u30b9\u30ab\u30c3\u30b7\u30e7\u30f3;\u30a6\u30a7\u30fc\u30b9\u30c8;\u30c8\u30c3\u30d7;\u30a2\u30ab\u30a6\u30f3\u30c8;\u30d0\u30fc\u30f3;\u30d7\u30ed\u30b8\u30e5\u30fc\u30b9;\u30bf\u30fc\u30f3;\u30a4\u30d9\u30f3\u30c8;\u30ea\u30fc\u30c9;\u30de\u30fc\u30ad\u30c3\u30c8;\u30ea\u30b9\u30da\u30af\u30c8;\u30c7\u30a3\u30b8\u30a7\u30b9\u30c1\u30e7\u30f3;\u30b3\u30fc\u30ba;\u30d1\u30ef\u30fc;\u30d5\u30a3\u30fc\u30eb\u30c9;\u30b7\u30a7\u30fc\u30c9;\u30d5\u30a1\u30df\u30ea\u30fc;\u30b3\u30f3\u30c7\u30a3\u30c3\u30b7\u30e7\u30f3;\u30c7\u30a3\u30b9\u30ab\u30c3\u30b7\u30e7\u30f3\u30b5\u30dd\u30fc\u30c8;\u30b5\u30eb\u30c8;\u30b3\u30d1\u30fc;\u30df\u30fc\u30c6\u30a3\u30f3\u30b0;\u30af\u30e9\u30a4;\u30b0\u30e9\u30fc\u30b9;\u30a2\u30c6\u30f3\u30b7\u30e7\u30f3;\u30a4\u30f3\u30af\u30ea\u30fc\u30b9;\u30de\u30a4\u30f3\u30c9;\u30de\u30b7\u30fc\u30f3;\u30ad\u30e3\u30f3\u30d0\u30b9;\u30ec\u30fc;\u30d7\u30ec\u30b8\u30e3\u30fc;\u30a2\u30a4\u30aa\u30f3;\u30b9\u30cb\u30fc\u30ba;\u30de\u30f3;\u30a6\u30a7\u30fc\u30d6;\u30d5\u30a9\u30fc\u30e0;\u30c9\u30e9\u30a4\u30d3\u30f3\u30b0;\u30af\u30ec\u30c7\u30a3\u30c3\u30c8;\u30a2\u30a4\u30b9;\u30e9\u30f3\u30af\u30e9\u30a4\u30e0;\u30ad\u30c3\u30af;\u30a4\u30f3\u30c8\u30e9\u30b9\u30c8;\u30b8\u30e3\u30fc\u30cb\u30fc;\u30a4\u30f3\u30b7\u30e5\u30a2\u30e9\u30f3\u30b9;\u30d5\u30ec\u30fc\u30e0;\u30d5\u30a3\u30fc\u30ea\u30f3\u30b0;\u30dc\u30a4\u30b9;\u30a2\u30ef\u30fc;\u30e1\u30e2\u30ea\u30fc;\u30ea\u30b3\u30fc\u30c9;\u30e9\u30f3\u30b0\u30a6\u30a3\u30c3\u30b8;\u30aa\u30d5\u30a1\u30fc;\u30a6\u30de\u30f3;\u30a4\u30af\u30b9\u30d1\u30f3\u30b7\u30e7\u30f3;\u30b9\u30c8\u30fc\u30f3;\u30ea\u30ba\u30e0;\u30cb\u30fc\u30c9;\u30df\u30fc\u30eb;\u30b3\u30fc\u30eb;\u30da\u30fc\u30b9\u30c8\u30b7\u30eb\u30af;\u30b9\u30e2\u30fc\u30af;\u30de\u30f3;\u30c7\u30a3\u30fc\u30c6\u30fc\u30eb;\u30df\u30c0\u30eb;\u30d1\u30a6\u30c0\u30fc;\u30b9\u30ce\u30fc;\u30ab\u30ec\u30f3\u30c8;\u30bf\u30c3\u30c1;\u30d5\u30a1\u30a4\u30c8;\u30d5\u30fc\u30c9;\u30a4\u30f3\u30b7\u30e5\u30a2\u30e9\u30f3\u30b9;\u30c9\u30e9\u30a4\u30d3\u30f3\u30b0;\u30e4\u30fc;\u30b1\u30a2;\u30b7\u30e5\u30ac\u30fc;\u30e9\u30a4\u30c6\u30a3\u30f3\u30b0;\u30d3\u30e5\u30fc;\u30a4\u30f3\u30bb\u30af\u30c8;\u30d7\u30ed\u30c6\u30b9\u30c8;\u30af\u30ed\u30b9;\u30b3\u30df\u30c3\u30c6\u30a3\u30fc;\u30b3\u30e9\u30fc;\u30c6\u30b9\u30c8;\u30dd\u30a4\u30f3\u30c8;\u30ce\u30a4\u30ba;\u30a6\u30a9\u30fc\u30af;\u30b5\u30a4\u30a8\u30f3\u30b9;\u30dd\u30b8\u30c3\u30b7\u30e7\u30f3;\u30ea\u30fc\u30c9;\u30b7\u30a2\u30ea\u30fc;\u30a6\u30a7\u30fc\u30b9\u30c8;\u30ec\u30fc;\u30d3\u30bc\u30cc\u30b9;\u30d5\u30eb\u30fc\u30c8;\u30d5\u30e9\u30a4\u30c8;\u30ad\u30e3\u30f3\u30d0\u30b9;\u30d9\u30bb\u30eb;\u30b0\u30ed\u30fc\u30b9;\u30d7\u30eb;\u30e9\u30fc\u30d5;\u30d7\u30ed\u30fc\u30ba;\u30c7\u30a3\u30b9\u30ac\u30b9\u30c8;\u30b5\u30d7\u30e9\u30a4\u30ba\u30c1\u30a7\u30fc\u30f3\u30b8;\u30bf\u30c3\u30c1;\u30c7\u30a3\u30b6\u30a4\u30a2\u30fc;\u30b9\u30c8\u30e9\u30af\u30c1\u30e3\u30fc;\u30b9\u30b1\u30fc\u30eb;\u30bf\u30c3\u30af\u30b9;\u30d3\u30ea\u30fc\u30d5;\u30c8\u30e9\u30d6\u30eb;\u30b7\u30e5\u30ac\u30fc;\u30a4\u30f3\u30af\u30ea\u30fc\u30b9;\u30b0\u30e9\u30fc\u30b9;\u30a6\u30a9\u30c3\u30b7\u30e5;\u30df\u30fc\u30c8;\u30d9\u30bb\u30eb;\u30b0\u30ed\u30fc\u30b9;\u30b9\u30ed\u30fc\u30d7;\u30a2\u30d1\u30ec\u30fc\u30bf\u30b9;\u30d0\u30e9\u30f3\u30b9;\u30df\u30cb\u30c3\u30c8;\u30b9\u30cb\u30fc\u30ba;\u30a6\u30a7\u30fc\u30c8;\u30ab\u30fc\u30d6;\u30d8\u30fc\u30c8;\u30a2\u30fc\u30c8;\u30a8\u30b8\u30e5\u30b1\u30fc\u30b7\u30e7\u30f3;\u30cb\u30fc\u30c9;\u30c9\u30ea\u30f3\u30af;\u30a2\u30c6\u30f3\u30b7\u30e7\u30f3;\u30a6\u30a9\u30fc\u30af;\u30ca\u30f3\u30d0\u30fc;\u30ec\u30fc\u30f3\u30b8;\u30bb\u30f3\u30b9;\u30e9\u30d6;\u30a2\u30b8\u30e3\u30b9\u30c8\u30e1\u30f3\u30c8;\u30a6\u30a7\u30fc;\u30c6\u30fc\u30b9\u30c8;\u30b3\u30e0\u30d5\u30a9\u30c8;\u30a6\u30a9\u30fc\u30bf\u30fc;\u30af\u30e9\u30c3\u30af;\u30b7\u30a7\u30fc\u30c9;\u30a2\u30a4\u30c7\u30a3\u30a2;\u30d3\u30e5\u30fc;\u30c6\u30b9\u30c8;\u30a2\u30fc\u30b9;\u30d4\u30fc\u30b9;\u30ed\u30fc\u30eb;\u30dc\u30c3\u30c7\u30a3\u30fc;\u30a4\u30f3\u30bb\u30af\u30c8;\u30a2\u30d1\u30ec\u30fc\u30bf\u30b9;\u30a6\u30a7\u30fc;\u30b0\u30e9\u30fc\u30b9;\u30c7\u30a3\u30d9\u30ed\u30d7\u30e1\u30f3\u30c8;\u30da\u30fc\u30d1\u30fc;\u30ea\u30af\u30a3\u30c3\u30c9;\u30b7\u30e5\u30ac\u30fc;\u30b9\u30c6\u30a3\u30fc\u30e0;\u30a6\u30a7\u30fc\u30d6;\u30de\u30fc\u30ad\u30c3\u30c8;\u30d0\u30c3\u30af;\u30d8\u30fc\u30c8;\u30ce\u30ea\u30c3\u30b8;\u30ef\u30a4\u30f3;\u30d6\u30e9\u30fc\u30b9;\u30c7\u30a3\u30d3\u30b8\u30e7\u30f3;\u30b9\u30c6\u30a3\u30fc\u30eb;\u30da\u30fc\u30f3\u30c8\u30d6\u30ec\u30c3\u30c9;\u30d3\u30bc\u30cc\u30b9;\u30a4\u30d9\u30f3\u30c8;\u30a2\u30fc\u30f3\u30b5\u30fc;\u30aa\u30d4\u30cb\u30aa\u30f3;\u30ac\u30a4\u30c9;\u30c7\u30a3\u30b9\u30b3\u30d0\u30ea\u30fc;\u30c6\u30a3\u30fc\u30c1\u30f3\u30b0;\u30ec\u30fc\u30c8;\u30ea\u30a6\u30a9\u30fc\u30c9;\u30de\u30a4\u30f3;\u30aa\u30fc\u30c0\u30fc;\u30d5\u30a1\u30af\u30c8;\u30d0\u30a4\u30c8;\u30a2\u30c6\u30f3\u30b7\u30e7\u30f3;\u30d7\u30ed\u30c6\u30b9\u30c8;\u30aa\u30fc\u30ca\u30e1\u30f3\u30c8;\u30ea\u30ec\u30fc\u30b7\u30e7\u30f3;\u30d1\u30fc\u30c8;\u30b9\u30c6\u30c3\u30d7;\u30a2\u30a4\u30b9;\u30d2\u30e5\u30fc\u30de\u30fc;\u30b9\u30b1\u30fc\u30eb;\u30dd\u30b8\u30c3\u30b7\u30e7\u30f3;\u30d0\u30bf\u30fc;\u30ca\u30f3\u30d0\u30fc;\u30d5\u30a1\u30a4\u30a2\u30fc;\u30d5\u30a9\u30fc\u30b9;\u30ea\u30fc\u30c9;\u30ec\u30d7\u30ea\u30bc\u30f3\u30bf\u30c6\u30a3\u30d6;\u30c7\u30a3\u30ec\u30af\u30b7\u30e7\u30f3;\u30a2\u30c6\u30f3\u30d7\u30c8;\u30a6\u30a7\u30fc\u30d6;\u30e9\u30d6;\u30c7\u30a3\u30fc\u30c6\u30fc\u30eb;\u30e9\u30fc\u30cb\u30f3\u30b0;\u30de\u30a6\u30f3\u30c6\u30a3\u30f3;\u30b5\u30a4\u30a8\u30f3\u30b9;\u30af\u30e9\u30c3\u30b7\u30e5;\u30b9\u30c8\u30ec\u30c3\u30c1;\u30a4\u30f3\u30c8\u30e9\u30b9\u30c8;\u30cd\u30fc\u30e0;\u30b7\u30e5\u30ac\u30fc;\u30df\u30b9\u30c8;\u30a8\u30c3\u30b8;\u30a2\u30af\u30c8;\u30de\u30a4\u30f3\u30c9;\u30b9\u30c8\u30c3\u30d7;\u30a2\u30b8\u30e3\u30b9\u30c8\u30e1\u30f3\u30c8;\u30c6\u30f3\u30c7\u30f3\u30b7\u30fc;\u30b9\u30c6\u30a3\u30fc\u30e0;\u30e9\u30f3\u30b0\u30a6\u30a3\u30c3\u30b8;\u30aa\u30fc\u30ca\u30e1\u30f3\u30c8;\u30dc\u30c3\u30c7\u30a3\u30fc;\u30bd\u30fc\u30d7;\u30de\u30b6\u30fc;\u30b9\u30ed\u30fc\u30d7;\u30b7\u30e7\u30c3\u30af;\u30c7\u30a3\u30b9\u30ac\u30b9\u30c8;\u30ef\u30fc\u30c9;\u30ab\u30fc\u30d6;\u30c7\u30a3\u30d9\u30ed\u30d7\u30e1\u30f3\u30c8;\u30d7\u30ed\u30d5\u30a3\u30c3\u30c8;\u30b0\u30ec\u30fc\u30f3;\u30b3\u30c3\u30d4\u30fc;\u30d0\u30fc\u30f3;\u30a4\u30af\u30b9\u30c1\u30a7\u30fc\u30f3\u30b8;\u30d3\u30c3\u30c8;\u30d7\u30ed\u30bb\u30b9;\u30dd\u30b8\u30c3\u30b7\u30e7\u30f3;\u30b3\u30d5;\u30ea\u30af\u30a3\u30c3\u30c9;\u30ea\u30b9\u30c8;\u30ad\u30b9;\u30a6\u30a3\u30f3\u30c9;\u30d1\u30cb\u30b7\u30e5\u30e1\u30f3\u30c8;\u30b1\u30a2;\u30b0\u30ed\u30fc\u30b9\u30e9\u30fc\u30ec\u30fc\u30d9\u30eb;\u30b8\u30e3\u30fc\u30d0\u30b9\u30af\u30ea\u30c3\u30d7\u30c8;\u30eb\u30fc\u30e1\u30f3;\u30e9\u30d3\u30e7\u30f3\u30e9\u30a4\u30eb;\u30c7\u30a3\u30ae\u30e2\u30f3;\u30ac\u30f3\u30c0\u30e0;\u30b2\u30fc\u30e0;\u30b7\u30e5\u30fc\u30c8;\u30aa\u30d5\u30b5\u30a4\u30c9;\u30af\u30e9\u30fc\u30b9;\u30ca\u30b7\u30b4\u30fc\u30ec\u30f3\u30b0;\u30b7\u30e5\u30fc\u30c8;\u30b7\u30e5\u30fc\u30aa\u30c6\u30a3\u30f3\u30b0;\u30c9\u30e9\u30a4\u30d6;\u30b9\u30bf\u30fc\u30c8;\u30c7\u30a3\u30d1\u30fc\u30c8\u30e1\u30f3\u30c8;\u30e1\u30bf\u30eb;\u30b9\u30c8\u30fc;\u30d3\u30eb\u30c7\u30a3\u30f3\u30b0;\u30aa\u30ea\u30f3\u30b8;\u30b5\u30f3\u30af;\u30e6\u30fc;\u30b9\u30c8\u30c3\u30d7;\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u30fc;\u30d0\u30a4\u30af;\u30d0\u30b9;\u30a2\u30a4\u30b9  \u30d6\u30ec\u30fc\u30ab\u30fc;\u30b7\u30eb\u30d0\u30fc  \u30d0\u30fc\u30c9;\u30e0\u30af\u30c9\u30ca\u30eb\u30c9;\u30ab\u30fc\u30c9;\u30c6\u30ea\u30d3\u30b8\u30e7\u30f3;\u30dc\u30ea\u30fc;\u30d5\u30ec\u30f3\u30c1  \u30d5\u30e9\u30a4\u30ba;\u30d5\u30e9\u30a4\u30c9  \u30c1\u30ad\u30f3;\u30aa\u30e0\u30ea\u30c3\u30c8;\u30e9\u30a4\u30b9;\u30c1\u30e7\u30af\u30ed\u30c8;\u30ed\u30fc\u30dc\u30c3\u30c8;\u30d5\u30e9\u30fc\u30f3\u30b9;\u30a4\u30f3\u30c9\u30cb\u30fc\u30b8\u30a2;\u30e9\u30d7\u30c8\u30c3\u30d7;\u30a2\u30fc\u30c1\u30e3\u30fc;\u30bb\u30fc\u30d0\u30fc;\u30b9\u30c8\u30ed\u30fc\u30d6\u30ea\u30fc;\u30ec\u30fc\u30e1\u30f3;\u30d0\u30ca\u30fc\u30ca\u30fc;\u30b5\u30e2\u30f3;\u30ab\u30ea\u30fc;\u30d5\u30a9\u30fc\u30c8\u30b0\u30e9\u30fc\u30d5;\u30aa\u30de\u30fc\u30e9\u30a4\u30b9;\u30b3\u30d5;\u30ef\u30a4\u30c8\u30dc\u30fc\u30c9;\u30ef\u30f3  \u30d4\u30fc\u30b9;\u30b8\u30e5\u30fc\u30b9;\u30a2\u30c9\u30d9\u30f3\u30c1\u30e3\u30fc;\u30d5\u30e9\u30a4\u30fc\u30f3\u30b0  \u30a6\u30a3\u30c3\u30c1;\u30a6\u30a3\u30b6\u30fc\u30c9;\u30c9\u30fc\u30e9\u30a8\u30e2\u30f3;\u30c9\u30fc\u30ec\u30fc\u30a2\u30c3\u30ad\u30fc;\u30c8\u30c3\u30d7;\u30b9\u30d4\u30ea\u30c3\u30c8;\u30bd\u30ab\u30fc;\u30bb\u30fc\u30c8;\u30e1\u30bf\u30eb  \u30b0\u30ec\u30fc\u30e2\u30f3;\u30c9\u30e9\u30b4\u30f3;\u30b7\u30e3\u30c3\u30c9\u30fc  \u30a6\u30a3\u30f3\u30b0;\u30af\u30e9\u30a6\u30c9;\u30af\u30ed\u30b9  \u30ed\u30fc\u30c9;\u30ec\u30d9\u30eb  \u30a2\u30c3\u30d7;\u30bd\u30fc\u30c9  \u30a2\u30fc\u30c8  \u30aa\u30f3\u30e9\u30a4\u30f3;\u30d0\u30fc\u30bb\u30ab\u30fc\u30a2;\u30a2\u30a4\u30b9  \u30af\u30ea\u30fc\u30e0;\u30e0\u30fc\u30f3\u30e9\u30a4\u30c8;\u30de\u30a4\u30b1\u30eb  \u30b8\u30e7\u30fc\u30c0\u30f3;";

    // private constructor used to make this class singleton
    private KatakanaDictionary(){}

    /**
     * Returns the stored array itself, not a copy. Writing into the returned array changes what
     * every other caller of getEnglishes() sees, and the result is null until initResource() has
     * run.
     */
    public String[] getEnglishes() {
        return englishes;
    }

    /**
     * Returns the live katakana array held by the singleton, so changes made through it are shared
     * with all other callers. It is null if initResource() has not yet been called.
     */
    public String[] getKatakanas() {
        return katakanas;
    }


    // this class implemented using singleton design pattern
    private static KatakanaDictionary ourInstance = new KatakanaDictionary();
    /**
     * Returns the instance created in the static initializer, with no lazy check. The language's
     * class-initialization rules mean every thread gets the same object, but they say nothing
     * about whether initResource() has been called on it yet.
     */
    public static KatakanaDictionary getInstance() {
        return ourInstance;
    }

    /**
     * Context taken from GlobalResources during initResource(). It stays null before that call and
     * is only used there to reach the app resources.
     */
    private Context context;

    // loads the katakana and english word arrays from the app resources
    public void initResource(){
        // Depends on GlobalResources already holding a Context when this runs, so initResource()
        // has to be called after that context has been set up.
        context = GlobalResources.getInstance().getContext();
        // The katakana array is loaded first. If this lookup throws, the englishes field keeps its
        // previous value, null on a first call, and the two fields can then disagree.
        katakanas = context.getResources().getStringArray(R.array.katakana);
        // The English array is loaded second, through the same Resources object. The two fields
        // are assigned one after the other rather than together, so only a completed call leaves
        // both arrays from the same load.
        englishes = context.getResources().getStringArray(R.array.english);

    }

}
