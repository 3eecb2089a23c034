// Piece of ContentLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.media3.exoplayer.ExoPlayer;
// ----
import app.auth.ui.AuthScreens;
import app.chat.ModerationAction;
import app.chat.StickerLambda;
import app.chat.gallery.ChatGalleryModel;
import app.chat.gallery.GalleryLink;
import app.chat.sync.ClearPendingAction;
import app.chat.sync.ConversationListUiState;
import app.chat.sync.ConversationListViewModel;
import androidx.compose.runtime.internal.ComposableLambda;
import app.concurrency.ConcurrencyUtils;
import app.contacts.Contact;
import app.contacts2.ContactsViewModel;
import app.layout.Modifiers;
// ----
import graphics.Color2;
import graphics.Color3;
import app.grid.StaggeredSlots;
import app.home.HomeViewModel;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import app.json.JsonUtil;
import app.layout.Arrangement;
import app.layout.BoxAlignments;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.loader.CursorLambda;
import app.log.Logger2;
import app.media.ui.AppUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
// ----
import app.model.SessionFlows;
import app.model.SessionStatus;
import app.navigation.AccountActions;
import app.navigation.ConversationsHostKt;
import app.progress.ProgressEffect;
import app.progress.ViewModelState;
import app.push2.StateHolder;
import app.register.OnboardingHostKt;
import app.richtext.RichFmt;
import app.richtext.RichText;
import app.selection.Selection2;
import app.session.AuthState;
import app.session.Checking;
import app.session.SignedIn;
import app.session.SignedOut;
import app.session.Unreachable;
import app.shapes.Dp;
import app.sheet.BottomSheetStyle;
import app.status.RequiredUpdate;
import app.status.StatusState;
import app.story.Conversation;
import app.story.Message;
// ----
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui6.SelectionController;
import app.unit.Constraints;
import app.unit.DensityScope;
import app.unit.LayoutDirection;
import app.util2.AppHelpers;
import app.util4.AppUtilsKt;
// ----
      case 0: {
         // Case 0 re-enters videoSurface when its restart scope recomposes. The player, document
         // and modifier captured at creation are passed again with a fixed changed mask run
         // through updateChangedFlags. The incoming p2 is only checked for non-null, because
         // getClass on a null Integer throws a NullPointerException.
         ExoPlayer player = (ExoPlayer)firstArg;
         EditDoc doc = (EditDoc)secondArg;
         Modifier modifier = (Modifier)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         TrimComposablesKt.videoSurface(player, doc, modifier, composer, ComposerUtils.updateChangedFlags(385));
         return unit;
      }
      /**
       * As in each composable case here, the three captured objects are cast back to the types the
       * target takes. A capture of the wrong type throws ClassCastException at these casts, before
       * the call is made.
       */
      case 5: {
         String message = (String)firstArg;
         Function0 onRetry = (Function0)secondArg;
         Function0 onLogout = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         GroupUtils.AuthErrorContent(message, onRetry, onLogout, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      /**
       * Case 6 rebuilds the camera screen from its three callbacks: the close callback and the two
       * one-argument callbacks named for capture and error. The mask passed is 1.
       */
      case 6: {
         Function0 onClose = (Function0)firstArg;
         Function1 onCapture = (Function1)secondArg;
         Function1 onError = (Function1)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         AppHelpers.renderCameraScreen(onClose, onCapture, onError, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
// ----
      case 9: {
         // Case 9 splits a staggered grid's width into count equal slots and returns their sizes
         // and offsets. For example, maxWidth 1000, padding rounding to 32 px, spacing 8 and count
         // 3 give availableWidth 968, contentWidth 952, slotWidth 317 and remainder 1.
         PaddingValues contentPadding = (PaddingValues)firstArg;
         StaggeredSlots slots = (StaggeredSlots)secondArg;
         Arrangement arrangement = (Arrangement)thirdArg;
         DensityScope density = (DensityScope)p1;
         Constraints constraints = (Constraints)p2;
         // An unbounded width, where the max equals Integer.MAX_VALUE, only logs a warning. The
         // arithmetic below still runs on that very large value.
         if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
            Logger2.warn("LazyVerticalStaggeredGrid's width should be bound by parent.");
         }

         // Both padding values are read for left-to-right, and the same fixed direction is handed
         // to arrange below. They are summed into one horizontal total.
         LayoutDirection direction = LayoutDirection.Ltr;
         float startPadding = androidx.compose.foundation.layout.a_2.h(contentPadding, direction);
         float horizontalPadding = androidx.compose.foundation.layout.a_2.g(contentPadding, direction) + startPadding;
         // The two paddings are rounded to pixels once, as a sum, and not per side, so
         // availableWidth loses at most one rounding.
         int availableWidth = Constraints.maxWidth(constraints.value) - density.roundToPx(horizontalPadding);
         int spacing = density.roundToPx(arrangement.spacing());
         int count = slots.count;
         // Only count - 1 gaps lie between count slots, so only that many spacings come off before
         // the split.
         int contentWidth = availableWidth - (count - 1) * spacing;
         int slotWidth = contentWidth / count;
         int remainder = contentWidth % count;
         int[] sizes = new int[count];

         // The leftover pixels go one each to the first slots
         for(int i = 0; i < count; i++) {
            // With the example's remainder 1, index 0 gets 318 and the others get 317, which adds
            // back up to 952. A negative slotWidth, possible when padding and gaps exceed the
            // width, clamps every slot to 0, including the one that would get the extra pixel.
            sizes[i] = slotWidth < 0 ? 0 : (i < remainder ? 1 : 0) + slotWidth;
         }

         int[] positions = new int[count];
         // arrange writes each slot's start offset into positions from availableWidth and the
         // sizes above. The result wraps both arrays under tag 19.
         arrangement.arrange(density, availableWidth, sizes, LayoutDirection.Ltr, positions);
         return new TaggedTask(19, positions, sizes);
      }
      case 10: {
         // Case 10 rebuilds the icon button from its icon, its click action and its long-click
         // action, under a fixed changed mask.
         ImageVector icon = (ImageVector)firstArg;
         Function0 onClick = (Function0)secondArg;
         Function0 onLongClick = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         JsonUtil.renderIconButton(icon, onClick, onLongClick, composer, ComposerUtils.updateChangedFlags(1576375));
         return unit;
      }
      case 14: {
         // Case 14 draws a full-width secondary button for reporting the conversation. Unlike the
         // restart cases above, it can skip its body.
         Conversation conversation = (Conversation)firstArg;
         MutableState firstState = (MutableState)secondArg;
         MutableState secondState = (MutableState)thirdArg;
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         // shouldExecute runs the body unless the low two bits of changed report no parameter
         // change and the composer allows skipping. The else branch keeps the previous output
         // through skipToGroupEnd.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ButtonVariant variant = ButtonVariant.Secondary;
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The click action lives in a remembered slot. It is rebuilt only when the
            // conversation instance changes or the slot still holds the empty sentinel. So an
            // unchanged conversation passes the same action object, with the same two states
            // captured, on every recomposition.
            boolean conversationChanged = composer.changedInstance(conversation);
            Object onReport = composer.rememberedValue();
            if (conversationChanged || onReport == empty) {
               onReport = new ClearPendingAction(conversation, firstState, secondState, 1);
               composer.updateRememberedValue(onReport);
            }

            AuthScreens.AppButton("الإبلاغ عن هذا الحساب", (Function0)onReport, modifier, variant, null, false, false, true, null, composer, 12586374, 368);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
// ----
      case 17: {
         // Case 17 reads the modifier from third and the cursor and content from first and second.
         // This matches how the constructor at the end stores them.
         Modifier modifier = (Modifier)thirdArg;
         CursorLambda cursor = (CursorLambda)firstArg;
         ComposableLambda content = (ComposableLambda)secondArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         SelectionController.renderSelection(modifier, cursor, content, composer, ComposerUtils.updateChangedFlags(385));
         return unit;
      }
      case 18: {
         // Case 18 passes the list, the selected string and the selection callback to renderList
         // with its own fixed mask.
         List items = (List)firstArg;
         String selectedItem = (String)secondArg;
         Function1 onSelect = (Function1)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         SnapshotLock.renderList(items, selectedItem, onSelect, composer, ComposerUtils.updateChangedFlags(391));
         return unit;
      }
      case 19: {
         // Case 19 wraps content in the app's provider with the selection and sheet style it was
         // created with.
         Selection2 selection = (Selection2)firstArg;
         BottomSheetStyle style = (BottomSheetStyle)secondArg;
         ComposableLambda content = (ComposableLambda)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         AuthScreens.ProvideAppContent(selection, style, content, composer, ComposerUtils.updateChangedFlags(385));
         return unit;
      }
      case 20: {
         // Case 20 is not a composable. It takes a Float in p1 and launches ProgressEffect with it
         // on the captured scope, returning unit before that coroutine runs. p2 is only checked to
         // be a non-null Float.
         CoroutineScope scope = (CoroutineScope)firstArg;
         ViewModelState state = (ViewModelState)secondArg;
         Selection2 selection = (Selection2)thirdArg;
         float value = (Float)p1;
         ((Float)p2).getClass();
         // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules
         // the coroutine straight away instead of waiting for a start call.
         BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProgressEffect(value, state, selection, null));
         return unit;
      }
      case 21: {
         // Cases 21 and 22 rebuild the gallery grid and the gallery rows. Each passes its captures
         // unchanged, under different fixed masks.
         ChatGalleryModel galleryModel = (ChatGalleryModel)firstArg;
         Function1 onOpen = (Function1)secondArg;
         Function1 onLongPress = (Function1)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         AppUtils.GalleryMediaGrid(galleryModel, onOpen, onLongPress, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 22: {
         List rows = (List)firstArg;
         Function1 onOpen = (Function1)secondArg;
         ComposableLambda content = (ComposableLambda)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         AppUtils.GalleryRows(rows, onOpen, content, composer, ComposerUtils.updateChangedFlags(433));
         return unit;
      }
      default: {
         // The default case lays out one link result. It is a row holding a 44-unit badge with the
         // domain's initial and a weighted column. The column holds a header row (domain, then
         // date at the far end), the matched text and a preview of the message.
         HamsPalette palette = (HamsPalette)firstArg;
         GalleryLink link = (GalleryLink)secondArg;
         String sender = (String)thirdArg;
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float gap = 12;
            // The outer row spaces its children 12 apart and centres them vertically. The same 12
            // is reused as the badge's corner size in the clip below.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every node is emitted in one fixed order. First comes startNode, then createNode on
            // first composition or useNode to reuse the existing node. Then come the measure
            // policy, composition locals, key hash and modifier. Each startNode is closed by an
            // endNode in reverse order, so moving one would misnest the children.
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.setNodeValue(rowPolicy, composer, setMeasurePolicy);
            Function2 setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.setNodeValue(locals, composer, setResolvedLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value. An unchanged key therefore leaves the node as it is.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               Bits.setInt(keyHash, composer, keyHash, setCompositeKeyHash);
            }

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.setNodeValue(rowModifier, composer, setModifier);
            // The badge is a 44 by 44 square clipped with 12-unit corners. Its background is the
            // palette's brand colour blended at 0.12 toward transparent.
            Modifier badgeModifier = Modifiers.background(ClipKt.clip(Modifiers.size(companion, 44), Dp.toDp(gap)), ColorPalettes.blend(0.12F, palette.brand, Color3.TRANSPARENT), Color2.DEFAULT);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerUtils.setNodeValue(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.setNodeValue(badgeLocals, composer, setResolvedLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
               Bits.setInt(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash);
            }

            ComposerUtils.setNodeValue(badgeMaterialized, composer, setModifier);
            String domain = link.domain;
            Message message = link.message;
            // take(1) yields the domain's first character, or an empty string for an empty domain.
            // Uppercasing with Locale.ROOT keeps the letter independent of the device's language
            // rules.
            String initial = StringsKt.take(domain, 1).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
            TextStyle initialStyle = Typography.title3;
            TextComponent.Text(initial, null, palette.brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, initialStyle, composer, 0, 0, 131066);
            // This endNode closes the badge box, so the column that follows becomes the outer
            // row's second child.
            composer.endNode();
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // weight(1, true) makes the column fill whatever width the badge and the 12 gap leave.
            Modifier columnWeight = rowScope.weight(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnWeight);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerUtils.setNodeValue(columnPolicy, composer, setMeasurePolicy);
            ComposerUtils.setNodeValue(columnLocals, composer, setResolvedLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
               Bits.setInt(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }

            ComposerUtils.setNodeValue(columnModifier, composer, setModifier);
            // The header row lines up the domain, a spacer and the date at the start, centred
            // vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerUtils.setNodeValue(headerPolicy, composer, setMeasurePolicy);
            ComposerUtils.setNodeValue(headerLocals, composer, setResolvedLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
               Bits.setInt(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }

            ComposerUtils.setNodeValue(headerModifier, composer, setModifier);
            String domainText = link.domain;
            TextStyle domainStyle = TextStyle.create(AppTypography.forTypography(Typography.subhead), 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
            long textColor = palette.text;
            // The domain has weight 1 without fill, so it may take less than its share. The spacer
            // with fill then takes the rest, pushing the date to the row's end.
            TextComponent.Text(domainText, rowScope.weight(1.0F, false), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, domainStyle, composer, 0, 24960, 110584);
            SpacerKt.Spacer(rowScope.weight(1.0F, true), composer, 0);
            Locale arabicLocale = ArabicDates.arabicLocale;
            // The date comes from the message's creation time in milliseconds through ArabicDates,
            // with a day, full month name and year pattern.
            String date = ArabicDates.formatWithPattern(message.createdAtMs, "d MMMM yyyy");
            TextStyle captionStyle = Typography.caption;
            TextComponent.Text(date, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 0, 24576, 114682);
            // This endNode closes the header row. The next two texts stack under it inside the
            // column.
            composer.endNode();
            String hitText = link.hit.text;
            TextStyle footnote = Typography.footnote;
            TextStyle hitStyle = TextStyle.create(footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
            TextComponent.Text(hitText, null, palette.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, hitStyle, composer, 0, 24960, 110586);
            List colorNames = RichText.vividColorNames;
            String body = message.body;
            RichFmt fmt = message.fmt;
            // A null body fails here, naming the parameter, before any preview text is built.
            Intrinsics.checkNotNullParameter(body, "body");
            // The preview is the sender, a colon and a space, then at most 90 characters of what
            // maskParagraphs returns for the body and its fmt. For sender A and a 200-character
            // result, it is A followed by ": " and the first 90 characters.
            String preview = Bits.concat(sender, ": ", StringsKt.take(RichText.maskParagraphs(body, fmt), 90));
            TextStyle previewStyle = TextStyle.create(footnote, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
            TextComponent.Text(preview, null, palette.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, previewStyle, composer, 0, 24960, 110586);
            // The first endNode closes the column and the second closes the outer row, ending the
            // nesting opened above.
            composer.endNode();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
// ----
   public ContentLambda(Modifier modifier, CursorLambda cursor, ComposableLambda content, int flags) {
      // Branch 17 selects case 17 of the switch. The arguments are stored into third, first and
      // second rather than in call order, and flags is not stored.
      this.branch = 17;
      this.third = modifier;
      this.first = cursor;
      this.second = content;
   }

// ----
