package app.common;

import app.profile.BottomTab;
import kotlin.jvm.functions.Function0;

/** The conversations pager's page count: one page per bottom bar tab; kind is not read. */
public final class PageCountLambda implements Function0 {
    public final int kind;

    public PageCountLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(BottomTab.ENTRIES.size());
    }
}
