package app.inventory;

import androidx.lifecycle.t0;

import androidx.lifecycle.z0_2;

import app.ui2.CoroutineBlock;

import app.common.s_2;

import app.ui5.c0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import fi.n_2;
import fi.r0_2;

import result.ChatRepository;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryViewModel extends z0_2 {
    public final ChatRepository repository;
    public final MutableStateFlow items;
    public final r0_2 itemsFlow;

    public InventoryViewModel(ChatRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        // items is assigned before itemsFlow wraps it and before the block below starts, which
        // receives this.
        this.items = n_2.c(s_2.U);
        this.itemsFlow = new r0_2(items);
        c0_2.x(t0.h(this), null, null, new CoroutineBlock(this, null, 3), 3);
    }
}
