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
