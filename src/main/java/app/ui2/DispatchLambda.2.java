// Piece of DispatchLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 1: {
                GroupEntity groupEntity = (GroupEntity) this.first;
                Function0 onClick = (Function0) this.second;
                Function0 onLongClick = (Function0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                // The incoming changed value is only unboxed, so anything other than an Integer
                // throws ClassCastException. The callee always gets F(1), not the caller's bits.
                GroupUtils.GroupListItem(groupEntity, onClick, onLongClick, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
// ----
            case 3: {
                StateHolder stateHolder = (StateHolder) this.first;
                AccountActions accountActions = (AccountActions) this.second;
                ConversationsFilter conversationsFilter = (ConversationsFilter) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                CommonUtils.ConversationsContent(stateHolder, accountActions, conversationsFilter, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
// ----
                SettingsScreenKt.TextSettingItem(this.flag, value, onValueChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                Function1 onEvent = (Function1) this.second;
                CallsViewModel callsViewModel = (CallsViewModel) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                CallComponentsKt.CallsContent(composableLambda, onEvent, this.flag, callsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.second;
                String subtitle = (String) this.third;
                Function0 onClick = (Function0) this.first;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                AppHelpers.TitledActionItem(title, this.flag, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(3463));
// ----
    public DispatchLambda(ComposableLambda composableLambda, Function1 onEvent, boolean enabled, CallsViewModel callsViewModel, int unused) {
        this.kind = 6;
        this.first = composableLambda;
        this.second = onEvent;
        this.flag = enabled;
        this.third = callsViewModel;
    }

    /**
     * Kind 7 has no case of its own and falls to default. onClick is kept in first, not in third.
     */
    public DispatchLambda(String title, boolean enabled, String subtitle, Function0 onClick, int unused) {
        this.kind = 7;
        this.second = title;
        this.flag = enabled;
        this.third = subtitle;
        this.first = onClick;
    }
// ----
