// Piece of FileDeleteCoroutine.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 2:
                b_2 reporter = (b_2)this.receiver;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                String str = this.path;
                d_2 reportKey = CookieStorage.COOKIES_KEY;
                // A missing value removes the entry.
                if (str == null) {
                    reporter.d(reportKey);
                } else {
                    reporter.e(reportKey, str);
                }
                return Unit.INSTANCE;
// ----
