// Piece of LifecycleHandler.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
      case 0: {
         b9.i controller = (b9.i) this.target;
         // The target state is recorded even when controller.c is null; the entries are updated
         // only when it is set.
         controller.q = event.getTargetState();
         if (controller.c != null) {
            ArrayList entries = ch.m_2.Z0(controller.f);
            int size = entries.size();
            int index = 0;
            while (index < size) {
               Object item = entries.get(index);
               index++;
               NavBackStackEntry entry = (NavBackStackEntry) item;
               b9.d_2 entryState = entry.b0;
               entryState.a.X = event.getTargetState();
               entryState.d = event.getTargetState();
               entryState.b();
            }
         }

         return;
      }
// ----
      case 2: {
         o9.a_2 holder = (o9.a_2) this.target;
         // holder.h is true between ON_START and ON_STOP; other events leave it unchanged.
         if (event == Lifecycle.Event.ON_START) {
            holder.h = true;
         } else if (event == Lifecycle.Event.ON_STOP) {
            holder.h = false;
         }

         return;
      }
// ----
