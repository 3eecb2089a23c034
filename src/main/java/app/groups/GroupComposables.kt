package app.groups

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat2.ChatUiState
import app.chat2.GroupMemberUi
import app.dialog.DialogsKt
import app.sync3.MemberRole
import app.theme.HamsPalette
import app.theme.ThemeLocal
import app.ui2.AddMembersPanel
import app.ui2.DraftActions
import app.ui2.GroupActionsSection
import app.ui2.GroupPermissionsContent
import app.ui2.WeightedLambda
import app.util.AppUtils

/**
 * The chat screen's group sheets and notices: the join prompt of a group preview, the notice of a
 * group only its moderators may write to, the group info sheet, a member's sheet and the
 * add-members sheet. Each is called with the composer and the changed flags of its caller.
 */
object GroupComposables {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun palette(): HamsPalette = ThemeLocal.LocalPalette.current

    private fun color(value: Long) = Color(value.toULong())

    /** A bottom sheet of the app (DialogsKt.BottomSheetDialog) holding [body]. */
    @Composable
    private fun Sheet(tag: String, onDismiss: () -> Unit, body: @Composable ColumnScope.() -> Unit) {
        // body, a composable lambda of the caller, is already a ComposableLambda: wrapped again, the outer one
        // would call it as a three-argument function, which a ComposableLambda does not report being.
        val content = body as ComposableLambda
        DialogsKt.BottomSheetDialog(onDismiss, 0f, tag, content, currentComposer, 0, 2)
    }

    @Composable
    private fun Action(label: String, tag: String, danger: Boolean = false, onClick: () -> Unit) {
        val colors = palette()
        Text(
            label,
            color = color(if (danger) colors.danger else colors.text),
            modifier = Modifier.fillMaxWidth().testTag(tag).clickable(onClick = onClick).padding(vertical = 12.dp, horizontal = 4.dp),
        )
    }

    @Composable
    private fun Caption(text: String) {
        Text(text, color = color(palette().muted), modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
    }

    private fun roleLabel(member: GroupMemberUi): String? = when (member.role) {
        MemberRole.OWNER -> "\u0627\u0644\u0645\u0627\u0644\u0643"
        MemberRole.ADMIN -> "\u0645\u0634\u0631\u0641"
        else -> null
    }

    /**
     * The prompt of a group the user only previews and that has no messages on screen yet: its
     * older messages can be loaded; while they load the button waits.
     */
    @JvmStatic
    fun JoinPrompt(joining: Boolean, onJoin: () -> Unit, composer: Composer, changed: Int) = run(composer) {
        val colors = palette()
        Column(
            Modifier.fillMaxWidth().padding(24.dp).testTag("chat_group_preview"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("\u0644\u0627 \u0631\u0633\u0627\u0626\u0644 \u0647\u0646\u0627 \u0628\u0639\u062f", color = color(colors.muted))
            Text(
                if (joining) "\u2026" else "\u0639\u0631\u0636 \u0631\u0633\u0627\u0626\u0644 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                color = color(colors.onBrand),
                modifier = Modifier.testTag("chat_group_load")
                    .background(color(colors.brand), RoundedCornerShape(12.dp))
                    .clickable(enabled = !joining, onClick = onJoin)
                    .padding(horizontal = 18.dp, vertical = 10.dp),
            )
        }
    }

    /** The bar in place of the composer in a group where only the owner and moderators write. */
    @JvmStatic
    fun ReadOnlyNotice(changed: Int, composer: Composer) = run(composer) {
        val colors = palette()
        Text(
            "\u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629 \u0644\u0644\u0645\u0634\u0631\u0641\u064a\u0646 \u0641\u0642\u0637",
            color = color(colors.muted),
            modifier = Modifier.fillMaxWidth().testTag("chat_read_only").background(color(colors.surface2)).padding(14.dp),
        )
    }

    /**
     * The group info sheet: photo, name and description (editable by the owner and moderators,
     * each saved on its own while its key is in [busyIds]), the invite link, the group's settings
     * for its managers, the members (a tap opens the member's sheet), then [extras] over the
     * wallpaper and, for the owner, the group's deletion, else its report and leave, and [footer].
     */
    @JvmStatic
    fun GroupInfoSheet(
        state: ChatUiState,
        busyIds: Set<*>,
        onDismiss: () -> Unit,
        onAvatarClick: () -> Unit,
        onNameChange: (Any?, Any?) -> Any?,
        onDescriptionChange: (Any?, Any?) -> Any?,
        onCopyLink: () -> Unit,
        onPolicyChange: (Any?) -> Any?,
        onDirectJoinChange: (Any?) -> Any?,
        onWallpaper: () -> Unit,
        onDeleteGroup: () -> Unit,
        onLeave: () -> Unit,
        onReport: () -> Unit,
        onAddMembers: () -> Unit,
        onMemberClick: (Any?) -> Any?,
        extras: ComposableLambda,
        footer: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = run(composer) {
        val colors = palette()
        val group = state.group
        val canManage = state.myRole == MemberRole.OWNER || state.myRole == MemberRole.ADMIN
        Sheet("group_info_sheet", onDismiss) {
            Column(Modifier.fillMaxWidth().heightIn(max = 640.dp).verticalScroll(rememberScrollState()).padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.clickable(enabled = canManage && "avatar" !in busyIds, onClick = onAvatarClick).testTag("group_avatar")) {
                        AppUtils.NameInitialBadge(group?.name ?: state.title, group?.avatar, 56, null, null, currentComposer, 0, 24)
                    }
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(group?.name ?: state.title, color = color(colors.text), fontWeight = FontWeight.Bold)
                        Text("@" + (group?.handle ?: ""), color = color(colors.muted))
                    }
                }
                if (canManage) {
                    EditableField("\u0627\u0633\u0645 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", group?.name ?: state.title, "name" in busyIds, "group_name", onNameChange)
                    EditableField("\u0627\u0644\u0648\u0635\u0641", group?.description ?: "", "desc" in busyIds, "group_description", onDescriptionChange)
                } else if (!group?.description.isNullOrEmpty()) {
                    Text(group?.description ?: "", color = color(colors.text), modifier = Modifier.padding(top = 8.dp))
                }
                Action("\u0646\u0633\u062e \u0631\u0627\u0628\u0637 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", "group_copy_link", onClick = onCopyLink)
                if (canManage && group != null) {
                    // The first commit's settings sections: who may send, then joining by the link.
                    Section(211675801, GroupPermissionsContent(colors, group, busyIds, onPolicyChange))
                    Section(-10873392, GroupPermissionsContent(group, busyIds, onDirectJoinChange, colors))
                }
                Caption("\u0627\u0644\u0623\u0639\u0636\u0627\u0621 (" + state.members.size + ")")
                if (canManage) Action("\u0625\u0636\u0627\u0641\u0629 \u0623\u0639\u0636\u0627\u0621", "group_add_members", onClick = onAddMembers)
                for (item in state.members) {
                    val member = item as GroupMemberUi
                    Row(
                        Modifier.fillMaxWidth().testTag("group_member_" + member.id).clickable { onMemberClick(member) }.padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The first commit's member row: its role, the menu's dots for a manager, "(you)" on the user's own.
                        val self = member.id == state.meId
                        (WeightedLambda(member, roleLabel(member), colors, canManage && !self, self) as (Composer, Int) -> Unit)(currentComposer, 0)
                    }
                }
                // The first commit's actions section under [extras]: wallpaper, then delete for the owner, else report and leave.
                Section(933757310, GroupActionsSection(extras, onWallpaper, state.myRole == MemberRole.OWNER, onDeleteGroup, colors, onReport, onLeave))
                footer.invoke(currentComposer, 0)
            }
        }
    }

    /** A section of the group info sheet: [content], a first-commit body over the section's column. */
    @Composable
    private fun Section(key: Int, content: Any) {
        val lambda = rememberComposableLambda(key, true, content)
        Column(Modifier.fillMaxWidth().padding(top = 12.dp).background(color(palette().surface2), RoundedCornerShape(14.dp)).padding(12.dp)) {
            lambda.invoke(this, currentComposer, 0)
        }
    }

    /** A text field of the group info sheet with its own save; [onSave] gets the text and a result callback. */
    @Composable
    private fun EditableField(label: String, initial: String, busy: Boolean, tag: String, onSave: (Any?, Any?) -> Any?) {
        val colors = palette()
        var text by remember(initial) { mutableStateOf(initial) }
        var error by remember { mutableStateOf<String?>(null) }
        Caption(label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicTextField(
                text,
                { text = it },
                modifier = Modifier.weight(1f).testTag(tag).background(color(colors.surface2), RoundedCornerShape(10.dp)).padding(10.dp),
                textStyle = TextStyle(color = color(colors.text)),
            )
            if (text != initial) {
                Spacer(Modifier.width(8.dp))
                Text(
                    if (busy) "\u2026" else "\u062d\u0641\u0638",
                    color = color(colors.brand),
                    modifier = Modifier.testTag(tag + "_save").clickable(enabled = !busy) {
                        // The view model answers with whether the change was taken.
                        onSave(text, { result: Any? -> error = if (result == false) "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062d\u0641\u0638" else null })
                    },
                )
            }
        }
        error?.let { Text(it, color = color(colors.danger)) }
    }

    /**
     * A member's sheet, with what [myRole] may do to the member: moderators are made or unmade and
     * ownership handed over by the owner; the owner and moderators remove ordinary members. Anyone
     * may open the member's profile or a chat with them, except with themselves.
     */
    @JvmStatic
    fun MemberSheet(
        member: GroupMemberUi,
        myRole: MemberRole?,
        onDismiss: () -> Unit,
        onMakeAdmin: () -> Unit,
        onRemoveAdmin: () -> Unit,
        onTransferOwnership: () -> Unit,
        onRemove: () -> Unit,
        isSelf: Boolean,
        onOpenChat: () -> Unit,
        onOpenProfile: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Restarted on its own as DraftActions variant 0, with the same arguments.
        composer.startRestartGroup(-1462118186)
        run(composer) {
            val colors = palette()
            Sheet("member_sheet", onDismiss) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AppUtils.NameInitialBadge(member.name ?: member.officialName, member.avatar, 46, null, null, currentComposer, 0, 24)
                        Spacer(Modifier.width(12.dp))
                        Column {
                            Text(member.name ?: member.officialName, color = color(colors.text), fontWeight = FontWeight.Bold)
                            Text("@" + member.handle, color = color(colors.muted))
                        }
                    }
                    Spacer(Modifier.size(8.dp))
                    Action("\u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a", "member_profile", onClick = onOpenProfile)
                    if (!isSelf) {
                        Action("\u0645\u0631\u0627\u0633\u0644\u0629", "member_chat", onClick = onOpenChat)
                        if (myRole == MemberRole.OWNER && member.role == MemberRole.MEMBER) {
                            Action("\u062a\u0639\u064a\u064a\u0646 \u0645\u0634\u0631\u0641\u0627\u064b", "member_make_admin", onClick = onMakeAdmin)
                        }
                        if (myRole == MemberRole.OWNER && member.role == MemberRole.ADMIN) {
                            Action("\u0633\u062d\u0628 \u0627\u0644\u0625\u0634\u0631\u0627\u0641", "member_remove_admin", onClick = onRemoveAdmin)
                        }
                        if (myRole == MemberRole.OWNER && member.role != MemberRole.OWNER) {
                            Action("\u0646\u0642\u0644 \u0627\u0644\u0645\u0644\u0643\u064a\u0629", "member_transfer", onClick = onTransferOwnership)
                        }
                        val canRemove = member.role != MemberRole.OWNER &&
                            (myRole == MemberRole.OWNER || (myRole == MemberRole.ADMIN && member.role == MemberRole.MEMBER))
                        if (canRemove) {
                            Action("\u0625\u0632\u0627\u0644\u0629 \u0645\u0646 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", "member_remove", danger = true, onClick = onRemove)
                        }
                    }
                }
            }
        }
        composer.endRestartGroup()?.updateScope(DraftActions(member, myRole, onDismiss, onMakeAdmin, onRemoveAdmin, onTransferOwnership,
            onRemove, isSelf, onOpenChat, onOpenProfile, changed) as (Composer, Int) -> Unit)
    }

    /**
     * The add-members sheet: a search by handle ([onQuery]), the people it found ([found]) or else the
     * [candidates], each with its invitation state ([statuses]), and the group's members marked.
     */
    @JvmStatic
    fun AddMembersSheet(
        members: List<*>,
        candidates: List<*>?,
        found: List<*>?,
        statuses: Map<*, *>,
        onQuery: (Any?) -> Any?,
        onAdd: (Any?) -> Any?,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = run(composer) {
        val query = remember { mutableStateOf("") }
        val memberIds = members.mapTo(HashSet()) { (it as GroupMemberUi).id }
        // Nothing loads candidates before a search (the view model keeps none): the panel asks for a handle.
        val panel = AddMembersPanel(onQuery, 400f, onDismiss, palette(), members, query, query.value.isNotBlank(), found.orEmpty(),
            candidates.orEmpty(), statuses, memberIds, onAdd)
        DialogsKt.BottomSheetDialog(onDismiss, 0f, "add_members_sheet", rememberComposableLambda(-1329110542, true, panel), currentComposer, 0, 2)
    }
}
