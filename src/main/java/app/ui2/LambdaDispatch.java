package app.ui2;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.AnnotatedString;
import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import graphics.Draw;
import graphics.Units;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Base64;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import app.camera.RequestObserver;
import app.common.CommonUtils;
import app.dispatch.Bits;
import app.dispatch.PendingTask;
import app.media.LifecycleHandler;
import app.model.SessionStatus;
import app.navigation.AccountActions;
import app.navigation.ComposableScreens;
import app.navigation.DestinationContent;
import app.navigation.NavBuilder;
import app.navigation.NavBuilders;
import app.navigation.NavCallbacks;
import app.navigation.ScreenContent;
import app.profile.PhotoError;
import app.profile.PhotoState;
import app.profile.PhotoViewModel;
import app.register.AddEmailViewModel;
import app.register.NavigationLambda;
import app.register.OnboardingColors;
import app.register.SetupUiState;
import app.register.SparkleParticle;
import app.register.TaskContinuation;
import app.register.UiComponents;
import app.render.ByteSlice;
import app.ui.DisposableCallback;
import app.ui.EffectHandle;
import app.ui.Processor;
import app.ui4.ChatQuery;
import app.ui4.NoopHandle;
import app.util2.AppHelpers;
import app.whisper.MessageOutbox;
import app.whisper.WhisperJob;
import app.whisper.WhisperMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance runs exactly one branch of invoke, chosen by caseIndex; indices above 28 all fall
 * into the last branch. first and second must have the types that branch casts them to, or invoke
 * throws ClassCastException.
 */
public final class LambdaDispatch implements Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public LambdaDispatch(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Always selects branch 25, which reads first as the state and second as the value. The
     * selection argument is not stored.
     */
    public LambdaDispatch(j2.n_2 selection, e1.e0_2 state, j2.y_2 value) {
        this.caseIndex = 25;
        this.first = state;
        this.second = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                GroupViewModel groupViewModel = (GroupViewModel) this.first;
                String str = (String) this.second;
                Boolean canChange = (Boolean) obj;
                // The event is emitted only when the change is allowed. The message depends only
                // on whether str equals "admins".
                if (canChange.booleanValue()) {
                    groupViewModel.emitEvent(Intrinsics.areEqual(str, "admins") ? "صار الإرسال للمشرفين فقط" : "صار الإرسال لجميع الأعضاء");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RequestObserver requestObserver = (RequestObserver) this.first;
                ExecutorService executorService = (ExecutorService) this.second;
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                return new EffectHandle(2, requestObserver, executorService);
            }
            case 2: {
                MutableFloatState progressState = (MutableFloatState) this.first;
                State state = (MutableState) this.second;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setScaleX(progressState.getFloatValue());
                graphicsLayerScope.setScaleY(progressState.getFloatValue());
                // The packed longs hold x in the high 32 bits and y in the low 32 bits. Each axis
                // is divided by the layer size and clamped to [0, 1]. For example, x 150 on width
                // 300 gives 0.5.
                float intBitsToFloat = Float.intBitsToFloat((int) (Units.offsetValue(((Offset) state.getValue())) >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (Brushes.size(graphicsLayerScope) >> 32));
                // Sizes below 1 are raised to 1, so a zero-sized layer cannot divide by zero. The
                // ratio is then clamped, so it ends up at most 1.
                if (intBitsToFloat2 < 1.0f) {
                    intBitsToFloat2 = 1.0f;
                }
                float coerceInFloat = AppHelpers.coerceInFloat(intBitsToFloat / intBitsToFloat2, 0.0f, 1.0f);
                float intBitsToFloat3 = Float.intBitsToFloat((int) (Units.offsetValue(((Offset) state.getValue())) & 4294967295L));
                float intBitsToFloat4 = Float.intBitsToFloat((int) (Brushes.size(graphicsLayerScope) & 4294967295L));
                if (intBitsToFloat4 < 1.0f) {
                    intBitsToFloat4 = 1.0f;
                }
                Brushes.setTransformOrigin(graphicsLayerScope, Brushes.transformOrigin(coerceInFloat, AppHelpers.coerceInFloat(intBitsToFloat3 / intBitsToFloat4, 0.0f, 1.0f)));
                return Unit.INSTANCE;
            }
            case 3: {
                ArrayList arrayList = (ArrayList) this.first;
                List list = (List) this.second;
                DrawScope Canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    RectF rectF = (RectF) it.next();
                    // Offset and size are packed as two floats (x in the high bits, y in the low bits).
                    Draw.rect(Canvas, (list == null || !list.contains(rectF)) ? Color2.fromInt(1809889356) : Color2.fromArgb(2160608619L), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(Canvas) >> 32)) * rectF.left) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(Canvas) & 4294967295L)) * rectF.top) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(Canvas) >> 32)) * (rectF.right - rectF.left)) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(Canvas) & 4294967295L)) * (rectF.bottom - rectF.top)) & 4294967295L, 0.0f, 120);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.lifecycle.y_2 lifecycle = (androidx.lifecycle.y_2) this.first;
                MutableState state2 = (MutableState) this.second;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                LifecycleHandler lifecycleHandler = new LifecycleHandler(1, state2);
                lifecycle.a(lifecycleHandler);
                return new EffectHandle(3, lifecycle, lifecycleHandler);
            }
            case 5: {
                c.u_2 callState = (c.u_2) this.first;
                Function0 function0 = (Function0) this.second;
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                boolean reported;
                // The flag is read while holding the lock on callState.c. When it is already set,
                // a no-op handle is returned and function0 is not wrapped.
                synchronized (callState.c) {
                    reported = callState.f;
                }
                return reported ? new NoopHandle(3) : new DisposableCallback(10, new d.n_2(callState, function0));
            }
            case 6: {
                di.d_2 viewHost = (di.d_2) this.first;
                PendingTask pendingTask = (PendingTask) this.second;
                Throwable cause = (Throwable) obj;
                // The cause is ignored, so the pending task is removed whether the job completed
                // normally or failed.
                viewHost.W.removeCallbacks(pendingTask);
                return Unit.INSTANCE;
            }
            case 7: {
                MessageOutbox messageOutbox = (MessageOutbox) this.first;
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.second;
                Float fraction = (Float) obj;
                // Unboxing throws NullPointerException on a null fraction before the progress map
                // is touched.
                fraction.floatValue();
                String id2 = ((WhisperJob) objectRef.element).getId();
                MutableStateFlow mutableStateFlow = messageOutbox.progress;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MapsKt.plus((Map) value, new Pair(id2, fraction))));
                return Unit.INSTANCE;
            }
            case 8: {
                AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.first;
                NavController navController = (NavController) this.second;
                ByteSlice webp = (ByteSlice) obj;
                Intrinsics.checkNotNullParameter(webp, "out");
                MutableStateFlow mutableStateFlow2 = addEmailViewModel.uiState;
                byte[] data = webp.data;
                // The check is on the raw bytes. At the limit of 86000 bytes the Base64 text is 4
                // * ceil(86000 / 3) = 114668 characters, plus the 23-character data-URI prefix.
                if (data.length > 86000) {
                    Object value;
                    do {
                        value = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value, SetupUiState.copy$default((SetupUiState) value, false, "\u0627\u0644\u0635\u0648\u0631\u0629 \u0643\u0628\u064a\u0631\u0629. \u0627\u062e\u062a\u0631 \u0635\u0648\u0631\u0629 \u0623\u0635\u063a\u0631.", null, null, null, false, 61)));
                } else {
                    // Flag 2 is Base64.NO_WRAP, which keeps line breaks out of the data URI.
                    String concat = Bits.concat("data:image/webp;base64,", Base64.encodeToString(data, 2));
                    Object value;
                    do {
                        value = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value, SetupUiState.copy$default((SetupUiState) value, true, null, null, null, null, false, 60)));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(addEmailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskContinuation(addEmailViewModel, concat, null, 1));
                }
                // Runs in both branches, including when the image was rejected as too large.
                navController.popBackStack("setup", false, false);
                return Unit.INSTANCE;
            }
            case 9: {
                PhotoViewModel photoViewModel = (PhotoViewModel) this.first;
                NavController navController2 = (NavController) this.second;
                ByteSlice slice = (ByteSlice) obj;
                Intrinsics.checkNotNullParameter(slice, "out");
                photoViewModel.getClass();
                byte[] data2 = slice.data;
                if (data2.length > 86000) {
                    MutableStateFlow mutableStateFlow3 = photoViewModel.state;
                    Object value;
                    do {
                        value = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value, PhotoState.copy$default((PhotoState) value, false, new PhotoError(false, "\u0627\u0644\u0635\u0648\u0631\u0629 \u0643\u0628\u064a\u0631\u0629. \u0627\u062e\u062a\u0631 \u0635\u0648\u0631\u0629 \u0623\u0635\u063a\u0631."), 5)));
                } else {
                    photoViewModel.photoUri = Bits.concat("data:image/webp;base64,", Base64.encodeToString(data2, 2));
                    photoViewModel.publish();
                }
                navController2.popBackStack("profile-photo", false, false);
                return Unit.INSTANCE;
            }
            case 10: {
                NavController navController3 = (NavController) this.first;
                AccountActions accountActions = (AccountActions) this.second;
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                NavGraphBuilderKt.composable(NavHost, "conversations", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1193408389, true, new DestinationContent(navController3, 10)));
                NavGraphBuilderKt.composable(NavHost, "settings?page={page}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("page", new NavBuilder(14))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-941597212, true, new ScreenContent(accountActions, navController3, 0)));
                NavGraphBuilderKt.composable(NavHost, "search", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1169094147, true, new DestinationContent(navController3, 5)));
                NavGraphBuilderKt.composable(NavHost, "setup", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1015181790, true, new DestinationContent(navController3, 7)));
                NavGraphBuilderKt.composable(NavHost, "setup/edit?src={src}&preset={preset}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("src", new NavBuilders(12)), NamedNavArgumentKt.navArgument("preset", new NavBuilders(13))}), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1095509569, true, new DestinationContent(navController3, 8)));
                NavGraphBuilderKt.composable(NavHost, "profile-photo", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1088766368, true, new DestinationContent(navController3, 9)));
                NavGraphBuilderKt.composable(NavHost, "profile-photo/edit?src={src}&preset={preset}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("src", new NavBuilders(14)), NamedNavArgumentKt.navArgument("preset", new NavBuilders(16))}), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1021924991, true, new DestinationContent(navController3, 0)));
                NavGraphBuilderKt.composable(NavHost, "contacts", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1162350946, true, new DestinationContent(navController3, 1)));
                // Both routes get the same arguments and transition builders. The argument list is
                // rebuilt on each pass, so the ChatQuery for "kind" is built with that pass's
                // route string.
                for (String str2 : (List<String>) CommonUtils.listOf(new String[]{"chat/{conversationId}?title={title}&focus={focus}", "group/{conversationId}?focus={focus}"})) {
                    NavGraphBuilderKt.composable(NavHost, str2, CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("conversationId", new WhisperMapper(28)), NamedNavArgumentKt.navArgument("title", new NavBuilder(9)), NamedNavArgumentKt.navArgument("focus", new NavBuilder(11)), NamedNavArgumentKt.navArgument("kind", new ChatQuery(str2, 1))}), Collections.emptyList(), null, new NavBuilder(12), new NavBuilder(13), new NavBuilder(12), null, new ComposableLambdaImpl(859273689, true, new DestinationContent(navController3, 2)));
                }
                // One NavCallbacks instance is shared by the camera, chat-edit and video-trim
                // destinations.
                NavCallbacks navCallbacks = new NavCallbacks(navController3, 0);
                NavGraphBuilderKt.composable(NavHost, "camera", Collections.emptyList(), Collections.emptyList(), new NavBuilder(16), null, new NavBuilder(16), new NavBuilder(17), null, new ComposableLambdaImpl(948340413, true, new ComposableScreens(navController3, navCallbacks, 0)));
                NavGraphBuilderKt.composable(NavHost, "link/scan", Collections.emptyList(), Collections.emptyList(), new NavBuilder(18), null, new NavBuilder(18), new NavBuilder(19), null, new ComposableLambdaImpl(-1235935524, true, new DestinationContent(navController3, 3)));
                NavGraphBuilderKt.composable(NavHost, "link/show", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-605119376, true, new DestinationContent(navController3, 4)));
                NavGraphBuilderKt.composable(NavHost, "chat-edit?src={src}&preset={preset}&session={session}&tool={tool}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("src", new NavBuilder(20)), NamedNavArgumentKt.navArgument("preset", new NavBuilder(21)), NamedNavArgumentKt.navArgument("session", new NavBuilder(23)), NamedNavArgumentKt.navArgument("tool", new NavBuilder(24))}), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1505571983, true, new ComposableScreens(navController3, navCallbacks, 1)));
                NavGraphBuilderKt.composable(NavHost, "video-trim?src={src}&notice={notice}&limits={limits}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("src", new NavBuilder(25)), NamedNavArgumentKt.navArgument("notice", new NavBuilder(26)), NamedNavArgumentKt.navArgument("limits", new NavBuilder(27))}), Collections.emptyList(), new NavBuilder(28), null, new NavBuilder(28), new NavBuilder(29), null, new ComposableLambdaImpl(-678703954, true, new ComposableScreens(navCallbacks, navController3)));
                NavGraphBuilderKt.composable(NavHost, "gallery/{conversationId}?kind={kind}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("conversationId", new NavBuilders(1)), NamedNavArgumentKt.navArgument("kind", new NavBuilders(2))}), Collections.emptyList(), null, new NavBuilders(3), new NavBuilders(4), new NavBuilders(3), null, new ComposableLambdaImpl(1431987405, true, new DestinationContent(navController3, 6)));
                // The viewer and pdf routes share argument definitions. Each gets a ScreenContent
                // built with its own route string.
                for (String str3 : (List<String>) CommonUtils.listOf(new String[]{"viewer/{conversationId}?start={start}", "pdf/{conversationId}?start={start}"})) {
                    NavGraphBuilderKt.composable(NavHost, str3, CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("conversationId", new NavBuilders(5)), NamedNavArgumentKt.navArgument("start", new NavBuilders(6))}), Collections.emptyList(), new NavBuilders(7), new NavBuilders(8), new NavBuilders(10), new NavBuilders(11), null, new ComposableLambdaImpl(295890882, true, new ScreenContent(navController3, str3)));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                NavBackStackEntry selection2 = (NavBackStackEntry) this.first;
                Function1 function1 = (Function1) this.second;
                String k2 = (String) obj;
                Intrinsics.checkNotNullParameter(k2, "key");
                if (CommonUtils.isResumed(selection2)) {
                    // Appending nanoTime gives a distinct value each call, even when the same key
                    // repeats. Nothing is sent unless CommonUtils.isResumed returns true.
                    function1.invoke(k2 + "|" + System.nanoTime());
                }
                return Unit.INSTANCE;
            }
            case 12: {
                NavBackStackEntry selection22 = (NavBackStackEntry) this.first;
                NavCallbacks navCallbacks = (NavCallbacks) this.second;
                File f6 = (File) obj;
                Intrinsics.checkNotNullParameter(f6, "f");
                if (CommonUtils.isResumed(selection22)) {
                    // The "camera|" prefix and the file path are joined into one string. Nothing
                    // is sent unless CommonUtils.isResumed returns true.
                    navCallbacks.invoke("camera|" + f6.getPath());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                State composeValueState = (State) this.first;
                State composeValueState2 = (State) this.second;
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                float floatValue = ((Number) composeValueState.getValue()).floatValue();
                float intBitsToFloat2 = Float.intBitsToFloat((int) (Draw.size(drawBehind) >> 32));
                float intBitsToFloat3 = Float.intBitsToFloat((int) (Draw.size(drawBehind) & 4294967295L));
                // 6.2831855f is 2π, so each unit step of the second state value is one full sine
                // cycle. The doubled term below runs at twice that rate.
                float floatValue2 = ((Number) composeValueState2.getValue()).floatValue() * 6.2831855f;
                long color = OnboardingColors.colorSecondaryVariant;
                float waveValue = Bits.waveValue((float) Math.sin(floatValue2), 0.08f, 0.5f, intBitsToFloat2);
                float f7 = floatValue2 * 2.0f;
                UiComponents.drawGradientLine(drawBehind, floatValue, color, 0.55f, waveValue, Bits.waveValue((float) Math.sin(f7), 0.03f, 0.36f, intBitsToFloat3), 0.95f * intBitsToFloat2);
                UiComponents.drawGradientLine(drawBehind, floatValue, OnboardingColors.gradientStop1, 0.16f, Bits.waveValue((float) Math.sin(floatValue2 + 1.3f), 0.07f, 0.86f, intBitsToFloat2), Bits.waveValue((float) Math.sin(f7 + 0.4f), 0.04f, 0.1f, intBitsToFloat3), intBitsToFloat2 * 0.8f);
                UiComponents.drawGradientLine(drawBehind, floatValue, OnboardingColors.colorSurface, 0.2f, Bits.waveValue((float) Math.sin(floatValue2 + 2.6f), 0.08f, 0.12f, intBitsToFloat2), Bits.waveValue((float) Math.sin(floatValue2 + 0.9f), 0.03f, 0.82f, intBitsToFloat3), intBitsToFloat2 * 0.9f);
                ArrayList sparkles = UiComponents.sparkles;
                int size = sparkles.size();
                for (int i = 0; i < size; i++) {
                    SparkleParticle sparkleParticle = (SparkleParticle) sparkles.get(i);
                    float phase = sparkleParticle.phase;
                    // Vertical position wraps around into [0, 1).
                    float floatValue4 = ((sparkleParticle.startX - ((Number) composeValueState2.getValue()).floatValue() * sparkleParticle.speed) % 1.0f + 1.0f) % 1.0f;
                    float floatValue3 = (float) Math.sin((((Number) composeValueState2.getValue()).floatValue() * 2.0f + phase) * 6.2831855f) * 0.012f + sparkleParticle.baseY;
                    // Twinkle alpha, faded out near the top and bottom edges.
                    long withAlpha = Color3.withAlpha((((float) Math.sin((((Number) composeValueState2.getValue()).floatValue() * sparkleParticle.frequency * 6.0f + phase) * 6.2831855f) * 0.5f + 0.5f) * 0.5f + 0.12f) * AppHelpers.coerceInFloat(Math.min(floatValue4, 1.0f - floatValue4) * 6.0f, 0.0f, 1.0f) * floatValue, OnboardingColors.gradientStop0);
                    float f13 = drawBehind.getDensity() * sparkleParticle.scale;
                    // The x coordinate comes from baseY times the width and goes in the high 32
                    // bits. The wrapped value times the height goes in the low 32 bits.
                    long x = Float.floatToRawIntBits(floatValue3 * intBitsToFloat2);
                    Draw.circle(drawBehind, withAlpha, f13, Float.floatToRawIntBits(floatValue4 * intBitsToFloat3) & 4294967295L | x << 32, null, 120);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                NavController navController4 = (NavController) this.first;
                SessionStatus sessionStatus = (SessionStatus) this.second;
                NavGraphBuilder NavHost2 = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(NavHost2, "$this$NavHost");
                // These are the destinations registered for the sessionStatus graph. The login
                // destination is the only one that receives sessionStatus.
                NavGraphBuilderKt.composable(NavHost2, "welcome", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-24420887, true, new DestinationContent(navController4, 11)));
                NavGraphBuilderKt.composable(NavHost2, "login?h={h}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("h", new NavigationLambda(13))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(640896402, true, new ScreenContent(sessionStatus, navController4, 2)));
                NavGraphBuilderKt.composable(NavHost2, "register", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(774483313, true, new DestinationContent(navController4, 13)));
                NavGraphBuilderKt.composable(NavHost2, "forgot?h={h}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("h", new NavigationLambda(14))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(908070224, true, new DestinationContent(navController4, 14)));
                NavGraphBuilderKt.composable(NavHost2, "reset/{t}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("t", new NavigationLambda(15))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1041657135, true, new DestinationContent(navController4, 15)));
                NavGraphBuilderKt.composable(NavHost2, "verify/{t}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("t", new NavigationLambda(16))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1175244046, true, new DestinationContent(navController4, 16)));
                NavGraphBuilderKt.composable(NavHost2, "suspended?m={m}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("m", new NavigationLambda(12))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1308830957, true, new DestinationContent(navController4, 12)));
                return Unit.INSTANCE;
            }
            case 15: {
                h1.e0_2 observerState = (h1.e0_2) this.first;
                h1.c0_2 observer = (h1.c0_2) this.second;
                DisposableEffectScope DisposableEffect3 = (DisposableEffectScope) obj;
                // The observer is registered before the flag is set to true. The returned handle
                // receives both objects.
                observerState.a.b(observer);
                observerState.b.setValue(Boolean.TRUE);
                return new EffectHandle(5, observerState, observer);
            }
            case 16: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                h1.o1_2 listenerGroup = (h1.o1_2) this.second;
                DisposableEffectScope DisposableEffect4 = (DisposableEffectScope) obj;
                // UNDISPATCHED runs the coroutine on the calling thread up to its first suspension
                // before launch returns. Mask 1 leaves only the context at its default.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new h1.n1_2(listenerGroup, null));
                return new NoopHandle(4);
            }
            case 17: {
                h1.o1_2 listenerGroup2 = (h1.o1_2) this.first;
                h1.m1_2 listenerEntry = (h1.m1_2) this.second;
                DisposableEffectScope DisposableEffect5 = (DisposableEffectScope) obj;
                // The entry is added here, and the returned handle receives the same group and
                // entry.
                listenerGroup2.i.add(listenerEntry);
                return new EffectHandle(8, listenerGroup2, listenerEntry);
            }
            case 18: {
                h1.o1_2 listenerGroup3 = (h1.o1_2) this.first;
                h1.o1_2 listenerGroup4 = (h1.o1_2) this.second;
                DisposableEffectScope DisposableEffect6 = (DisposableEffectScope) obj;
                // The nested group is added here, and the returned handle receives the same pair.
                listenerGroup3.j.add(listenerGroup4);
                return new EffectHandle(6, listenerGroup3, listenerGroup4);
            }
            case 19: {
                h1.o1_2 listenerGroup5 = (h1.o1_2) this.first;
                h1.j1_2 listenerTag = (h1.j1_2) this.second;
                DisposableEffectScope DisposableEffect7 = (DisposableEffectScope) obj;
                return new EffectHandle(7, listenerGroup5, listenerTag);
            }
            case 20: {
                Ref.IntRef intRef = (Ref.IntRef) this.first;
                Ref.IntRef intRef2 = (Ref.IntRef) this.second;
                MatchResult token = (MatchResult) obj;
                // -1 marks "no match yet", so only the first match sets the start. The end is
                // updated on every match as an exclusive index. For example, matches over 2..4 and
                // 8..9 give start 2 and end 10.
                if (intRef.element == -1) {
                    intRef.element = token.getRange().getFirst();
                }
                intRef2.element = token.getRange().getLast() + 1;
                // Returning "" replaces every matched token with nothing.
                return "";
            }
            case 21: {
                PhotoViewModel photoViewModel2 = (PhotoViewModel) this.first;
                Function1 function12 = (Function1) this.second;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    MutableStateFlow mutableStateFlow4 = photoViewModel2.state;
                    Object value;
                    do {
                        value = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value, PhotoState.copy$default((PhotoState) value, false, null, 5)));
                    function12.invoke(uri);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Path brush = (Path) this.first;
                Brush drawStyle = (Brush) this.second;
                ContentDrawScope scope = (ContentDrawScope) obj;
                // scope.b() is called before the brush is drawn with the given style.
                scope.drawContent();
                Draw.path(scope, brush, drawStyle, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 23: {
                h3.c0_2 brushHolder = (h3.c0_2) this.first;
                Brush drawStyle2 = (Brush) this.second;
                ContentDrawScope scope2 = (ContentDrawScope) obj;
                scope2.drawContent();
                // Same as the previous branch, except the brush is read from brushHolder.e at draw
                // time.
                Draw.path(scope2, brushHolder.e, drawStyle2, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 24: {
                n1.k_2 resultStore = (n1.k_2) this.first;
                n1.j_2 resultEntry = (n1.j_2) this.second;
                Throwable error = (Throwable) obj;
                resultStore.b(resultEntry);
                return Unit.INSTANCE;
            }
            case 25: {
                e1.e0_2 state = (e1.e0_2) this.first;
                j2.y_2 editor = (j2.y_2) this.second;
                j2.v_2 snapshot = (j2.v_2) obj;
                // The range covers the whole text, from 0 to its current length.
                j2.n_2.n(state, editor, snapshot, 0, snapshot.f.a.a.V.length());
                return Unit.INSTANCE;
            }
            case 26: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                Processor processor = (Processor) this.second;
                AnnotatedString info = (AnnotatedString) obj;
                BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new TaskContinuation(processor, info, null, 22));
                return Unit.INSTANCE;
            }
            case 27: {
                j2.z0_2 selectionController = (j2.z0_2) this.first;
                Function1 function13 = (Function1) this.second;
                j2.y_2 newValue = (j2.y_2) obj;
                // The controller is updated before the new value is passed on to the callback.
                selectionController.p(newValue);
                function13.invoke(newValue);
                return Unit.INSTANCE;
            }
            case 28: {
                j2.z0_2 selectionController2 = (j2.z0_2) this.first;
                k1.m_2 shared = (k1.m_2) this.second;
                k1.h_2 action = (k1.h_2) obj;
                y1.a1_2 clipboardAction = y1.a1_2.Copy;
                boolean canCopy = selectionController2.k();
                j2.f0_2 selectionCallback = new j2.f0_2(selectionController2, 5);
                // The Copy item is added only when k() returns true.
                if (canCopy) {
                    k1.h_2.b(action, new d2.k_2(5, clipboardAction), null, new DispatchingLambda(15, selectionCallback, shared), 14);
                }
                Unit unit = Unit.INSTANCE;
                y1.a1_2 clipboardAction2 = y1.a1_2.SelectAll;
                boolean isAllSelected = selectionController2.i();
                j2.f0_2 selectionCallback2 = new j2.f0_2(selectionController2, 6);
                // The SelectAll item is added only while i() returns false.
                if (!isAllSelected) {
                    k1.h_2.b(action, new d2.k_2(5, clipboardAction2), null, new DispatchingLambda(15, selectionCallback2, shared), 14);
                }
                CommonUtils.listOf(new Unit[]{unit, unit});
                // The list built above is discarded. The branch returns Unit.
                return unit;
            }
            default: {
                j2.z0_2 selectionController3 = (j2.z0_2) this.first;
                Context context = (Context) this.second;
                a2.a_2 act = (a2.a_2) obj;
                // act.a() is called both before and after the items are added. Each item is added
                // only under the same conditions as in branch 28.
                act.a();
                e1.l0_2 menu = act.a;
                y1.a1_2 clipboardAction3 = y1.a1_2.Cut;
                boolean canCopy2 = selectionController3.k();
                j2.f0_2 selectionCallback3 = new j2.f0_2(selectionController3, 7);
                Resources resources = context.getResources();
                j2.c1_2 copyClick = new j2.c1_2(selectionCallback3, null, 0);
                if (canCopy2) {
                    Object copyKey = b2.e_2.b;
                    String string = resources.getString(android.R.string.copy);
                    menu.a(new b2.d_2(copyKey, string, android.R.attr.actionModeCopyDrawable, copyClick));
                }
                y1.a1_2 clipboardAction4 = y1.a1_2.Cut;
                boolean isAllSelected2 = selectionController3.i();
                j2.f0_2 selectionCallback4 = new j2.f0_2(selectionController3, 8);
                j2.f0_2 selectionCallback5 = new j2.f0_2(selectionController3, 9);
                Resources resources2 = context.getResources();
                j2.c1_2 selectAllClick = new j2.c1_2(selectionCallback5, selectionCallback4, 0);
                if (!isAllSelected2) {
                    Object selectAllKey = b2.e_2.d;
                    String string = resources2.getString(android.R.string.selectAll);
                    menu.a(new b2.d_2(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                }
                act.a();
                return Unit.INSTANCE;
            }
        }
    }
}
