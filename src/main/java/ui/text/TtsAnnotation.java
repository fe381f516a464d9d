/*
 * Abstract base type with no members, for text-to-speech annotations such as
 * VerbatimTtsAnnotation.
 */
package ui.text;

public abstract class TtsAnnotation {
}
