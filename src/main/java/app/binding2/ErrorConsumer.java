/*
 * Acts as a small RxJava callback whose behaviour is chosen by kind. Most kinds report the
 * received Throwable through ExceptionUtil.report, and kinds 5, 6 and 12 discard the argument
 * without casting it. Kind 16 instead receives a NotificationRecord and fills in its dismissal
 * fields. Values outside 0 to 17 also report, so the argument must be a Throwable for every kind
 * except 5, 6, 12 and 16.
 */
package app.binding2;

import app.rule2.NotificationRecord;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    /**
     * Fixed at construction. IconLoader2 uses kind 0 as the error handler for icon loading.
     */
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 1:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 2:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 3:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 4:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 5:
                // Nothing to do for this kind.
                break;
            case 6:
                // Nothing to do for this kind.
                break;
            case 7:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 8:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 9:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 10:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 11:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 12:
                // Nothing to do for this kind.
                break;
            case 13:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 14:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 15:
                ExceptionUtil.report((Throwable) obj);
                break;
            case 16: {
                // Records without a dismiss time get one just after they were posted.
                NotificationRecord record = (NotificationRecord) obj;
                // Example: postTime 1000 with dismissTime -1 becomes dismissTime 1001 with reason
                // 9998. A dismissTime of 0 or more leaves the record unchanged.
                if (record.dismissTime < 0L) {
                    record.dismissTime = record.postTime + 1L;
                    record.dismissReason = 9998;
                }
                break;
            }
            case 17:
                ExceptionUtil.report((Throwable) obj);
                break;
            default:
                ExceptionUtil.report((Throwable) obj);
                break;
        }
    }
}
