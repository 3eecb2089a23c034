package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton function reference to GroupUtils.isolate with arity 1. A null argument throws here, before
 * isolate is called.
 */
public final class IsolateFunction extends FunctionReferenceImpl implements Function1 {
    public static final IsolateFunction INSTANCE = new IsolateFunction(1, GroupUtils.class, "isolate", "isolate(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        return GroupUtils.isolate(str);
    }

    public IsolateFunction(int i, Class cls, String str, String str2, int i3) {
        super(i, cls, str, str2, i3);
    }
}
