// Piece of ScreenLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.call3.CallComponentsKt;
import app.chat2.DeferredAction;
import app.contacts.Contact;
import app.contacts2.ContactsViewModel;
import app.dialog.BadgeComposables;
import app.dialog.GroupUtils;
import app.dialog.Icons;
import app.dispatch4.IconComponent;
import app.dispatch4.TextComponent;
import app.inventory.InventoryViewModel;
import app.inventory.RemoveItemTask;
// ----
            case 5:
                NoticeDto notice = (NoticeDto) this.value1;
                HamsColors colors = (HamsColors) this.value2;
                InventoryViewModel vm3 = (InventoryViewModel) this.value3;
                ColumnScope $this$HamsCardDialog = (ColumnScope) obj;
                Composer $composer7 = (Composer) obj2;
                int $dirty6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$HamsCardDialog, "$this$HamsCardDialog");
                if ($composer7.shouldExecute(($dirty6 & 17) != 16, $dirty6 & 1)) {
                    // The team credit row is drawn only for the kind value "announce". Other kinds
                    // open an empty group with the same key as the empty reason group further
                    // down.
                    if (Intrinsics.areEqual(notice.getKindValue(), "announce")) {
                        $composer7.startReplaceableGroup(756984744);
                        Modifier announceModifier = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7), "notice_announce");
                        HorizontalArrangement start = Arrangement.INSTANCE.getStart();
                        // Children are spaced 5 apart, centered horizontally and aligned to the
                        // bottom edge.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(5, Alignment.Companion.getCenterHorizontally()), Alignment.Companion.getBottom(), $composer7, 54);
                        int hashCode2 = Long.hashCode($composer7.getCompositeKeyHashCode());
                        CompositionLocalMap localMap3 = $composer7.getCurrentCompositionLocalMap();
                        Modifier materializedModifier3 = ComposedModifierKt.materializeModifier($composer7, announceModifier);
                        Function0 factory$iv4 = ComposeUiNode.Companion.getConstructor();
                        $composer7.startReusableNode();
                        if ($composer7.getInserting()) {
                            $composer7.createNode(factory$iv4);
                        } else {
                            $composer7.useNode();
                        }
                        ComposerUtils.set(measurePolicy5, $composer7, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap3, $composer7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer7.getInserting() || !Intrinsics.areEqual($composer7.rememberedValue(), hashCode2)) {
                            AppUtils.updateKeyHash(hashCode2, $composer7, hashCode2, setKeyHash3);
                        }
                        ComposerUtils.set(materializedModifier3, $composer7, ComposeUiNode.Companion.getSetModifier());
                        TextStyle footnote3 = AppTypography.withFamily(Typography.footnote);
                        TextComponent.Text("من فريق همس", null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote3, $composer7, 6, 0, 131066);
                        BadgeComposables.badgeTeam("team", 14, null, $composer7, 54, 4);
                        // Closes the announce row node. The end(false) after it closes the
                        // replaceable group on either path.
                        $composer7.endNode();
                    } else {
                        $composer7.startReplaceableGroup(754183522);
                    }
                    $composer7.endReplaceGroup();
                    String titleValue = notice.getTitleValue();
                    TextStyle title3Story = AppTypography.withFamily(Typography.title3);
                    long titleColor = colors.text;
                    Modifier cardwrap = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    TextComponent.Text(titleValue, cardwrap, titleColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, title3Story, $composer7, 48, 0, 130040);
                    String bodyCopy = notice.getBodyCopy();
                    TextStyle bodyStory = Typography.body;
                    long bodyText = colors.text;
                    Modifier bodywrap = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    TextComponent.Text(bodyCopy, Modifiers.padding(bodywrap, 0.0f, 10, 0.0f, 0.0f, 13), bodyText, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, bodyStory, $composer7, 48, 0, 130040);
                    // The reason line is shown only when the reason is non-null and non-empty,
                    // prefixed with a fixed label.
                    if (!((notice.getReasonValue()) == null || (notice.getReasonValue()).length() == 0)) {
                        $composer7.startReplaceableGroup(757931174);
                        String concat = AppUtils.concat("السبب: ", notice.getReasonValue());
                        TextStyle footnote4 = Typography.footnote;
                        long muted5 = colors.muted;
                        Modifier reasonwrap = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        TextComponent.Text(concat, Modifiers.padding(reasonwrap, 0.0f, 8, 0.0f, 0.0f, 13), muted5, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, footnote4, $composer7, 48, 0, 130040);
                    } else {
                        $composer7.startReplaceableGroup(754183522);
                    }
                    $composer7.endReplaceGroup();
                    // The dismiss task captures the view model and the notice. A different notice
                    // rebuilds it, so the button never acts on a stale one.
                    boolean invalid$iv$iv6 = $composer7.changedInstance(vm3) | $composer7.changed(notice);
                    Object it12 = $composer7.rememberedValue();
                    if (invalid$iv$iv6 || it12 == Composer.Companion.getEmpty()) {
                        it12 = new RemoveItemTask(vm3, notice, 1);
                        $composer7.updateRememberedValue(it12);
                    }
                    // This test tag is shared with the message dialog in case 11.
                    AuthScreens.AppButton("فهمت", (Function0) it12, TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 18, 0.0f, 0.0f, 13), "notice_ok"), null, null, false, false, false, null, $composer7, 390, 504);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
// ----
                    callback.requestPermissions(required.toArray(new String[0]));
                }
                return Unit.INSTANCE;
            case 10:
                HamsColors colors2 = (HamsColors) this.value1;
                ManagedActivityResultLauncher callback2 = (ManagedActivityResultLauncher) this.value2;
                MutableState workPhoto = (MutableState) this.value3;
                LazyListScope $this$item = (LazyListScope) obj;
                Composer $composer11 = (Composer) obj2;
                int $dirty10 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer11.shouldExecute(($dirty10 & 17) != 16, $dirty10 & 1)) {
                    Modifier aspectModifier = AspectRatioKt.aspectRatio(Modifier.Companion, 0.75f, false);
                    float f3 = Spacing.medium;
                    // The same rounded corner shape is used for the background and the 2-unit
                    // border, so the border follows the filled area.
                    Modifier modifier2 = Borders.border(ClipKt.clip(aspectModifier, CornerShapes.rounded(f3)), 2, colors2.line, CornerShapes.rounded(f3));
                    // Only the callback is a key. The workPhoto instance captured on first build
                    // stays in use.
                    boolean invalid$iv$iv15 = $composer11.changedInstance(callback2);
                    Object it21 = $composer11.rememberedValue();
                    if (invalid$iv$iv15 || it21 == Composer.Companion.getEmpty()) {
                        it21 = new DismissSignalAction(callback2, workPhoto, 2);
                        $composer11.updateRememberedValue(it21);
                    }
                    // The tile shrinks to 0.95 while pressed. The test tag is applied on top of
                    // the press handling.
                    Modifier a9 = TestTagKt.testTag(PressModifiers.pressScaleModifier(modifier2, (Function0) it21, false, 0.95f, 0, "إضافة صورة", $composer11, 10), "wp_add");
                    MeasurePolicy addBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode3 = Long.hashCode($composer11.getCompositeKeyHashCode());
                    CompositionLocalMap addLocalMap = $composer11.getCurrentCompositionLocalMap();
                    Modifier addMaterialized = ComposedModifierKt.materializeModifier($composer11, a9);
                    Function0 addFactory = ComposeUiNode.Companion.getConstructor();
                    // The outer box node centers its single column child. It is closed by the
                    // second end(true) at the end of this branch.
                    $composer11.startReusableNode();
                    if ($composer11.getInserting()) {
                        $composer11.createNode(addFactory);
                    } else {
                        $composer11.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(addBox, $composer11, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(addLocalMap, $composer11, setLocalMap);
                    Function2 setKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer11.getInserting() || !Intrinsics.areEqual($composer11.rememberedValue(), hashCode3)) {
                        AppUtils.updateKeyHash(hashCode3, $composer11, hashCode3, setKeyHash4);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(addMaterialized, $composer11, setModifier);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy6 = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(4), centerHorizontally, $composer11, 54);
                    int hashCode4 = Long.hashCode($composer11.getCompositeKeyHashCode());
                    CompositionLocalMap photoLocalMap = $composer11.getCurrentCompositionLocalMap();
                    Modifier photoMaterialized = ComposedModifierKt.materializeModifier($composer11, Modifier.Companion);
                    // The inner column uses the same node constructor and setters as the box, with
                    // a plain modifier, so its size comes from the box.
                    $composer11.startReusableNode();
                    if ($composer11.getInserting()) {
                        $composer11.createNode(addFactory);
                    } else {
                        $composer11.useNode();
                    }
                    ComposerUtils.set(measurePolicy6, $composer11, setMeasurePolicy);
                    ComposerUtils.set(photoLocalMap, $composer11, setLocalMap);
                    if ($composer11.getInserting() || !Intrinsics.areEqual($composer11.rememberedValue(), hashCode4)) {
                        AppUtils.updateKeyHash(hashCode4, $composer11, hashCode4, setKeyHash4);
                    }
                    ComposerUtils.set(photoMaterialized, $composer11, setModifier);
                    ImageVector plus = Icons.plus;
                    long muted6 = colors2.muted;
                    IconComponent.Icon(plus, null, Modifiers.size(Modifier.Companion, 20), muted6, $composer11, 438, 0);
                    // While workPhoto is true, showDivider takes the place of the caption. The two
                    // branches use distinct group keys.
                    if ((Boolean) workPhoto.getValue()) {
                        $composer11.startReplaceableGroup(336735285);
                        AuthScreens.showDivider(0.0f, 0, 7, 0L, null, $composer11);
                    } else {
                        $composer11.startReplaceableGroup(1848879426);
                        TextStyle footnote5 = Typography.footnote;
                        TextComponent.Text("صورة", null, colors2.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote5, $composer11, 6, 0, 131066);
                    }
                    // Closes the caption group, then the column node, then the box node, in
                    // reverse order of opening.
                    $composer11.endReplaceGroup();
                    $composer11.endNode();
                    $composer11.endNode();
                } else {
                    $composer11.skipToGroupEnd();
// ----
            // Reached for caseIndex 12 and for every other index not listed above.
// ----
                Contact contact = (Contact) this.value1;
                ContactsViewModel vm5 = (ContactsViewModel) this.value2;
                Function1 onInvite = (Function1) this.value3;
                ColumnScope $this$HamsBottomPanel2 = (ColumnScope) obj;
                Composer $composer13 = (Composer) obj2;
                int $dirty12 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$HamsBottomPanel2, "$this$HamsBottomPanel");
                if ($composer13.shouldExecute(($dirty12 & 17) != 16, $dirty12 & 1)) {
                    // The deferred action captures all three values, so a change in any of them
                    // rebuilds it.
                    boolean invalid$iv$iv16 = $composer13.changedInstance(vm5) | $composer13.changed(onInvite) | $composer13.changed(contact);
                    Object it22 = $composer13.rememberedValue();
                    if (invalid$iv$iv16 || it22 == Composer.Companion.getEmpty()) {
                        it22 = new DeferredAction(7, vm5, onInvite, contact);
                        $composer13.updateRememberedValue(it22);
                    }
                    AppUtilsKt.MessageBubble(contact, (Function0) it22, $composer13, 0);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
// ----
