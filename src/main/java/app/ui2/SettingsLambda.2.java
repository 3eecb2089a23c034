// Piece of SettingsLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    /**
     * Kind 28. Scrolls toward an absolute target and records how far it got, so repeated calls
     * only request the remainder. For example, with target 100 and consumed 40, 60 is requested;
     * if 50 is used, consumed becomes 90.
     */
    private final Object scrollStep(Object receiver, Object argument) {
        Ref.FloatRef consumed = (Ref.FloatRef) first;
        l1.x1_2 scrollState = (l1.x1_2) second;
        l1.v1_2 scope = (l1.v1_2) third;
        float target = (Float) receiver;
        ((Float) argument).getClass();
        long delta = scrollState.h(scrollState.d(target - consumed.element));
        l1.x1_2 inner = scope.a;
        float used = scrollState.d(scrollState.g(inner.c(inner.k, delta, 1)));
        // Only the amount actually used is added, so a partly blocked scroll leaves the rest for
        // the next call.
        consumed.element += used;
        return Unit.INSTANCE;
    }

// ----
            case 0:
                {
                    String title = (String) firstValue;
                    String subtitle = (String) secondValue;
                    ComposableLambda content = (ComposableLambda) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    // In delegating cases like this one, the incoming Integer is only checked to
                    // be non-null. The value forwarded is built from a fixed constant instead.
                    Sections.section(title, subtitle, content, composer, RecomposeScopeImplKt.updateChangedFlags(391));
                    return unit;
                }
            case 1:
                {
                    c9.a_2 target = (c9.a_2) firstValue;
                    Function2 content = (Function2) secondValue;
                    Function0 onClick = (Function0) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    r3.c_2.e(target, content, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 3:
                {
                    Function0 onRetry = (Function0) firstValue;
                    Function1 onSelect = (Function1) secondValue;
                    ListScreenState listState = (ListScreenState) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    ListScreens.listScreen(onRetry, onSelect, listState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    MessageItem message = (MessageItem) firstValue;
                    MessageStyle style = (MessageStyle) secondValue;
                    NavController target = (NavController) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    y.c_2.i(message, style, target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Function0 onContinue = (Function0) firstValue;
                    Function0 onBack = (Function0) secondValue;
                    PermissionsStepState stepState = (PermissionsStepState) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    y9.p_2.A(onContinue, onBack, stepState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    String text = (String) firstValue;
                    Function0 onClick = (Function0) secondValue;
                    CodeStepState stepState = (CodeStepState) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    y9.p_2.H(text, onClick, stepState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    String text = (String) firstValue;
                    Function0 onClick = (Function0) secondValue;
                    ProfileStepState stepState = (ProfileStepState) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    y9.p_2.I(text, onClick, stepState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Unlike the other kinds, the icon is captured third, matching the four-argument
            // constructor that fixes kind to 9.
            case 9:
                {
                    ImageVector icon = (ImageVector) thirdValue;
                    String title = (String) firstValue;
                    String subtitle = (String) secondValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    fj.g_2.a(icon, title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                    return unit;
                }
            case 10:
                {
                    Function1 onChange = (Function1) firstValue;
                    Function0 onSubmit = (Function0) secondValue;
                    NameStepState stepState = (NameStepState) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    fj.g_2.e(onChange, onSubmit, stepState, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                    return unit;
                }
            case 11:
                {
                    Function0 onPick = (Function0) firstValue;
                    State photo = (MutableState) secondValue;
                    State stepState = (State) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        fj.g_2.a(Icons.IMAGE, "\u0635\u0648\u0631\u062a\u0643",
                                "\u064a\u0631\u0627\u0647\u0627 \u0645\u0646 \u062a\u0631\u0627\u0633\u0644\u0647\u0645 \u0628\u062c\u0627\u0646\u0628 \u0627\u0633\u0645\u0643.",
                                composer, 438);
                        // The button label depends only on whether a photo value is present.
                        String label = (String) photo.getValue() == null
                                ? "\u0625\u0636\u0627\u0641\u0629 \u0635\u0648\u0631\u0629"
                                : "\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629";
                        Modifier buttonModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(base, 1.0F), "setup_photo");
                        // The photo button is disabled while the step state reports an upload in
                        // progress.
                        boolean enabled = !((PhotoStepState) stepState.getValue()).uploading;
                        SetupViews.primaryButton(24960, 0, buttonModifier, label, Icons.CAMERA, composer, onPick, enabled);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Function0 onBack = (Function0) firstValue;
                    Function1 onSelect = (Function1) secondValue;
                    HomeState homeState = (HomeState) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    n6.d_2.j(onBack, onSelect, homeState, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                    return unit;
                }
// ----
                    DeviceSections.linkedDevices(state, onDevice, onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    return unit;
                }
// ----
            // Kind 27. Handles one drag event: it keeps the node's accumulated offset in step with
            // the node's own movement, then forwards the drag.
            case 27:
                {
                    l1.h0_2 node = (l1.h0_2) firstValue;
                    Ref.LongRef lastPosition = (Ref.LongRef) secondValue;
                    he.x_2 tracker = (he.x_2) thirdValue;
                    t3.s_2 change = (t3.s_2) receiver;
                    Offset dragAmount = (Offset) argument;
                    long position = z3.f_2.w(node).A(0L);
                    // Shift the accumulated offset when the node itself has moved since the last event.
                    if (!Units.offsetEquals(position, lastPosition.element)) {
                        long moved = Units.offsetMinus(position, lastPosition.element);
                        node.r0 = Units.offsetPlus(node.r0, moved);
                    }
                    // Updated after the comparison, so the next event measures movement since this
                    // one.
                    lastPosition.element = position;
                    c0.q_2.g(tracker, change, node.r0);
                    ei.z_2 channel = node.o0;
                    // When the node has no channel, the drag amount is dropped, but tracking above
                    // still runs.
                    if (channel != null) {
                        long packed = Units.offsetValue(dragAmount);
                        channel.l(new l1.o_2(packed));
                    }
                    return unit;
                }
            case 28:
                return scrollStep(receiver, argument);
            // Reached for kind 29 and for any other kind that has no case.
// ----
                {
                    ReportState reportState = (ReportState) firstValue;
                    ReportForm form = (ReportForm) secondValue;
                    Function0 onClose = (Function0) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    ReportScreen.reportScreen(reportState, form, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                    return unit;
                }
// ----

    /**
     * Always builds kind 9. The captures are placed in the order case 9 reads them, with the icon
     * third.
     */
    public SettingsLambda(ImageVector icon, String title, String subtitle, int defaultsMask) {
        kind = 9;
        third = icon;
        first = title;
        second = subtitle;
    }
// ----
