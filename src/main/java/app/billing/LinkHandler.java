/*
 * Dispatches an in-app link string to an action chosen by its prefix. Two prefixes send the whole
 * string to UriUtils.openUrl; every other prefix carries a Base64 payload that decodeBase64 turns
 * into text. That text is then copied to the clipboard, opened through an Intent bound to one
 * package, run as a background task, invoked as a no-argument Activity method on the current
 * activity, or shown as a prompt or an alert dialog. Checks run in a fixed order and the first
 * matching prefix wins, so a prefix that begins another must be tested after it; a string matching
 * none is ignored.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;


import app.binding2.ActionConsumer;
import app.filter.ActionTask;
import app.holder.BaseActivity;
import app.init.WechatPayTask;
import app.observe.ErrorConsumer;
import app.picker.ActionConsumer2;
import app.prefs.items.ClickHandler;
import app.purchase.BillingHelper;
import app.settings.DialogClickAction;
import app.task.TaskScheduler;
import app.task.ValueConsumer;

import com.mirotra.base.util.ClipboardUtil;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.base.util.UriUtils;
import com.mirotra.np.R;

import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import reflect.MethodRef;

import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.trello.rxlifecycle4.android.ActivityEvent;
import io.reactivex.rxjava3.core.Single;
import androidx.appcompat.app.AlertDialog;

public final class LinkHandler {
    /**
     * Always 0.
     */
    public static final int MODE_DEFAULT;

    static {
        MODE_DEFAULT = 0;
        xb.a_2.O(-1389408612772L);
        xb.a_2.O(-1509667697060L);
    }

    /**
     * Returns null for null or empty input, so callers must cope with a missing handler.
     */
    public static ClickHandler clickHandlerFor(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return new ClickHandler(14, str);
    }

    public static void handleLink(BaseActivity baseActivity, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Blank strings are dropped as well as empty ones.
        if (str.trim().isEmpty()) {
            return;
        }
        boolean startsWith = str.startsWith(xb.a_2.O(-2134176164L));
        reflect.BoundMethod invoker = null;
        String extra = null;
        Object argument = null;
        // Only strings starting with neither of the two URL prefixes reach the branches below; the
        // others skip straight to openUrl at the end.
        if (!startsWith && !str.startsWith(xb.a_2.O(-36493914532L))) {
            if (str.startsWith(xb.a_2.O(-75148620196L))) {
                // replace swaps every occurrence of the first string for the second, not only the
                // leading one, before the remainder is decoded.
                String text = decodeBase64(str.replace(xb.a_2.O(-500350382500L), xb.a_2.O(-556184957348L)));
                // A null result means the payload was empty or bad, and nothing is copied.
                if (text == null) {
                    return;
                }
                ClipboardUtil.copyTextWithSensitivity(baseActivity, text, false);
                // Texts longer than 36 characters are shown as their first 33 characters plus a
                // suffix; e.g. a 50-character text shows 33 characters and the suffix.
                MessageHelper.showMessage(baseActivity, baseActivity.getString(R.string.toast_has_copied, text.length() > 36 ? text.substring(0, 33) + xb.a_2.O(-560479924644L) : text));
                return;
            }
            if (str.startsWith(xb.a_2.O(-130983195044L))) {
                String code = decodeBase64(str.replace(xb.a_2.O(-569069859236L), xb.a_2.O(-612019532196L)));
                try {
                    // A null code makes URLEncoder.encode throw, which lands in the catch below.
                    String uri = xb.a_2.O(-616314499492L) + URLEncoder.encode(code, xb.a_2.O(-835357831588L));
                    Intent intent = new Intent(xb.a_2.O(-861127635364L), Uri.parse(uri));
                    intent.setPackage(xb.a_2.O(-977091752356L));
                    baseActivity.startActivity(intent);
                } catch (Exception e) {
                    ExceptionUtil.report(e);
                    MessageHelper.showMessage(baseActivity, baseActivity.getString(R.string.toast_failure_launch_alipay));
                    // On any failure the error is reported, a launch-failure toast is shown and
                    // the decoded text is opened as a URL instead.
                    UriUtils.openUrl(baseActivity, code, null);
                }
                return;
            }
            if (str.startsWith(xb.a_2.O(-173932868004L))) {
                String payload = decodeBase64(str.replace(xb.a_2.O(-1097350836644L), xb.a_2.O(-1153185411492L)));
                // The payload may be null here, since no check is made after decoding.
                TaskScheduler.run(new ActionTask(5, baseActivity, payload), Schedulers.io(), new ActionConsumer(10, baseActivity));
                return;
            }
            if (str.startsWith(xb.a_2.O(-229767442852L))) {
                String payload = decodeBase64(str.replace(xb.a_2.O(-1157480378788L), xb.a_2.O(-1213314953636L)));
                TaskScheduler.run(new WechatPayTask(payload), Schedulers.io(), new ActionConsumer2(18, baseActivity));
                return;
            }
            if (str.startsWith(xb.a_2.O(-285602017700L))) {
                String encodedName = str.replace(xb.a_2.O(-1217609920932L), xb.a_2.O(-1269149528484L));
                Class cls = Activity.class;
                String methodName = decodeBase64(encodedName);
                try {
                    // Looks up a no-argument method on Activity and invokes it on this activity
                    reflect.MethodFinder lookup = new reflect.MethodFinder<>(0, cls, methodName);
                    // Only a method declared to return void matches the lookup.
                    lookup.returnType = Void.class;
                    MethodRef method = lookup.find();
                    if (method != null) {
                        invoker = new reflect.BoundMethod<>(method);
                        argument = invoker;
                    }
                    Object[] args = new Object[0];
                    // When no method was found invoker is still null; the resulting
                    // NullPointerException is caught and reported below.
                    MethodRef target = invoker.method;
                    try {
                        target.invoke(baseActivity, args);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InstantiationException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        // Rethrows the exception raised inside the invoked method so the report
                        // shows it rather than the reflection wrapper.
                        throw e.getTargetException();
                    }
                } catch (Throwable th) {
                    ExceptionUtil.report(th);
                }
                return;
            }
            if (str.startsWith(xb.a_2.O(-337141625252L))) {
                // The remainder is split into up to three Base64 parts: title, optional message
                // and optional extra.
                String[] parts = str.replace(xb.a_2.O(-461695676836L), xb.a_2.O(-487465480612L)).split(xb.a_2.O(-491760447908L));
                String title = decodeBase64(parts[0]);
                String message = parts.length > 1 ? decodeBase64(parts[1]) : null;
                if (parts.length > 2) {
                    extra = decodeBase64(parts[2]);
                    // The extra goes both to the prompt and, through argument, to the
                    // ValueConsumer that handles its result.
                    argument = extra;
                }
                Single prompt = BillingHelper.createPrompt(baseActivity, title, message, extra);
                androidx.biometric.h_2 mapper = new androidx.biometric.h_2(21, baseActivity);
                ((SingleSubscribeProxy) prompt.flatMap(mapper).to(baseActivity.createLifecycleFlowable(ActivityEvent.DESTROY))).subscribe(new ValueConsumer(12, argument), new ErrorConsumer(26));
                return;
            }
            if (str.startsWith(xb.a_2.O(-362911429028L))) {
                String[] parts = str.replace(xb.a_2.O(-405861101988L), xb.a_2.O(-448810774948L)).split(xb.a_2.O(-453105742244L));
                String title = decodeBase64(parts[0]);
                String message = parts.length > 1 ? decodeBase64(parts[1]) : null;
                // argument is still null here, because every branch that sets it returns, so with
                // fewer than three parts the click action receives null.
                Object action = parts.length > 2 ? decodeBase64(parts[2]) : argument;
                AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                // The first part becomes the dialog body and the second the positive button label;
                // no title is set.
                builder.setMessage(title);
                DialogClickAction clickAction = new DialogClickAction(2, baseActivity, action);
                builder.setPositiveButton(message, clickAction);
                builder.show();
            }
            return;
        }
        UriUtils.openUrl(baseActivity, str, null);
    }

    // Returns the UTF-8 text of a Base64 payload, or null when it is empty or invalid
    public static String decodeBase64(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // Flag 0 is Base64.DEFAULT, the standard alphabet, so a URL-safe payload using - or _
            // throws and yields null.
            return new String(Base64.decode(str, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            ExceptionUtil.report(e);
            return null;
        }
    }
}
