package app.chat.gallery;

import app.story.Message;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The gallery media of one calendar month, newest first. month is Calendar's zero-based month (0 is
 * January); the header titles the group from its first message.
 */
public final class MonthGroup {
    public final List messages;
    public final int year;
    public final int month;

    public MonthGroup(List messages, int year, int month) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages = messages;
        this.year = year;
        this.month = month;
    }

    /** The group's messages, as the gallery grid reads them. */
    public final List<Message> getItems() {
        return this.messages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthGroup)) {
            return false;
        }
        MonthGroup that = (MonthGroup) other;
        return Intrinsics.areEqual(this.messages, that.messages) && this.year == that.year && this.month == that.month;
    }

    @Override
    public final int hashCode() {
        return (this.messages.hashCode() * 31 + this.year) * 31 + this.month;
    }

    @Override
    public final String toString() {
        return "MonthGroup(messages=" + this.messages + ", year=" + this.year + ", month=" + this.month + ")";
    }
}
