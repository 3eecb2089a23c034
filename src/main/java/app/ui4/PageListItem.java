package app.ui4;

import app.theme.AppPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One list entry: a clickable column holding the page image in a bordered box, with its 1-based
 * number underneath.
 */
public final class PageListItem implements Function4 {
    public final int pageCount;
    public final PdfRendererHolder document;
    public final List ratios;
    public final Function1 onPageChange;

    public PageListItem(int pageCount, PdfRendererHolder document, List ratios, Function1 defaultFnLook) {
        this.pageCount = pageCount;
        this.onPageChange = defaultFnLook;
        this.document = document;
        this.ratios = ratios;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        s1.m_2 scope = (s1.m_2) itemScope;
        Integer boxedIndex = (Integer) indexArg;
        int index = boxedIndex;
        o2.s_2 composer = (o2.s_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // If the caller left the index bits (0x30) unset, they are filled from composer.d(index).
        // A value of 32 later forces the click action, bitmap state and loader to be rebuilt.
        if ((changed & 0x30) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if (composer.R(changed & 1, (changed & 0x91) != 144)) {
            int pageNumber = index + 1;
            // pageNumber is 1-based, so index 0 is page 1. The highlighted entry is the one whose
            // number equals pageCount.
            boolean isCurrent = pageNumber == pageCount;
            a3.g_2 centerAlignment = a3.d_2.h0;
            Function1 onChange = onPageChange;
            boolean callbackChanged = composer.f(onChange);
            int indexBits = changed & 0x70;
            boolean clickInvalid = callbackChanged | indexBits == 32;
            Object rememberedClick = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            // The click action is rebuilt when the callback or the index changed, or when nothing
            // is stored yet in this slot.
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new IndexedClickAction(onChange, index, 0);
                composer.k0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            a3.o_2 modifier = a3.o_2.b;
            a3.r_2 clickableModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick, 15);
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, centerAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            o2.p1_2 columnLocals = composer.l();
            a3.r_2 columnModifier = a3.a_2.c(clickableModifier, composer);
            z3.k_2.T.getClass();
            z3.i nodeConstructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(columnPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocals = z3.j_2.e;
            o2.b_2.C(columnLocals, composer, setLocals);
            z3.h_2 setKeyHash = z3.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), columnKeyHash)) {
                a0.h_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(columnModifier, composer, setModifier);
            int stateInvalid = indexBits == 32 ? 1 : 0;
            Object rememberedState = composer.O();
            // A new empty state is created whenever the index changes, so the entry starts again
            // from null instead of keeping the old bitmap.
            if (stateInvalid != 0 || rememberedState == empty) {
                rememberedState = o2.b_2.w(null);
                composer.k0(rememberedState);
            }
            o2.b1_2 bitmapState = (o2.b1_2) rememberedState;
            boolean bitmapStateChanged = composer.f(bitmapState);
            PdfRendererHolder pageDocument = document;
            // The loader is rebuilt when the state object, the document or the index changes. It
            // is keyed on boxedIndex in the call below.
            boolean effectInvalid = bitmapStateChanged | composer.h(pageDocument) | indexBits == 32;
            Object rememberedEffect = composer.O();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new PageBitmapLoader(pageDocument, index, bitmapState, null);
                composer.k0(rememberedEffect);
            }
            o2.b_2.i(boxedIndex, composer, (Function2) rememberedEffect);
            // ratios needs an entry for every index, or List.get throws IndexOutOfBoundsException.
            // The aspect factor is 1 divided by the value d0.i.P returns for the ratio with the
            // limits 0.2 and 5.0.
            a3.r_2 pageModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F),
                    1.0F / d0.i.P(((Number) ratios.get(index)).floatValue(), 0.2F, 5.0F), false);
            long backgroundColor = h3.r_2.c;
            h3.h0_2 shape = h3.i0_2.a_3;
            a3.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(pageModifier, backgroundColor, shape);
            a3.r_2 borderModifier;
            // The current page gets a width-3 brand border and the others a width-1 outline
            // border. Each branch opens and closes its own group.
            if (isCurrent) {
                composer.a0(-766726212);
                borderModifier = ga.f_2.o(modifier, 3, ((AppPalette) composer.j(ThemeLocal.Local)).brand, shape);
                composer.p(false);
            } else {
                composer.a0(-766724741);
                borderModifier = ga.f_2.o(modifier, 1, ((AppPalette) composer.j(ThemeLocal.Local)).outline, shape);
                composer.p(false);
            }
            a3.r_2 boxModifier = backgroundModifier.d(borderModifier);
            x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.U, false);
            int boxKeyHash = Long.hashCode(composer.T);
            o2.p1_2 boxLocals = composer.l();
            a3.r_2 materializedBoxModifier = a3.a_2.c(boxModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPolicy, composer, setMeasurePolicy);
            o2.b_2.C(boxLocals, composer, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), boxKeyHash)) {
                a0.h_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            o2.b_2.C(materializedBoxModifier, composer, setModifier);
            h3.e_2 bitmap = (h3.e_2) bitmapState.getValue();
            // No image is drawn until the loader has stored a bitmap. The empty group keeps the
            // group structure the same in both branches.
            if (bitmap == null) {
                composer.a0(830587941);
                composer.p(false);
            } else {
                composer.a0(830587942);
                // The content description is the fixed label followed by the 1-based page number,
                // e.g. index 4 gives 5.
                ua.g_2.c(bitmap, "صفحة " + pageNumber, androidx.compose.foundation.layout.d_2.c, null, 0.0F,
                        null, composer, 384, 248);
                composer.p(false);
            }
            composer.p(true);
            String label = String.valueOf(pageNumber);
            long textColor;
            // The number uses the brand colour on the current page and mutedText everywhere else.
            if (isCurrent) {
                composer.a0(-766718398);
                textColor = ((AppPalette) composer.j(ThemeLocal.Local)).brand;
            } else {
                composer.a0(-766717662);
                textColor = ((AppPalette) composer.j(ThemeLocal.Local)).mutedText;
            }
            composer.p(false);
            k4.q0_2 labelStyle = Typography.labelStyle;
            l2.d2_2.b(label, androidx.compose.foundation.layout.a_2.r(modifier, 0.0F, 4, 0.0F, 0.0F, 13), textColor, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
