// Piece of NavBuilders.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 18:
                return Boolean.valueOf(((SQLiteStatement) obj).step());
            case 19:
                SQLiteStatement statement = (SQLiteStatement) obj;
                dh.i conversationIds = new dh.i();
                // Reads column 0 of every row until step() returns false. Each long is narrowed
                // with (int), so values outside int range wrap; for example, 4294967297 becomes 1.
                while (statement.step()) {
                    conversationIds.add((int) statement.getLong(0));
                }
                return ChatScreens.ifNotEmpty(conversationIds);
// ----
