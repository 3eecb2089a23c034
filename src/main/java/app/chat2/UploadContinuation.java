/*
 * A continuation for ChatMediaViewModel.sendAttachments. When it resumes, it records the resumed
 * value and calls sendAttachments again with itself and a null first argument. The list, string,
 * iterator, Uri, file and int slots are filled by that method, not here.
 */
package app.chat2;

import android.net.Uri;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public List L$0;
    public String L$1;
    public ArrayList L$2;
    public Iterator L$3;
    public Uri L$4;
    public File L$5;
    public int I$0;
    public Object result;
    public int label;
    public final ChatMediaViewModel this$0;

    public UploadContinuation(ChatMediaViewModel chatMediaViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatMediaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value goes into result and the top bit of label is set before
        // sendAttachments is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return ChatMediaViewModel.sendAttachments(this.this$0, null, this);
    }
}
