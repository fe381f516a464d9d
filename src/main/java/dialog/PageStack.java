/*
 * Holds a public stack of items, empty on creation.
 */
package dialog;

import java.util.Stack;

public final class PageStack {

    public Stack<com.alipay.sdk.widget.e_2> items = new Stack<>();
}
