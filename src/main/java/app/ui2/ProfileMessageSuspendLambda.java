/*
 * Suspend lambda that merges a groups UI state, an item list, a group list source, an avatar URL
 * string and a boolean into a new GroupsUiState through GroupsViewModel.buildState. invoke copies
 * the five arguments into a fresh instance's fields and runs invokeSuspend, which builds the
 * result without suspending.
 */
package app.ui2;

import app.sync3.GroupListState;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ProfileMessageSuspendLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public GroupsUiState state;
    public List items;
    public GroupListState source;
    public String setAvatarUrl;
    public boolean enabled;
    public final GroupsViewModel $receiver;

        public ProfileMessageSuspendLambda(GroupsViewModel receiver, Continuation continuation) {
            // Arity 6 counts the five values plus the continuation.
            super(6, continuation);
            this.$receiver = receiver;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
            GroupsUiState state = (GroupsUiState) obj;
            List items = (List) obj2;
            GroupListState source = (GroupListState) obj3;
            String setAvatarUrl = (String) obj4;
            // Unboxing throws NullPointerException if the fifth argument is null.
            boolean value = ((Boolean) obj5).booleanValue();
            Continuation continuation = (Continuation) obj6;
            // A fresh instance per call keeps each invocation's arguments apart from any other
            // call on this lambda.
            ProfileMessageSuspendLambda profileMessageSuspendLambda = new ProfileMessageSuspendLambda(this.$receiver, continuation);
            profileMessageSuspendLambda.state = state;
            profileMessageSuspendLambda.items = items;
            profileMessageSuspendLambda.source = source;
            profileMessageSuspendLambda.setAvatarUrl = setAvatarUrl;
            profileMessageSuspendLambda.enabled = value;
            return profileMessageSuspendLambda.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            GroupsUiState state = this.state;
            List items = this.items;
            GroupListState source = this.source;
            String setAvatarUrl = this.setAvatarUrl;
            boolean value = this.enabled;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resume result carries a failure, before any state is built.
            kotlin.ResultKt.throwOnFailure(result);
            return GroupsViewModel.buildState(state, items, source, setAvatarUrl, value);
        }
    }
