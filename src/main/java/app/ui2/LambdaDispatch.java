/*
 * Implements a one-argument callback whose behaviour is fixed at construction by an integer index
 * and two captured objects, and which combines them with the argument passed to invoke. The
 * branches do several jobs: they report a change to a group's sending permission, attach a
 * lifecycle observer for a disposable effect, and take an edited photo as either a base64 data URI
 * or a too-large error before popping back. They also register the main and sign-in navigation
 * graphs, forward a key or file path only while a back-stack entry is resumed, and draw search
 * highlights and an animated background. Instances hold only their three final fields, so invoke
 * can run any number of times.
 */
package app.ui2;


import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavGraphBuilder;
import app.navigation.compose.NavGraphBuilderKt;
import app.common.CommonUtils;
import app.media.LifecycleHandler;
import app.model.SessionStatus;
import app.navigation.AccountActions;
import app.navigation.ComposableScreens;
import app.navigation.DestinationContent;
import app.navigation.NavBuilder;
import app.navigation.NavBuilders;
import app.navigation.NavCallbacks;
import app.navigation.ScreenContent;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.register.AddEmailViewModel;
import app.register.OnboardingColors;
import app.register.Particle;
import app.register.UiComponents;
import app.util2.AppHelpers;
import graphics.Color3;
import graphics.Color2;
import graphics.Draw;
import android.graphics.RectF;
import java.util.Iterator;
import java.util.ArrayList;
import app.register.NavigationLambda;
import app.register.SetupUiState;
import app.register.TaskContinuation;
import app.render.ByteSlice;
import app.dispatch.Bits;
import android.util.Base64;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import profile.PhotoStatus;
import profile.PhotoUiState;
import profile.ProfilePhotoViewModel;
import app.ui.EffectHandle;
import app.ui4.ChatQuery;
import app.whisper.WhisperMapper;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance runs exactly one branch of invoke, chosen by caseIndex; an index with no branch
 * throws. first and second must have the types that branch casts them to, or invoke
 * throws ClassCastException. The branches that nothing in the program builds, whose names exist
 * nowhere (text selection's and the text field's internals, the library's other callbacks:
 * 1, 2, 5 to 7, 15 to 28 and the selection menu's 29, with branch 25's own constructor),
 * are gone. Branch 3 draws a PDF page's search hits (PdfPage), 13 the onboarding night sky
 * (UiComponents). Branches 8 and 9 (the setup's and the profile photo's edited photo) and 11 (the
 * gallery's jump to a message) are the destinations' callbacks (app.navigation.DestinationContent).
 */
public final class LambdaDispatch implements Function1 {
    /**
     * Selects the branch in invoke. Only 0, 3, 4 and 8 to 14 are handled, and any other value is
     * accepted here but throws on the first invoke.
     */
    public final int caseIndex;
    /**
     * The first captured object. Its type depends on caseIndex and is cast on every call, never
     * checked at construction.
     */
    public final Object first;
    /**
     * The second captured object, cast per branch like first.
     */
    public final Object second;

    /**
     * Stores the three values without validation, so a mismatched index or type only shows up when
     * invoke runs.
     */
    public LambdaDispatch(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case returns its own result. Most branches return Unit, but branch 4 returns an
        // effect handle.
        switch (this.caseIndex) {
            // The argument is a Boolean saying whether the change went through.
            // Intrinsics.areEqual picks the first message only when str equals "admins"; any other
            // value, including null, picks the second message, and false emits nothing.
            case 0: {
                GroupViewModel groupViewModel = (GroupViewModel) this.first;
                String str = (String) this.second;
                Boolean canChange = (Boolean) obj;
                if (canChange.booleanValue()) {
                    groupViewModel.emitEvent(Intrinsics.areEqual(str, "admins") ? "صار الإرسال للمشرفين فقط" : "صار الإرسال لجميع الأعضاء");
                }
                return Unit.INSTANCE;
            }
            // The argument is only checked to be a non-null DisposableEffectScope. The branch adds
            // a new observer that wraps state2 to lifecycle, then returns a handle that holds the
            // same lifecycle and observer instance, so disposal works on exactly the observer
            // added here.
            case 4: {
                Lifecycle lifecycle = (Lifecycle) this.first;
                MutableState state2 = (MutableState) this.second;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                LifecycleHandler lifecycleHandler = new LifecycleHandler(1, state2);
                lifecycle.addObserver(lifecycleHandler);
                return new EffectHandle(3, lifecycle, lifecycleHandler);
            }
            // Receives the edited image bytes for the setup flow. Sizes up to 86000 bytes are
            // accepted, so 86000 is encoded while 86001 sets an error message instead. Both paths
            // then pop back to the setup screen.
            case 8: {
                AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.first;
                NavController navController = (NavController) this.second;
                ByteSlice webp = (ByteSlice) obj;
                Intrinsics.checkNotNullParameter(webp, "out");
                MutableStateFlow mutableStateFlow2 = addEmailViewModel.uiState;
                byte[] data = webp.data;
                if (data.length > 86000) {
                    Object value;
                    // Read-then-compareAndSet loop. If another writer replaces uiState between
                    // getValue and compareAndSet, the set fails and the copy is rebuilt from the
                    // fresh value, so no concurrent update is overwritten.
                    do {
                        value = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value, SetupUiState.copy((SetupUiState) value, false, "\u0627\u0644\u0635\u0648\u0631\u0629 \u0643\u0628\u064a\u0631\u0629. \u0627\u062e\u062a\u0631 \u0635\u0648\u0631\u0629 \u0623\u0635\u063a\u0631.", null, null, null, false, 61)));
                } else {
                    // Flag 2 is Base64.NO_WRAP, which keeps the data URI on one line. Every 3
                    // input bytes become 4 characters, so a 3-byte image yields the prefix plus 4
                    // characters.
                    String concat = Bits.concat("data:image/webp;base64,", Base64.encodeToString(data, 2));
                    Object value;
                    do {
                        value = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value, SetupUiState.copy((SetupUiState) value, true, null, null, null, null, false, 60)));
                    // Runs in the view model's scope with an empty context and default start, so
                    // the work is tied to that view model's lifetime rather than to this callback.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(addEmailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskContinuation(addEmailViewModel, concat, null, 1));
                }
                // Pops back to "setup" without removing it, whichever size branch ran. The setup
                // screen ends up on top again.
                navController.popBackStack("setup", false, false);
                return Unit.INSTANCE;
            }
            // Same size rule as branch 8, but for the profile photo view model. The getClass call
            // makes a null view model fail here, before the bytes are read.
            case 9: {
                ProfilePhotoViewModel photoViewModel = (ProfilePhotoViewModel) this.first;
                NavController navController2 = (NavController) this.second;
                ByteSlice slice = (ByteSlice) obj;
                Intrinsics.checkNotNullParameter(slice, "out");
                photoViewModel.getClass();
                byte[] data2 = slice.data;
                if (data2.length > 86000) {
                    MutableStateFlow mutableStateFlow3 = photoViewModel.state;
                    Object value;
                    do {
                        // On rejection only the status changes. isBusy and canRetry are copied
                        // from the current value inside the same compare-and-set loop.
                        value = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value, ((PhotoUiState) value).copy(((PhotoUiState) value).isBusy(), new PhotoStatus("\u0627\u0644\u0635\u0648\u0631\u0629 \u0643\u0628\u064a\u0631\u0629. \u0627\u062e\u062a\u0631 \u0635\u0648\u0631\u0629 \u0623\u0635\u063a\u0631.", false), ((PhotoUiState) value).getCanRetry())));
                } else {
                    // Unlike branch 8, no busy flag is set first. The URI is stored in a field,
                    // and publish is then responsible for acting on it.
                    photoViewModel.photoUri = Bits.concat("data:image/webp;base64,", Base64.encodeToString(data2, 2));
                    photoViewModel.publish();
                }
                // Returns to "profile-photo" and keeps it on the stack, for both the accepted and
                // the rejected photo.
                navController2.popBackStack("profile-photo", false, false);
                return Unit.INSTANCE;
            }
            // Builds the main graph inside a NavHost builder. Each composable call takes a route
            // pattern, its named arguments, an empty deep-link list, optional transition builders
            // and the screen content. Every query or path placeholder in a pattern has a matching
            // navArgument.
            case 10: {
                NavController navController3 = (NavController) this.first;
                AccountActions accountActions = (AccountActions) this.second;
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                // The settings screen also receives accountActions, unlike the destinations built
                // only from the controller.
                NavGraphBuilderKt.composable(NavHost, "conversations", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1193408389, true, new DestinationContent(navController3, 10)));
                NavGraphBuilderKt.composable(NavHost, "settings?page={page}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("page", new NavBuilder(14))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-941597212, true, new ScreenContent(accountActions, navController3, 0)));
                NavGraphBuilderKt.composable(NavHost, "search", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1169094147, true, new DestinationContent(navController3, 5)));
                NavGraphBuilderKt.composable(NavHost, "setup", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1015181790, true, new DestinationContent(navController3, 7)));
                NavGraphBuilderKt.composable(NavHost, "setup/edit?src={src}&preset={preset}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("src", new NavBuilders(12)), NamedNavArgumentKt.navArgument("preset", new NavBuilders(13))}), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1095509569, true, new DestinationContent(navController3, 8)));
                NavGraphBuilderKt.composable(NavHost, "profile-photo", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1088766368, true, new DestinationContent(navController3, 9)));
                NavGraphBuilderKt.composable(NavHost, "profile-photo/edit?src={src}&preset={preset}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("src", new NavBuilders(14)), NamedNavArgumentKt.navArgument("preset", new NavBuilders(16))}), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1021924991, true, new DestinationContent(navController3, 0)));
                NavGraphBuilderKt.composable(NavHost, "contacts", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1162350946, true, new DestinationContent(navController3, 1)));
                // Registers two route patterns with the same arguments, transitions and content.
                // "kind" is declared but appears in neither pattern, so its value never comes from
                // the route text, and ChatQuery is given the pattern string.
                for (String str2 : (List<String>) (List) CommonUtils.listOf(new String[]{"chat/{conversationId}?title={title}&focus={focus}", "group/{conversationId}?focus={focus}"})) {
                    NavGraphBuilderKt.composable(NavHost, str2, CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("conversationId", new WhisperMapper(28)), NamedNavArgumentKt.navArgument("title", new NavBuilder(9)), NamedNavArgumentKt.navArgument("focus", new NavBuilder(11)), NamedNavArgumentKt.navArgument("kind", new ChatQuery(str2, 1))}), Collections.emptyList(), null, new NavBuilder(12), new NavBuilder(13), new NavBuilder(12), null, new ComposableLambdaImpl(859273689, true, new DestinationContent(navController3, 2)));
                }
                // One NavCallbacks instance is shared by the camera, chat-edit and video-trim
                // screens, so all three report through the same controller callback.
                NavCallbacks navCallbacks = new NavCallbacks(navController3, 0);
                NavGraphBuilderKt.composable(NavHost, "camera", Collections.emptyList(), Collections.emptyList(), new NavBuilder(16), null, new NavBuilder(16), new NavBuilder(17), null, new ComposableLambdaImpl(948340413, true, new ComposableScreens(navController3, navCallbacks, 0)));
                NavGraphBuilderKt.composable(NavHost, "link/scan", Collections.emptyList(), Collections.emptyList(), new NavBuilder(18), null, new NavBuilder(18), new NavBuilder(19), null, new ComposableLambdaImpl(-1235935524, true, new DestinationContent(navController3, 3)));
                NavGraphBuilderKt.composable(NavHost, "link/show", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-605119376, true, new DestinationContent(navController3, 4)));
                NavGraphBuilderKt.composable(NavHost, "chat-edit?src={src}&preset={preset}&session={session}&tool={tool}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("src", new NavBuilder(20)), NamedNavArgumentKt.navArgument("preset", new NavBuilder(21)), NamedNavArgumentKt.navArgument("session", new NavBuilder(23)), NamedNavArgumentKt.navArgument("tool", new NavBuilder(24))}), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1505571983, true, new ComposableScreens(navController3, navCallbacks, 1)));
                NavGraphBuilderKt.composable(NavHost, "video-trim?src={src}&notice={notice}&limits={limits}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("src", new NavBuilder(25)), NamedNavArgumentKt.navArgument("notice", new NavBuilder(26)), NamedNavArgumentKt.navArgument("limits", new NavBuilder(27))}), Collections.emptyList(), new NavBuilder(28), null, new NavBuilder(28), new NavBuilder(29), null, new ComposableLambdaImpl(-678703954, true, new ComposableScreens(navCallbacks, navController3)));
                NavGraphBuilderKt.composable(NavHost, "gallery/{conversationId}?kind={kind}", CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("conversationId", new NavBuilders(1)), NamedNavArgumentKt.navArgument("kind", new NavBuilders(2))}), Collections.emptyList(), null, new NavBuilders(3), new NavBuilders(4), new NavBuilders(3), null, new ComposableLambdaImpl(1431987405, true, new DestinationContent(navController3, 6)));
                // The viewer and pdf patterns share arguments and transitions. ScreenContent
                // receives the pattern string, which lets one content lambda tell the two routes
                // apart.
                for (String str3 : (List<String>) (List) CommonUtils.listOf(new String[]{"viewer/{conversationId}?start={start}", "pdf/{conversationId}?start={start}"})) {
                    NavGraphBuilderKt.composable(NavHost, str3, CommonUtils.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("conversationId", new NavBuilders(5)), NamedNavArgumentKt.navArgument("start", new NavBuilders(6))}), Collections.emptyList(), new NavBuilders(7), new NavBuilders(8), new NavBuilders(10), new NavBuilders(11), null, new ComposableLambdaImpl(295890882, true, new ScreenContent(navController3, str3)));
                }
                return Unit.INSTANCE;
            }
            // Forwards a key only while the entry is resumed, so calls during a transition are
            // dropped. The nanoTime suffix makes repeats distinct; for example, key "m1" becomes
            // "m1|123456789", then another value on the next call.
            case 11: {
                NavBackStackEntry selection2 = (NavBackStackEntry) this.first;
                Function1 function1 = (Function1) this.second;
                String k2 = (String) obj;
                Intrinsics.checkNotNullParameter(k2, "key");
                if (CommonUtils.isResumed(selection2)) {
                    function1.invoke(k2 + "|" + System.nanoTime());
                }
                return Unit.INSTANCE;
            }
            // Same resumed check as branch 11. A file at /tmp/a.jpg is forwarded as
            // "camera|/tmp/a.jpg", and an entry that is not resumed ignores the file.
            case 12: {
                NavBackStackEntry selection22 = (NavBackStackEntry) this.first;
                NavCallbacks navCallbacks = (NavCallbacks) this.second;
                File f6 = (File) obj;
                Intrinsics.checkNotNullParameter(f6, "f");
                if (CommonUtils.isResumed(selection22)) {
                    navCallbacks.invoke("camera|" + f6.getPath());
                }
                return Unit.INSTANCE;
            }
            // Builds the sign-in graph of seven routes. Each route with a parameter declares it
            // with a NavigationLambda builder, and login also receives sessionStatus.
            case 14: {
                NavController navController4 = (NavController) this.first;
                SessionStatus sessionStatus = (SessionStatus) this.second;
                NavGraphBuilder NavHost2 = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(NavHost2, "$this$NavHost");
                NavGraphBuilderKt.composable(NavHost2, "welcome", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-24420887, true, new DestinationContent(navController4, 11)));
                NavGraphBuilderKt.composable(NavHost2, "login?h={h}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("h", new NavigationLambda(13))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(640896402, true, new ScreenContent(sessionStatus, navController4, 2)));
                NavGraphBuilderKt.composable(NavHost2, "register", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(774483313, true, new DestinationContent(navController4, 13)));
                NavGraphBuilderKt.composable(NavHost2, "forgot?h={h}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("h", new NavigationLambda(14))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(908070224, true, new DestinationContent(navController4, 14)));
                NavGraphBuilderKt.composable(NavHost2, "reset/{t}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("t", new NavigationLambda(15))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1041657135, true, new DestinationContent(navController4, 15)));
                NavGraphBuilderKt.composable(NavHost2, "verify/{t}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("t", new NavigationLambda(16))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1175244046, true, new DestinationContent(navController4, 16)));
                NavGraphBuilderKt.composable(NavHost2, "suspended?m={m}", CommonUtils.singletonList2(NamedNavArgumentKt.navArgument("m", new NavigationLambda(12))), Collections.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1308830957, true, new DestinationContent(navController4, 12)));
                return Unit.INSTANCE;
            }
            // Rectangles are fractions of the canvas. They are scaled by its width (high 32 bits
            // of the size) and height (low 32 bits). On a 1000×2000 canvas, a rect of 0.1, 0.25,
            // 0.3, 0.5 draws at offset (100, 500) with size (200, 500). Rects found in list use
            // the second color, and when list is null all rects use the first.
            case 3: {
                ArrayList arrayList = (ArrayList) this.first;
                List list = (List) this.second;
                DrawScope Canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Membership in list uses RectF equality, so an equal copy of a rect is
                    // highlighted too.
                    RectF rectF = (RectF) it.next();
                    // Offset and size are packed as two floats (x in the high bits, y in the low bits).
                    Draw.rect(Canvas, (list == null || !list.contains(rectF)) ? Color2.fromInt(1809889356) : Color2.fromArgb(2160608619L), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(Canvas) >> 32)) * rectF.left) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(Canvas) & 4294967295L)) * rectF.top) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(Canvas) >> 32)) * (rectF.right - rectF.left)) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(Canvas) & 4294967295L)) * (rectF.bottom - rectF.top)) & 4294967295L, 0.0f, 120);
                }
                return Unit.INSTANCE;
            }
            // The first state scales the intensity of every line and sparkle. The second is an
            // animation phase t, turned into radians by multiplying by 2π, so t = 0.25 gives π/2.
            case 13: {
                State composeValueState = (State) this.first;
                State composeValueState2 = (State) this.second;
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                float floatValue = ((Number) composeValueState.getValue()).floatValue();
                // The canvas size is unpacked once into width (high bits) and height (low bits).
                // Every later position is a fraction of one of these.
                float intBitsToFloat2 = Float.intBitsToFloat((int) (Draw.size(drawBehind) >> 32));
                float intBitsToFloat3 = Float.intBitsToFloat((int) (Draw.size(drawBehind) & 4294967295L));
                float floatValue2 = ((Number) composeValueState2.getValue()).floatValue() * 6.2831855f;
                long color = OnboardingColors.colorSecondaryVariant;
                // The three gradient lines use phase offsets 0, 1.3 and 2.6 on the width axis. The
                // first two use the doubled angle on the height axis, so they move vertically
                // twice as fast as horizontally.
                float waveValue = Bits.waveValue((float) Math.sin(floatValue2), 0.08f, 0.5f, intBitsToFloat2);
                float f7 = floatValue2 * 2.0f;
                UiComponents.drawGradientLine(drawBehind, floatValue, color, 0.55f, waveValue, Bits.waveValue((float) Math.sin(f7), 0.03f, 0.36f, intBitsToFloat3), 0.95f * intBitsToFloat2);
                UiComponents.drawGradientLine(drawBehind, floatValue, OnboardingColors.gradientStop1, 0.16f, Bits.waveValue((float) Math.sin(floatValue2 + 1.3f), 0.07f, 0.86f, intBitsToFloat2), Bits.waveValue((float) Math.sin(f7 + 0.4f), 0.04f, 0.1f, intBitsToFloat3), intBitsToFloat2 * 0.8f);
                UiComponents.drawGradientLine(drawBehind, floatValue, OnboardingColors.colorSurface, 0.2f, Bits.waveValue((float) Math.sin(floatValue2 + 2.6f), 0.08f, 0.12f, intBitsToFloat2), Bits.waveValue((float) Math.sin(floatValue2 + 0.9f), 0.03f, 0.82f, intBitsToFloat3), intBitsToFloat2 * 0.9f);
                ArrayList sparkles = UiComponents.sparkles;
                int size = sparkles.size();
                // Iterates the shared sparkle list by index. Each particle supplies its own start,
                // speed, phase, frequency, base position and scale.
                for (int i = 0; i < size; i++) {
                    Particle sparkleParticle = (Particle) sparkles.get(i);
                    float phase = sparkleParticle.phase;
                    // Vertical position wraps around into [0, 1).
                    float floatValue4 = ((sparkleParticle.startX - ((Number) composeValueState2.getValue()).floatValue() * sparkleParticle.speed) % 1.0f + 1.0f) % 1.0f;
                    // The horizontal fraction sways by ±0.012 around baseY at twice the phase
                    // rate. It is multiplied by the width below.
                    float floatValue3 = (float) Math.sin((((Number) composeValueState2.getValue()).floatValue() * 2.0f + phase) * 6.2831855f) * 0.012f + sparkleParticle.baseY;
                    // Twinkle alpha, faded out near the top and bottom edges.
                    long withAlpha = Color3.withAlpha((((float) Math.sin((((Number) composeValueState2.getValue()).floatValue() * sparkleParticle.frequency * 6.0f + phase) * 6.2831855f) * 0.5f + 0.5f) * 0.5f + 0.12f) * AppHelpers.coerceInFloat(Math.min(floatValue4, 1.0f - floatValue4) * 6.0f, 0.0f, 1.0f) * floatValue, OnboardingColors.gradientStop0);
                    // In the alpha above, the sine term gives a twinkle of 0.12 to 0.62, times the
                    // intensity. The edge factor min(y, 1 − y) × 6 is clamped to [0, 1], so y =
                    // 0.05 gives 0.3 and anything from 1/6 to 5/6 gives full alpha. The radius
                    // scales with screen density.
                    float f13 = drawBehind.getDensity() * sparkleParticle.scale;
                    // x goes into the high 32 bits and y into the low bits, matching how the size
                    // was unpacked.
                    long x = Float.floatToRawIntBits(floatValue3 * intBitsToFloat2);
                    Draw.circle(drawBehind, withAlpha, f13, Float.floatToRawIntBits(floatValue4 * intBitsToFloat3) & 4294967295L | x << 32, null, 120);
                }
                return Unit.INSTANCE;
            }
            // Any index without a case fails here, with the index in the message.
            default:
                throw new IllegalStateException("LambdaDispatch has no branch " + this.caseIndex);
        }
    }
}
