/*
 * Back-press callback that reads its action from a MutableState at each press, so swapping the
 * stored Function0 changes behavior without re-registering.
 */
package app.call;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class LazyBackCallback extends OnBackPressedCallback {

  public final MutableState state;

  public LazyBackCallback(MutableState mutableState, boolean enabled) {
    super(enabled);
    this.state = mutableState;
  }

  @Override
  public final void handleOnBackPressed() {
    ((Function0) this.state.getValue()).invoke();
  }
}
