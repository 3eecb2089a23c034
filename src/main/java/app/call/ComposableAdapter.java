/*
 * Restart lambda that replays a composable call: given the Composer, it ignores the int argument
 * and hands the stored flag, block and default flags to HashUtil.invokeBlock.
 */
package app.call;

import hashing.HashUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;

public final class ComposableAdapter implements Function2 {

  public final boolean flag;

  public final Function0 block;

  public final int changedFlags;

  public final int defaultFlags;

  public ComposableAdapter(boolean flag, Function0 function0, int changedFlags, int defaultFlags) {
    this.flag = flag;
    this.block = function0;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    int changed = this.changedFlags;
    // Bit 1 is Compose's force bit, so the replayed call recomposes instead of skipping.
    int updatedFlags = ComposerUtils.updateChangedFlags(changed | 1);
    HashUtil.invokeBlock(this.flag, this.block, composer, updatedFlags, this.defaultFlags);
    return Unit.INSTANCE;
  }
}
