/*
 * Scores text with a BERT-style TensorFlow Lite model from the app assets, running the whole
 * WordPiece tokenization inline. classify lazily loads the memory-mapped model_b.tflite and the
 * vocab_b.txt vocabulary into the static cachedBundle. It then cleans each whitespace-separated
 * word, splits and lowercases it, splits off punctuation, and breaks each piece into vocabulary
 * subwords by greedy longest match. The tokens are truncated, framed with [CLS] and [SEP],
 * converted to ids, a mask and type ids padded to maxSeqLength, and given to the interpreter. The
 * second value of the single output row is returned. A failed load is reported and leaves the
 * cache null, so the next call tries again.
 */
package app.locale;

import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;


import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.SdkVersion;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.bert.BertEncoder;
import ui.chips.IndexConsumer;
import app.text.CodePointAppender;
import app.text.CountingTokenizer;
import app.text.WordSplitter;
import app.wordpiece.WordPieceTokenizer;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.TextStreamsKt;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;

public final class WordPieceClassifier {
    /**
     * Null until a load succeeds, then shared by every classify call.
     */
    public static ModelBundle cachedBundle;
    public static org.tensorflow.lite.Interpreter.Options options;

    static {
        org.tensorflow.lite.Interpreter.Options interpreterOptions = new org.tensorflow.lite.Interpreter.Options();
        interpreterOptions.a = 2;
        interpreterOptions.b = Boolean.FALSE;
        options = interpreterOptions;
    }

    /**
     * Maps each line of vocab_b.txt to its zero-based line number, blank lines included; a
     * repeated line keeps its last number. The reader uses the platform default charset. Reader
     * and stream are closed on both success and failure, and any throwable, I/O errors included,
     * is rethrown without a throws clause.
     */
    public static HashMap loadVocab(AssetManager assetManager) {
        try {
            InputStream open = assetManager.open("vocab_b.txt");
            HashMap hashMap;
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(open);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                try {
                    Sequence lines = TextStreamsKt.lineSequence(bufferedReader);
                    Sequence onceLines = !(lines instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(lines) : lines;
                    hashMap = new HashMap();
                    Iterator it = onceLines.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        // Throws if the int line counter wraps past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Number number = index;
                        String line = (String) it.next();
                        Intrinsics.checkNotNullParameter(line, "s");
                        Pair pair = new Pair(number, line);
                        hashMap.put((String) pair.getSecond(), ((Number) pair.getFirst()).intValue());
                        index = nextIndex;
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th;
                }
                CloseableKt.closeFinally(bufferedReader, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(open, th);
                throw th;
            }
            CloseableKt.closeFinally(open, null);
            return hashMap;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static Float classify(ContextWrapper contextWrapper, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // A bundle is built only when none is cached. If an exception occurs during the build, it
        // is reported and cachedBundle stays null, so this call returns null and the next call
        // tries again.
        ModelBundle modelBundle = cachedBundle;
        Float result = null;
        Integer zero = 0;
        if (modelBundle == null) {
            try {
                AssetManager assets = contextWrapper.getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
                MappedByteBuffer modelBuffer = loadModelBuffer(assets);
                org.tensorflow.lite.Interpreter.Options interpreterOptions = options;
                org.tensorflow.lite.Interpreter interpreter = new org.tensorflow.lite.Interpreter(modelBuffer, interpreterOptions);
                AssetManager vocabAssets = contextWrapper.getAssets();
                Intrinsics.checkNotNullExpressionValue(vocabAssets, "context.assets");
                BertEncoder newEncoder = new BertEncoder(loadVocab(vocabAssets));
                cachedBundle = new ModelBundle(newEncoder, interpreter);
            } catch (Exception e) {
                ExceptionUtil.reportUnless(e, FileNotFoundException.class, IOException.class);
            }
            modelBundle = cachedBundle;
        }
        if (modelBundle == null) {
            return null;
        }
        BertEncoder encoder = modelBundle.tokenizer;
        encoder.getClass();
        // Each whitespace-separated word is tokenized on its own, so every token can carry the
        // index of the word it came from. Trimming first avoids an empty leading word, although
        // empty text still splits into one empty word.
        List words = Arrays.asList(text.trim().split("\\s+"));
        ArrayList wordIndices = new ArrayList();
        ArrayList tokens = new ArrayList();
        List list = tokens;
        for (int wordIndex = 0; wordIndex < words.size(); wordIndex++) {
            String word = (String) words.get(wordIndex);
            CountingTokenizer countingTokenizer = (CountingTokenizer) encoder.fullTokenizer;
            countingTokenizer.getClass();
            ArrayList wordTokens = new ArrayList();
            WordSplitter wordSplitter = countingTokenizer.splitter;
            wordSplitter.getClass();
            if (word == null) {
                throw new NullPointerException("The input String is null.");
            }
            // Drop NUL, replacement and control characters; turn whitespace and separators into spaces.
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < word.length(); i++) {
                char charAt = word.charAt(i);
                // 65533 is U+FFFD. A whitespace character is never dropped, even if its type is
                // CONTROL (15) or FORMAT (16); a tab, for example, becomes a space below.
                if (!(charAt == 0 || charAt == 65533)) {
                    boolean isControl;
                    if (!Character.isWhitespace(charAt)) {
                        int type = Character.getType(charAt);
                        isControl = type == 15 || type == 16;
                    } else {
                        isControl = false;
                    }
                    if (!isControl) {
                        int type;
                        // Types 12, 13 and 14 are the space, line and paragraph separator
                        // categories, which become a space just like whitespace.
                        if (Character.isWhitespace(charAt) || (type = Character.getType(charAt)) == 12 || type == 13 || type == 14) {
                            sb.append(" ");
                        } else {
                            sb.append(charAt);
                        }
                    }
                }
            }
            String cleaned = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            CodePointAppender codePointAppender = new CodePointAppender(sb2);
            // String.codePoints needs API 24. The manual loop advances by Character.charCount, so
            // a surrogate pair reaches codePointAppender as a single code point.
            if (SdkVersion.isAtLeast(24)) {
                cleaned.codePoints().forEach(new IndexConsumer(1, codePointAppender));
            } else {
                int length = cleaned.length();
                int offset = 0;
                while (offset < length) {
                    int codePointAt = cleaned.codePointAt(offset);
                    codePointAppender.accept(codePointAt);
                    offset += Character.charCount(codePointAt);
                }
            }
            List<String> splitWords = WordSplitter.splitWords(sb2.toString());
            StringBuilder sb3 = new StringBuilder();
            for (String token : splitWords) {
                // When the splitter's enabled flag is set, ASCII capitals are lowered from the
                // first capital onward and other characters are left alone. For example, abC
                // becomes abc and HeLLo becomes hello.
                if (wordSplitter.enabled && token != null) {
                    int tokenLength = token.length();
                    for (int i = 0; i < tokenLength; i++) {
                        int ch = token.charAt(i);
                        if (!(ch < 65 || ch > 90)) {
                            char[] charArray = token.toCharArray();
                            while (i < tokenLength) {
                                char c = charArray[i];
                                if (c >= 'A' && c <= 'Z') {
                                    // XOR with 32 sets the case bit, so 'A' (65) becomes 'a' (97).
                                    int lower = c ^ 32;
                                    charArray[i] = (char) lower;
                                }
                                i++;
                            }
                            token = String.valueOf(charArray);
                            break;
                        }
                    }
                }
                if (token != null) {
                    // Split off every punctuation character as its own part.
                    ArrayList parts = new ArrayList();
                    int partsLength = token.length();
                    boolean startNew = true;
                    for (int i = 0; i < partsLength; i++) {
                        char c = token.charAt(i);
                        int type = Character.getType(c);
                        // These types are the connector, dash, start, end, initial-quote,
                        // final-quote and other punctuation categories. For example, hello,world!
                        // gives hello , world ! joined with spaces in sb3.
                        if (type == 23 || type == 20 || type == 21 || type == 22 || type == 29 || type == 30 || type == 24) {
                            parts.add(String.valueOf(c));
                            startNew = true;
                        } else {
                            if (startNew) {
                                parts.add("");
                                startNew = false;
                            }
                            parts.set(parts.size() - 1, ((String) parts.get(parts.size() - 1)) + c);
                        }
                    }
                    Iterator it = parts.iterator();
                    while (it.hasNext()) {
                        sb3.append((String) it.next()).append(" ");
                    }
                } else {
                    throw new NullPointerException("The input String is null.");
                }
            }
            // Splitting the space-joined parts again yields the basic tokens, and each one is then
            // split into WordPiece pieces.
            for (String basicToken : WordSplitter.splitWords(sb3.toString())) {
                WordPieceTokenizer wordPieceTokenizer = countingTokenizer.mapHelper;
                wordPieceTokenizer.getClass();
                if (basicToken == null) {
                    throw new NullPointerException("The input String is null.");
                }
                ArrayList pieces = new ArrayList();
                Iterator it2 = WordSplitter.splitWords(basicToken).iterator();
                while (it2.hasNext()) {
                    String subToken = (String) it2.next();
                    // A sub-token longer than 200 characters becomes one [UNK] without any
                    // vocabulary search.
                    if (subToken.length() > 200) {
                        pieces.add("[UNK]");
                    } else {
                        // Greedy longest-match-first split into vocabulary pieces.
                        ArrayList subPieces = new ArrayList();
                        boolean unknown = false;
                        int start = 0;
                        while (true) {
                            if (start >= subToken.length()) {
                                break;
                            }
                            // Each round tries the longest remaining span first and shrinks it by
                            // one character at a time. Pieces after the first get the ## prefix.
                            // For example, with un, ##aff and ##able in the vocabulary, unaffable
                            // gives un, ##aff, ##able.
                            int end = subToken.length();
                            String piece = "";
                            while (true) {
                                if (start >= end) {
                                    break;
                                }
                                if (start == 0) {
                                    piece = subToken.substring(start, end);
                                } else {
                                    StringBuilder sb4 = new StringBuilder("##");
                                    piece = sb4.append(subToken.substring(start, end)).toString();
                                }
                                if (((Map) wordPieceTokenizer.vocab).containsKey(piece)) {
                                    break;
                                }
                                end--;
                                // Resetting piece means that running out of lengths leaves it
                                // empty, which marks this position as unmatched.
                                piece = "";
                            }
                            // If any position has no match, the whole sub-token becomes a single
                            // [UNK] and the pieces found before it are discarded.
                            if ("".equals(piece)) {
                                unknown = true;
                                break;
                            } else {
                                subPieces.add(piece);
                                start = end;
                            }
                        }
                        if (unknown) {
                            pieces.add("[UNK]");
                        } else {
                            pieces.addAll(subPieces);
                        }
                    }
                }
                wordTokens.addAll(pieces);
            }
            // Every piece is tagged with its word index, which keeps wordIndices aligned one to
            // one with tokens.
            Iterator it3 = wordTokens.iterator();
            while (it3.hasNext()) {
                String token = (String) it3.next();
                wordIndices.add(Integer.valueOf(wordIndex));
                list.add(token);
            }
        }
        int maxSeqLength = encoder.maxSeqLength;
        // At most maxSeqLength minus 3 pieces are kept, so the pieces plus [CLS] and [SEP] always
        // leave at least one padding slot. For example, a maxSeqLength of 128 keeps 125 pieces and
        // gives 127 real entries.
        int maxTokens = maxSeqLength - 3;
        if (list.size() > maxTokens) {
            // subList is a view of tokens. wordIndices keeps its full length, and only its leading
            // entries are read below.
            list = list.subList(0, maxTokens);
        }
        ArrayList inputTokens = new ArrayList();
        ArrayList typeIds = new ArrayList();
        HashMap positionToWord = new HashMap();
        inputTokens.add("[CLS]");
        Integer one = 1;
        // Every real position, including [CLS] and [SEP], gets type id 1; padding later gets 0.
        typeIds.add(one);
        for (int i = 0; i < list.size(); i++) {
            inputTokens.add((String) list.get(i));
            typeIds.add(one);
            positionToWord.put(Integer.valueOf(inputTokens.size()), (Integer) wordIndices.get(i));
        }
        inputTokens.add("[SEP]");
        typeIds.add(one);
        CountingTokenizer idTokenizer = (CountingTokenizer) encoder.fullTokenizer;
        idTokenizer.getClass();
        ArrayList ids = new ArrayList();
        Iterator it4 = inputTokens.iterator();
        while (it4.hasNext()) {
            String token = (String) it4.next();
            // Ids are looked up in countMap by exact token text, and the [CLS], [SEP] and [UNK]
            // markers are looked up the same way.
            ids.add((Integer) idTokenizer.countMap.get(token));
        }
        // The mask starts with one 1 per real id. The loop below then appends 0 to ids, mask and
        // type ids until all three hold exactly maxSeqLength entries.
        List nCopies = Collections.nCopies(ids.size(), one);
        ArrayList mask = new ArrayList(nCopies);
        while (ids.size() < maxSeqLength) {
            ids.add(zero);
            mask.add(zero);
            typeIds.add(zero);
        }
        int[] wordIds = CollectionsKt.toIntArray(ids);
        int[] maskIds = CollectionsKt.toIntArray(mask);
        int[] typeIdArray = CollectionsKt.toIntArray(typeIds);
        HashMap inputs = new HashMap();
        // Each input is a batch of one row, int[1][maxSeqLength].
        inputs.put("input_word_ids", new int[][]{wordIds});
        inputs.put("input_type_ids", new int[][]{typeIdArray});
        inputs.put("input_mask", new int[][]{maskIds});
        HashMap outputs = new HashMap();
        // The output is one row of two floats preset to -1, and index 1 of that row is returned.
        outputs.put("output", new float[][]{new float[]{-1.0f, -1.0f}});
        org.tensorflow.lite.Interpreter interpreter = modelBundle.interpreter;
        interpreter.e();
        interpreter.f(inputs, outputs, null);
        Object obj = outputs.get("output");
        Object[] rows;
        if (obj instanceof Object[]) {
            rows = (Object[]) obj;
        } else {
            rows = null;
        }
        // Null is returned when the output entry is not an array whose first row is a float array.
        if (rows != null) {
            Object row = rows[0];
            float[] scores = null;
            if (row instanceof float[]) {
                scores = (float[]) row;
            }
            if (scores != null) {
                result = Float.valueOf(scores[1]);
            }
        }
        return result;
    }

    /**
     * True only once a bundle is cached; it never triggers a load.
     */
    public static boolean isLoaded() {
        if (cachedBundle != null) {
            return true;
        }
        return false;
    }

    /**
     * Memory-maps model_b.tflite read-only, from its start offset for its declared length. openFd
     * needs the asset to be stored uncompressed. The mapping stays valid after the stream and
     * descriptor are closed below, so both can be released before returning.
     */
    public static MappedByteBuffer loadModelBuffer(AssetManager assetManager) throws IOException {
        AssetFileDescriptor openFd = assetManager.openFd("model_b.tflite");
        MappedByteBuffer map;
        try {
            FileInputStream fileInputStream = new FileInputStream(openFd.getFileDescriptor());
            try {
                map = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, openFd.getStartOffset(), openFd.getDeclaredLength());
                Intrinsics.checkNotNullExpressionValue(map, "fileChannel.map(FileChan\u2026rtOffset, declaredLength)");
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileInputStream, null);
        } catch (Throwable th) {
            CloseableKt.closeFinally(openFd, th);
            throw th;
        }
        CloseableKt.closeFinally(openFd, null);
        return map;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions such as IOException escape loadVocab
        // without being declared.
        throw (T) thrown;
    }

    /**
     * Holds the encoder whose tokenizers and vocabulary maps classify reads, together with the
     * interpreter it runs. Both come from the same load.
     */
    public static final class ModelBundle {
        public final org.tensorflow.lite.Interpreter interpreter;
        public final BertEncoder tokenizer;

        public ModelBundle(BertEncoder bertEncoder, org.tensorflow.lite.Interpreter interpreter) {
            this.tokenizer = bertEncoder;
            this.interpreter = interpreter;
        }
    }
}
