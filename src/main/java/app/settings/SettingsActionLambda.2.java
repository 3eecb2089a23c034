// Piece of SettingsActionLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
                ((Function1) this.first).invoke(((ChatOption) this.second).value);
                return Unit.INSTANCE;
            }
            case 25: {
                x2.e_2 style = (x2.e_2) this.first;
                x2.b_2 sheetState = (x2.b_2) this.second;
                Map emptyMap = MapsKt.emptyMap();
                return new t1.r0_2(style, emptyMap, sheetState);
            }
            case 24: {
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                Json jsonStream = (Json) this.second;
                Map map = new LinkedHashMap();
                ri.j_2 json = jsonStream.a;
                si.l_2.o(descriptor, jsonStream);
                int elementCount = descriptor.getElementsCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterable elementAnnotations = descriptor.getElementAnnotations(i);
                    ArrayList destination = new ArrayList();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof ri.v_2) {
                            destination.add(annotation);
                        }
                    }
                    // Only an element with exactly one ri.v_2 annotation is considered; none, or
                    // two or more, skips the element.
                    ri.v_2 annotations = (ri.v_2) (destination.size() == 1 ? destination.get(0) : null);
                    if (annotations == null) {
                        continue;
                    }

                    String[] names = annotations.names();
                    if (names == null) {
                        continue;
                    }

                    // Maps every alternative name to its element index. A name claimed by two
                    // elements throws UnknownFieldException and names both elements. Enum descriptors call them
                    // enum values, others properties.
                    for (String name : names) {
                        String kind = "property";
                        if (Intrinsics.areEqual(descriptor.getKind(), oi.j_2.c)) {
                            kind = "enum value";
                        }
                        if (map.containsKey(name)) {
                            String message = "The suggested name \'" + name + "\' for " + kind + ' ' + descriptor.getElementName(i) + " is already one of the names for " + kind + ' ' + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
                            Intrinsics.checkNotNullParameter(message, "message");
                            throw new UnknownFieldException(message);
                        }
                        map.put(name, i);
                    }
                }
                // With no names at all, the shared ch.t_2.U is returned instead of the new map.
                if (map.isEmpty()) {
                    return MapsKt.emptyMap();
                }
                return map;
            }
            case 23: {
                State themeState = (State) this.first;
                s1.y_2 themeContext = (s1.y_2) this.second;
                s1.k_2 config = (s1.k_2) themeState.getValue();
                IntRange range = (IntRange) themeContext.d.f.getValue();
                e7.g1_2 stateHolder = new e7.g1_2(range, config);
                return new s1.l_2(themeContext, config, stateHolder);
            }
            case 22: {
                CallsViewModel dashboardViewModel = (CallsViewModel) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                MutableStateFlow u = dashboardViewModel.uiState;
                UiState state = (UiState) u.getValue();
                // An empty log only shows a message. Otherwise entries are cleared in the state
                // first, and the job gets the state from before clearing.
                if (state.entries.isEmpty()) {
                    dashboardViewModel.showMessage("السجلّ فارغ");
                } else {
                    u.setValue(UiState.copy(state, EmptyList.INSTANCE, null, null, false, null, null, 60));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallLogActions(dashboardViewModel, state, null, 26));
                }
// ----
            case 20: {
                Enum[] values = ((qi.v_2) this.first).a;
                String serialName = (String) this.second;
                int length = values.length;
                // One element per constant, in array order, named by Enum.name().
                PluginGeneratedSerialDescriptor enumDescriptor = new qi.u_2(serialName, length);
                for (Enum enum1 : values) {
                    enumDescriptor.addElement(enum1.name(), false);
                }
                return enumDescriptor;
            }
// ----
            case 16: {

                MediaPickerViewModel viewModel = (MediaPickerViewModel) this.first;
                int selectedIndex = ((PublishCompose) this.second).selectedIndex;
                mutableStateFlow = viewModel.uiState;
                PublishCompose publish = ((WhispersUi) mutableStateFlow.getValue()).publish;
                if (publish != null) {
                    List list = publish.items;
                    // Nothing happens while publishing is busy or when the index is outside items.
                    // Files are deleted before the state update.
                    if (!publish.busy && selectedIndex >= 0 && selectedIndex < list.size()) {
                        viewModel.deleteFiles(((PublishItem) list.get(selectedIndex)).draft);
                        Object current;
                        WhispersUi ui;
                        PublishCompose updated;
                        // Retries until state swaps from the value read. The removal works on
                        // the publish state read in each attempt.
                        do {
                            current = mutableStateFlow.getValue();
                            ui = (WhispersUi) current;
                            publish = ui.publish;
                            list = publish != null ? publish.items : EmptyList.INSTANCE;
                            if (selectedIndex >= 0 && selectedIndex < list.size()) {
                                ArrayList list2 = new ArrayList();
                                int i2 = 0;
                                for (Object item : list) {
                                    int index = i2;
                                    i2 = index + 1;
                                    // The running index only goes negative after overflow, and
                                    // then ch.n_2.f0 is called and the branch throws.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (index != selectedIndex) {
                                        list2.add(item);
                                    }
                                }
                                // Removing the last item sets publish to null.
                                if (list2.isEmpty()) {
                                    updated = null;
                                } else {
                                    int selectedIndex2 = publish.selectedIndex;
                                    // A selection after the removed slot shifts down one. A
                                    // selection on it stays but is clamped to the new last index.
                                    // From three items with selection 2: removing 1 gives 1, and
                                    // removing 2 gives 1.
                                    if (selectedIndex2 > selectedIndex) {
                                        selectedIndex2--;
                                    } else if (selectedIndex2 == selectedIndex) {
                                        int lastIndex = CollectionsKt.getLastIndex(list2);
                                        if (selectedIndex2 > lastIndex) {
                                            selectedIndex2 = lastIndex;
                                        }
                                    }
                                    updated = PublishCompose.copy(publish, list2, selectedIndex2, null, false, null, 12);
                                }
                            } else {
                                updated = publish;
                            }
                        } while (!mutableStateFlow.compareAndSet(current, WhispersUi.copy(ui, null, null, 0L, null, null, updated, false, null, null, null, null, null, null, null, null, null, false, null, null, null, 1048543)));


                    }
                }
                return Unit.INSTANCE;
            }
// ----
            case 12: {

                e1.r0_2 keys = (e1.r0_2) this.first;
                o2.y_2 pop = (o2.y_2) this.second;
                Object[] entries = keys.b;
                long[] current = keys.a;
                // size is the index of the last group that is scanned.
                int size = current.length - 2;
                if (size < 0) {
                    return Unit.INSTANCE;
                }
                int rem = 0;
                // Walk the control bytes group by group and visit every occupied slot
                while (true) {
                    long l = current[rem];
                    // A group is skipped only when the mask test shows none of its eight bytes in
                    // use.
                    if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {
                        // Eight bytes per group except the last, where rem equals size and the
                        // shift yields 1, giving 7.
                        int count = 8 - (~(rem - size) >>> 31);
                        for (int j = 0; j < count; j++) {
                            // A byte below 128 marks a used slot, and its entry is at rem * 8 + j.
                            // For rem 2 and j 3 that is entries[19].
                            if ((l & 255) < 128) {
                                pop.A(entries[(rem << 3) + j]);
                            }
                            l >>= 8;
                        }
                        // Only the last group has fewer than 8 bytes, so the walk ends there.
                        if (count != 8) {
                            return Unit.INSTANCE;
                        }
                    }
                    if (rem == size) {
                        return Unit.INSTANCE;
                    }
                    rem++;
                }
            }
            case 11: {

                ((Function1) this.first).invoke((MediaTarget) this.second);
                return Unit.INSTANCE;
            }
// ----
            case 0: {
                Function1 onTheme = (Function1) this.first;
                AppTheme preset = (AppTheme) this.second;
                onTheme.invoke(preset);
                return Unit.INSTANCE;
            }
            default: {
                GroupViewModel groupViewModel = (GroupViewModel) this.first;
                MutableState visible = (MutableState) this.second;
                MutableStateFlow selected = groupViewModel.selected;
                // Selection and results are reset each time, but details load only when none are
                // present yet. visible is set last.
                selected.setValue(MapsKt.emptyMap());
                MutableStateFlow results = groupViewModel.results;
                results.setValue(EmptyList.INSTANCE);
                if (groupViewModel.details.getValue() == null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(groupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupLoadLambda(groupViewModel, null, 6));
                }
                visible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
// ----
