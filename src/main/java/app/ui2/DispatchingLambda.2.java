// Piece of DispatchingLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 2: {
                t_2 frameReader = (t_2) receiver;
                p_2 connection = (p_2) payload;

                // Both codes start as INTERNAL_ERROR, so an unchecked exception still reaches the
                // finally block with that pair and a null cause.
                b_2 error = b_2.INTERNAL_ERROR;
                b_2 error2 = error;
                IOException ioFailure = null;
                try {
                    // The first call passes true and must succeed. A false return there becomes an
                    // IOException and so PROTOCOL_ERROR.
                    if (!frameReader.a(true, this)) {
                        // Required SETTINGS preface not received
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Calls repeat until one returns false. Ending this way yields NO_ERROR and
                    // CANCEL.
                    while (frameReader.a(false, this)) {
                    }
                    error2 = b_2.NO_ERROR;
                    error = b_2.CANCEL;
                } catch (IOException e) {
                    error = b_2.PROTOCOL_ERROR;
                    error2 = error;
                    ioFailure = e;
                } finally {
                    // connection.a and c_2.b run on every exit path, normal or failed, with the
                    // pair chosen above.
                    connection.a(error2, error, ioFailure);
                    c_2.b(frameReader);
                }
                return Unit.INSTANCE;
            }
// ----
                handler.handle(userDto);
                return Unit.INSTANCE;
            }
// ----
            default: {
                Function0 onComplete = (Function0) receiver;
                // onComplete runs before the state is reset to Idle. If it throws, the state stays
                // as it was.
                onComplete.invoke();

                StateHolder holder = (StateHolder) payload;
                holder.state.setValue(Idle.INSTANCE);

                return Unit.INSTANCE;
            }
// ----
