// Piece of ToggleTask.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 22:
                // Kinds 22 to 24 read without writing. A null value goes to a_2.d with the message
                // and then f_2 is thrown, so these kinds never return null.
                StateValue value1 = (StateValue)this.state.getValue();
                if (value1 != null) {
                    return value1;
                }
                a_2.d("Required value was null.");
                throw new NoWhenBranchMatchedException();
            case 23:
                StateValue value2 = (StateValue)this.state.getValue();
                if (value2 != null) {
                    return value2;
                }
                a_2.d("Required value was null.");
                throw new NoWhenBranchMatchedException();
            case 24:
                StateValue value3 = (StateValue)this.state.getValue();
                if (value3 != null) {
                    return value3;
                }
                a_2.d("Required value was null.");
                throw new NoWhenBranchMatchedException();
// ----
