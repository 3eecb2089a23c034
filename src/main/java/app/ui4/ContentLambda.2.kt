// Piece of ContentLambda.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            2 -> {
                val placeables = first as Array<Placeable?>
                val measurables = second as List<*>
                val measureScope = third as MeasureScope
                val boxWidth = fourth as Ref.IntRef
                val boxHeight = fifth as Ref.IntRef
                val policy = sixth as BoxMeasurePolicy
                val placementScope = p1 as PlacementScope
                var index = 0
                // placeables and measurables are paired by index, so measurables must hold at
                // least as many entries; a null placeable fails the cast.
                for (placeable in placeables) {
                    placementScope.placeInBox(
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        policy.alignment
                    )
                    index++
                }
            }
// ----
