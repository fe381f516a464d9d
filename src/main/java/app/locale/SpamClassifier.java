/*
 * Lazily builds one TensorFlow Lite interpreter and vocabulary tokenizer, caches them, and scores
 * text with them. getInstance reads a shared-preferences flag to decide whether to try the
 * checkpoint variant first, calls create, and stores the outcome in the static cachedClassifier.
 * classify encodes text with the cached tokenizer, hands the ids to the interpreter under the name
 * infer, and reads back the spam entry. create opens the bundled model and vocabulary, and in
 * checkpoint mode it also uses files from the no-backup directory. If any step after the
 * interpreter exists fails, create closes that interpreter.
 */
package app.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;


import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.text.Charsets;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.TextStreamsKt;

import segment.VocabTokenizer;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

public final class SpamClassifier {
    /**
     * Set by getInstance to the last load result. A null here, including after a failed load,
     * makes the next call try loading again.
     */
    public static ModelBundle cachedClassifier;
    public static final org.tensorflow.lite.Interpreter.Options options;

    static {
        org.tensorflow.lite.Interpreter.Options interpreterOptions = new org.tensorflow.lite.Interpreter.Options();
        interpreterOptions.a = 2;
        options = interpreterOptions;
    }

    /**
     * Returns the cached bundle or builds a new one. create never returns null, so a null bundle
     * below means that create threw. Throwables are passed to ExceptionUtil.reportUnless along
     * with FileNotFoundException and IOException, and whatever comes out, null included, is
     * cached.
     */
    public static ModelBundle getInstance(Context context) {
        ModelBundle modelBundle = cachedClassifier;
        if (modelBundle != null) {
            return modelBundle;
        }
        List list = RegionGates.chineseLanguages;
        boolean checkpointAvailable = context.getSharedPreferences("0x20088de7", 0).getBoolean("available_20230127", false);
        ModelBundle fallback = null;
        if (checkpointAvailable) {
            try {
                modelBundle = create(context, true);
            } catch (Throwable e) {
                ExceptionUtil.reportUnless(e, FileNotFoundException.class, IOException.class);
                Unit unit = Unit.INSTANCE;
                modelBundle = null;
            }
            // Reached when the checkpoint variant threw, for instance because user_dic.txt could
            // not be opened; the plain bundled model is tried next.
            if (modelBundle == null) {
                try {
                    fallback = create(context, false);
                } catch (Throwable e) {
                    ExceptionUtil.reportUnless(e, FileNotFoundException.class, IOException.class);
                    Unit unit = Unit.INSTANCE;
                }
                // The flag is cleared only when the fallback succeeds. If both attempts fail, it
                // stays true and both are tried again on the next call.
                if (fallback != null) {
                    // The checkpoint could not be restored, so stop trying it.
                    List gateList = RegionGates.chineseLanguages;
                    context.getSharedPreferences("0x20088de7", 0).edit().putBoolean("available_20230127", false).apply();
                    modelBundle = fallback;
                } else {
                    modelBundle = null;
                }
            }
        } else {
            try {
                fallback = create(context, false);
            } catch (Throwable e) {
                ExceptionUtil.reportUnless(e, FileNotFoundException.class, IOException.class);
                Unit unit = Unit.INSTANCE;
            }
            modelBundle = fallback;
        }
        cachedClassifier = modelBundle;
        return modelBundle;
    }

    /**
     * Reports only whether a bundle is already cached; it never starts a load.
     */
    public static boolean isLoaded() {
        if (cachedClassifier != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the spam score, or null when no model could be loaded or the spam entry is not a
     * float array. The first call loads through getInstance, so it reads assets and files on the
     * caller's thread.
     */
    public static Float classify(ContextWrapper contextWrapper, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ModelBundle modelBundle = getInstance(contextWrapper);
        Float result = null;
        if (modelBundle == null) {
            return null;
        }
        int[] encode = modelBundle.tokenizer.encode(text);
        HashMap inputs = new HashMap();
        // The ids form a batch of one row, int[1][n], under input_word_ids.
        inputs.put("input_word_ids", new int[][]{encode});
        HashMap outputs = new HashMap();
        // Each output is a one-element float array preset to -1. Only the spam array is read back,
        // and its first element is the result.
        outputs.put("normal", new float[]{-1.0f});
        outputs.put("spam", new float[]{-1.0f});
        modelBundle.interpreter.f(inputs, outputs, "infer");
        Object obj = outputs.get("spam");
        float[] scores;
        if (obj instanceof float[]) {
            scores = (float[]) obj;
        } else {
            scores = null;
        }
        if (scores != null) {
            result = Float.valueOf(scores[0]);
        }
        return result;
    }

    /**
     * Builds a bundle or throws; it never returns null. In checkpoint mode, the absolute path of
     * check_point in the no-backup files directory goes to the interpreter under the name restore,
     * and user_dic.txt from the same directory becomes the user dictionary. Otherwise userDict
     * stays null.
     */
    public static final ModelBundle create(Context context, boolean withCheckpoint) {
        org.tensorflow.lite.Interpreter interpreter = null;
        try {
            AssetManager assets = context.getAssets();
            Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
            MappedByteBuffer loadModelFile = AssetLoader.loadModelFile(assets);
            org.tensorflow.lite.Interpreter.Options interpreterOptions = options;
            interpreter = new org.tensorflow.lite.Interpreter(loadModelFile, interpreterOptions);
            if (withCheckpoint) {
                File modelDir = ContextCompat.getNoBackupFilesDir(context);
                String absolutePath = new File(modelDir, "check_point").getAbsolutePath();
                interpreter.f(MapsKt.mapOf(new Pair("checkpoint_path", absolutePath)), MapsKt.emptyMap(), "restore");
            }
            AssetManager vocabAssets = context.getAssets();
            Intrinsics.checkNotNullExpressionValue(vocabAssets, "context.assets");
            HashMap<String, Integer> loadVocab = AssetLoader.loadVocab(vocabAssets);
            HashMap userDict = null;
            if (withCheckpoint) {
                File modelDir = ContextCompat.getNoBackupFilesDir(context);
                File userDictFile = new File(modelDir, "user_dic.txt");
                Charset charset = Charsets.UTF_8;
                Intrinsics.checkNotNullParameter(charset, "charset");
                ArrayList lines = new ArrayList();
                FileInputStream inputStream = new FileInputStream(userDictFile);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                // The reader is closed whether or not reading throws, and a read error is rethrown
                // after closing.
                try {
                    Sequence lineSequence = TextStreamsKt.lineSequence(bufferedReader);
                    for (Iterator iterator = (!(lineSequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(lineSequence) : lineSequence).iterator(); iterator.hasNext();) {
                        String line = (String) iterator.next();
                        Intrinsics.checkNotNullParameter(line, "it");
                        lines.add(line);
                        Unit unit = Unit.INSTANCE;
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    CloseableKt.closeFinally(bufferedReader, e);
                    throw e;
                }
                CloseableKt.closeFinally(bufferedReader, null);
                // Blank lines are dropped before numbering, so ids count only non-blank lines. For
                // a repeated line, the later index wins: lines a, blank, b, a give a=2 and b=1.
                ArrayList nonBlankLines = new ArrayList();
                for (Object line : lines) {
                    if (!StringUtils.isBlank((String) line)) {
                        nonBlankLines.add(line);
                    }
                }
                int capacity = CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10);
                ArrayList indexedLines = new ArrayList(capacity);
                int index = 0;
                for (Object line : nonBlankLines) {
                    int nextIndex = index + 1;
                    // Throws if the int counter wraps past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    indexedLines.add(new Pair(Integer.valueOf(index), (String) line));
                    index = nextIndex;
                }
                userDict = new HashMap();
                for (Pair pair : (ArrayList<Pair>) indexedLines) {
                    userDict.put((String) pair.getSecond(), ((Number) pair.getFirst()).intValue());
                }
            }
            return new ModelBundle(new VocabTokenizer(loadVocab, userDict, 12), interpreter);
        } catch (Throwable e) {
            // A failure after the interpreter was built closes it so its native resources are
            // released. The original throwable is rethrown unchanged.
            if (interpreter != null) {
                interpreter.close();
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception leaves without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Pairs the tokenizer with the interpreter whose input it produces; classify takes both from
     * one cached instance.
     */
    public static final class ModelBundle {
        public final org.tensorflow.lite.Interpreter interpreter;
        public final VocabTokenizer tokenizer;

        public ModelBundle(VocabTokenizer vocabTokenizer, org.tensorflow.lite.Interpreter interpreter) {
            this.tokenizer = vocabTokenizer;
            this.interpreter = interpreter;
        }
    }
}
