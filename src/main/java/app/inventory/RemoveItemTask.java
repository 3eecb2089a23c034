/*
 * Removes one notice from an InventoryViewModel's item list when invoked. id picks the branch: 0
 * only removes, and any other value removes and then launches a SuspendBlock for the same notice
 * in the view-model scope. Both branches rebuild the list without the notice and publish it with
 * compareAndSet, retrying when that fails.
 */
package app.inventory;

import app.network.NoticeDto;

import app.ui.SuspendBlock;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemTask implements Function0 {
    public final int id;
    public final InventoryViewModel viewModel;
    public final NoticeDto notice;

    public RemoveItemTask(InventoryViewModel inventoryViewModel, NoticeDto noticeDto, int id) {
        this.id = id;
        this.viewModel = inventoryViewModel;
        this.notice = noticeDto;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                NoticeDto noticeDto = this.notice;
                MutableStateFlow mutableStateFlow = this.viewModel.items;
                // Retry loop: if another writer changed items between getValue and compareAndSet,
                // the swap fails and the filter reruns on the fresh list, so no concurrent change
                // is lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    Iterable<NoticeDto> iterable = (List) value;
                    ArrayList arrayList = new ArrayList();
                    for (NoticeDto noticeDto2 : iterable) {
                        // Drops every entry whose id equals the notice's id, duplicates included.
                        // For example, ids [1,2,1] with notice id 1 give [2]. An empty list yields
                        // a new empty list.
                        if (!Intrinsics.areEqual(noticeDto2.getIdValue(), noticeDto.getIdValue())) {
                            arrayList.add(noticeDto2);
                        }
                    }
                    if (mutableStateFlow.compareAndSet(value, arrayList)) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                InventoryViewModel inventoryViewModel = this.viewModel;
                NoticeDto noticeDto3 = this.notice;
                MutableStateFlow mutableStateFlow2 = inventoryViewModel.items;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    Iterable<NoticeDto> iterable2 = (List) value2;
                    ArrayList arrayList2 = new ArrayList();
                    for (NoticeDto noticeDto4 : iterable2) {
                        if (!Intrinsics.areEqual(noticeDto4.getIdValue(), noticeDto3.getIdValue())) {
                            arrayList2.add(noticeDto4);
                        }
                    }
                    if (mutableStateFlow2.compareAndSet(value2, arrayList2)) {
                        // Launched only after the swap succeeds, so it runs once per invoke and
                        // after the notice is gone from the published list.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(inventoryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(inventoryViewModel, noticeDto3, null, 20));
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
