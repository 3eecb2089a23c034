// Piece of SwitchLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import androidx.compose.ui.layout.Placeable;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import app.dispatch.Bits;
import app.tasks.CoroutineTask;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
// ----
import app.register.ComposeScreenLambda;
import app.privacy.PrivacyViewModel;
import app.retry.Roles;
import editor.EditDoc;
import app.profile.UserProfile;
// ----
import app.whisper2.ViewersRowContent;
import app.media6.DownloadStatus;
// ----
import app.chat2.AttachmentType;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatViewModel;
import app.chat2.ReactionMenusKt;
import app.chat.prefs.CustomImageStore;
import app.ui6.ClosureDispatcher;
import image.editor.EditorComposables;
import image.editor.EditorViewModel;
import image.editor.TextDraft;
import app.sticker.shape.GalleryHelper;
import app.sticker.shape.IndexedMapper;
import app.sticker.shape.RecentReactions;
import app.chat.gallery.ChatGalleryModel;
import app.chat.gallery.GalleryMonth;
import app.chat.gallery.GalleryMonthHeader;
// ----
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
// ----
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) this.f$2;
                MutableState saving = (MutableState) this.f$0;
                MutableState addError = (MutableState) this.f$1;
                CustomImageStore customImageStore = (CustomImageStore) this.f$3;
                Uri uri = (Uri) obj;
                // A null Uri does nothing.
                if (uri != null) {
                    // Saving is set and the old error cleared before the task is launched. The
                    // task receives both states to update.
                    saving.setValue(Boolean.TRUE);
                    addError.setValue(null);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(customImageStore, uri, addError, saving, null, 24));
                }
                return Unit.INSTANCE;
            }
// ----
            case 13: {
                z0.e_2 requestObserver = (z0.e_2) this.f$2;
                androidx.lifecycle.w lifecycle = (androidx.lifecycle.w) this.f$3;
                State canRead = (MutableState) this.f$0;
                MutableState serverAssets = (MutableState) this.f$1;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Observation starts only when reading is allowed. The returned disposer runs
                // either way.
                if (((Boolean) canRead.getValue()).booleanValue()) {
                    ga.f_2.t();
                    requestObserver.H = lifecycle;
                    requestObserver.n(null);
                }
                return new a4.z0_2(11, requestObserver, serverAssets);
            }
            case 19: {
                ArrayList heightMeasurements = (ArrayList) this.f$0;
                uf.d_2 totalHeightWrapper = (uf.d_2) this.f$1;
                ArrayList linePositions = (ArrayList) this.f$2;
                Ref.IntRef offsetHolder = (Ref.IntRef) this.f$3;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                int size = heightMeasurements.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object item = heightMeasurements.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Placeable placeable = (Placeable) item;
                    // Records where each placeable after the first begins. Heights 20, 30 and 25
                    // starting at 0 record 20 and 50 and leave the offset at 75.
                    if (index > 0) {
                        linePositions.add(Float.valueOf(offsetHolder.element));
                    }
                    // Placeables are stacked vertically at x = 0, in list order.
                    Placeable.PlacementScope.j(layout, placeable, 0, offsetHolder.element);
                    offsetHolder.element += placeable.getHeight();
                    index = nextIndex;
                }
                totalHeightWrapper.a = linePositions;
                return Unit.INSTANCE;
            }
// ----
                MultiFunction content4 = new MultiFunction(list6, helper, context2, onImageClick);
                LazyVerticalGrid.q(size4, keyLambda2, indexedListAccessor2, new ComposableLambdaImpl(-1117249557, true, content4));
                return Unit.INSTANCE;
            }
            default: {
                ChatGalleryModel chatGalleryModel2 = (ChatGalleryModel) this.f$0;
                HamsPalette palette2 = (HamsPalette) this.f$1;
                // This branch runs for every id not handled above.
                Function1 onItemClick = (Function1) this.f$2;
                Function1 onItemLongClick = (Function1) this.f$3;
                s1.k_2 LazyVerticalGrid2 = (s1.k_2) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid2, "$this$LazyVerticalGrid");
                for (GalleryMonth group : (List<GalleryMonth>) chatGalleryModel2.months) {
                    // Month header keys are "month_" plus year and month. Lazy grid keys must be
                    // unique, so two groups for the same month would collide.
                    String key2 = Bits.join("month_", group.year + "-" + group.month);
                    y1.g1_2 key3 = new y1.g1_2(27);
                    GalleryMonthHeader monthHeader = new GalleryMonthHeader(0, group, palette2);
                    LazyVerticalGrid2.o(key2, key3, "month", new ComposableLambdaImpl(1303923526, true, monthHeader));
                    ArrayList itemParams = group.items;
                    y1.g1_2 mapper3 = new y1.g1_2(28);
                    y1.g1_2 spanCalculator = new y1.g1_2(29);
                    int size5 = itemParams.size();
                    IndexedMapper key4 = new IndexedMapper(1, itemParams, mapper3);
                    IndexedMapper itemContent2 = new IndexedMapper(2, itemParams, spanCalculator);
                    ViewersRowContent content5 = new ViewersRowContent(itemParams, onItemClick, onItemLongClick, 1);
                    LazyVerticalGrid2.q(size5, key4, itemContent2, new ComposableLambdaImpl(-1117249557, true, content5));
                }
// ----

