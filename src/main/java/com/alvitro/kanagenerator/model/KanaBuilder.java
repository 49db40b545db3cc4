/*
 * Generates random practice text, either whole words from the KatakanaDictionary singleton or
 * single characters from one of the three KanaTable strings. Call order matters: init fills the
 * table maps and the dictionary resource, changeKanaType picks the character string, its map and
 * the type, and generateParagraph then sends type 'A' to words and every other value to
 * characters.
 */
package com.alvitro.kanagenerator.model;

import android.util.Log;

import java.util.Map;
import java.util.Random;

public class KanaBuilder {
    private final KanaTable kanaTable = new KanaTable();
    /**
     * Holds the same map object that init later fills, so lookups through it see entries once init
     * has run, even before any reassignment.
     */
    private Map<String, String> currentMap = kanaTable.getmMap();
    private String alphabet = kanaTable.getVersion1();
    private int length = alphabet.length();
    private Random rnd = new Random();
    private KatakanaDictionary katakanaDictionary = KatakanaDictionary.getInstance();
    /**
     * Defaults to the zero char, so until changeKanaType runs, generateParagraph takes the
     * character path over version1.
     */
    private char type;

    public Map<String, String> getCurrentMap() {
        return currentMap;
    }

    public void init(){
        kanaTable.initDictionary();
        katakanaDictionary.initResource();
        currentMap = kanaTable.getmMap();
    }

    public void changeKanaType(char type){
        if(type == 'A'){
            alphabet = kanaTable.getVersion1();
            length = alphabet.length();
            currentMap = kanaTable.getmMap();
        } else if(type == 'B'){
            alphabet = kanaTable.getVersion2();
            length = alphabet.length();
            currentMap = kanaTable.getmMap2();
        } else if(type == 'C') {
            alphabet = kanaTable.getVersion3();
            length = alphabet.length();
            currentMap = kanaTable.getmMap3();
        }
        // Stored even when no branch matched, so an unknown code keeps the previous string and map
        // but still selects the character path.
        this.type = type;
    }

    public String generateParagraph(){
        return (type == 'A') ? generateParagraphKatakana() : generateParagraphOther();
    }

    /**
     * The separator chosen in one pass is written after the next word, so the first double line
     * break follows index 5; if i=4 rolls next_enter=6, must_enter becomes 10 and the next break
     * follows index 11. An empty word array makes nextInt throw.
     */
    public String generateParagraphKatakana(){
        String content = "";
        String generatedWord;
        String space = "   ";
        int next_enter;
        int must_enter = 4;
        int length = katakanaDictionary.getKatakanas().length;
        for (int i = 0; i < 30 ; i++) {
            generatedWord = katakanaDictionary.getKatakanas()[rnd.nextInt(length)];
            content = content + generatedWord + space;
            if(i == must_enter){
                space = "\n\n";
                next_enter = rnd.nextInt(3) + 5;
                must_enter = i + next_enter;
                Log.d("tag-enter", i + " - " + must_enter);
            } else {
                space = "   ";
            }
        }
        return  content;
    }

    public String generateParagraphOther(){
        String content = "";
        char generatedChar;
        String space;
        int space_mod = 6;
        int last_space = 0;
        // Refreshes the shared length so the draw below stays inside the current string.
        length = alphabet.length();
        for (int i = 0; i < 200; i++) {
            // i=0 always matches, so the text starts with a wide gap. space_mod is re-rolled to 5
            // to 7 at each hit and counted from that hit, so gaps come 5 to 7 characters apart.
            if((i - last_space) % space_mod == 0){
                space = "    ";
                last_space = i;
                space_mod = rnd.nextInt(3) + 5;
            } else if (i % 18 == 0) {
                space = "\n\n";
            } else {
                space = " ";
            }

            generatedChar = alphabet.charAt(rnd.nextInt(length));
            content = content + generatedChar + space;
        }
        return content;
    }
}
