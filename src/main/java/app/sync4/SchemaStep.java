/*
 * Room migration whose kind picks one fixed list of SQL statements from ChatSchemaMigrations and
 * runs them against the database. The from and to versions only tell Room when to apply the step;
 * the SQL itself is chosen by kind alone.
 */
package app.sync4;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class SchemaStep extends Migration {
    /**
     * Values 0 to 8 select step0Sql to step8Sql; any other value, including negatives, selects
     * defaultSql.
     */
    public final int kind;

    /**
     * Kind is not derived from the versions, so the caller must pair each version range with the
     * matching kind.
     */
    public SchemaStep(final int from, final int to, final int kind) {
        super(from, to);
        this.kind = kind;
    }

    @Override
    public final void migrate(final SupportSQLiteDatabase db) {
        switch (kind) {
        // Each branch null-checks db, then runs the statements in array order; a statement that
        // throws ends migrate and leaves the later ones unrun.
        case 0 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step0Sql) db.execSQL(sql); }
        case 1 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step1Sql) db.execSQL(sql); }
        case 2 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step2Sql) db.execSQL(sql); }
        case 3 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step3Sql) db.execSQL(sql); }
        case 4 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step4Sql) db.execSQL(sql); }
        case 5 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step5Sql) db.execSQL(sql); }
        case 6 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step6Sql) db.execSQL(sql); }
        case 7 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step7Sql) db.execSQL(sql); }
        case 8 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step8Sql) db.execSQL(sql); }
        // For example, kind 12 or -1 reaches this branch.
        default -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.defaultSql) db.execSQL(sql); }
        }
    }
}
