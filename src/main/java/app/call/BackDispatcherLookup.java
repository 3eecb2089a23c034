/*
 * Finds the OnBackPressedDispatcherOwner for the current composition, trying three sources in
 * order: the value of local, then tags on LocalView and its ancestors, then LocalContext and the
 * contexts it wraps. It returns null if none of them yields an owner. Each of the two fallback
 * stages opens and closes exactly one replaceable group on every path, so the composer's group
 * structure stays balanced whichever source answers.
 */
package app.call;

import activity.OnBackPressedDispatcherOwner;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixsator.hams.R;

import kotlin.jvm.internal.Intrinsics;

import media.DefaultFactory;

import androidx.compose.runtime.Composer;
import runtime.CompositionLocal;

import views.AppUtils;

public abstract class BackDispatcherLookup {

  /**
   * Read first by current; a non-null owner provided here skips both the view walk and the context
   * walk.
   */
  public static final CompositionLocal local;

  static {
    DefaultFactory factory = new DefaultFactory(14);
    local = new CompositionLocal(factory);
  }

  // Looks for an owner in the composition, then up the view tree, then along the context chain.
  public static OnBackPressedDispatcherOwner current(Composer composer) {
    OnBackPressedDispatcherOwner owner =
        (OnBackPressedDispatcherOwner) composer.consume(local);
    if (owner == null) {
      composer.startReplaceableGroup(1208426157);
      View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
      Intrinsics.checkNotNullParameter(view, "<this>");
      OnBackPressedDispatcherOwner viewOwner = null;
      while (true) {
        if (view != null) {
          // Only a tag under this id that is an OnBackPressedDispatcherOwner counts; any other tag
          // value is ignored and the walk moves upward.
          Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
          if (tag instanceof OnBackPressedDispatcherOwner) {
            viewOwner = (OnBackPressedDispatcherOwner) tag;
          }
          if (viewOwner == null) {
            // A parent that is not a View ends the walk, so the search stops at the top of the
            // attached hierarchy.
            ViewParent parent = AppUtils.getDisjointParent(view);
            if (parent instanceof View) {
              view = (View) parent;
            } else {
              view = null;
            }
          } else {
            break;
          }
        } else {
          viewOwner = null;
          break;
        }
      }
      composer.endReplaceableGroup(false);
      owner = viewOwner;
    } else {
      composer.startReplaceableGroup(1208423708);
      composer.endReplaceableGroup(false);
    }
    if (owner == null) {
      composer.startReplaceableGroup(1208428160);
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
      while (true) {
        // Only ContextWrapper instances are examined, so the chain ends with null at the first
        // context that wraps nothing further.
        if (context instanceof ContextWrapper) {
          OnBackPressedDispatcherOwner contextOwner = null;
          if (context instanceof OnBackPressedDispatcherOwner) {
            contextOwner = (OnBackPressedDispatcherOwner) context;
          }
          OnBackPressedDispatcherOwner found = contextOwner;
          if (contextOwner != null) {
            composer.endReplaceableGroup(false);
            return found;
          }
          context = ((ContextWrapper) context).getBaseContext();
        } else {
          composer.endReplaceableGroup(false);
          return null;
        }
      }
    } else {
      composer.startReplaceableGroup(1208423789);
      composer.endReplaceableGroup(false);
      return owner;
    }
  }
}
