// Piece of EmoticonUtils.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            k4.c_2 annotation = new k4.c_2(new j0_2(link), spanBuilder.U.length(), 0, 4);
            ArrayList annotations = spanBuilder.V;
            annotations.add(annotation);
            spanBuilder.W.add(annotation);
            annotations.size();
            spanBuilder.append(alternateText);
            // This closes the annotation opened above, so only the code text is covered by it.
            spanBuilder.pop();
// ----
