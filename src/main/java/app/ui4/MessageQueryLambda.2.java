// Piece of MessageQueryLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
                LazyListHolder lazyListHolder = (LazyListHolder) this.payload;
                ItemCounter itemCounter = (ItemCounter) obj;
                LazyListController lazyListController = lazyListHolder.controller;
                ReadSnapshot snapshot = TraceSession.nonCachingSnapshotReader();
                Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
                TraceSession.restore(snapshot, TraceSession.enter(snapshot), readObserver);
                lazyListController.getClass();
                int count = itemCounter.count;
                // -1 means no count was set; fall back to two items
                if (count == -1) {
                    count = 2;
                }
                // Schedules count consecutive items starting at pageIndex. Index 10 with count 3
                // schedules 10, 11 and 12, and a count of 0 schedules nothing.
                for (int offset = 0; offset < count; offset++) {
                    itemCounter.schedule(index + offset);
                }
                return Unit.INSTANCE;
// ----
