/*
 * Builds a fixed list of eight categories once, when the class is initialized, each from a label
 * and one space-separated string of emoji. createCategory turns such a string into an ordered list
 * of tokens and wraps it in a Category. The pager content reads this shared list by index to fill
 * its category pages.
 */
package app.sticker.shape;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class EmojiCategories {
    /**
     * Order matters here: the pager shows entry n on page n + 2, so inserting or reordering
     * entries changes which page shows which category.
     */
    public static final List categories = CollectionsKt.listOf(new Category[] {
            createCategory("وجوه",
                    "😀 😃 😄 😁 😆 😅 🤣 😂 🙂 🙃 😉 😊 😇 🥰 😍 🤩 😘 😗 😚 😙 😋 😛 😜 🤪 😝 🤑 🤗 🤭 🤫 🤔 🤐 🤨 😐 😑 😶 😏 😒 🙄 😬 🤥 😌 😔 😪 🤤 😴 😷 🤒 🤕 🤢 🤮 🤧 🥵 🥶 🥴 😵 🤯 🤠 🥳 😎 🤓 🧐 😕 😟 🙁 😮 😯 😲 😳 🥺 😦 😧 😨 😰 😥 😢 😭 😱 😖 😣 😞 😓 😩 😫 🥱 😤 😡 😠 🤬 😈 💀 💩 🤡 👻 👽 🤖"),
            createCategory("إشارات",
                    "👍 👎 👌 🤌 🤏 ✌️ 🤞 🫰 🤟 🤘 🤙 👈 👉 👆 👇 ☝️ ✋ 🤚 🖐️ 🖖 👋 🤝 🙏 ✍️ 💪 🦾 👏 🙌 👐 🤲 🫶 ❤️ 🧡 💛 💚 💙 💜 🖤 🤍 🤎 💔 ❣️ 💕 💞 💓 💗 💖 💘 💝 💯 💢 💥 💫 💦 💨 🕳️ 💬 🗨️ 💭 🗯️ 👁️ 👀"),
            createCategory("أشخاص",
                    "👶 🧒 👦 👧 🧑 👨 👩 🧔 👴 👵 🙍 🙎 🙅 🙆 💁 🙋 🧏 🙇 🤦 🤷 👮 🕵️ 💂 👷 🤴 👸 👳 👲 🧕 🤵 👰 🤰 🎅 🧑‍🍳 🧑‍🎓 🧑‍🏫 🧑‍⚕️ 🧑‍🔧 🧑‍💻 🧑‍🎤 🧑‍🚀 👨‍👩‍👦 🫂 👣"),
            createCategory("حيوانات",
                    "🐶 🐱 🐭 🐹 🐰 🦊 🐻 🐼 🐨 🐯 🦁 🐮 🐷 🐸 🐵 🙈 🙉 🙊 🐔 🐧 🐦 🐤 🦆 🦅 🦉 🦇 🐺 🐗 🐴 🦄 🐝 🐛 🦋 🐌 🐞 🐜 🦂 🐢 🐍 🦎 🐙 🦑 🦐 🦀 🐡 🐠 🐟 🐬 🐳 🐋 🦈 🐊 🐅 🐆 🦓 🦍 🐘 🦛 🐪 🐫 🦒 🦘 🐃 🐂 🐄 🐎 🐖 🐏 🐑 🐐 🦌 🐕 🐩 🐈 🐓 🦃 🕊️ 🐇 🐁 🐀 🐿️"),
            createCategory("طعام",
                    "🍏 🍎 🍐 🍊 🍋 🍌 🍉 🍇 🍓 🫐 🍈 🍒 🍑 🥭 🍍 🥥 🥝 🍅 🍆 🥑 🥦 🥬 🥒 🌶️ 🌽 🥕 🧄 🧅 🥔 🍠 🥐 🥯 🍞 🥖 🥨 🧀 🥚 🍳 🧈 🥞 🧇 🥓 🍗 🍖 🌭 🍔 🍟 🍕 🥪 🥙 🧆 🌮 🌯 🥗 🥘 🫕 🍝 🍜 🍲 🍛 🍣 🍱 🥟 🍤 🍙 🍚 🍥 🥠 🍢 🍡 🍧 🍨 🍦 🥧 🧁 🍰 🎂 🍮 🍭 🍬 🍫 🍿 🍩 🍪 🌰 🥜 🍯 🥛 🍼 ☕ 🍵 🧃 🥤 🧋 🍺 🍻 🥂 🍷 🥃 🍸"),
            createCategory("أنشطة",
                    "⚽ 🏀 🏈 ⚾ 🥎 🎾 🏐 🏉 🥏 🎱 🪀 🏓 🏸 🏒 🏑 🥍 🏏 🥅 ⛳ 🪁 🏹 🎣 🤿 🥊 🥋 🎽 🛹 🛼 🛷 ⛸️ 🥌 🎿 ⛷️ 🏂 🏋️ 🤼 🤸 ⛹️ 🤺 🤾 🏌️ 🏇 🧘 🏄 🏊 🤽 🚣 🧗 🚴 🚵 🏆 🥇 🥈 🥉 🏅 🎖️ 🎗️ 🎫 🎪 🎭 🎨 🎬 🎤 🎧 🎼 🎹 🥁 🎷 🎺 🎸 🪕 🎻 🎲 ♟️ 🎯 🎳 🎮 🎰 🧩"),
            createCategory("سفر",
                    "🚗 🚕 🚙 🚌 🚎 🏎️ 🚓 🚑 🚒 🚐 🚚 🚛 🚜 🛴 🚲 🛵 🏍️ 🚨 🚔 🚍 🚝 🚄 🚅 🚈 🚂 🚆 🚇 🚊 🚉 ✈️ 🛫 🛬 🛩️ 💺 🛰️ 🚀 🛸 🚁 🛶 ⛵ 🚤 🛥️ 🛳️ ⛴️ 🚢 ⚓ ⛽ 🚧 🚦 🚥 🗺️ 🗿 🗽 🗼 🏰 🏯 🏟️ 🎡 🎢 🎠 ⛲ ⛱️ 🏖️ 🏝️ 🏔️ ⛰️ 🌋 🗻 🏕️ ⛺ 🏠 🏡 🏘️ 🏢 🏥 🏦 🏨 🏪 🏫 🏬 🕌 🕋 ⛪ 🛕 🕍"),
            createCategory("رموز",
                    "🔥 ⭐ 🌟 ✨ ⚡ ☄️ 💥 🌈 ☀️ 🌤️ ⛅ ☁️ 🌧️ ⛈️ 🌩️ ❄️ ☃️ ⛄ 🌬️ 💧 🌊 🌙 ⭐ 🌍 🌎 🌏 🪐 💎 🔔 🔕 📣 📢 ⏰ ⏳ ⌛ 🔒 🔓 🔑 🗝️ 🔧 🔨 🧰 🧲 💊 💉 🩹 🚬 ⚰️ 🗿 📱 💻 ⌨️ 🖥️ 🖨️ 📷 📹 🎥 📺 📻 ⏱️ 📡 🔋 🔌 💡 🔦 🕯️ 📔 📕 📗 📘 📙 📚 📖 🔖 🧾 💰 💴 💵 💶 💷 💳 🧿 ✅ ❌ ❓ ❗ ⁉️ 💤 🆗 🆕 🔝 ⚠️ ♻️ 🔰 ⭕ 🚫")
    });

    public static Category createCategory(String label, String emojisString) {
        // Split on spaces and drop empty parts
        Iterable parts = StringsKt.split(emojisString, new char[] { ' ' }, false, 0);
        ArrayList nonEmpty = new ArrayList<>();
        for (Object part : parts) {
            // Empty parts come from doubled, leading or trailing spaces, e.g. "a  b" splits to
            // "a", "", "b" and only "a" and "b" are kept.
            if (((String) part).length() > 0)
                nonEmpty.add(part);
        }
        // distinct keeps the first occurrence of each token in its original order, so a repeat
        // inside one string is dropped, while the same emoji in two different categories stays in
        // both.
        List list = CollectionsKt.distinct(nonEmpty);
        return new Category(label, list);
    }
}
