/*
 * Shares RangedAnimation instances through a weak map, keyed by range bounds and the source's hash
 * code; CurveMapper builds missing entries.
 */
package animation2;


import java.util.WeakHashMap;

public final class AnimationCache {
  public static final WeakHashMap<String, Animation> cache = new WeakHashMap<>();

  public static final Animation getOrCreate(float start, float end, long duration, Animation animation, Float min, Float max) {
    // No separators and no duration in the key: start 0.0, end 1.0, null min/max and hash 42 give
    // "0.01.0nullnull42".
    String key = start + "" + end + min + max + animation.hashCode();
    Object created = cache.computeIfAbsent(key, new CurveMapper(start, end, duration, animation, min, max));
    return (Animation) created;
  }

  public static final Animation rangeOf(Animation animation, float start, float end) {
    return getOrCreate(start, end, 240, animation, null, null);
  }
}
