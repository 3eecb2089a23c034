// Piece of DispatchingLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 2: {
                t_2 frameReader = (t_2) receiver;
                p_2 connection = (p_2) payload;

                // Both codes start as INTERNAL_ERROR, so an unchecked exception still reaches the
                // finally block with that pair and a null cause.
                b_2 error = b_2.INTERNAL_ERROR;
                b_2 error2 = error;
                IOException ioFailure = null;
                try {
                    // The first call passes true and must succeed. A false return there becomes an
                    // IOException and so PROTOCOL_ERROR.
                    if (!frameReader.a(true, this)) {
                        // Required SETTINGS preface not received
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Calls repeat until one returns false. Ending this way yields NO_ERROR and
                    // CANCEL.
                    while (frameReader.a(false, this)) {
                    }
                    error2 = b_2.NO_ERROR;
                    error = b_2.CANCEL;
                } catch (IOException e) {
                    error = b_2.PROTOCOL_ERROR;
                    error2 = error;
                    ioFailure = e;
                } finally {
                    // connection.a and c_2.b run on every exit path, normal or failed, with the
                    // pair chosen above.
                    connection.a(error2, error, ioFailure);
                    c_2.b(frameReader);
                }
                return Unit.INSTANCE;
            }
// ----
                handler.handle(userDto);
                return Unit.INSTANCE;
            }
            case 6: {
                PrivacyViewModel vm = (PrivacyViewModel) receiver;
                Candidate candidate = (Candidate) payload;
                String contactId = candidate.candidateId;
                MutableStateFlow flow = vm.state;

                Object prev;
                Object next;
                do {
                    prev = flow.getValue();
                    PrivacyUiState state = (PrivacyUiState) prev;
                    next = state;
                    PickerState picker = state.picker;
                    // continue in a do-while jumps to the condition, so with no picker next equals
                    // prev and the state is left as read.
                    if (picker == null) continue;

                    Set added = picker.added;
                    Set removed = picker.removed;
                    // While the picker is saving, clicks are ignored the same way.
                    if (picker.saving) continue;

                    PickerState updatedPicker;
                    // A selected candidate is toggled in the removed set and an unselected one in
                    // the added set, so a second click on the same candidate undoes the first.
                    if (candidate.selected) {
                        Set newRemoved = removed.contains(contactId)
                                ? SetsKt.minus(removed, contactId)
                                : ChatScreens.plusElement(removed, contactId);
                        updatedPicker = PickerState.copy(picker, null, null, null, 0,
                                false, null, newRemoved, false, null, 1791);
                    } else {
                        Set newAdded = added.contains(contactId)
                                ? SetsKt.minus(added, contactId)
                                : ChatScreens.plusElement(added, contactId);
                        updatedPicker = PickerState.copy(picker, null, null, null, 0,
                                false, newAdded, null, false, null, 1919);
                    }

                    // The whole update repeats from a fresh read until k returns true for prev and
                    // next.
                    next = PrivacyUiState.copy(state, null, null, null, updatedPicker, false, null, 55);
                } while (!flow.compareAndSet(prev, next));

// ----
            default: {
                Function0 onComplete = (Function0) receiver;
                // onComplete runs before the state is reset to Idle. If it throws, the state stays
                // as it was.
                onComplete.invoke();

                StateHolder holder = (StateHolder) payload;
                holder.state.setValue(Idle.INSTANCE);

                return Unit.INSTANCE;
            }
// ----
