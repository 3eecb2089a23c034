// Piece of MultiFunction.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 0: {
                // Draws one square per set cell of the grid
                BitGrid grid = (BitGrid) capturedObj;
                DrawScope $this$Canvas = (DrawScope) predicate;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                int len = grid.size;
                // Cells are square and sized from the canvas width alone. With a width of 300 and
                // a 25-cell grid, each cell is 12 wide and the grid spans 300 by 300.
                float cw = SizeUtils.widthOf(Draw.size($this$Canvas)) / len;
                for (int y = 0; y < len; y++) {
                    for (int x = 0; x < len; x++) {
                        if (grid.isSet(x, y)) {
                            // Each square is half a pixel wider than its cell, so it reaches into
                            // its neighbour and adjacent set cells join without a gap.
                            float cellSize = 0.5f + cw;
                            // Top left and size are each passed as two floats packed into one
                            // long, the first in the high 32 bits and the second in the low 32.
                            Draw.rect($this$Canvas, Color3.BLACK, (long) Float.floatToRawIntBits(x * cw) << 32
                                        | Float.floatToRawIntBits(y * cw) & 0xffffffffL, (long) Float.floatToRawIntBits(cellSize) << 32
                                        | Float.floatToRawIntBits(cellSize) & 0xffffffffL, 0.0f, 120);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                IntPair offset = (IntPair) capturedObj;
                Intrinsics.checkNotNullParameter((Density) predicate, "$this$offset");
                int x = offset.x;
                // The mask keeps a negative y from filling the high half. For a y of -1, sign
                // extension alone would overwrite x with all ones.
                long packed = offset.y & 0xffffffffL | (long) x << 32;
                return Units.intOffset(packed);
            }
            /**
             * The incoming value is clamped between 1 and 4 before it is stored, so 5.5 is stored
             * as 4.
             */
            case 2: {
                ((FloatValueHolder) capturedObj).setValue(AppHelpers.coerceInFloat((Float) predicate, 1.0f, 4.0f));
                return Unit.INSTANCE;
            }
            case 3: {
                PlayerController mediaPlayer = (PlayerController) capturedObj;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) predicate, "$this$DisposableEffect");
                return new TaggedValue(6, mediaPlayer);
            }
// ----
            case 22: {
                // Applies a scroll delta, keeping the fractional rest for the next call
                ScrollPosition ani = (ScrollPosition) capturedObj;
                float deltaValue = (Float) predicate;
                // Only whole steps are applied to the position, and the rounding rest carries over
                // in the accumulator. With value 10, accumulator 0.2 and delta 3.7, the target is
                // 13.9, 4 is added to make 14, the accumulator becomes -0.1 and the full delta is
                // returned. At value 98 with maximum 100 and no rest, a delta of 5 is clamped to
                // 100 and only 2 is returned as used.
                float targetReq = ani.value.getValue() + deltaValue + ani.accumulator;
                float coercedTarget = AppHelpers.coerceInFloat(targetReq, 0.0f, ani.maxValue.getValue());
                boolean exactApplied = targetReq == coercedTarget;
                float realTargetReq = coercedTarget - ani.value.getValue();
                int integerDrift = Math.round(realTargetReq);
                ani.value.setValue(ani.value.getValue() + integerDrift);
                ani.accumulator = realTargetReq - integerDrift;
                return exactApplied ? Float.valueOf(deltaValue) : Float.valueOf(realTargetReq);
            }
            case 28: {
                AnimationState anim = (AnimationState) capturedObj;
                GraphicsLayerScope layerScope = (GraphicsLayerScope) predicate;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // The layer stays invisible until the progress rises above zero.
                float alpha = (anim.progress.getValue() > 0.0f) ? 1.0f : 0.0f;
                layerScope.setAlpha(alpha);
                float curved = BrandColors.BRAND_LIGHT.curve(anim.progress.getValue());
                // The scale grows from 0.965 to 1 as the curved value goes from 0 to 1; at 0.5 it
                // is 0.9825.
                float scale = curved * 0.035f + 0.965f;
                layerScope.setScaleX(scale);
                layerScope.setScaleY(scale);
                return Unit.INSTANCE;
            }
// ----
