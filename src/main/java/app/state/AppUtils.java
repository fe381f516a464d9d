/*
 * Gathers static helpers used across the app: view elevation and layout tweaks, a Compose
 * clickable card, sRGB and CIE lightness color math, password-based AES text encryption to and
 * from hex, gzip compression, trade-token parsing and storage, coroutine undelivered-element
 * handling, and notification app labels. Most methods stand alone. encryptToHex and decryptHex
 * share createKeySpec and createIv and agree on a salt-then-ciphertext hex layout, saveTradeToken
 * stores what parseTradeToken extracts, and resumeUndelivered wraps callUndeliveredElement. Shared
 * state is static: processType must be assigned before isMainProcess or isSecondaryProcess run,
 * and suppressLayoutSupported keeps a failed suppressLayout lookup for the life of the process.
 * The color helpers all use a 0 to 100 Y scale, so gammaDecode, labLightnessToY and gammaEncode
 * chain directly.
 */
package app.state;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mirotra.np.R;

import app.filter.AppInfoCache;
import app.filter.TaskLauncher;
import app.filter.LaunchTask;
import app.model.PackageUser;
import app.rule2.NotificationRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityOptionsCompat;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletedExceptionally;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import androidx.core.view.ViewCompat;
import com.google.android.material.shape.CornerTreatment;
import kotlin.ResultKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.DefaultButtonColors;
import androidx.compose.material.DefaultButtonElevation;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

public final class AppUtils {

    public static final int PROCESS_TYPE_INIT = 0;
    private static final int PROCESS_TYPE_MAIN = 1;
    private static final int PROCESS_TYPE_OTHER = 2;
    /**
     * Both process checks throw IllegalStateException while this still holds PROCESS_TYPE_INIT, so
     * it must be set to PROCESS_TYPE_MAIN or PROCESS_TYPE_OTHER before either is called.
     */
    public static int processType = PROCESS_TYPE_INIT;
    public static PendingIntent sharedPendingIntent;
    /**
     * Starts true and is cleared by setSuppressLayout the first time suppressLayout raises
     * NoSuchMethodError below API 29; nothing sets it back, so later calls on old devices skip the
     * attempt.
     */
    public static boolean suppressLayoutSupported = true;
    public static final String[] stringCache = {""};
    public static final Symbol noDecision = new Symbol("NO_DECISION");
    public static final int[] menuAttrs = {R.attr.menuRes};

    /**
     * sRGB 到 CIE XYZ 的转换矩阵及白点
     */
    public static final double[][] rgbToXyzMatrix = {{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}};
    /**
     * The white point's Y is 100, matching the 0 to 100 Y scale that gammaDecode and
     * labLightnessToY return and gammaEncode accepts.
     */
    public static final double[] whitePoint = {95.047, 100.0, 108.883};

    /**
     * Sums the elevation of every ancestor View and hands the total to the drawable, so an
     * elevation overlay is drawn as if at that absolute height; nothing changes when the overlay
     * is disabled.
     */
    public static void updateOffset(View view, MaterialShapeDrawable background) {
        // The library's own setParentAbsoluteElevation steps, through its public methods.
        if (background.isElevationOverlayEnabled()) {
            float offsetY = 0.0F;
            // 累加所有父 View 的值
            ViewParent vp = view.getParent();
            // Stops at the first parent that is not a View, such as the view root; for example,
            // ancestors at elevations 2 and 4 give an offset of 6.
            while (vp instanceof View) {
                View parent = (View) vp;
                offsetY += ViewCompat.getElevation(parent);
                vp = parent.getParent();
            }

            background.setParentAbsoluteElevation(offsetY);
        }
    }

    /**
     * Reads neither argument and throws UnsupportedOperationException on every call, so it never
     * returns.
     */
    public static final Object startCoroutine(Object coroutine, Function2 block) {
        // kotlinx.coroutines' own timeout set-up (setupTimeout), which R8 had inlined here: only the
        // library runs it, on its internal TimeoutCoroutine, and it keeps its own body.
        throw new UnsupportedOperationException();
    }

    /**
     * Resolves defaulted arguments, then draws a clickable surface through SurfaceKt.c whose
     * colors, elevation and padding come from the resolved values. Despite their names, the shape
     * parameter carries a ButtonElevation, colors a Shape, border a ButtonColors and shadow a
     * PaddingValues.
     */
    public static final void clickableCard(Function0 onClick, Modifier modifier, boolean enabled,
                                           MutableInteractionSource interactionSource, ButtonElevation shape, Shape colors,
                                           ButtonColors border, PaddingValues shadow, Function3 content,
                                           Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl currentComposer = composer.l(-2116133464);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty: onClick at 0xe, modifier at 0x70,
        // enabled at 0x380, and so on up by three bits. A slot gets 6 when its defaults bit is
        // set, otherwise 4 when currentComposer.C is true and 2 when it is false, unless changed
        // already fills it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.C(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.C(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.c(enabled) ? 256 : 128;
        }
        int interactionDefault = defaults & 8;
        MutableInteractionSource interactionSource2 = interactionSource;
        if (interactionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.C(interactionSource) ? 2048 : 1024;
        }
        ButtonElevation shape2 = shape;
        if ((0xe000 & changed) == 0) {
            // For the elevation, shape and border slots, a set defaults bit yields the slot's 2
            // value without calling C; for example, a defaulted elevation writes 8192. These slots
            // are cleared again once the default is built.
            dirty |= (defaults & 0x10) == 0 && currentComposer.C(shape) ? 16384 : 8192;
        }
        Shape colors2 = colors;
        if ((0x70000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && currentComposer.C(colors) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            // The seventh slot is filled by comparing null rather than a passed argument.
            dirty |= currentComposer.C(null) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && currentComposer.C(border) ? 8388608 : 4194304;
        }
        int shadowDefault = defaults & 0x100;
        if (shadowDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= currentComposer.C(shadow) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= currentComposer.C(content) ? 536870912 : 268435456;
        }
        Modifier modifier2;
        ButtonColors border2;
        PaddingValues shadow2;
        // 参数均未变化时跳过
        if ((0x5b6db6db & dirty) == 306783378 && currentComposer.o()) {
            currentComposer.u();
            modifier2 = modifier;
            border2 = border;
            shadow2 = shadow;
        } else {
            currentComposer.s0();
            // When bit 0 of changed is set and W() is false, the passed arguments are kept as
            // given, and only the dirty slots of defaulted elevation, shape and border are
            // cleared.
            if ((changed & 1) != 0 && !currentComposer.W()) {
                currentComposer.u();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                modifier2 = modifier;
                shadow2 = shadow;
                border2 = border;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.a_2.a;
                } else {
                    modifier2 = modifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // A defaulted interaction source is created once and stored with H0, so later
                // passes read the same MutableInteractionSourceImpl back from Z().
                if (interactionDefault != 0) {
                    currentComposer.e(-492369756);
                    Object remembered = currentComposer.Z();
                    if (remembered == Composer.a_2.a) {
                        remembered = new MutableInteractionSourceImpl();
                        currentComposer.H0(remembered);
                    }
                    currentComposer.P(false);
                    interactionSource2 = (MutableInteractionSource) remembered;
                }
                // The default elevation is a DefaultButtonElevation with defaultValue 2,
                // pressedValue 8, disabledValue 0 and hoveredValue 4, passed twice; the stored
                // instance is rebuilt only when C flags one of the five Dp keys or nothing has
                // been stored yet.
                if ((defaults & 0x10) != 0) {
                    PaddingValuesImpl buttonDefaults = ButtonDefaults.a;
                    currentComposer.e(-737170518);
                    float defaultValue = 2;
                    float pressedValue = 8;
                    float disabledValue = 0;
                    float hoveredValue = 4;
                    Object[] keys = {new Dp(defaultValue), new Dp(pressedValue), new Dp(disabledValue),
                            new Dp(hoveredValue), new Dp(hoveredValue)};
                    currentComposer.e(-568225417);
                    boolean invalid = false;
                    for (int k = 0; k < 5; k++) {
                        invalid |= currentComposer.C(keys[k]);
                    }
                    Object remembered = currentComposer.Z();
                    if (invalid || remembered == Composer.a_2.a) {
                        remembered = new DefaultButtonElevation(defaultValue, pressedValue, disabledValue, hoveredValue, hoveredValue);
                        currentComposer.H0(remembered);
                    }
                    currentComposer.P(false);
                    shape2 = (DefaultButtonElevation) remembered;
                    currentComposer.P(false);
                    dirty &= ~0xe000;
                }
                // A defaulted shape is taken from field a of the Shapes read through ShapesKt.a_5.
                if ((defaults & 0x20) != 0) {
                    CornerBasedShape themeShape = ((Shapes) currentComposer.s(ShapesKt.a_5)).a;
                    dirty &= ~0x70000;
                    colors2 = themeShape;
                }
                // Builds DefaultButtonColors from the Colors read through ColorsKt.a_5. The
                // background comes from b(), the foreground from ColorsKt.a of that background,
                // the disabled background from a() with 0.12F combined with c() through ColorKt.w,
                // and the disabled foreground from a() with 0.38F.
                if ((defaults & 0x80) != 0) {
                    PaddingValuesImpl buttonDefaults = ButtonDefaults.a;
                    currentComposer.e(1870371134);
                    ProvidableCompositionLocal localColors = ColorsKt.a_5;
                    long backgroundColor = ((Colors) currentComposer.s(localColors)).b();
                    long foregroundColor = ColorsKt.a(backgroundColor, currentComposer);
                    long disabledBackgroundColor = ColorKt.w(
                            Color.a(((Colors) currentComposer.s(localColors)).a(), 0.12F),
                            ((Colors) currentComposer.s(localColors)).c());
                    long surfaceColor = ((Colors) currentComposer.s(localColors)).a();
                    currentComposer.e(621183615);
                    currentComposer.e(-1528360391);
                    long localContentColor = ((Color) currentComposer.s(ContentColorKt.a_5)).a;
                    ((Colors) currentComposer.s(localColors)).d();
                    ColorKt.T(localContentColor);
                    currentComposer.A();
                    currentComposer.A();
                    long disabledForegroundColor = Color.a(surfaceColor, 0.38F);
                    border2 = new DefaultButtonColors(backgroundColor, foregroundColor, disabledBackgroundColor,
                            disabledForegroundColor);
                    currentComposer.P(false);
                    dirty &= 0xfe3fffff;
                } else {
                    border2 = border;
                }
                // A defaulted padding falls back to ButtonDefaults.a.
                shadow2 = shadowDefault != 0 ? ButtonDefaults.a : shadow;
            }
            currentComposer.Q();
            // Shifting by 6 moves each slot two places down: enabled goes from 0x380 to 0xe,
            // interactionSource from 0x1c00 to 0x70, elevation from 0xe000 to 0x380, and shape
            // from 0x70000 to 0x1c00. This matches the argument order of the calls below.
            int shifted = dirty >> 6;
            int enabledFlags = shifted & 0xe;
            State contentColorState = border2.a(enabled, currentComposer);
            long containerArgb = ((Color) border2.b(enabled, currentComposer).getValue()).a;
            long contentArgb = Color.a(((Color) contentColorState.getValue()).a, 1.0F);
            State elevationState;
            // With no ButtonElevation there is no elevation state, and the surface below gets
            // elevation 0.
            if (shape2 == null) {
                elevationState = null;
            } else {
                elevationState = shape2.a(enabled, interactionSource2, currentComposer,
                        enabledFlags | shifted & 0x70 | shifted & 0x380);
            }
            // Surface flags reuse the card's slots, and the shift by 15 moves interactionSource's
            // slot from 0x1c00 to 0xe000000. The content lambda closes over the content color
            // state, padding and dirty flags.
            SurfaceKt.c(onClick, modifier2, enabled, colors2, containerArgb, contentArgb,
                    elevationState != null ? ((Dp) elevationState.getValue()).a : 0, interactionSource2,
                    ComposableLambdaKt.m(currentComposer, 7524271,
                            new ButtonKt.Button$2(contentColorState, shadow2, content, dirty)),
                    currentComposer,
                    shifted & 0x1c00 | (dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty & 0x380) | dirty & 0x380000
                            | dirty << 15 & 0xe000000, 0);
        }
        // When a scope is open, it is handed a ButtonKt.Button$3 holding the resolved arguments
        // plus the original changed and defaults, not dirty.
        ScopeUpdateScope scope = currentComposer.S();
        if (scope != null) {
            scope.a(new ButtonKt.Button$3(onClick, modifier2, enabled, interactionSource2, shape2, colors2, border2, shadow2,
                    content, changed, defaults));
        }
    }

    public static String buildString() {
        String str = new String();
        for (int i = 0; i < 58; i += 4) {
            str = new StringBuilder(str).append("".charAt(i)).toString();
        }
        return str;
    }

    /**
     * Stores only a non-empty parsed token under pref_trade_token through d5.d_2.b. Any Throwable
     * is passed to t4.a_2.d with the tag SaveTradeTokenError and to xb.a_2.i, and is not rethrown.
     */
    public static void saveTradeToken(Context context, b5.a_2 bizContext, String tradeToken) {
        try {
            String parseTradeToken = parseTradeToken(tradeToken);
            // The logged text shows *** when a token was found and nothing otherwise, so the token
            // value itself never reaches this log line.
            xb.a_2.H("", "trade token: " + (TextUtils.isEmpty(parseTradeToken) ? "" : "***"));
            if (!TextUtils.isEmpty(parseTradeToken)) {
                d5.d_2.b(context, bizContext, "pref_trade_token", parseTradeToken);
            }
        } catch (Throwable th) {
            t4.a_2.d(bizContext, "", "SaveTradeTokenError", th);
            xb.a_2.i(th);
        }
    }

    /**
     * Reverses encryptToHex. The hex decodes to a 16-byte salt followed by AES/CBC ciphertext. The
     * key is derived again from the password and that salt, and the plaintext is returned only if
     * every byte passes the check below; any exception yields null.
     */
    public static String decryptHex(String password, String hex) {
        try {
            PBEKeySpec createKeySpec = createKeySpec(password);
            // A trailing odd hex digit is dropped by the halving, and a non-hex pair makes
            // Integer.valueOf throw, which the catch turns into null.
            int length = hex.length() / 2;
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                data[i] = Integer.valueOf(hex.substring(offset, offset + 2), 16).byteValue();
            }
            byte[] createIv = createIv();
            byte[] plain = null;
            // Input of 16 bytes or fewer holds at most the salt, so nothing is decrypted and the
            // method returns null.
            if (length > 16) {
                // Only the password of createKeySpec's spec is used here; the salt is the first 16
                // data bytes, with the same 10 iterations and 128-bit length that encryptToHex
                // uses.
                PBEKeySpec pBEKeySpec = new PBEKeySpec(createKeySpec.getPassword(), Arrays.copyOf(data, 16), 10, 128);
                byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(pBEKeySpec).getEncoded();
                SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 2 is Cipher.DECRYPT_MODE; the bytes after the salt are decrypted with the
                // same IV that createIv gives encryptToHex.
                instance.init(2, secretKeySpec, new IvParameterSpec(createIv));
                plain = instance.doFinal(data, 16, length - 16);
            }
            if (plain != null) {
                String text = new String(plain);
                boolean printable = false;
                byte[] bytes = text.getBytes();
                int byteCount = bytes.length;
                int index = 0;
                while (true) {
                    if (index >= byteCount) {
                        printable = true;
                        break;
                    }
                    byte b = bytes[index];
                    // Bytes 0 to 31 and 127 reject the text. Because Java bytes are signed, bytes
                    // of multi-byte characters are negative and pass this test.
                    if ((b >= 0 && b <= 31) || b >= Byte.MAX_VALUE) {
                        break;
                    }
                    index++;
                }
                if (printable) {
                    return text;
                }
                return null;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Runs block on element and returns existing unchanged if nothing is thrown. On a throw with
     * no existing exception, or when existing already wraps that same throwable as its cause, it
     * returns a new UndeliveredElementException with the throwable as cause; otherwise the
     * throwable is added to existing as suppressed and existing is returned.
     */
    public static final UndeliveredElementException callUndeliveredElement(Function1 block, Object element, UndeliveredElementException existing) {
        try {
            block.invoke(element);
        } catch (Throwable th) {
            if (existing == null || existing.getCause() == th) {
                return new UndeliveredElementException(androidx.fragment.app.s0_2.d("Exception in undelivered element handler for ", element), th);
            }
            ExceptionsKt.addSuppressed(existing, th);
        }
        return existing;
    }

    /**
     * 1 gives a CutCornerTreatment; 0 and every other value give a RoundedCornerTreatment.
     */
    public static CornerTreatment createLogger(int i) {
        if (i != 0) {
            return i != 1 ? new RoundedCornerTreatment() : new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Launches the pending intent for the given user through TaskLauncher.launch, with a scale-up
     * animation starting from the whole view, and returns whatever that launch reports.
     */
    public static boolean startActivityWithAnimation(View view, PendingIntent pendingIntent, PackageUser user) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        // The animation starts at the view's own top-left corner and covers its full measured
        // width and height, so a view that has not been laid out yet starts from a zero-size
        // rectangle.
        Bundle bundle = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        return TaskLauncher.launch(context, user, new LaunchTask(pendingIntent, context, bundle, user, false));
    }

    /**
     * Refreshes the parent elevation offset only when the background is a MaterialShapeDrawable;
     * other backgrounds are left alone.
     */
    public static void updateBackground(View view) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            updateOffset(view, (MaterialShapeDrawable) background);
        }
    }

    /**
     * From API 29 suppressLayout is called directly. Below that it is tried once, and on
     * NoSuchMethodError the shared flag is cleared so later calls do nothing.
     */
    public static final void setSuppressLayout(ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(z);
        } else if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(z);
            } catch (NoSuchMethodError unused) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * Converts CIE L* (0 to 100) to Y on a 0 to 100 scale, using the linear branch below the
     * (6/29) cubed threshold. For example, L* 50 gives 66/116 = 0.569, cubed 0.184, so Y is about
     * 18.4; L* 0 takes the linear branch and gives 0.
     */
    public static double labLightnessToY(double d) {
        double d2 = (d + 16.0) / 116.0;
        double cubed = d2 * d2 * d2;
        return (cubed > 0.008856451679035631d ? cubed : (116.0 * d2 - 16.0) / 903.2962962962963) * 100.0;
    }

    /**
     * Extracts trade_token from a ;-separated string whose result={...} segments hold &-separated
     * fields. For example, result={ok=true&trade_token="abc"} gives abc. Empty or null input gives
     * null, and so does input with no such field.
     */
    public static String parseTradeToken(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String token = null;
        // Every segment is scanned without stopping, so a match in a later result segment
        // overwrites one from an earlier segment; within a segment the first matching field wins.
        for (String part : str.split(";")) {
            if (part.startsWith("result={") && part.endsWith("}")) {
                for (String field : part.substring(8, part.length() - 1).split("&")) {
                    // The quoted form is tested first; otherwise the unquoted branch would also
                    // match and keep the quotes in the token.
                    if (field.startsWith("trade_token=\"") && field.endsWith("\"")) {
                        token = field.substring(13, field.length() - 1);
                        break;
                    }
                    if (field.startsWith("trade_token=")) {
                        token = field.substring(12);
                        break;
                    }
                }
            }
        }
        return token;
    }

    /**
     * Encrypts the text's default-charset bytes with AES/CBC/PKCS5Padding under a key derived from
     * the password and a fresh 16-byte salt. It returns the salt followed by the ciphertext as
     * uppercase hex, or null on any exception. For example, 20 text bytes pad to 32 cipher bytes,
     * and with the salt that is 48 bytes, or 96 hex characters.
     */
    public static String encryptToHex(String password, String text) {
        try {
            PBEKeySpec createKeySpec = createKeySpec(password);
            byte[] bytes = text.getBytes();
            byte[] createIv = createIv();
            byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(createKeySpec).getEncoded();
            SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(1, secretKeySpec, new IvParameterSpec(createIv));
            byte[] salt = createKeySpec.getSalt();
            // Sized for the salt plus the padded ciphertext, so the salt written first and the
            // doFinal output fill the array exactly.
            ByteBuffer allocate = ByteBuffer.allocate(salt.length + instance.getOutputSize(bytes.length));
            allocate.put(salt);
            instance.doFinal(ByteBuffer.wrap(bytes), allocate);
            byte[] output = allocate.array();
            String hex;
            if (output == null) {
                hex = "";
            } else {
                StringBuffer hexBuffer = new StringBuffer(output.length * 2);
                for (int i = 0; i < output.length; i++) {
                    byte b = output[i];
                    // The & 0xf masks the sign extension of negative bytes: byte -1 shifts to -1,
                    // masks to 15 and prints FF.
                    hexBuffer.append("0123456789ABCDEF".charAt(b >> 4 & 0xf));
                    hexBuffer.append("0123456789ABCDEF".charAt(b & 0xf));
                }
                hex = hexBuffer.toString();
            }
            return hex;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Instantiates the class whose name comes from androidx.activity.a0_2.e and fills a 16-byte
     * salt through its nextBytes(byte[]) method, called by reflection. Each call therefore yields
     * a new salt, which is why encryptToHex stores the salt in its output.
     */
    public static PBEKeySpec createKeySpec(String str) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = Class.forName(new String(androidx.activity.a0_2.e("")));
        Object random = cls.newInstance();
        byte[] salt = new byte[16];
        Method method = cls.getMethod("nextBytes", salt.getClass());
        method.setAccessible(true);
        method.invoke(random, new Object[]{salt});
        // 10 iterations and a 128-bit key length; decryptHex repeats these numbers, so both must
        // change together.
        return new PBEKeySpec(str.toCharArray(), salt, 10, 128);
    }

    /**
     * Streams the input through gzip in 4096-byte chunks and returns the complete gzip bytes;
     * empty input still yields a valid gzip header and trailer.
     */
    public static byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gZIPOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = byteArrayInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                gZIPOutputStream.write(buffer, 0, read);
            }
            // finish() must come before toByteArray(): it writes the last compressed block and the
            // gzip trailer, without which the returned bytes would be truncated.
            gZIPOutputStream.flush();
            gZIPOutputStream.finish();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            try {
                byteArrayInputStream.close();
            } catch (Exception ignored) {
            }
            try {
                byteArrayOutputStream.close();
            } catch (Exception ignored) {
            }
            try {
                gZIPOutputStream.close();
            } catch (Exception ignored) {
            }
            return byteArray;
        } catch (Throwable th) {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
    }

    /**
     * Picks every second character of the literal, 24 picks in all, and returns
     * androidx.activity.a0_2.e of the result. Failures print a stack trace and return null, and
     * that null then reaches new IvParameterSpec inside the callers' catch-all blocks.
     */
    public static byte[] createIv() {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 48; i += 2) {
                sb.append("".charAt(i));
            }
            return androidx.activity.a0_2.e(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inflates a whole gzip byte array into memory in 4096-byte reads; data without a valid gzip
     * header makes the GZIPInputStream constructor throw an IOException, which is rethrown after
     * the streams close.
     */
    public static byte[] gzipDecompress(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gZIPInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] buffer = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = gZIPInputStream.read(buffer, 0, 4096);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.close();
            } catch (Exception ignored) {
            }
            try {
                gZIPInputStream.close();
            } catch (Exception ignored) {
            }
            try {
                byteArrayInputStream.close();
            } catch (Exception ignored) {
            }
            return byteArray;
        } catch (Throwable th) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (gZIPInputStream != null) {
                try {
                    gZIPInputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
    }

    /**
     * Runs the undelivered-element handler with no prior exception and reports any resulting
     * UndeliveredElementException to the context's coroutine exception handling instead of
     * throwing it.
     */
    public static final void resumeUndelivered(Function1 undeliveredElementException, Object obj, CoroutineContext permitStatus) {
        UndeliveredElementException q_ = callUndeliveredElement(undeliveredElementException, obj, null);
        if (q_ != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(permitStatus, q_);
        }
    }

    /**
     * Maps linear Y (0 to 100) to an 8-bit sRGB channel, clamped to 0 to 255. For example, 18.42
     * gives 0.1842, raised to 1/2.4 that is 0.494, times 1.055 minus 0.055 gives 0.466, times 255
     * is 118.9, which rounds to 119.
     */
    public static int gammaEncode(double d) {
        double d2 = d / 100.0;
        int round = (int) Math.round((d2 <= 0.0031308 ? d2 * 12.92 : (Math.pow(d2, 0.4166666666666667d) * 1.055) - 0.055) * 255.0);
        if (round < 0) {
            return 0;
        }
        if (round > 255) {
            return 255;
        }
        return round;
    }

    /**
     * When the notification's app UID was changed, this formats app_name_modified_by with the
     * original app's name (or package) and the current UID's cached name; otherwise it returns the
     * current app's name or package.
     */
    public static String getAppLabel(Context context, NotificationRecord notificationRecord) {

        if (notificationRecord.isAppUIDChanged()) {
            return context.getString(R.string.app_name_modified_by, AppInfoCache.getAppNameOrPackage(context,
                    notificationRecord.originalAppUID), AppInfoCache.getCachedAppName(context, notificationRecord.appUID));
        }
        return AppInfoCache.getAppNameOrPackage(context, notificationRecord.appUID);
    }

    /**
     * Same choice as getAppLabel, but it uses short app names for the original and unchanged
     * cases.
     */
    public static String getAppTitle(Context context, NotificationRecord notificationRecord) {

        if (notificationRecord.isAppUIDChanged()) {
            return context.getString(R.string.app_name_modified_by, AppInfoCache.getShortAppName(context, notificationRecord.originalAppUID),
                    AppInfoCache.getCachedAppName(context, notificationRecord.appUID));
        }
        return AppInfoCache.getShortAppName(context, notificationRecord.appUID);
    }

    /**
     * Returns the distance from point (f, f2) to the farthest corner of the rectangle from (0, 0)
     * to (f3, f4). For example, point (10, 10) in a 100 by 50 rectangle gives 98.49, the distance
     * to (100, 50). Ties fall through to a later corner of equal length.
     */
    public static float maxCornerDistance(float f, float f2, float f3, float f4) {
        float hypot = (float) Math.hypot(0.0f - f, 0.0f - f2);
        float hypot2 = (float) Math.hypot(f3 - f, 0.0f - f2);
        float hypot3 = (float) Math.hypot(f3 - f, f4 - f2);
        float hypot4 = (float) Math.hypot(0.0f - f, f4 - f2);
        return (!(hypot > hypot2) || !(hypot > hypot3) || !(hypot > hypot4)) ? hypot2 > hypot3 && hypot2 > hypot4 ? hypot2 : hypot3 > hypot4 ? hypot3 : hypot4 : hypot;
    }

    public static String longToString(long j) {
        return androidx.compose.ui.platform.q_2.L(j, AppUtils.stringCache);
    }

    /**
     * decrypt, decode and decodeString are the other names the code calls this helper by. Like it
     * they are hidden-string stand-ins: the token for the number, with no table and no decoding.
     */
    public static String decrypt(long j) {
        return longToString(j);
    }

    public static String decode(long j) {
        return longToString(j);
    }

    public static String decodeString(long j) {
        return longToString(j);
    }

    /**
     * True only for PROCESS_TYPE_MAIN; throws IllegalStateException while processType is still
     * PROCESS_TYPE_INIT.
     */
    public static boolean isMainProcess() {
        int i = processType;
        if (i == PROCESS_TYPE_INIT) {
            throw new IllegalStateException("Process name has not been set!");
        }
        return i == PROCESS_TYPE_MAIN;
    }

    /**
     * Returns false when no PowerManager service is available, otherwise whether the device is
     * interactive.
     */
    public static boolean isScreenInteractive(Context context) {
        PowerManager powerManager = ContextCompat.getSystemService(context, PowerManager.class);
        return powerManager != null && powerManager.isInteractive();
    }

    /**
     * True only for PROCESS_TYPE_OTHER, with the same IllegalStateException before processType is
     * assigned.
     */
    public static boolean isSecondaryProcess() {
        int i = processType;
        if (i == PROCESS_TYPE_INIT) {
            throw new IllegalStateException("Process name has not been set!");
        }
        return i == PROCESS_TYPE_OTHER;
    }

    /**
     * Not clamped: amount 0 gives start and 1 gives stop, while amount 2 from 0 to 10 gives 20.
     */
    public static float lerp(float start, float stop, float amount) {
        return start * (1.0f - amount) + stop * amount;
    }

    /**
     * Inverse of gammaEncode: an 8-bit sRGB channel becomes linear Y on a 0 to 100 scale. For
     * example, 119 gives 0.4667, and ((0.4667 + 0.055) / 1.055) raised to 2.4 is 0.1845, or 18.45.
     */
    public static double gammaDecode(int i) {
        double d = i / 255.0;
        return (d <= 0.040449936 ? d / 12.92 : Math.pow((d + 0.055) / 1.055, 2.4)) * 100.0;
    }

    /**
     * Turns a CompletedExceptionally into a kotlin Result failure carrying its cause; any other
     * value, null included, is returned as it is.
     */
    public static final Object unwrapFailure(Object result) {
        return result instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) result).cause) : result;
    }

    /**
     * Sets the elevation only on a MaterialShapeDrawable background; other backgrounds are left
     * alone.
     */
    public static void setBackgroundElevation(View view, float f) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(f);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without a
     * throws clause at the call site. The RuntimeException return type only lets callers write
     * throw sneakyThrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
