/*
 * Declares an empty final class with no members, state or behaviour.
 */
package com.mirotra.base.util;

public final class EmptyUtil {
}
