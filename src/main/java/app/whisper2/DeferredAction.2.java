// Piece of DeferredAction.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
			default: {
				final Binding binding = (Binding) first;
				final StateSaver saver = (StateSaver) second;
				final StateRegistry registry = (StateRegistry) third;
				final String key = (String) fourth;
				final Object[] inputs = (Object[]) context;
				final StateRegistry previousRegistry = binding.registry;
				// changed ends up true when either the registry or the key differs from the bound
				// one.
				boolean changed = true;
				boolean registryChanged;
				if (previousRegistry != registry) {
					binding.registry = registry;
					registryChanged = true;
				}
				else {
					registryChanged = false;
				}
				if (!Intrinsics.areEqual(binding.key, key)) {
					binding.key = key;
				}
				else {
					changed = registryChanged;
				}
				// Saver, value and inputs are overwritten on every call, whether or not anything
				// changed.
				binding.saver = saver;
				binding.value = trigger;
				binding.inputs = inputs;
				// With no existing entry, nothing is registered here even when changed is true.
				final RegistryEntry entry = binding.entry;
				// Re-register under the new registry or key.
				if (entry != null && changed) {
					((RegisteredEntry) entry).unregister();
					binding.entry = null;
					binding.register();
				}
				return Unit.INSTANCE;
			}
// ----
