/*
 * Error-side consumer selected by kind. Most kinds cast the received value to Throwable and pass
 * it to ExceptionUtil.report, and kinds 20 and above, as well as negative kinds, take the same
 * path through default. Kinds 1, 4, 7 and 19 only cast the value to Integer, DismissInfo, List or
 * SuggestionItem and return, so they ignore it but throw ClassCastException on a value of another
 * type.
 */
package app.notification2;

import app.rule2.DismissInfo;
import app.suggestion.SuggestionItem;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    /**
     * Chosen at construction; BaseActivity passes 0 for ReminderEvent errors.
     */
    public final int kind;

    public ErrorConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Throwable value fails here with ClassCastException.
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 1:
                Integer num = (Integer) obj;
                return;
            case 2:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 3:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 4:
                DismissInfo dismissInfo = (DismissInfo) obj;
                return;
            case 5:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 6:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 7:
                List list = (List) obj;
                return;
            case 8:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 9:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 10:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 11:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 12:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 13:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 14:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 15:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 16:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 17:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 18:
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
                return;
            case 19:
                SuggestionItem suggestionItem = (SuggestionItem) obj;
                return;
            default:
                // Shared by every kind above 19 and by negative kinds.
                com.mirotra.base.util.ExceptionUtil.report((Throwable) obj);
        }
    }
}
