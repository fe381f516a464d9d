package app.wordpiece;

import java.util.Map;

/**
 * The vocabulary side of the WordPiece split: WordPieceClassifier looks every candidate piece
 * ("play", "##ing", ...) up in vocab, a token -> id map shared with the CountingTokenizer that
 * holds this object.
 */
public final class WordPieceTokenizer {
    public final Map<String, Integer> vocab;

    public WordPieceTokenizer(Map<String, Integer> vocab) {
        this.vocab = vocab;
    }
}
