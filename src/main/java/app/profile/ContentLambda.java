/*
 * Puts one of two composable calls behind a single Function2, chosen by which constructor built
 * it. Kind 0 passes a label, icon, width, enabled flag, callback and modifier to
 * ChatScreenKt.InfoRow. Kind 1 passes a callback, width, enabled flag, alignment, modifier and
 * inner content to DialogsKt.DialogContent. The generic primary and secondary fields hold
 * different types per kind, and invoke casts them back to match.
 */
package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.dialog.DialogsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object secondary;
    public final Object primary;
    public final Function0 callback;
    public final float width;
    public final Modifier style;
    public final boolean enabled;

    /**
     * Kind 0: primary holds the String label and secondary holds the ImageVector.
     */
    public ContentLambda(String str, ImageVector icon, float f, boolean z, Function0 function0, Modifier modifier, int i) {
    	
        this.kind = 0;
        this.primary = str;
        this.secondary = icon;
        this.width = f;
        this.enabled = z;
        this.callback = function0;
        this.style = modifier;
    }
    
    /**
     * Kind 1: primary holds the Alignment and secondary holds the ComposableLambda that becomes
     * the dialog's content.
     */
    public ContentLambda(Function0 function0, float f, boolean z, Alignment dialogEntry, Modifier modifier, ComposableLambda composableLambda) {
	    this.kind = 1;
	    this.callback = function0;
	    this.width = f;
	    this.enabled = z;
	    this.primary = dialogEntry;
	    this.style = modifier;
	    this.secondary = composableLambda;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
    	
        switch (this.kind) {

            case 0:
            
                String str = (String) this.primary;
                ImageVector icon = (ImageVector) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatScreenKt.InfoRow(str, icon, this.width, this.enabled, this.callback, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every kind other than 0 takes the dialog path. Only the two constructors set kind,
            // so in practice this branch is kind 1.
            default:
            
                Alignment it = (Alignment) this.primary;
                ComposableLambda content = (ComposableLambda) this.secondary;
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                
                // When the low two bits of changed equal 2, the caller reports nothing changed,
                // and shouldExecute may let the composer skip. skipToGroupEnd then keeps the group
                // structure intact. For example, changed = 2 gives (2 & 3) == 2, so the body may
                // be skipped, while changed = 0 asks for execution.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                 // Passes 0 as the changed flags, so DialogContent gets no per-argument change
                 // information from here.
                 DialogsKt.DialogContent(this.callback, this.width, this.enabled, it, this.style, content, composer2, 0);
                } else {
                 composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
