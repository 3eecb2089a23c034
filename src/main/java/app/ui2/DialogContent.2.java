// Piece of DialogContent.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    public DialogContent(ChatUiState chatUiState, String str, Function1 function1, HamsPalette palette, boolean z, Function0 function0) {
        // Kind 0 tags this instance; the other fields carry the chat state, the viewer's id, the
        // member callback, the palette, whether the add-members button shows, and the action that
        // button runs.
        this.kind = 0;
        this.payload = chatUiState;
        this.currentUserId = str;
        this.onSelect = function1;
        this.theme = palette;
        this.showAddMembers = z;
        this.onPrimaryAction = function0;
    }

// ----
            case 0: {
                // Casts the untyped arguments back to their real types. A wrong type fails with
                // ClassCastException before anything is emitted.
                ChatUiState chatUiState = (ChatUiState) content;
                Function1 onMemberClick = (Function1) callback;
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                // Fails fast with the Kotlin null-check exception if the section scope receiver is
                // null.
                Intrinsics.checkNotNullParameter(scope, "$this$Section");
                // The body runs unless the changed flags say every parameter is unchanged and
                // skipping is allowed. In the skip case the else branch keeps the content already
                // emitted.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    float bottomPadding = 6;
                    // The row takes the full width. The value 6 passed here is reused later as
                    // padding for the add-members button.
                    Modifier rowModifier = Modifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Children start at the leading edge and are centered vertically, so the title
                    // and the optional button share one vertical center.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    // The steps from here to the modifier set are the inline form of a layout
                    // node. The node is created when inserting for the first time and reused
                    // otherwise. Then its measure policy, composition locals, key hash and
                    // modifier are pushed in. startReusableNode must be balanced by the endNode
                    // after the button group.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(measurePolicy, composer, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(localMap, composer, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, so an unchanged hash is not rewritten on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(materialized, composer, setModifier);
                    List list = chatUiState.members;
                    // The title is the label followed by the member count in parentheses, so a
                    // chat with three members gets a title ending in (3).
                    String title = "الأعضاء (" + list.size() + ")";
                    TextStyle titleStyle = Typography.title3;
                    long textColor = hamsPalette.text;
                    // LayoutWeightElement requires a positive weight. With weight 1.0 and fill
                    // true, the title takes all the width the button leaves, which pushes the
                    // button to the trailing edge.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    TextComponent.Text(title, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                    // The two branches use distinct replace-group keys, so the slot table stays
                    // consistent when showAction flips between recompositions. Both branches close
                    // at the shared endReplaceGroup.
                    if (showAction) {
                        composer.startReplaceGroup(-787523320);
                        Modifier pressable = AppUtils.pressable(ClipKt.clip(modifier, Modifiers.CIRCLE), onPrimaryAction, false, 0.0F, 0,
                                "إضافة أعضاء", composer, 14);
                        float gap = 4;
                        // The test tag lets UI tests find the add-members button. The values 6 and
                        // 4 pad its pressable area.
                        Modifier buttonModifier = TestTagKt.testTag(Modifiers.padding(pressable, bottomPadding, gap), "info_add_members");
                        // A nested row reuses the outer node factory and setters. It places the
                        // icon and label 4 apart, centered vertically.
                        MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), centerVertically, composer, 54);
                        int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(buttonPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(buttonLocalMap, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                            Bits.keyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(buttonMaterialized, composer, setModifier);
                        ImageVector plusIcon = Icons.Plus;
                        long brandColor = hamsPalette.brand;
                        // The plus icon is drawn at size 14 in the brand color with no content
                        // description. The label beside it carries the meaning.
                        Material.Icon(plusIcon, null, Modifiers.size(modifier, 14), brandColor, composer, 438, 0);
                        TextStyle labelStyle = Typography.subhead;
                        TextComponent.Text("إضافة أعضاء", null, hamsPalette.brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                        // Closes the button row. The next endNode closes the header row, so the
                        // member rows below are emitted after it into the enclosing section.
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-809992399);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The sorted list is remembered. It is rebuilt only when the members list
                    // changes, or on first composition when the slot still holds the empty
                    // sentinel; otherwise the cached list is reused.
                    boolean listChanged = composer.changed(list);
                    Object sortedMembers = composer.rememberedValue();
                    if (listChanged || sortedMembers == composerEmpty) {
                        Regex pattern = GroupInvites.CODE_PATTERN;
                        ErrorCode firstKey = new ErrorCode(0);
                        ErrorCode secondKey = new ErrorCode(1);
                        // The sequence yields ch.v_2 items, which are sorted with a comparator
                        // composed from two keyed comparisons. Their b fields are then collected,
                        // so the cache holds the sorted result.
                        Iterable indexed = CollectionsKt.sortedWith(new ch.w(0, new UploadStage(7, list)), n6.d_2.t(new LambdaDispatcher(21, firstKey, secondKey), new l2.n0_2(20)));
                        // The list is presized from the collection's size when it is a collection,
                        // and otherwise to 10.
                        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                        sortedMembers = values;
                        for (ch.v_2 item : (Iterable<ch.v_2>) indexed) {
                            values.add(item.b);
                        }
                        composer.updateRememberedValue(sortedMembers);
                    }
                    // Each member becomes one row. Only the row whose id equals currentUserId is
                    // highlighted and left unclickable; every other row is clickable.
                    for (GroupMemberUi groupMemberUi : (List<GroupMemberUi>) sortedMembers) {
                        String memberId = groupMemberUi.id;
                        String ownId = currentUserId;
                        boolean isSelf = Intrinsics.areEqual(memberId, ownId);
                        boolean clickable = !isSelf;
                        boolean highlighted = Intrinsics.areEqual(groupMemberUi.id, ownId);
                        Function0 onClick;
                        if (!isSelf) {
                            composer.startReplaceGroup(1357688254);
                            // The click lambda is remembered per member and rebuilt only when the
                            // callback or that member changes, so each row keeps a stable instance
                            // across recompositions.
                            boolean changed = composer.changed(onMemberClick) | composer.changed(groupMemberUi);
                            Object rememberedClick = composer.rememberedValue();
                            if (changed || rememberedClick == composerEmpty) {
                                rememberedClick = new EglFactory(0, onMemberClick, groupMemberUi);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            onClick = (Function0) rememberedClick;
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key keeps the slot layout aligned for
                            // the self row, which gets a null click handler.
                            composer.startReplaceGroup(1357709736);
                            composer.endReplaceGroup();
                            onClick = null;
                        }
                        ChatScreens.memberRow(groupMemberUi, highlighted, clickable, onClick, composer, 384);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// ----
