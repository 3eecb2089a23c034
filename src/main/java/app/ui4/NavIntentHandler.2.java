// Piece of NavIntentHandler.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            default: {
                // Recreates the nav controller and restores its saved state from the bundle
                Bundle bundle = (Bundle) obj;
                NavController navController = c0.q_2.o(this.context);
                // The class loader is set before any read, so nested bundles unparcel with the
                // loader taken from navController.a.
                if (bundle != null) {
                    bundle.setClassLoader(navController.a.getClassLoader());
                }
                b9.i controllerImpl = navController.b;
                LinkedHashMap backStackStates = controllerImpl.m;
                boolean deepLinkDefault = false;
                // Every restore step runs only with a non-null bundle. A null bundle yields the
                // freshly built controller as is.
                if (bundle != null) {
                    // A missing key leaves the field null rather than keeping an older value.
                    controllerImpl.d = bundle.containsKey("android-support-nav:controller:navigatorState")
                            ? n6.d_2.I("android-support-nav:controller:navigatorState", bundle) : null;
                    // The stored list of bundles becomes a Bundle array; a missing key gives null.
                    controllerImpl.e = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) n6.d_2.J("android-support-nav:controller:backStack", bundle)
                            .toArray(new Bundle[0]) : null;
                    // The map is emptied before refilling, so earlier entries vanish even when the
                    // states key is absent.
                    backStackStates.clear();
                    // Both id keys must be present; either one alone is ignored.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        // A key that is present but holds null never gets past this branch.
                        if (destIds == null) {
                            r3.c_2.W("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            r3.c_2.W("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        // Dest ids and string ids pair up by position, with an empty string stored
                        // as null. destIds [7, 9] with ids ["a", ""] put 7 to "a" and 9 to null. A
                        // shorter id list makes get throw IndexOutOfBoundsException.
                        for (int destId : destIds) {
                            int next = index + 1;
                            Integer destKey = destId;
                            controllerImpl.l.put(destKey,
                                    !Intrinsics.areEqual(backStackIds.get(index), "") ? (String) backStackIds.get(index) : null);
                            index = next;
                        }
                    }
                    // Each listed id names a key of the prefix plus that id. Ids whose key is
                    // missing are skipped.
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            r3.c_2.W("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        int size = stateIds.size();
                        int stateIndex = 0;
                        while (stateIndex < size) {
                            Object item = stateIds.get(stateIndex);
                            stateIndex++;
                            String id = (String) item;
                            String key = "android-support-nav:controller:backStackStates:" + id;
                            Intrinsics.checkNotNullParameter(key, "key");
                            if (bundle.containsKey(key)) {
                                ArrayList entryBundles = n6.d_2.J("android-support-nav:controller:backStackStates:" + id,
                                        bundle);
                                // Entry bundles are wrapped in y8.j_2 and appended in stored
                                // order.
                                ArrayDeque entries = new ArrayDeque(entryBundles.size());
                                int entryCount = entryBundles.size();
                                int entryIndex = 0;
                                while (entryIndex < entryCount) {
                                    Object entry = entryBundles.get(entryIndex);
                                    entryIndex++;
                                    Bundle entryBundle = (Bundle) entry;
                                    entries.addLast(new y8.j_2(entryBundle));
                                }
                                // A duplicate id replaces the deque put for it earlier.
                                backStackStates.put(id, entries);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean deepLinkHandled;
                    // Reading with defaults false and then true tells a missing key apart from a
                    // stored false. Both reads disagree only when no boolean is stored, which
                    // gives null.
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled = null;
                    } else {
                        deepLinkHandled = handled;
                    }
                    // A stored true or false is copied as is, and a missing key falls back to
                    // false.
                    navController.e = deepLinkHandled != null ? deepLinkHandled.booleanValue() : deepLinkDefault;
                }
                // The controller is returned whether or not a bundle was given.
                return navController;
            }
// ----
