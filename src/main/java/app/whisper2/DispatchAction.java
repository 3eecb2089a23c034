package app.whisper2;

import app.whisper.AudienceKind;

/**
 * Each $r8$classId maps to one MediaPickerViewModel update. Several ids do the same thing: 1, 5
 * and 7 set CLOSE, and 4 and 6 clear the mode.
 */
public final class DispatchAction implements qh.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MediaPickerViewModel f$0;

    public /* synthetic */ DispatchAction(MediaPickerViewModel mediaPickerViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = mediaPickerViewModel;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.showDeleteDialog(null);
                return bh.c0_2.a;
            case 1:
                this.f$0.setPendingAction(AudienceKind.CLOSE);
                return bh.c0_2.a;
            case 2:
                this.f$0.setSelectedItem(null);
                return bh.c0_2.a;
            case 3:
                this.f$0.setPendingAction(null);
                return bh.c0_2.a;
            case 4:
                this.f$0.setMode(null);
                return bh.c0_2.a;
            case 5:
                this.f$0.setPendingAction(AudienceKind.CLOSE);
                return bh.c0_2.a;
            case 6:
                this.f$0.setMode(null);
                return bh.c0_2.a;
            case 7:
                this.f$0.setPendingAction(AudienceKind.CLOSE);
                return bh.c0_2.a;
            case 8:
                this.f$0.setMode(ContentType.TEXT);
                return bh.c0_2.a;
            case 9:
                this.f$0.setMode(ContentType.CREATE);
                return bh.c0_2.a;
            case 10:
                this.f$0.setMode(ContentType.CREATE);
                return bh.c0_2.a;
            // Every id not listed sets ContentType.CREATE, as 9 and 10 do. This includes 11 and
            // above and negative ids.
            default:
                this.f$0.setMode(ContentType.CREATE);
                return bh.c0_2.a;
        }
    }
}
