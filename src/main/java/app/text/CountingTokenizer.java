/*
 * Bundles a word-count map with a space splitter and a WordPieceTokenizer built over that same
 * map. All three therefore refer to one shared map instance.
 */
package app.text;

import app.wordpiece.WordPieceTokenizer;

import java.util.HashMap;
import java.util.Map;

public final class CountingTokenizer {
    public final Map<String, Integer> countMap; // <word, count>
    public final WordSplitter splitter;
    public final WordPieceTokenizer mapHelper;

    public CountingTokenizer(final HashMap<String, Integer> map) {
        this.countMap = map;
        this.splitter = new WordSplitter();
        this.mapHelper = new WordPieceTokenizer(map);
    }
}
