/*
 * Bundles several unrelated callbacks in one class, each chosen by kind or by which interface
 * method is called. get builds a palette-based ColorPair or looks up an installer. The
 * one-argument apply dispatches a caching proxy call or builds an hour bucket. run caches
 * notification images, shows a tap-target prompt or connects billing. primary and secondary hold
 * two captured inputs whose types differ per kind, and each branch casts them to the types it
 * expects. The two-argument apply and createChannel ignore kind.
 */
package app.filter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ConnectCallback;
import app.billing.ConnectionManager;
import app.color.support.ColorUtils;
import app.util.BundleUtils;
import app.core.MmkvPreferences;
import app.drawable.DrawableUtils;
import app.drawable.DrawableFilters;
import app.init.SmsPackageResolver;
import app.lazy.LazyCache;
import app.notification.NotifyIconCache;
import app.notification.history.NotificationHistoryLoader;
import app.notification.history.ParallaxItem;
import app.picker.ResultCallable;
import app.proxy.CachingHandler;
import app.proxy.CastFunction;
import app.proxy.ProxyCache;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule2.HourBucket;
import app.task.TaskScheduler;
import app.theme.ColorPair;
import app.timeline.TimelineAdapter;
import app.ui.settings.ElroTroFragment;
import app.util.NotificationUtilsKt;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.PackageUtil;
import com.mirotra.np.R;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import java.util.function.BiFunction;

public final class NotificationTask implements CacheFunctionUtil.Supplier, Function, SmsPackageResolver.ChannelProvider, TaskScheduler.ThrowingRunnable, BiFunction {
    /**
     * Selects the branch in get, run and the one-argument apply; a kind that matches no named case
     * takes that method's default branch.
     */
    public final int kind;

    public final Object secondary;
    public final Object primary;

    /**
     * Stores the same way as the other constructor: the context goes to primary and o goes to
     * secondary.
     */
    public NotificationTask(int kind, Context context, Object o) {
        this.kind = kind;
        this.secondary=o;
        this.primary=context;
        
    }

    @Override
    public final Object apply(Object arg) throws IllegalAccessException, InvocationTargetException {
        switch(this.kind){
            case 2: {
                CachingHandler handler = (CachingHandler)this.primary;
                Object[] args = (Object[])this.secondary;
                Method method = (Method)arg;
                // Only methods with a MethodKey annotation are served from the cache; other
                // methods are invoked directly on the handler with the original arguments, and so
                // are annotated methods whose return type is none of the three stream types.
                ProxyCache.MethodKey annotation = method.getAnnotation(ProxyCache.MethodKey.class);
                if(annotation != null) {
                    // An annotated method must declare a parameterized return type such as
                    // Single<Foo>, or this cast throws ClassCastException; Foo becomes the target
                    // type of the final cast.
                    Class valueType = (Class)(((ParameterizedType)method.getGenericReturnType()).getActualTypeArguments()[0]);
                    // The key joins the annotation value with the cache's name, so value "user"
                    // with cache name "main" gives "usermain".
                    String cacheKey = annotation.value() + handler.cache.name;
                    ResultCallable resultCallable = new ResultCallable(1, cacheKey);
                    // The lookup runs on the IO scheduler, then passes through two mapping steps
                    // and a cast to the declared element type.
                    Single flowableMap = Single.fromCallable(resultCallable).subscribeOn(Schedulers.io());
                    androidx.transition.o taskDispatcher = new androidx.transition.o(4);
                    Single flowableMap0 = flowableMap.map(taskDispatcher);
                    androidx.transition.r_2 taskMapper = new androidx.transition.r_2(2);
                    Single flowableMap1 = flowableMap0.map(taskMapper);
                    CastFunction castFunction = new CastFunction(valueType, 0);
                    Single flowableMap2 = flowableMap1.map(castFunction);

                    Class<?> returnType = method.getReturnType();
                    // isAssignableFrom is also true when the declared return type is a supertype
                    // of Single, so a method declared to return Object also gets the Single.
                    if(returnType.isAssignableFrom(Single.class)){
                        return flowableMap2;
                    }
                    if(returnType.isAssignableFrom(Observable.class)){
                        return flowableMap2.toObservable();
                    }
                    if(returnType.isAssignableFrom(Maybe.class)){
                        return flowableMap2.toMaybe();
                    }
                }

                Object returnObj = method.invoke(handler, args);
                return returnObj;
            }
            default: {
                ItemAdapter source = (TimelineAdapter)this.primary;
                Ref.ObjectRef startTime = (Ref.ObjectRef)this.secondary;
                List list = (List)arg;
                // Unboxing the Long throws if the captured start time is still null.
                return new HourBucket(source.getContext(), ((Long)startTime.element).longValue(), list);
            }
        }
    }

    @Override
    public final Object get() {
        switch(this.kind){
            case 0: {
                Context context = (Context)this.primary;
                Drawable drawable = (Drawable)this.secondary;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(drawable, "icon");
                // These resource colours stay as the result when palette extraction fails or finds
                // no matching swatch.
                int primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
                int lightColor = ContextCompat.getColor(context, R.color.white_primary_text);
                int darkColor = ContextCompat.getColor(context, R.color.black_primary_text);
                try {
                    Palette palette = DrawableFilters.applyFilters(drawable);
                    Palette.Swatch swatch = palette.getDominantSwatch();
                    if(swatch != null){
                        primaryColor = swatch.getRgb();
                    }

                    // The light colour falls back to the muted target only when the vibrant one is
                    // missing, which shows as the default coming back; the dark colour below
                    // follows the same rule.
                    int light = palette.getColorForTarget(Target.LIGHT_VIBRANT, lightColor);
                    if(light == lightColor){
                        light = palette.getColorForTarget(Target.LIGHT_MUTED, lightColor);
                    }
                    lightColor = light;

                    int color = palette.getColorForTarget(Target.DARK_VIBRANT, darkColor);
                    darkColor = color == darkColor ? palette.getColorForTarget(Target.DARK_MUTED, darkColor) : color;
                }
                catch(Exception e) {
                    ExceptionUtil.report(e);
                }

                boolean isDark = androidx.activity.z_2.M(context);
                if(isDark) {
                    BundleUtils.validateColor(lightColor, 40);
                    BundleUtils.validateColor(lightColor, 100);
                    BundleUtils.validateColor(lightColor, 90);
                } else {
                    BundleUtils.validateColor(lightColor, 80);
                    BundleUtils.validateColor(lightColor, 20);
                    BundleUtils.validateColor(lightColor, 30);
                }

                BundleUtils.validateColor(lightColor, isDark ? 10:90);
                // In light mode the primary colour's saturation is first snapped by MultiConsumer
                // kind 0; dark mode uses the colour unchanged.
                int tinted = isDark ? primaryColor:ColorUtils.adjust(primaryColor, new MultiConsumer(0));
                // Dark mode lays black at 30% alpha over the tinted colour; light mode lays the
                // tinted colour at 70% alpha over white.
                int surface = isDark?androidx.core.graphics.ColorUtils.compositeColors(ColorUtils.withAlpha(0.3f, ContextCompat.getColor(context, R.color.black)), tinted):androidx.core.graphics.ColorUtils.compositeColors(ColorUtils.withAlpha(0.7f, tinted), ContextCompat.getColor(context, R.color.white));
                // The surface text colours are derived from the surface in dark mode but from the
                // raw primary colour in light mode.
                int surfacePrimaryText = ColorUtils.primaryTextOn(context, isDark ? surface:primaryColor);
                int surfaceSecondaryText = ColorUtils.secondaryTextOn(context, isDark ? surface:primaryColor);
                int lightPrimaryText = ColorUtils.primaryTextOn(context, lightColor);
                ColorUtils.secondaryTextOn(context, lightColor);
                // The accent is the primary colour under white at 67% alpha in dark mode, or the
                // primary colour with lightness capped at 14 in light mode.
                int accent = isDark ? androidx.core.graphics.ColorUtils.compositeColors(ColorUtils.withAlpha(0.67f, ContextCompat.getColor(context, R.color.white)), primaryColor) : ColorUtils.adjust(primaryColor, new LightnessCap());
                // LightnessClamp holds this colour at lightness 10 or below in dark mode and 80 or
                // above in light mode.
                int clamped = ColorUtils.adjust(primaryColor, new LightnessClamp(isDark));
                int clampedFaded = ColorUtils.withAlpha(0.6f, accent);
                return new ColorPair(primaryColor, surface, lightColor, darkColor, lightPrimaryText, surfacePrimaryText, surfaceSecondaryText, accent, clamped, clampedFaded);
            }
            default: {
                Context context = (Context)this.primary;
                String packageName = (String)this.secondary;
                int flags = PackageUtil.APPLICATION_INFO_FLAGS;
                // PackageManager throws IllegalArgumentException when the package in secondary is
                // not installed.
                return context.getPackageManager().getInstallerPackageName(packageName);
            }
        }
    }

    @Override
    public final void run() throws FileNotFoundException {
        switch(this.kind){
            case 4: {
                StatusBarNotification statusBarNotification = (StatusBarNotification)this.secondary;
                Context context = (Context)this.primary;
                MmkvPreferences iconStore = NotifyIconCache.iconStore;
                Intrinsics.checkNotNullParameter(statusBarNotification, "$sbn");
                Intrinsics.checkNotNullParameter(context, "$context");
                boolean isMedia = NotificationUtilsKt.isMediaStyle(statusBarNotification);
                StringBuilder str = new StringBuilder();
                // The icon key starts with the hash of the notification key. Media notifications
                // then append '_' and a hash of title plus text, so updates with the same text
                // share a key. Other notifications append the post time directly, so hash 12345
                // and post time 500 give 12345500.
                str.append(statusBarNotification.getKey().hashCode());
                if(isMedia) {
                    str.append('_');
                    str.append(("" + NotificationUtilsKt.getTitle(statusBarNotification) + NotificationUtilsKt.getResolvedText(statusBarNotification)).hashCode());
                }
                else {
                    str.append(statusBarNotification.getPostTime());
                }
                String iconKey = str.toString();
                // The big picture may arrive as a Bitmap or a Drawable; any other type, or a
                // missing entry, gives null.
                Parcelable parcelable = statusBarNotification.getNotification().extras.getParcelable("android.picture");
                Bitmap picture = parcelable instanceof Bitmap ? ((Bitmap)parcelable) : (parcelable instanceof Drawable ? DrawableUtils.toBitmap(((Drawable)parcelable)) : null);
                Drawable largeIconDrawable = NotificationUtilsKt.getLargeIcon(context, statusBarNotification);
                Bitmap largeIcon = largeIconDrawable == null ? null : DrawableUtils.toBitmap(largeIconDrawable);
                // Album art is fetched only for media-style notifications.
                Bitmap albumArt = isMedia ? NotificationUtilsKt.getAlbumArt(context, statusBarNotification) : null;
                String packageName = statusBarNotification.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "sbn.packageName");
                // Each image is saved under its own prefix with the same key, and the call is made
                // even when that image is null.
                NotifyIconCache.saveIcon(context, iconKey, packageName, "pic_", picture);
                String packageName1 = statusBarNotification.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName1, "sbn.packageName");
                NotifyIconCache.saveIcon(context, iconKey, packageName1, "large_icon_", largeIcon);
                String packageName2 = statusBarNotification.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName2, "sbn.packageName");
                NotifyIconCache.saveIcon(context, iconKey, packageName2, "media_album_", albumArt);
                // The avatar is saved at most once per raw notification key (not per iconKey), and
                // only for notifications that pass shouldAlert.
                if(NotificationUtilsKt.shouldAlert(statusBarNotification, null)) {
                    String avatarKey = statusBarNotification.getKey();
                    if(!NotifyIconCache.iconStore.contains("avatar_" + avatarKey)) {
                        // Prefer the sender's avatar of the first message over the large icon.
                        NotificationCompat.MessagingStyle messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(statusBarNotification.getNotification());
                        if(messagingStyle != null) {
                            java.util.List messages = messagingStyle.getMessages();
                            if(messages != null) {
                                NotificationCompat.MessagingStyle.Message firstMessage = (NotificationCompat.MessagingStyle.Message)CollectionsKt.firstOrNull(messages);
                                if(firstMessage != null) {
                                    Person sender = firstMessage.getPerson();
                                    if(sender != null) {
                                        IconCompat senderIcon = sender.getIcon();
                                        if(senderIcon != null) {
                                            Drawable avatarDrawable = senderIcon.loadDrawable(context);
                                            if(avatarDrawable != null) {
                                                Bitmap avatar = DrawableUtils.toBitmap(avatarDrawable);
                                                if(avatar != null) {
                                                    largeIcon = avatar;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(avatarKey, "avatarKey");
                        String packageName3 = statusBarNotification.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName3, "sbn.packageName");
                        // Without a usable sender icon the large icon is saved as the avatar, and
                        // it may itself be null.
                        NotifyIconCache.saveIcon(context, avatarKey, packageName3, "avatar_", largeIcon);
                    }
                }
                return;
            }
            case 5: {
                View recyclerView = (RecyclerView)this.primary;
                ElroTroFragment elroTroFragment = (ElroTroFragment)this.secondary;
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                Intrinsics.checkNotNullParameter(elroTroFragment, "this$0");
                // The prompt appears only when the scope action view exists inside the list.
                View upperPanel = recyclerView.findViewById(R.id.scope_app_action);
                if(upperPanel != null) {
                    MaterialTapTargetPrompt.Builder promptOptions = new MaterialTapTargetPrompt.Builder(elroTroFragment.host);
                    promptOptions.setTarget(upperPanel);
                    // setTarget has also marked the target as set.
                    promptOptions.setFocalRadius(androidx.activity.result.d_2.b(elroTroFragment).dpToPx(40.0F));
                    // Back can dismiss the prompt, and the background is the primary colour at
                    // alpha 222 of 255.
                    promptOptions.setBackButtonDismissEnabled(true);
                    promptOptions.setBackgroundColour(androidx.core.graphics.ColorUtils.setAlphaComponent(ContextCompat.getColor(upperPanel.getContext(), R.color.colorPrimary), 222));
                    promptOptions.show();
                }
                return;
            }
            default: {
                ConnectionManager manager = (ConnectionManager)this.secondary;
                Context context = (Context)this.primary;
                ConnectionManager instance = ConnectionManager.INSTANCE;
                Context applicationContext = context.getApplicationContext();
                com.android.billingclient.api.BillingClient billingClient = manager.billingClient;
                // An existing client that passes its e() check is posted to clientEvents without a
                // new connection attempt.
                if(billingClient != null && billingClient.e()) {
                    manager.clientEvents.post(manager.billingClient);
                } else if(!manager.connecting.get()) {
                    manager.connecting.set(true);
                    // The client is built once, from the application context, with manager as its
                    // listener and pending purchases enabled; later attempts reuse it.
                    if(manager.billingClient == null) {
                        if(applicationContext == null) {
                            throw new IllegalArgumentException("Please provide a valid Context.");
                        }
                        manager.billingClient = com.android.billingclient.api.BillingClient.newBuilder(applicationContext).setListener(manager).enablePendingPurchases().build();
                    }
                    manager.billingClient.f(new ConnectCallback(manager));
                }
                return;
            }
        }
    }

    /**
     * Used by every kind: o lands in primary and o0 lands in secondary.
     */
    public NotificationTask(int kind, Object o, Object o0) {
        this.kind = kind;

        this.primary = o;
        this.secondary=o0;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        NotificationHistoryLoader.ItemStream factory=(NotificationHistoryLoader.ItemStream)this.primary;
        ParallaxItem parallaxItem=(ParallaxItem)this.secondary;
        Integer viewType=(Integer)(arg1);
        ItemViewModel itemViewModel=(ItemViewModel)(arg2);
        // View type 10 gets the parallax wrapper only while the scroll bar is closed, no search
        // hint has been shown and the parallax item agrees to show; every other case gets a plain
        // LazyValue.
        if(viewType.intValue()==10&& !factory.scrollBar.scrollBarOpen&& !factory.searchPanel.hintShown.get()&&parallaxItem.shouldShow()){
            return new LazyCache.ParallaxLazy<>(parallaxItem,itemViewModel);
        }
        return new LazyCache.LazyValue<>(itemViewModel);
        
    }

    @Override
    public final NotificationChannel createChannel(NotificationManager manager) {
        // primary and secondary carry the two strings the channel is built from; the manager
        // argument is not used.
        return SmsPackageResolver.buildChannel(((String)this.primary), ((String)this.secondary));
    }
}
