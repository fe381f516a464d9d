/*
 * Single-method callback that receives a result value of type O.
 */
package androidx.activity.result;

public interface ActivityResultCallback<O>
{
    void onActivityResult(final O result);
}
