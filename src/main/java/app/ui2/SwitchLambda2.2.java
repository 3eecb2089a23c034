// Piece of SwitchLambda2.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    public SwitchLambda2(Modifier m, k1.d_2 c, Function1 onClick, int i, int i2) {
        // Kind 13 makes the invoke switch call k1.n_2.b with first, second and third. The last int
        // goes into flags, and that branch passes it through as a separate trailing argument
        // instead of merging it into the changed mask.
        this.kind = 13;
        this.first = m;
        this.second = c;
        this.third = onClick;
        this.flags = i2;
    }

    /**
     * The slot order differs from the parameters: start goes into third and content into second.
     * Case 4 casts third to o2.s1_2 and second to ComposableLambda, so swapping these two
     * assignments would make those casts fail.
     */
    public SwitchLambda2(Modifier m, o2.s1_2 start, ComposableLambda content, int i) {
        this.kind = 4;
        ComposableLambda defaultContent = d2.i.a;
        this.first = m;
        this.third = start;
        this.second = content;
        this.flags = i;
    }

    /**
     * Case 12 reads second as a Function0 and third as a Function1 and hands them to k1.n_2.e in
     * that order. onInfoClick therefore lands in the slot that branch calls onLongClick.
     */
    public SwitchLambda2(a5.f0_2 items, Function0 onInfoClick, Function1 onUserClick, int i) {
        this.kind = 12;
        this.first = items;
        this.second = onInfoClick;
        this.third = onUserClick;
        this.flags = i;
    }

    /**
     * Case 11 passes these three slots to ga.f_2.a and inserts Modifier.Companion between the
     * Function0 and the Function1.
     */
    public SwitchLambda2(k1.m_2 group, Function0 onJoinClick, Function1 onUserClick, int i) {
        this.kind = 11;
        this.first = group;
        this.second = onJoinClick;
        this.third = onUserClick;
        this.flags = i;
    }

// ----
    public SwitchLambda2(t1.w viewModel, Object second, int i, Object onRetry, int i2) {
        // The second parameter is stored in third and onRetry in second. Case 16 passes third
        // before flags and second after it, so t1.a0_2.d receives them in constructor order.
        this.kind = 16;
        this.first = viewModel;
        this.third = second;
        this.flags = i;
        this.second = onRetry;
    }

// ----
            case 3:
                b2.g_2 callButton = (b2.g_2) this.first;
                Function0 onSeek = (Function0) this.second;
                f2.e_2 onLive = (f2.e_2) this.third;
                ((Integer) changed).intValue();
                /**
                 * Like most branches, this re-enters the composable with the stored flags plus bit
                 * 1, run through updateChangedFlags; the incoming changed argument is only
                 * unboxed. The call passes third (onLive) before second (onSeek).
                 */
                d2.n_2.c(callButton, onLive, onSeek, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Modifier modifier = (Modifier) this.first;
                ComposableLambda defaultContent = d2.i.a;
                int updatedFlags = this.flags;
                ((Integer) changed).intValue();
                /**
                 * The composable receives third before second, matching how the kind-4 constructor
                 * filled the slots.
                 */
                y.c_2.m(modifier, (o2.s1_2) this.third, (ComposableLambda) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Object projectId = this.first;
                ((Integer) changed).intValue();
                /**
                 * first is passed through uncast; only second and third are cast, to a lifecycle
                 * owner and a Function1.
                 */
                c0.q_2.c(projectId, (androidx.lifecycle.w) this.second, (Function1) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                androidx.lifecycle.w owner = (androidx.lifecycle.w) this.first;
                LifecycleResumePauseEffectScope viewModel = (LifecycleResumePauseEffectScope) this.second;
                Function1 function12 = (Function1) this.third;
                ((Integer) changed).intValue();
                /**
                 * This is the same slot layout as case 5, sent to the sibling function c0.q_2.d.
                 */
                c0.q_2.d(owner, viewModel, function12, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
// ----
            case 11:
                k1.m_2 call = (k1.m_2) this.first;
                Function0 function02 = (Function0) this.second;
                Function1 function13 = (Function1) this.third;
                ((Integer) changed).intValue();
                int i2 = this.flags | 1;
                /**
                 * Modifier.Companion is supplied as the modifier argument because this kind stores
                 * none.
                 */
                ga.f_2.a(call, function02, Modifier.Companion, function13, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            case 12:
                a5.f0_2 item = (a5.f0_2) this.first;
                Function0 onLongClick = (Function0) this.second;
                Function1 onClick = (Function1) this.third;
                ((Integer) changed).intValue();
                k1.n_2.e(item, onLongClick, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                Modifier m = (Modifier) this.first;
                k1.d_2 c = (k1.d_2) this.second;
                Function1 onInfoClick = (Function1) this.third;
                ((Integer) changed).intValue();
                /**
                 * Unlike most branches, the changed mask is updateChangedFlags(1) alone and flags
                 * travels as its own final argument. For example, flags 6 reaches k1.n_2.b as 6,
                 * not merged as 7.
                 */
                k1.n_2.b(m, c, onInfoClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 14:
                k1.d_2 c2 = (k1.d_2) this.first;
                int updatedFlags2 = this.flags;
                ((Integer) changed).intValue();
                /**
                 * This kind reads third as the Modifier and second as the content lambda, the
                 * reverse of their order in the call.
                 */
                k1.n_2.a(c2, (Modifier) this.third, (ComposableLambda) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags2 | 1));
                return Unit.INSTANCE;
// ----
            case 16:
                t1.w vm4 = (t1.w) this.first;
                ((Integer) changed).intValue();
                /**
                 * As in case 13, flags is a plain argument here, placed between third and second,
                 * and the changed mask is just updateChangedFlags(1).
                 */
                t1.a0_2.d(vm4, this.third, this.flags, this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                t1.r0_2 state2 = (t1.r0_2) this.first;
                Object message2 = this.third;
                ((Integer) changed).intValue();
                /**
                 * The call goes to a method on the stored object itself rather than to a static
                 * composable; third is passed as an untyped message.
                 */
                state2.a(message2, (ComposableLambda) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                ComposableLambda lambda = (ComposableLambda) this.first;
                int loading = this.flags;
                ((Integer) changed).intValue();
                /**
                 * Here bit 1 is OR-ed after updateChangedFlags rather than before. For example,
                 * flags 4 gives updateChangedFlags(4) | 1.
                 */
                lambda.h(this.third, this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(loading) | 1);
                return Unit.INSTANCE;
            case 20:
                DeliveryIssue issue = (DeliveryIssue) this.first;
                ((Integer) changed).intValue();
                /**
                 * The call passes third before second, so the two Function0 callbacks reach
                 * DeliveryIssueContent in the reverse of their slot order.
                 */
                LayoutHelpers.DeliveryIssueContent(issue, (Function0) this.third, (Function0) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                x2.c_2 content = (x2.c_2) this.first;
                ComposableLambda errorContent = (ComposableLambda) this.second;
                ((Integer) changed).intValue();
                /**
                 * This has the same shape as case 17: the stored object's a method receives third,
                 * then the second-slot lambda.
                 */
                content.a(this.third, errorContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
// ----
