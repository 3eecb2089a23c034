package app.whisper2;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.dialog.BadgeComposables;
import app.dialog.BottomSheetContainer;
import app.dialog.Icons;
import app.dialog.ViewModelStates;
import app.media6.MediaCache2;
import app.register.EventDispatcher;
import app.retry.Roles;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.ComposeContentLambda;
import app.ui2.ScreenContent;
import app.ui4.ComposeScreenLambda;
import app.ui4.ContentLambda;
import app.ui4.PlayerController;
import app.util.AppUtils;
import app.util4.AppUtilsKt;
import app.whisper.AudienceKind;
import app.whisper.WhisperDraft;
import app.whisper.WhisperLists;
import app.whisper.WhisperPerson;
import app.whisper.WhisperText;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Compose UI for Whisper: audience picker, privacy sheet, publish sheet.
public abstract class WhisperComposables {
    public static final w2.c_2 composableContent;

    // ── Audience picker: title, search field and the searchable list of people ──
    public static final void AudiencePicker(
            p1.t_2 scope,
            AudienceKind kind,
            PrivacyState state,
            qh.c_2 nameOf,
            qh.c_2 onQuery,
            qh.e_2 onToggle,
            o2.s_2 composer,
            int changed) {
        composer.b0(1763088222);
        int dirty;
        if ((changed & 0x30) == 0) {
            // Kind is compared by ordinal. Reordering AudienceKind constants is enough to count as
            // a change.
            dirty = (composer.d(kind.ordinal()) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(nameOf) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onQuery) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onToggle) ? 131072 : 65536;
        }
        // Skips only when every tracked slot carries its "unchanged" value and bit 0 is clear:
        // 16+128+1024+8192+65536 = 74896 (0x12490), matched under mask 0x12491. A new parameter
        // slot must be added to both the mask and the expected value.
        if (composer.R(dirty & 1, (0x12491 & dirty) != 74896)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.current);
            WhisperLists lists = state.lists;
            String query = state.query;
            int kindBits = dirty & 0x70;
            // The selected set is rebuilt only when kind changes (slot bits equal 32) or when
            // lists switches between null and non-null. Another non-null lists instance alone does
            // not rebuild it.
            boolean selectedChanged = kindBits == 32 | composer.g(lists != null);
            Object selectedValue = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (selectedChanged || selectedValue == empty) {
                List members;
                if (lists != null && (members = lists.membersOf(kind)) != null) {
                    selectedValue = ch.m_2.c1(members);
                } else {
                    selectedValue = ch.u_2.U;
                }
                composer.k0(selectedValue);
            }
            Set selected = (Set) selectedValue;
            // The filtered list depends on lists, query and selected. A change to any of the three
            // reruns the whole filter.
            boolean visibleChanged = composer.f(lists) | composer.f(query) | composer.f(selected);
            Object visibleValue = composer.O();
            if (visibleChanged || visibleValue == empty) {
                Iterable people;
                if (lists != null) {
                    people = lists.people;
                } else {
                    people = null;
                }
                if (people == null) {
                    people = ch.s_2.U;
                }
                // Locale.ROOT keeps case folding independent of the device locale, so the same
                // query matches the same people everywhere. The name and handle below are folded
                // the same way.
                String needle = zh.m_2.b1(query).toString().toLowerCase(Locale.ROOT);
                rh.k_2.f(needle, "toLowerCase(...)");
                // An empty needle skips filtering, so every person stays in the list.
                if (needle.length() != 0) {
                    // Keep people whose name or handle contains the query
                    ArrayList matches = new ArrayList<>();
                    // The handle is checked only when the name does not match. A person matching
                    // on both is added once.
                    for (Object item : people) {
                        WhisperPerson person = (WhisperPerson) item;
                        String name = (String) nameOf.b(person);
                        Locale locale = Locale.ROOT;
                        String lowerName = name.toLowerCase(locale);
                        rh.k_2.f(lowerName, "toLowerCase(...)");
                        if (!zh.m_2.z0(lowerName, needle, false)) {
                            String lowerHandle = person.handle().toLowerCase(locale);
                            rh.k_2.f(lowerHandle, "toLowerCase(...)");
                            if (!zh.m_2.z0(lowerHandle, needle, false)) {
                                continue;
                            }
                        }
                        matches.add(item);
                    }
                    people = matches;
                }
                visibleValue = ch.m_2.S0(people, new h4.y_2(5, selected));
                composer.k0(visibleValue);
            }
            List visible = (List) visibleValue;
            String title = kind.title;
            k4.q0_2 labelStyle = Typography.label;
            long mutedColor = palette.muted;
            long surfaceColor = palette.surface;
            float horizontalPadding = 16;
            a3.o_2 modifier = a3.o_2.b;
            float smallGap = 8;
            l2.d2_2.b(title, androidx.compose.foundation.layout.a_2.r(modifier, horizontalPadding, 0.0F, horizontalPadding,
                    smallGap, 2), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
            a3.r_2 searchBounds = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.a_2.r(modifier, horizontalPadding, 0.0F, horizontalPadding, smallGap, 2),
                    1.0F), 44);
            x1.d_2 pillShape = x1.e_2.a;
            float innerPadding = 14;
            a3.r_2 searchRow = androidx.compose.foundation.layout.a_2.r(AppUtils.tintedBackground(
                    y9.p_2.P(searchBounds, pillShape), ColorPalettes.blend(0.72F, surfaceColor, h3.r_2.f), pillShape, composer),
                    innerPadding, 0.0F, innerPadding, 0.0F, 10);
            a3.h_2 centerVertically = a3.d_2.e0;
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(9), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            o2.p1_2 rowLocals = composer.l();
            a3.r_2 rowModifier = a3.a_2.c(searchRow, composer);
            z3.k_2.T.getClass();
            z3.i nodeFactory = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(rowPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocals = z3.j_2.e;
            o2.b_2.C(rowLocals, composer, setLocals);
            z3.h_2 setKey = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), rowKey)) {
                a0.h_2.v(rowKey, composer, rowKey, setKey);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(rowModifier, composer, setModifier);
            n3.f_2 searchIcon = Icons.search;
            long iconTint = palette.muted;
            l2.n_2.b(searchIcon, null, androidx.compose.foundation.layout.d_2.i(modifier, (float) 16.8), iconTint, composer,
                    438, 0);
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill gives the field all row width left after the icon. The check
            // above only throws for weights of zero or less.
            LayoutWeightElement searchField = new LayoutWeightElement(1.0F, true);
            x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.U, false);
            int boxKey = Long.hashCode(composer.T);
            o2.p1_2 boxLocals = composer.l();
            a3.r_2 boxModifier = a3.a_2.c(searchField, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPolicy, composer, setMeasurePolicy);
            o2.b_2.C(boxLocals, composer, setLocals);
            if (composer.S || !rh.k_2.c(composer.O(), boxKey)) {
                a0.h_2.v(boxKey, composer, boxKey, setKey);
            }
            o2.b_2.C(boxModifier, composer, setModifier);
            ViewModelStates searchState = AppUtilsKt.rememberTextState(query, false, composer, 2);
            // Placeholder while the search field is empty
            if (searchState.fieldValue().a.V.length() == 0) {
                composer.a0(-595767226);
                k4.q0_2 bodyStyle = Typography.body;
                l2.d2_2.b("\u0627\u0628\u062d\u062b \u0641\u064a \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644\u0643",
                        null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, 6, 24576, 114682);
            } else {
                composer.a0(-633431110);
            }
            composer.p(false);
            p4.x_2 fieldValue = searchState.fieldValue();
            k4.q0_2 fieldStyle = k4.q0_2.a(Typography.body, palette.primary, 0L, null, null, null, 0L, 0, 3, 0L, null,
                    16711678);
            h3.o0_2 cursorBrush = new h3.o0_2(palette.accent);
            a3.r_2 fieldBounds = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            Object semanticsValue = composer.O();
            // Created once and reused for the life of this call site. It has no inputs that could
            // change it.
            if (semanticsValue == empty) {
                semanticsValue = new l2.n0_2(24);
                composer.k0(semanticsValue);
            }
            a3.r_2 fieldModifier = androidx.compose.ui.platform.a_2.a(h4.m_2.a(fieldBounds, false, (qh.c_2) semanticsValue),
                    "privacy_search");
            // 0xe000 masks the onQuery slot, and 16384 means onQuery changed. The handler is then
            // rebuilt so it calls the new onQuery. Otherwise the stored one is reused.
            boolean queryHandlerChanged = (dirty & 0xe000) == 16384 | composer.f(searchState);
            Object queryHandler = composer.O();
            if (queryHandlerChanged || queryHandler == empty) {
                queryHandler = new EventDispatcher(searchState, onQuery, 2);
                composer.k0(queryHandler);
            }
            y1.i.b(fieldValue, (qh.c_2) queryHandler, fieldModifier, false, fieldStyle, null, null, true, 0, 0, null, null,
                    null, cursorBrush, null, composer, 100663296, 0, 48856);
            composer.p(true);
            composer.p(true);
            // Three exclusive states: lists == null shows placeholder rows, an empty visible list
            // shows a message, and otherwise the people list is shown.
            if (lists == null) {
                // Lists not loaded yet: three placeholder rows
                composer.a0(2110736459);
                a3.r_2 placeholderBounds = androidx.compose.foundation.layout.a_2.p(horizontalPadding, 0.0F, 2, modifier);
                p1.s_2 columnPolicy = p1.q_2.a(p1.i.g(smallGap), a3.d_2.g0, composer, 6);
                int columnKey = Long.hashCode(composer.T);
                o2.p1_2 columnLocals = composer.l();
                a3.r_2 columnModifier = a3.a_2.c(placeholderBounds, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                o2.b_2.C(columnPolicy, composer, setMeasurePolicy);
                o2.b_2.C(columnLocals, composer, setLocals);
                if (composer.S || !rh.k_2.c(composer.O(), columnKey)) {
                    a0.h_2.v(columnKey, composer, columnKey, setKey);
                }
                o2.b_2.C(columnModifier, composer, setModifier);
                composer.a0(-1452703614);
                for (int row = 0; row < 3; row++) {
                    p1.m_2.a(androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 48), x1.e_2.b(Spacing.corner)),
                            surfaceColor, h3.i0_2.a_3), composer, 0);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else if (visible.isEmpty()) {
                composer.a0(1008587422);
                // The first text is used when there are no people at all. The second is used when
                // people exist but none match the query.
                String emptyText = lists.people.isEmpty()
                        ? "\u0644\u0627 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f \u2014 \u0627\u0628\u062f\u0623 \u0645\u062d\u0627\u062f\u062b\u0629 \u0623\u0648\u0644\u0627\u064b."
                        : "\u0644\u0627 \u0623\u062d\u062f \u0628\u0647\u0630\u0627 \u0627\u0644\u0627\u0633\u0645.";
                long emptyColor = palette.muted;
                l2.d2_2.b(emptyText,
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F),
                        horizontalPadding, 24), emptyColor, 0L, null, 0L, new v4.k_2(3), 0L, 0, false, 0, 0, labelStyle,
                        composer, 48, 0, 130040);
                composer.p(false);
            } else {
                composer.a0(2110757588);
                // The height cap works out to 0.52 × screenHeightDp, e.g. 800dp gives 416dp.
                a3.r_2 listWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
                // List height is capped at about half the screen
                a3.r_2 listModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.p(smallGap,
                        0.0F, 2, androidx.compose.foundation.layout.d_2.g(0.0F,
                        ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.52F, 1,
                        listWidth)), "privacy_people");
                // kindBits == 32, (dirty & 0x70000) == 131072 and (dirty & 0x1c00) == 2048 mean
                // kind, onToggle and nameOf changed. Any one of these, or a new visible, lists or
                // palette, rebuilds the row content.
                boolean contentChanged = composer.h(visible) | composer.f(lists) | kindBits == 32
                        | (dirty & 0x70000) == 131072 | (dirty & 0x1c00) == 2048 | composer.f(palette);
                Object listContent = composer.O();
                if (contentChanged || listContent == empty) {
                    ContentLambda content = new ContentLambda(visible, lists, kind, onToggle, nameOf, palette, 1);
                    composer.k0(content);
                    listContent = content;
                }
                d0.i.y(listModifier, null, null, false, null, null, null, false, null, (qh.c_2) listContent, composer, 0,
                        510);
                composer.p(false);
            }
            // The hint appears only beside a loaded, non-empty list, never with the placeholders
            // or the empty message.
            if (lists != null && !visible.isEmpty()) {
                composer.a0(1011025851);
                // The hint is drawn in palette.muted only when nothing is chosen for this kind and
                // the query is empty.
                int noneChosen = lists.membersOf(kind).isEmpty() && query.length() == 0 ? 1 : 0;
                String hint = kind.description;
                k4.q0_2 hintStyle = Typography.label;
                long hintColor = noneChosen != 0 ? palette.muted : h3.r_2.f;
                l2.d2_2.b(hint,
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F),
                        horizontalPadding, smallGap), hintColor, 0L, null, 0L, new v4.k_2(3), 0L, 0, false, 0, 0, hintStyle,
                        composer, 48, 0, 130040);
            } else {
                composer.a0(970053988);
            }
            composer.p(false);
            p1.d_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 12), composer);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart passes the original changed, not dirty, so the next run re-derives every
            // slot itself.
            restartScope.d = new AudiencePickerRestart(scope, kind, state, nameOf, onQuery, onToggle, changed, 0);
        }
    }

    // ── Privacy sheet ───────────────────────────────────────────────────
    public static final void PrivacySheet(PrivacyState state, qh.c_2 nameOf, qh.c_2 onPage, qh.c_2 onQuery,
            qh.e_2 onToggle, qh.a_2 onDismiss, o2.s_2 composer, int changed) {
        rh.k_2.g(nameOf, "nameOf");
        rh.k_2.g(onPage, "onPage");
        rh.k_2.g(onQuery, "onQuery");
        rh.k_2.g(onToggle, "onToggle");
        rh.k_2.g(onDismiss, "onDismiss");
        composer.b0(513519097);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(nameOf) ? 32 : 16)
                | (composer.h(onPage) ? 256 : 128) | (composer.h(onQuery) ? 2048 : 1024)
                | (composer.h(onToggle) ? 16384 : 8192) | (composer.h(onDismiss) ? 131072 : 65536);
        // 74898 is 2+16+128+1024+8192+65536, the "unchanged" value of all six slots.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.current);
            AudienceKind kind = state.kind;
            // dirty >> 15 & 0xe moves the onDismiss slot (bit 17 upwards, 131072) down to bits
            // 1–3, the first parameter of sheet. 0xdb0 fills the fixed slots that follow.
            BottomSheetContainer.sheet(onDismiss, 0.34F, "whisper_privacy",
                    w2.h_2.d(1918361757, new ComposeScreenLambda(kind, onDismiss, state, nameOf, onQuery, onToggle, onPage,
                    palette), composer), composer, dirty >> 15 & 0xe | 0xdb0, 0);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposeContentLambda(state, nameOf, onPage, onQuery, onToggle, onDismiss, changed);
        }
    }

    // ── Publish sheet ───────────────────────────────────────────────────
    public static final void PublishSheet(PublishState state, Integer index, MediaCache2 media, qh.c_2 onCaption,
            qh.c_2 onAudience, qh.a_2 onManageClose, qh.a_2 onEdit, qh.a_2 onPublish, qh.a_2 onDismiss,
            PlayerController player, qh.c_2 onChange, qh.a_2 onAction, o2.s_2 composer, int changed) {
        rh.k_2.g(onCaption, "onCaption");
        rh.k_2.g(onAudience, "onAudience");
        rh.k_2.g(onManageClose, "onManageClose");
        rh.k_2.g(onEdit, "onEdit");
        rh.k_2.g(onPublish, "onPublish");
        rh.k_2.g(onDismiss, "onDismiss");
        composer.b0(2108693328);
        int dirtyState = changed | (composer.h(state) ? 4 : 2);
        int dirty = dirtyState | (composer.f(index) ? 32 : 16) | (composer.h(media) ? 256 : 128)
                | (composer.h(onCaption) ? 2048 : 1024) | (composer.h(onAudience) ? 16384 : 8192)
                | (composer.h(onManageClose) ? 131072 : 65536) | (composer.h(onEdit) ? 1048576 : 524288)
                | (composer.h(onPublish) ? 8388608 : 4194304) | (composer.h(onDismiss) ? 67108864 : 33554432)
                | (composer.f(player) ? 536870912 : 268435456);
        // dirty1 ignores changed, so onChange and onAction are always compared directly.
        int dirty1 = (composer.h(onChange) ? 4 : 2) | (composer.h(onAction) ? 32 : 16);
        // Both masks must hold their "unchanged" pattern to skip. 306783378 is the sum of the ten
        // slots in dirty, and 18 is 2+16 for onChange and onAction.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.current);
            WhisperDraft draft = state.snapshot().draft;
            zh.k_2 pattern = WhisperText.pattern;
            String caption = state.snapshot().caption;
            rh.k_2.g(caption, "value");
            // Characters left out of 280, counted in code points
            int remaining = 280 - caption.codePointCount(0, caption.length());
            BottomSheetContainer.sheet(onDismiss, 0.34F, "whisper_publish",
                    w2.h_2.d(-2071259916,
                    new BlockRequest(player, state, onDismiss, media, onChange, onPublish, draft, onEdit, onAction, palette,
                    onCaption, remaining, onAudience, index, onManageClose), composer), composer,
                    dirty >> 24 & 0xe | 0xdb0, 0);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new FormContent(state, index, media, onCaption, onAudience, onManageClose, onEdit, onPublish,
                    onDismiss, player, onChange, onAction, changed);
        }
    }

    // ── Fixed-size box holding the given content ───────────────────────
    public static final void ActionBar(w2.c_2 content, o2.s_2 composer, int changed) {
        composer.b0(86490321);
        // Skips only when changed & 3 equals 2, i.e. content is unchanged and bit 0 is clear.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            a3.r_2 boxSize = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.l(a3.o_2.b,
                    (float) 66.4), 82);
            x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.V, false);
            int boxKey = Long.hashCode(composer.T);
            o2.p1_2 boxLocals = composer.l();
            a3.r_2 boxModifier = a3.a_2.c(boxSize, composer);
            z3.k_2.T.getClass();
            z3.i nodeFactory = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPolicy, composer, z3.j_2.f);
            o2.b_2.C(boxLocals, composer, z3.j_2.e);
            z3.h_2 setKey = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), boxKey)) {
                a0.h_2.v(boxKey, composer, boxKey, setKey);
            }
            o2.b_2.C(boxModifier, composer, z3.j_2.d);
            Integer flags = 54;
            content.f(androidx.compose.foundation.layout.b_2.a, composer, flags);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScreenContent(content, changed, 4);
        }
    }

    // ── InfoLine — text + optional trailing badge ───────────────────────
    public static final void InfoLine(p1.p_2 scope, String text, boolean highlighted, String badge, o2.s_2 composer,
            int changed, int defaults) {
        a3.i centerVertically = a3.d_2.b0;
        composer.b0(1797911148);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(highlighted) ? 256 : 128;
        }
        int badgeDefault = defaults & 4;
        String badgeValue;
        if (badgeDefault != 0) {
            // With the default flag (defaults & 4) set, the badge slot is marked 0xc00 so badge is
            // never compared, and it is replaced by null once composition runs.
            dirty |= 0xc00;
            badgeValue = badge;
        } else if ((changed & 0xc00) == 0) {
            badgeValue = badge;
            dirty |= composer.f(badge) ? 2048 : 1024;
        } else {
            badgeValue = badge;
        }
        o2.u1_2 restartScope;
        InterfaceSlot restart;
        // 1170 is 2+16+128+1024, the "unchanged" value of scope, text, highlighted and badge.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            if (badgeDefault != 0) {
                badgeValue = null;
            }
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.current);
            k4.q0_2 labelStyle = k4.q0_2.a(Typography.label, 0L, 0L, highlighted ? o4.r_2.a0_3 : o4.r_2.Y, null, null, 0L,
                    0, 3, 0L, null, 16711675);
            String badgeLabel = Roles.labelFor(badgeValue);
            a3.o_2 modifier = a3.o_2.b;
            // Layout is chosen by whether labelFor yields a label. The badge call below still
            // receives the raw badgeValue.
            if (badgeLabel == null) {
                composer.a0(-965774964);
                long textColor = highlighted ? palette.primary : palette.muted;
                l2.d2_2.b(text,
                        androidx.compose.foundation.layout.a_2.p(1, 0.0F, 2,
                        androidx.compose.foundation.layout.d_2.c(scope.a(modifier, centerVertically), 1.0F)), textColor, 0L,
                        null, 0L, new v4.k_2(3), 0L, 2, false, 1, 0, labelStyle, composer, dirty >> 3 & 0xe, 24960, 109560);
                composer.p(false);
                restartScope = composer.t();
                if (restartScope != null) {
                    restart = new InterfaceSlot(scope, text, highlighted, badgeValue, changed, defaults, 0);
                    restartScope.d = restart;
                    // This path returns before the row is emitted, but it still registers a
                    // restart so the line recomposes when its inputs change.
                    return;
                }
                return;
            }
            composer.a0(-975706186);
            // The branch group is closed at once, before the row opens, so the group nesting
            // matches the no-badge path.
            composer.p(false);
            a3.r_2 rowBounds = androidx.compose.foundation.layout.a_2.p(1, 0.0F, 2,
                    androidx.compose.foundation.layout.d_2.c(scope.a(modifier, centerVertically), 1.0F));
            p1.c_2 arrangement = p1.i.a;
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.i(2, a3.d_2.h0), a3.d_2.e0, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            o2.p1_2 rowLocals = composer.l();
            a3.r_2 rowModifier = a3.a_2.c(rowBounds, composer);
            z3.k_2.T.getClass();
            z3.i nodeFactory = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowPolicy, composer, z3.j_2.f);
            o2.b_2.C(rowLocals, composer, z3.j_2.e);
            z3.h_2 setKey = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), rowKey)) {
                a0.h_2.v(rowKey, composer, rowKey, setKey);
            }
            o2.b_2.C(rowModifier, composer, z3.j_2.d);
            long textColor = highlighted ? palette.primary : palette.muted;
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            l2.d2_2.b(text, new LayoutWeightElement(1.0F, false), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    labelStyle, composer, dirty >> 3 & 0xe, 24960, 110584);
            // dirty >> 9 & 0xe moves the badge slot (bits 10–12) down to bits 1–3 for badge.
            BadgeComposables.badge(badgeValue, 11, null, composer, dirty >> 9 & 0xe | 0x30, 4);
            composer.p(true);
        } else {
            composer.U();
        }
        restartScope = composer.t();
        if (restartScope == null) {
            return;
        }
        restart = new InterfaceSlot(scope, text, highlighted, badgeValue, changed, defaults, 1);
        restartScope.d = restart;
    }
}
