// Piece of ItemContent.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onGroupSelect = (Function1) this._context;
                // Compose changed-flags for the scope and index parameters
                int dirty;
                // Bits 6 and 0x30 carry the caller's flags for the scope and the index. When those
                // bits are zero, 4 or 32 is set if the check returns true, and 2 or 16 otherwise.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                // The second argument to R is false only when dirty & 0x93 equals 146 (0x80 | 0x10
                // | 0x02). For example, changed 128 with both checks false gives 128 | 2 | 16 =
                // 146.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // intValue must be inside the list; an index outside it throws.
                    GroupEntity group = (GroupEntity) this.composeExceptions.get(intValue);
                    composer.startReplaceGroup(869068669);
                    boolean f = composer.changed(onGroupSelect) | composer.changed(group);
                    Object O = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The lambda is rebuilt only when onGroupSelect or group changed, or the slot
                    // is empty. Otherwise the stored instance is reused and keeps its identity.
                    if (f || O == empty) {
                        O = new DispatchingLambda(0, onGroupSelect, group);
                        composer.updateRememberedValue(O);
                    }
                    Function0 function0 = (Function0) O;
                    boolean f2 = composer.changed(group);
                    Object O2 = composer.rememberedValue();
                    if (f2 || O2 == empty) {
                        O2 = new DispatchingLambda(group, false, (MutableState) this.lottieComposition, 1);
                        composer.updateRememberedValue(O2);
                    }
                    Function0 function02 = (Function0) O2;
                    MuteEntry muteEntry = (MuteEntry) ((Map) this.canRevoke).get(group.id);
                    // Muting is checked against the clock at composition, so an expiring mute is
                    // seen only when the item recomposes. A group with no map entry counts as not
                    // muted.
                    boolean z = muteEntry != null && muteEntry.isActive(System.currentTimeMillis());
                    GroupRows.GroupListItem(group, function0, function02, z, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// ----
            case 2: {
                s1.m_2 gridScope = (s1.m_2) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                String targetKey = (String) this.lottieComposition;
                CustomImageStore customImageStore = (CustomImageStore) this.canRevoke;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(gridScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    String str = (String) this.composeExceptions.get(intValue);
                    composer.startReplaceGroup(300221559);
                    // Custom wallpapers get the id "custom:" + name. The same id drives both the
                    // selected check and the select action.
                    String str2 = "custom:" + str;
                    Alignment alignment = Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier c = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    // Emit the outer box node
                    Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(measurePolicy, composer, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(locals, composer, setLocals);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written again only when S is set or the stored value differs
                    // from hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        Bits.v(hash, composer, hash, nodeSetter);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(c, composer, setModifier);
                    Wallpaper wallpaper = new Wallpaper(str2, "\u0635\u0648\u0631\u062a\u064a", WallpaperKind.CUSTOM, 0L, 0L, 0L, 56);
                    boolean selected = Intrinsics.areEqual(((Wallpaper) this._context).id, str2);
                    boolean z = composer.changedInstance(customImageStore) | composer.changed(targetKey) | composer.changed(str2);
                    Object O = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (z || O == empty) {
                        O = new WhisperAction(3, customImageStore, targetKey, str2);
                        composer.updateRememberedValue(O);
                    }
                    WallpaperComposables.WallpaperTile(wallpaper, selected, (Function0) O, composer, 0);
                    a3.f_2 cornerAlignment = a3.a_2.a;
                    Modifier aligned = BoxScopeInstance.INSTANCE.a(modifierCompanion, cornerAlignment);
                    // The padding of 4 is applied both before the background and inside the
                    // clickable. The icon therefore sits 4 in from the background edge, which
                    // itself sits 4 in from the corner.
                    float padding = 4;
                    Modifier background = Modifiers.background(ClipKt.clip(Modifiers.padding(aligned, padding), Modifiers.CIRCLE), Color3.withAlpha(0.45F, Color3.BLACK), RectangleShapeKt.getRectangleShape());
                    // The delete lambda is keyed on the raw name str, while the select lambda uses
                    // str2.
                    boolean z1 = composer.changedInstance(customImageStore) | composer.changed(str);
                    Object O2 = composer.rememberedValue();
                    if (z1 || O2 == empty) {
                        O2 = new DispatchingLambda(9, customImageStore, str);
                        composer.updateRememberedValue(O2);
                    }
                    Modifier z2 = Modifiers.padding(AppUtils.clickableWithScale(background, (Function0) O2, false, 0.9F, 0, "\u062d\u0630\u0641 \u0627\u0644\u0635\u0648\u0631\u0629", composer, 10), padding);
                    // Emit the delete button box node
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier c2 = ComposedModifierKt.materializeModifier(composer, z2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(measurePolicy2, composer, setPolicy);
                    ComposerUtils.set(locals2, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash2))) {
                        Bits.v(hash2, composer, hash2, nodeSetter);
                    }
                    ComposerUtils.set(c2, composer, setModifier);
                    ImageVector trash = Icons.Trash;
                    long tint = Color3.WHITE;
                    Material.Icon(trash, "\u062d\u0630\u0641 \u0627\u0644\u0635\u0648\u0631\u0629", Modifiers.size(modifierCompanion, 14), tint, composer, 3510, 0);
                    // The two p(true) calls match the two d0 calls, and p(false) matches a0.
                    // Adding or removing a node here must keep these counts balanced.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// ----
