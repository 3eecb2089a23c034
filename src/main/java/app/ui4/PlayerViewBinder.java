/*
 * Wraps one ExoPlayer in a callback whose `kind` picks the action taken with the argument. Kinds 2
 * and 4 are view factories: they build a PlayerView without controls from a Context, attach the
 * player and return the view. Kind 1 detaches the player from a TextureView. Kinds 0 and 3 and the
 * default attach the player to an existing PlayerView. Only the factory kinds return the view;
 * every other kind returns Unit.
 */
package app.ui4;

import android.content.Context;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerViewBinder implements Function1 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerViewBinder(ExoPlayer exoPlayer, int kind) {
        this.kind = kind;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlayerView view = (PlayerView) obj;
                // A null argument throws here, before any player call is made.
                Intrinsics.checkNotNullParameter(view, "it");
                view.setPlayer(this.player);
                break;
            case 1:
                TextureView textureView = (TextureView) obj;
                Intrinsics.checkNotNullParameter(textureView, "it");
                ExoPlayer playerImpl = (ExoPlayer) this.player;
                // The player lets go of its video surface only when `textureView` is the one it
                // renders into. Any other view leaves the player untouched.
                playerImpl.clearVideoTextureView(textureView);
                break;
            case 2:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                PlayerView playerView = new PlayerView(context);
                playerView.setUseController(false);
                playerView.setResizeMode(0);
                playerView.setShutterBackgroundColor(0);
                playerView.setPlayer(this.player);
                // Factory kinds return the new view instead of Unit, so a caller that uses a view
                // factory needs kind 2 or 4.
                return playerView;
            case 3:
                PlayerView view2 = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                view2.setPlayer(this.player);
                break;
            case 4:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                PlayerView playerView2 = new PlayerView(context2);
                playerView2.setUseController(false);
                // This differs from kind 2 only in leaving the resize mode at its default and in
                // attaching the player before setting the shutter color.
                playerView2.setPlayer(this.player);
                playerView2.setShutterBackgroundColor(0);
                return playerView2;
            default:
                PlayerView view3 = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                view3.setPlayer(this.player);
                break;
        }
        return Unit.INSTANCE;
    }
}
