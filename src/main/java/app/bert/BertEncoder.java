package app.bert;

import java.util.HashMap;

import app.text.CountingTokenizer;

/**
 * Turns text into BERT model inputs: fullTokenizer runs the basic and WordPiece splits over the
 * vocabulary (vocab_b.txt, token -> line number) and maps tokens to ids; maxSeqLength is the
 * length every id, mask and type-id row is padded to, [CLS] and [SEP] included.
 */
public final class BertEncoder {
    /** The sequence length the bundled model_b.tflite takes. */
    public static final int MAX_SEQ_LENGTH = 128;

    public final Object fullTokenizer;
    public final int maxSeqLength;

    public BertEncoder(HashMap<String, Integer> vocab) {
        this(vocab, MAX_SEQ_LENGTH);
    }

    public BertEncoder(HashMap<String, Integer> vocab, int maxSeqLength) {
        this.fullTokenizer = new CountingTokenizer(vocab);
        this.maxSeqLength = maxSeqLength;
    }
}
