/*
 * A final class with no declared members, only Java's implicit public constructor.
 */
package com.mirotra.base.util;

public final class SpareUtils {
}
