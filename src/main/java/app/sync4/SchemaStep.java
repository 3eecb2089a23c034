package app.sync4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one migration between the from and to versions given to the superclass; kind picks which
 * list of SQL statements runs.
 */
public final class SchemaStep extends j9.a_2 {
    public final int kind;

    public SchemaStep(final int from, final int to, final int kind) {
        super(from, to);
        this.kind = kind;
    }

    @Override
    public final void a(final q9.a_2 db) {
        // Statements run one at a time in list order. Any kind outside 0 to 8, negative included,
        // runs defaultSql instead of failing.
        switch (kind) {
        case 0 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step0Sql) db.o(sql); }
        case 1 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step1Sql) db.o(sql); }
        case 2 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step2Sql) db.o(sql); }
        case 3 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step3Sql) db.o(sql); }
        case 4 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step4Sql) db.o(sql); }
        case 5 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step5Sql) db.o(sql); }
        case 6 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step6Sql) db.o(sql); }
        case 7 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step7Sql) db.o(sql); }
        case 8 -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.step8Sql) db.o(sql); }
        default -> { Intrinsics.checkNotNullParameter(db, "db"); for (final var sql : ChatSchemaMigrations.defaultSql) db.o(sql); }
        }
    }
}
