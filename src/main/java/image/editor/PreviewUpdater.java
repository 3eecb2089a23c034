/*
 * Requests a preview render of an EditDoc, with a float value, a boolean and a set, on the
 * EditorViewModel held as receiver. It builds a cache key from the document, the float and the
 * set. A new render starts only when that key differs from both the last requested key and the key
 * of the result currently in resultFlow. Starting one cancels the previous previewJob, so only the
 * latest request keeps running.
 */
package image.editor;

import androidx.lifecycle.ViewModelKt;
import app.render.DocumentRenderer;
import app.render.RenderResult;
import kotlin.Unit;
import editor.EditDoc;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class PreviewUpdater extends FunctionReferenceImpl implements Function4 {
    public PreviewUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // qh.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        EditDoc editDoc = (EditDoc) o;
        float f10 = ((Number) o1).floatValue();
        boolean bl2 = (Boolean) o2;
        Set set = (Set) o3;
        Intrinsics.checkNotNullParameter(editDoc, "p0");
        Intrinsics.checkNotNullParameter(set, "p3");
        // receiver must be an EditorViewModel. When it has no renderer, the request is dropped.
        EditorViewModel viewModel = (EditorViewModel) this.receiver;
        DocumentRenderer renderer = viewModel.renderer;
        if (renderer != null) {
            String key = DocumentRenderer.cacheKey(editDoc, f10, set);
            // Skip when this preview is already requested or already shown.
            if (!key.equals(viewModel.requestedPreviewKey)) {
                RenderResult value = (RenderResult) viewModel.resultFlow.getValue();
                if (!key.equals(value != null ? value.key : null)) {
                    // The key is recorded before launching, so an identical request that arrives
                    // while this render runs is skipped.
                    viewModel.requestedPreviewKey = key;
                    Job job = viewModel.previewJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.previewJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreviewRenderTask(viewModel, key, renderer, editDoc, f10, bl2, set, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
