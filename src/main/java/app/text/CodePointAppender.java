package app.text;

import java.util.function.IntConsumer;

/**
 * Wraps each CJK ideograph in spaces so that a later split on spaces makes every ideograph its own
 * word.
 */
public final class CodePointAppender implements IntConsumer {
    public final StringBuilder builder;

    public CodePointAppender(final StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(final int codePoint) {
        // Throws IllegalArgumentException for an invalid code point; supplementary code points
        // become a two-char surrogate pair.
        final char[] c = Character.toChars(codePoint);
        final boolean isCJK = (codePoint >= 0x4E00 && codePoint <= 0x9FFF) // CJK Unified Ideographs
                || (codePoint >= 0x3400 && codePoint <= 0x4DBF) // CJK Unified Ideographs Extension A
                || (codePoint >= 0x20000 && codePoint <= 0x2A6DF) // CJK Unified Ideographs Extension B
                || (codePoint >= 0x2A700 && codePoint <= 0x2B73F) // CJK Unified Ideographs Extension C
                || (codePoint >= 0x2B740 && codePoint <= 0x2B81F) // CJK Unified Ideographs Extension D
                || (codePoint >= 0x2B820 && codePoint <= 0x2CEAF) // CJK Unified Ideographs Extension E
                || (codePoint >= 0xF900 && codePoint <= 0xFAFF) // CJK Compatibility Ideographs
                || (codePoint >= 0x2F800 && codePoint <= 0x2FA1F); // CJK Compatibility Ideographs Supplement
        if (isCJK) {
            // append as space-delimited token
            this.builder.append(" ").append(c).append(" ");
        } else {
            this.builder.append(c);
        }
    }
}
