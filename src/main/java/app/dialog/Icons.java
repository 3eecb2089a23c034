/*
 * Builds the icon set as shared ImageVector constants when the class is first initialized. Each
 * strokeIcon call takes a name, a float, a painter object made from a small integer, and a
 * trailing integer. The inline initializers run first, then the static block in source order.
 * SPRIG alone is built by hand from two path strings through a PathDrawer on a Vectors builder.
 * The getters return those same instances.
 */
package app.dialog;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.base.LayoutHelpers;
import app.layout.Vectors;

public abstract class Icons {
    /**
     * The qualified app.network.IconPainter is a different class from the unqualified IconPainter
     * of this package. The same integer can go to both, as 2 does for SEARCH here and for FORWARD
     * below. Across this class, app.network.IconPainter is given each of 2 through 29 exactly
     * once.
     */
    public static final ImageVector SEARCH = LayoutHelpers.strokeIcon("search", 1.9f, new app.network.IconPainter(2), 12);
    public static final ImageVector SEND = LayoutHelpers.strokeIcon("send", 0.0f, new app.network.IconPainter(4), 12);
    public static final ImageVector COPY = LayoutHelpers.strokeIcon("copy", 1.7f, new app.network.IconPainter(16), 12);
    public static final ImageVector CHECK = LayoutHelpers.strokeIcon("check", 2.2f, new app.network.IconPainter(28), 12);
    /**
     * The unqualified IconPainter resolves to this package. Across all calls in this class it is
     * given every integer from 0 to 29 exactly once.
     */
    public static final ImageVector GEAR = LayoutHelpers.strokeIcon("gear", 1.6f, new IconPainter(10), 12);
    public static final ImageVector DOTS = LayoutHelpers.strokeIcon("dots", 0.0f, new IconPainter(22), 12);
    /**
     * IconPainter2 is also given every integer from 0 to 29 exactly once across this class. CLOSE
     * passes 4 here, while SEND passes 4 to app.network.IconPainter, so an integer only identifies
     * a drawing together with its class.
     */
    public static final ImageVector CLOSE = LayoutHelpers.strokeIcon("close", 2.0f, new IconPainter2(4), 12);
    public static final ImageVector BACK = LayoutHelpers.strokeIcon("back", 2.15f, new IconPainter2(16), 12);
    public static final ImageVector PIN = LayoutHelpers.strokeIcon("pin", 1.7f, new IconPainter2(28), 12);
    /**
     * IconSwitchFunction is given 0 through 7 with no repeats: LOCK 0, FMT_QUOTE to FMT_MORE 1 to
     * 5, TRASH 6 and CHEV 7. A new one would take 8 to keep that pattern.
     */
    public static final ImageVector TRASH = LayoutHelpers.strokeIcon("trash", 1.7f, new IconSwitchFunction(6), 12);
    public static final ImageVector PERSON = LayoutHelpers.strokeIcon("person", 1.7f, new app.network.IconPainter(13), 12);
    public static final ImageVector LOGOUT = LayoutHelpers.strokeIcon("logout", 1.7f, new app.network.IconPainter(24), 12);
    /**
     * From GROUP onward the fields are blank finals. Java requires the static block to assign each
     * exactly once, and the inline initializers above have already run when it starts.
     */
    public static final ImageVector GROUP;
    public static final ImageVector WHISPERS;
    public static final ImageVector CALLS_NAV;
    public static final ImageVector EDIT;
    public static final ImageVector LOCK;
    public static final ImageVector CHEV;
    public static final ImageVector CHEV_DOWN;
    public static final ImageVector PLUS;
    public static final ImageVector CAMERA;
    public static final ImageVector IMAGE;
    public static final ImageVector CONTACTS;
    public static final ImageVector SHARE;
    public static final ImageVector CHAT;
    public static final ImageVector PHONE;
    public static final ImageVector VIDEO_CALL;
    public static final ImageVector PHONE_DOWN;
    public static final ImageVector MIC;
    public static final ImageVector MIC_OFF;
    public static final ImageVector CAMERA_OFF;
    public static final ImageVector SPEAKER;
    public static final ImageVector FLIP;
    public static final ImageVector PIP;
    public static final ImageVector ARROW_OUT;
    public static final ImageVector ARROW_IN;
    public static final ImageVector FAILED;
    public static final ImageVector SENDING;
    public static final ImageVector TICK_ONE;
    public static final ImageVector TICK_TWO;
    public static final ImageVector REPLY;
    public static final ImageVector FORWARD;
    public static final ImageVector SELECT;
    public static final ImageVector BAN;
    public static final ImageVector UNBAN;
    public static final ImageVector SMILE;
    public static final ImageVector KEYBOARD;
    public static final ImageVector HEART;
    public static final ImageVector MAIL;
    public static final ImageVector PLAY;
    public static final ImageVector PAUSE;
    public static final ImageVector VIDEO;
    public static final ImageVector FILE;
    public static final ImageVector DOWNLOAD;
    public static final ImageVector EXTERNAL;
    public static final ImageVector W_PEOPLE;
    public static final ImageVector W_STAR;
    public static final ImageVector W_LOCK;
    public static final ImageVector HOURGLASS;
    public static final ImageVector SHIELD;
    public static final ImageVector W_TEXT;
    public static final ImageVector EYE_OFF;
    public static final ImageVector MUTE;
    public static final ImageVector EYE;
    public static final ImageVector W_HEART;
    public static final ImageVector W_HEART_ON;
    public static final ImageVector BOOKMARK;
    public static final ImageVector BOOKMARK_ON;
    public static final ImageVector DOTS_H;
    public static final ImageVector W_PLAY;
    public static final ImageVector PENCIL;
    public static final ImageVector W_EMPTY;
    public static final ImageVector BELL;
    public static final ImageVector THEME;
    public static final ImageVector STORAGE;
    public static final ImageVector DEVICES;
    public static final ImageVector HELP;
    public static final ImageVector INFO;
    public static final ImageVector FLAG;
    public static final ImageVector LICENSE;
    public static final ImageVector CLOCK;
    public static final ImageVector FMT_BOLD;
    public static final ImageVector FMT_ITALIC;
    public static final ImageVector FMT_UNDERLINE;
    public static final ImageVector FMT_STRIKE;
    public static final ImageVector FMT_COLOR;
    public static final ImageVector FMT_HIGHLIGHT;
    public static final ImageVector FMT_SPOILER;
    public static final ImageVector FMT_QUOTE;
    public static final ImageVector FMT_CHECKLIST;
    public static final ImageVector FMT_CLEAR;
    public static final ImageVector FMT_NONE;
    public static final ImageVector FMT_MORE;
    public static final ImageVector SPRIG;

    static {
        LayoutHelpers.strokeIcon("home", 1.8f, new IconPainter(5), 12);
        GROUP = LayoutHelpers.strokeIcon("group", 1.8f, new IconPainter(16), 12);
        WHISPERS = LayoutHelpers.strokeIcon("whispers", 1.8f, new IconPainter(27), 12);
        CALLS_NAV = LayoutHelpers.strokeIcon("callsNav", 1.75f, new IconPainter2(8), 12);
        EDIT = LayoutHelpers.strokeIcon("edit", 1.7f, new IconPainter2(19), 12);
        LOCK = LayoutHelpers.strokeIcon("lock", 1.9f, new IconSwitchFunction(0), 12);
        CHEV = LayoutHelpers.strokeIcon("chev", 2.1f, new IconSwitchFunction(7), 12);
        CHEV_DOWN = LayoutHelpers.strokeIcon("chevDown", 2.2f, new app.network.IconPainter(3), 12);
        PLUS = LayoutHelpers.strokeIcon("plus", 2.1f, new app.network.IconPainter(5), 12);
        CAMERA = LayoutHelpers.strokeIcon("camera", 1.7f, new app.network.IconPainter(6), 12);
        IMAGE = LayoutHelpers.strokeIcon("image", 1.7f, new app.network.IconPainter(7), 12);
        CONTACTS = LayoutHelpers.strokeIcon("contacts", 1.8f, new app.network.IconPainter(8), 12);
        SHARE = LayoutHelpers.strokeIcon("share", 1.8f, new app.network.IconPainter(9), 12);
        CHAT = LayoutHelpers.strokeIcon("chat", 1.8f, new app.network.IconPainter(10), 12);
        PHONE = LayoutHelpers.strokeIcon("phone", 1.75f, new app.network.IconPainter(11), 12);
        VIDEO_CALL = LayoutHelpers.strokeIcon("videoCall", 1.75f, new app.network.IconPainter(12), 12);
        PHONE_DOWN = LayoutHelpers.strokeIcon("phoneDown", 0.0f, new app.network.IconPainter(14), 12);
        MIC = LayoutHelpers.strokeIcon("mic", 1.8f, new app.network.IconPainter(15), 12);
        MIC_OFF = LayoutHelpers.strokeIcon("micOff", 1.8f, new app.network.IconPainter(17), 12);
        CAMERA_OFF = LayoutHelpers.strokeIcon("cameraOff", 1.75f, new app.network.IconPainter(18), 12);
        SPEAKER = LayoutHelpers.strokeIcon("speaker", 1.8f, new app.network.IconPainter(19), 12);
        LayoutHelpers.strokeIcon("speakerOff", 1.8f, new app.network.IconPainter(20), 12);
        FLIP = LayoutHelpers.strokeIcon("flip", 1.8f, new app.network.IconPainter(21), 12);
        PIP = LayoutHelpers.strokeIcon("pip", 1.8f, new app.network.IconPainter(22), 12);
        ARROW_OUT = LayoutHelpers.strokeIcon("arrowOut", 2.2f, new app.network.IconPainter(23), 12);
        ARROW_IN = LayoutHelpers.strokeIcon("arrowIn", 2.2f, new app.network.IconPainter(25), 12);
        FAILED = LayoutHelpers.strokeIcon("failed", 2.2f, new app.network.IconPainter(26), 12);
        SENDING = LayoutHelpers.strokeIcon("sending", 2.0f, new app.network.IconPainter(27), 12);
        // TICK_ONE and TICK_TWO are the only calls that pass 8 as the trailing integer; every
        // other strokeIcon call passes 12.
        TICK_ONE = LayoutHelpers.strokeIcon("tickOne", 2.3f, new app.network.IconPainter(29), 8);
        TICK_TWO = LayoutHelpers.strokeIcon("tickTwo", 2.3f, new IconPainter(0), 8);
        REPLY = LayoutHelpers.strokeIcon("reply", 1.7f, new IconPainter(1), 12);
        FORWARD = LayoutHelpers.strokeIcon("forward", 1.7f, new IconPainter(2), 12);
        SELECT = LayoutHelpers.strokeIcon("select", 1.7f, new IconPainter(3), 12);
        BAN = LayoutHelpers.strokeIcon("ban", 1.7f, new IconPainter(4), 12);
        UNBAN = LayoutHelpers.strokeIcon("unban", 1.7f, new IconPainter(6), 12);
        SMILE = LayoutHelpers.strokeIcon("smile", 1.7f, new IconPainter(7), 12);
        KEYBOARD = LayoutHelpers.strokeIcon("keyboard", 1.6f, new IconPainter(8), 12);
        HEART = LayoutHelpers.strokeIcon("heart", 1.7f, new IconPainter(9), 12);
        MAIL = LayoutHelpers.strokeIcon("mail", 1.7f, new IconPainter(11), 12);
        // PLAY and PAUSE pass 0.0f as the float, as do SEND, DOTS, PHONE_DOWN, DOTS_H and W_PLAY.
        // Every other call passes a value from 1.6 to 2.6.
        PLAY = LayoutHelpers.strokeIcon("play", 0.0f, new IconPainter(12), 12);
        PAUSE = LayoutHelpers.strokeIcon("pause", 0.0f, new IconPainter(13), 12);
        VIDEO = LayoutHelpers.strokeIcon("video", 1.7f, new IconPainter(14), 12);
        FILE = LayoutHelpers.strokeIcon("file", 1.7f, new IconPainter(15), 12);
        DOWNLOAD = LayoutHelpers.strokeIcon("download", 1.9f, new IconPainter(17), 12);
        EXTERNAL = LayoutHelpers.strokeIcon("external", 1.8f, new IconPainter(18), 12);
        W_PEOPLE = LayoutHelpers.strokeIcon("wPeople", 1.9f, new IconPainter(19), 12);
        W_STAR = LayoutHelpers.strokeIcon("wStar", 1.9f, new IconPainter(20), 12);
        W_LOCK = LayoutHelpers.strokeIcon("wLock", 1.9f, new IconPainter(21), 12);
        HOURGLASS = LayoutHelpers.strokeIcon("hourglass", 1.9f, new IconPainter(23), 12);
        SHIELD = LayoutHelpers.strokeIcon("shield", 1.9f, new IconPainter(24), 12);
        W_TEXT = LayoutHelpers.strokeIcon("wText", 1.9f, new IconPainter(25), 12);
        EYE_OFF = LayoutHelpers.strokeIcon("eyeOff", 1.9f, new IconPainter(26), 12);
        MUTE = LayoutHelpers.strokeIcon("mute", 1.9f, new IconPainter(28), 12);
        EYE = LayoutHelpers.strokeIcon("eye", 1.7f, new IconPainter(29), 12);
        W_HEART = LayoutHelpers.strokeIcon("wHeart", 1.8f, new IconPainter2(0), 12);
        W_HEART_ON = LayoutHelpers.strokeIcon("wHeartOn", 1.8f, new IconPainter2(1), 12);
        BOOKMARK = LayoutHelpers.strokeIcon("bookmark", 1.8f, new IconPainter2(2), 12);
        BOOKMARK_ON = LayoutHelpers.strokeIcon("bookmarkOn", 1.8f, new IconPainter2(3), 12);
        DOTS_H = LayoutHelpers.strokeIcon("dotsH", 0.0f, new IconPainter2(5), 12);
        W_PLAY = LayoutHelpers.strokeIcon("wPlay", 0.0f, new IconPainter2(6), 12);
        LayoutHelpers.strokeIcon("wArrow", 2.2f, new IconPainter2(7), 12);
        PENCIL = LayoutHelpers.strokeIcon("pencil", 1.8f, new IconPainter2(9), 12);
        W_EMPTY = LayoutHelpers.strokeIcon("wEmpty", 1.7f, new IconPainter2(10), 12);
        BELL = LayoutHelpers.strokeIcon("bell", 1.7f, new IconPainter2(11), 12);
        THEME = LayoutHelpers.strokeIcon("theme", 1.7f, new IconPainter2(12), 12);
        STORAGE = LayoutHelpers.strokeIcon("storage", 1.7f, new IconPainter2(13), 12);
        DEVICES = LayoutHelpers.strokeIcon("devices", 1.7f, new IconPainter2(14), 12);
        HELP = LayoutHelpers.strokeIcon("help", 1.7f, new IconPainter2(15), 12);
        INFO = LayoutHelpers.strokeIcon("info", 1.7f, new IconPainter2(17), 12);
        FLAG = LayoutHelpers.strokeIcon("flag", 1.7f, new IconPainter2(18), 12);
        LICENSE = LayoutHelpers.strokeIcon("license", 1.7f, new IconPainter2(20), 12);
        CLOCK = LayoutHelpers.strokeIcon("clock", 1.8f, new IconPainter2(21), 12);
        FMT_BOLD = LayoutHelpers.strokeIcon("fmtBold", 2.4f, new IconPainter2(22), 12);
        FMT_ITALIC = LayoutHelpers.strokeIcon("fmtItalic", 1.9f, new IconPainter2(23), 12);
        FMT_UNDERLINE = LayoutHelpers.strokeIcon("fmtUnderline", 1.9f, new IconPainter2(24), 12);
        FMT_STRIKE = LayoutHelpers.strokeIcon("fmtStrike", 1.9f, new IconPainter2(25), 12);
        FMT_COLOR = LayoutHelpers.strokeIcon("fmtColor", 1.9f, new IconPainter2(26), 12);
        FMT_HIGHLIGHT = LayoutHelpers.strokeIcon("fmtHighlight", 1.9f, new IconPainter2(27), 12);
        FMT_SPOILER = LayoutHelpers.strokeIcon("fmtSpoiler", 1.9f, new IconPainter2(29), 12);
        FMT_QUOTE = LayoutHelpers.strokeIcon("fmtQuote", 1.9f, new IconSwitchFunction(1), 12);
        FMT_CHECKLIST = LayoutHelpers.strokeIcon("fmtChecklist", 1.9f, new IconSwitchFunction(2), 12);
        FMT_CLEAR = LayoutHelpers.strokeIcon("fmtClear", 1.9f, new IconSwitchFunction(3), 12);
        FMT_NONE = LayoutHelpers.strokeIcon("fmtNone", 1.9f, new IconSwitchFunction(4), 12);
        FMT_MORE = LayoutHelpers.strokeIcon("fmtMore", 2.6f, new IconSwitchFunction(5), 12);

        // The name argument becomes "hams.sprig" by concatenation, and 32.0f and 20.0f are each
        // passed twice.
        ImageVector.Builder builder = Vectors.builder("hams.".concat("sprig"), 32.0f, 20.0f, 32.0f, 20.0f, 0L, 0, false, 224);
        // The writer is created with this builder, so it must exist after the builder and finish
        // adding paths before build is called.
        PathDrawer writer = new PathDrawer(builder, 1.4f);
        // The two addPath calls differ only in their first boolean (false here, true for the
        // second path) and their trailing integer (124 versus 118). The other flag and floats are
        // the same.
        PathDrawer.addPath(writer, "M2 17.5c7.5-.5 14.5-4 20-11", false, false, 0.0f, 0.0f, 124);
        PathDrawer.addPath(writer,
                "M9.6 14.4c-.4-2.6.8-4.6 3-5.6.5 2.4-.6 4.6-3 5.6zM14.6 11.2c-.6-2.6.4-4.8 2.6-6 .7 2.4-.2 4.7-2.6 6zM19.2 6.8c-.5-2.2.3-4 2.2-5 .6 2-.2 3.9-2.2 5zM8.4 15.6c-2.2-.9-3.4-2.6-3.2-4.8 2.2.6 3.5 2.4 3.2 4.8zM13.4 12.6c-2.2-.7-3.6-2.4-3.6-4.6 2.3.4 3.7 2.2 3.6 4.6z",
                true, false, 0.0f, 0.0f, 118);
        // A Compose ImageVector.Builder is single use, so build comes last, after both paths, and
        // the builder is not touched again.
        SPRIG = builder.build();
    }

    /**
     * These getters return the shared instances created during class initialization, so every call
     * yields the same object.
     */
    public static ImageVector getBan() {
        return BAN;
    }

    public static ImageVector getEdit() {
        return EDIT;
    }

    public static ImageVector getEye() {
        return EYE;
    }

    public static ImageVector getTrash() {
        return TRASH;
    }

    public static ImageVector getUnban() {
        return UNBAN;
    }
}
