// Piece of DraftActions.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    /**
     * changed is not stored. n passes o2.b_2.F(385) for this variant.
     */
    public DraftActions(GroupMemberUi member, MemberRole role, Function0 callback, Function0 secondary, Function0 tertiary, Function0 handler, Function0 altHandler, boolean enabled, Function0 trailing, Function0 owner, int changed) {
        this.variant = 0;
        this.subject = member;
        this.primary = role;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.handler = handler;
        this.altHandler = altHandler;
        this.enabled = enabled;
        this.trailing = trailing;
        this.owner = owner;
    }

// ----
            case 0: {
                // These casts match only the first constructor's layout. Stored values of other
                // types would throw ClassCastException here.
                GroupMemberUi member = (GroupMemberUi) this.subject;
                MemberRole role = (MemberRole) this.primary;
                Function0 secondary = (Function0) this.secondary;
                Function0 tertiary = (Function0) this.tertiary;
                Function0 handler = (Function0) this.handler;
                Function0 altHandler = (Function0) this.altHandler;
                Function0 trailing = (Function0) this.trailing;
                Function0 owner = (Function0) this.owner;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ChatScreens.MemberActionsSheet(member, role, this.callback, secondary, tertiary, handler, altHandler, this.enabled, trailing, owner, composer, changed);
                break;
            }
// ----
