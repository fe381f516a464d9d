package segment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Splits notification text into dictionary words and turns them into the id row the spam model
 * takes. The built-in dictionary comes from vocab.txt (first token of each line -> line number);
 * the optional user dictionary holds the words fine-tuning added (word -> rank 0..499), whose ids
 * follow the built-in ones.
 *
 * Text is split by forward maximum matching: a run of ASCII letters or digits is one word, any
 * other character starts the longest dictionary word found at that place (at most
 * maxWordLength characters), else stands alone; whitespace and punctuation separate words.
 */
public final class VocabTokenizer {
    /** The length of the input_word_ids row of the bundled model. */
    public static final int DEFAULT_MAX_LENGTH = 64;
    /** The longest dictionary word tried while matching. */
    public static final int DEFAULT_MAX_WORD_LENGTH = 8;

    public final Map<String, Integer> buildinDict;
    public final Map<String, Integer> userDict;
    public final int maxLength;
    public final int maxWordLength;

    /**
     * The callers pass the defaults mask of the Kotlin constructor: bit 2 set means userDict was
     * left out; maxLength and maxWordLength (bits 4 and 8, set by every caller) take their defaults.
     */
    public VocabTokenizer(Map<String, Integer> buildinDict, Map<String, Integer> userDict, int defaults) {
        this(buildinDict, (defaults & 2) != 0 ? null : userDict, DEFAULT_MAX_LENGTH, DEFAULT_MAX_WORD_LENGTH);
    }

    public VocabTokenizer(Map<String, Integer> buildinDict, Map<String, Integer> userDict, int maxLength, int maxWordLength) {
        this.buildinDict = buildinDict;
        this.userDict = userDict == null ? Collections.<String, Integer>emptyMap() : userDict;
        this.maxLength = maxLength;
        this.maxWordLength = maxWordLength;
    }

    private boolean known(String word) {
        return buildinDict.containsKey(word) || userDict.containsKey(word);
    }

    private static boolean isWordChar(char c) {
        return c < 128 && Character.isLetterOrDigit(c);
    }

    /** The words of text, in order, lower-cased. */
    public List<String> tokenize(String text) {
        String s = text.toLowerCase(Locale.ROOT);
        ArrayList<String> words = new ArrayList<>();
        int i = 0;
        int length = s.length();
        while (i < length) {
            char c = s.charAt(i);
            if (isWordChar(c)) {
                int end = i + 1;
                while (end < length && isWordChar(s.charAt(end))) {
                    end++;
                }
                words.add(s.substring(i, end));
                i = end;
            } else if (Character.isWhitespace(c) || !Character.isLetterOrDigit(c) && !known(String.valueOf(c))) {
                i++;
            } else {
                int end = Math.min(length, i + maxWordLength);
                while (end > i + 1 && !known(s.substring(i, end))) {
                    end--;
                }
                words.add(s.substring(i, end));
                i = end;
            }
        }
        return words;
    }

    /**
     * The id of a word: its built-in id, else built-in size + its user rank, else the id of
     * "[UNK]", else -1 (left out).
     */
    public int idOf(String word) {
        Integer id = buildinDict.get(word);
        if (id != null) {
            return id;
        }
        Integer rank = userDict.get(word);
        if (rank != null) {
            return buildinDict.size() + rank;
        }
        Integer unknown = buildinDict.get("[UNK]");
        return unknown == null ? -1 : unknown;
    }

    /** The ids of the words of text, cut or padded with 0 to maxLength. */
    public int[] encode(String text) {
        int[] ids = new int[maxLength];
        int n = 0;
        for (String word : tokenize(text)) {
            if (n >= maxLength) {
                break;
            }
            int id = idOf(word);
            if (id >= 0) {
                ids[n++] = id;
            }
        }
        return ids;
    }
}
