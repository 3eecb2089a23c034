// Piece of PlaybackSuspendLambda.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            0 -> {
                // Each kind gets a new instance with its own captures and the given continuation;
                // the value passed in goes to savedState, where the body reads its pointer, for
                // every kind here but kind 2.
                lambda = PlaybackSuspendLambda(argument as Challenge, capture as GestureCallback, continuation, 0)
                lambda.savedState = value
            }
            1 -> {
                lambda = PlaybackSuspendLambda(argument as CoroutineContext, capture as Function2<*, *, *>, continuation)
                lambda.savedState = value
            }
            2 -> {
                // Kind 2's body reads its scope from argument, so the value is stored there
                // instead.
                lambda = PlaybackSuspendLambda(capture as ItemSource, continuation, 2)
                lambda.argument = value
            }
            3 -> {
                lambda = PlaybackSuspendLambda(argument as t3.k_2, capture as Ref.ObjectRef<*>, continuation, 3)
                lambda.savedState = value
            }
// ----
            5 -> {
                lambda = PlaybackSuspendLambda(capture as Function0<*>, continuation, 5)
                lambda.savedState = value
            }
            else -> {
                // Any kind not matched in this list builds kind 6, the press-listener one.
                lambda = PlaybackSuspendLambda(capture as PressListener, continuation, 6)
                lambda.savedState = value
            }
// ----
            0 -> {
                // Label 0 is the first run, label 1 a resume after the first call and label 2
                // after the second; a resume with label 2 goes straight to the check with the
                // result as the answer.
                val accepted: Any?
                if (label == 2) {
                    accepted = result.getOrThrow()
                } else {
                    val pointer: t3.e0_2
                    val session: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            pointer = savedState as t3.e0_2
                            savedState = pointer
                            label = 1
                            // The label is set before the call so that, if it suspends, the resume
                            // enters branch 1 and takes the session from the result instead of
                            // calling again.
                            session = l1.i2_2.d(pointer, t3.k_2.Main, this)
                            if (session === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            pointer = savedState as t3.e0_2
                            session = result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The pointer is not needed after the second call, so savedState is cleared
                    // before it.
                    savedState = null
                    label = 2
                    accepted = l1.b0_2.a(pointer, session as t3.s_2, t3.k_2.Initial, this)
                    if (accepted === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The gesture callback runs only when the second call answered false and the
                // challenge has no current value; either other outcome returns without it.
                if (!(accepted as Boolean) && (argument as Challenge).current() == null) {
                    (capture as GestureCallback).perform()
                }
                return Unit
            }
            1 -> {
                // Runs the captured block repeatedly while the context stays active,
                // awaiting the final pass after each run or cancellation.
                val context = argument as CoroutineContext
                // Step 0 handles a caught cancellation, step 1 runs the block and step 2 waits for
                // the Final pass; label 1 resumes after the block, label 2 after a Final wait that
                // followed it and label 3 after one that followed a cancellation.
                val pointer: t3.e0_2
                var cancellation: CancellationException? = null
                var step: Int
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        pointer = savedState as t3.e0_2
                        step = 1
                    }
                    1 -> {
                        pointer = savedState as t3.e0_2
                        // A CancellationException delivered on resume is kept and routed to step 0
                        // rather than thrown at once.
                        step = try {
                            result.getOrThrow()
                            2
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    2 -> {
                        pointer = savedState as t3.e0_2
                        step = try {
                            result.getOrThrow()
                            1
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    3 -> {
                        pointer = savedState as t3.e0_2
                        result.getOrThrow()
                        step = 1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        0 -> {
                            if (!context.isActive) {
                                // Step 0 is reached only from a catch, so the kept cancellation is
                                // set here; it is rethrown once the context is no longer active.
                                throw cancellation!!
                            }
                            savedState = pointer
                            label = 3
                            // While the context is still active, a cancellation costs one Final
                            // wait: a cancel during the first run leads to step 0, this wait with
                            // label 3, then step 1 and the block again.
                            if (l1.j2_2.b(pointer, t3.k_2.Final, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 1
                        }
                        1 -> {
                            // The loop ends normally only here, at the start of a run with the
                            // context inactive.
                            if (!context.isActive) return Unit
                            step = try {
                                savedState = pointer
                                label = 1
                                // The block gets the pointer and this continuation, so when it
                                // suspends, this coroutine resumes with label 1.
                                if ((capture as Function2<Any?, Any?, Any?>).invoke(pointer, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                2
                            } catch (e: CancellationException) {
                                cancellation = e
                                0
                            }
                        }
                        else -> {
                            step = try {
                                savedState = pointer
                                label = 2
                                if (l1.j2_2.b(pointer, t3.k_2.Final, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                1
                            } catch (e: CancellationException) {
                                cancellation = e
                                0
                            }
                        }
                    }
                }
            }
            2 -> {
                // Yields values from the captured source until it returns null.
                val scope: yh.h_2
                // Label 0 is the first call; label 1 is a resume after the scope was handed a
                // value.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = argument as yh.h_2
                    }
                    1 -> {
                        val previous = savedState
                        scope = argument as yh.h_2
                        result.getOrThrow()
                        if (previous == null) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each run takes one value from the source and a null ends the coroutine, so a
                // source that gives two values and then null suspends twice and then returns.
                val next = (capture as ItemSource).next() ?: return Unit
                argument = scope
                savedState = next
                label = 1
                // The call's return is not checked: this branch always reports suspended and goes
                // on only when resumed with label 1.
                scope.b(this, next)
                return COROUTINE_SUSPENDED
            }
            3 -> {
                // Waits on the pointer and records the outcome in the captured reference.
                val outcome = capture as Ref.ObjectRef<Any?>
                val pointer: t3.e0_2
                var event: Any? = null
                var check: Any? = null
                var step: Int
                // Label 1 resumes with the awaited event and label 2 with the Final-pass event;
                // the steps match these, with step 0 starting a new wait.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        pointer = savedState as t3.e0_2
                        step = 0
                    }
                    1 -> {
                        pointer = savedState as t3.e0_2
                        event = result.getOrThrow()
                        step = 1
                    }
                    2 -> {
                        pointer = savedState as t3.e0_2
                        check = result.getOrThrow()
                        step = 2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        0 -> {
                            savedState = pointer
                            label = 1
                            // The pass of this first wait is the one held in argument, not a fixed
                            // one.
                            event = pointer.b(argument as t3.k_2, this)
                            if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as t3.j_2
                            val changes = pointerEvent.a as List<*>
                            // The tests run in this order and the first to hold sets the outcome
                            // and ends: every change passing q_2.b, then the event's c equal to 2,
                            // then any change meeting either test below.
                            if (changes.all { t3.q_2.b(it as t3.s_2) }) {
                                outcome.element = l1.p0_2(changes[0] as t3.s_2)
                                return Unit
                            }
                            if (pointerEvent.c == 2) {
                                outcome.element = l1.q0_2.a
                                return Unit
                            }
                            if (changes.any {
                                    val change = it as t3.s_2
                                    change.b() || t3.q_2.d(change, pointer.Z.s0, pointer.c())
                                }
                            ) {
                                outcome.element = l1.o0_2.a
                                return Unit
                            }
                            // When no test holds, it waits for the Final pass; a change there
                            // whose b() holds gives the same outcome as the last test above, else
                            // step 0 waits for the next event.
                            savedState = pointer
                            label = 2
                            check = pointer.b(t3.k_2.Final, this)
                            if (check === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 2
                        }
                        else -> {
                            val changes = (check as t3.j_2).a as List<*>
                            if (changes.any { (it as t3.s_2).b() }) {
                                outcome.element = l1.o0_2.a
                                return Unit
                            }
                            step = 0
                        }
                    }
                }
            }
// ----
            5 -> {
                // Invokes the captured action when the pointer is released inside the bounds.
                val pointer = savedState as t3.e0_2
                // Label 1 resumes with the first change, label 2 with a later event and the first
                // change restored from argument; down.a() is called on the first change on both
                // paths that receive it.
                val down: t3.s_2
                var event: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        savedState = pointer
                        label = 1
                        val first = l1.i2_2.c(pointer, this, 3)
                        if (first === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        down = first as t3.s_2
                        down.a()
                        step = 0
                    }
                    1 -> {
                        down = result.getOrThrow() as t3.s_2
                        down.a()
                        step = 0
                    }
                    2 -> {
                        down = argument as t3.s_2
                        event = result.getOrThrow()
                        step = 1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // Only the change whose a matches the first change's a counts; an event
                    // without one ends the coroutine with no action.
                    if (step != 0) {
                        val change = ((event as t3.j_2).a as Iterable<*>)
                            .firstOrNull { t3.r_2.a((it as t3.s_2).a, down.a) } as t3.s_2?
                            ?: return Unit
                        val position = change.c
                        // While that change's d holds, the loop waits for another Main event; the
                        // first event where it does not leads to the bounds check, and no later
                        // event is read.
                        if (!change.d) {
                            change.a()
                            // The size packs integers and the position packs float bits; both
                            // bounds are inclusive, so in a 200 by 80 area a release at (150, 40)
                            // invokes the action and one at (150, 90) does not.
                            val width = (pointer.Z.s0 shr 32).toInt().toFloat()
                            val x = Float.fromBits((position shr 32).toInt())
                            if (0.0f <= x && x <= width) {
                                val height = (pointer.Z.s0 and 0xffffffffL).toInt().toFloat()
                                val y = Float.fromBits((position and 0xffffffffL).toInt())
                                if (0.0f <= y && y <= height) {
                                    (capture as Function0<*>).invoke()
                                    return Unit
                                }
                            }
                            return Unit
                        }
                        step = 0
                        continue
                    }
                    // argument keeps the first change across the suspension, since the branch for
                    // label 2 restores it from there.
                    savedState = pointer
                    argument = down
                    label = 2
                    event = pointer.b(t3.k_2.Main, this)
                    if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    step = 1
                }
            }
            else -> {
                // Notifies the captured listener on press and once the pointer is no longer pressed.
                val listener = capture as PressListener
                val pointer: t3.e0_2
                val down: t3.s_2
                var event: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        pointer = savedState as t3.e0_2
                        savedState = pointer
                        label = 1
                        val first = l1.i2_2.c(pointer, this, 2)
                        if (first === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        down = first as t3.s_2
                        // onPress is called once, whether the first change came back directly or
                        // through a resume with label 1.
                        listener.onPress()
                        step = 0
                    }
                    1 -> {
                        pointer = savedState as t3.e0_2
                        down = result.getOrThrow() as t3.s_2
                        listener.onPress()
                        step = 0
                    }
                    2 -> {
                        down = argument as t3.s_2
                        pointer = savedState as t3.e0_2
                        // If this wait fails, getOrThrow throws here and onRelease is not called.
                        event = result.getOrThrow()
                        step = 1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (step != 0) {
                        val changes = (event as t3.j_2).a as List<*>
                        // An event still holding a matching change with d set means the press goes
                        // on, so the loop waits again; the first event without one calls onRelease
                        // once and ends.
                        if (changes.any {
                                val change = it as t3.s_2
                                t3.r_2.a(change.a, down.a) && change.d
                            }
                        ) {
                            step = 0
                            continue
                        }
                        listener.onRelease()
                        return Unit
                    }
                    savedState = pointer
                    argument = down
                    label = 2
                    event = pointer.b(t3.k_2.Main, this)
                    if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    step = 1
                }
            }
// ----
