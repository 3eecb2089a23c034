// More of app.whisper2.WhisperComposables (a piece: move it back into WhisperComposables once its
// names stand, then delete this file). The class's shared composable constants below have lost
// their initialisers (their lambdas exist nowhere) and no file reads them; as blank finals they
// would not compile in the class. Kept verbatim; the class around them is only a frame that keeps
// this file parseable.
package app.whisper2;

import androidx.compose.runtime.internal.ComposableLambda;

final class WhisperComposablesPiece {
    public static final app.lambdas.ContentLambda contentLambda;
    public static final ComposableLambda secondaryContentLambda;
    public static final ComposableLambda composableLambda;
    public static final ComposableLambda contentSingleton;
    public static final ComposableLambda slotSingleton;
    public static final ComposableLambda composableContent;
}
