/*
 * Pure crop geometry with no stored state. Rects are clamped and fitted inside a picture size, and
 * panned or zoomed while keeping their ratio; zoomCropAround and panCropBy both finish through
 * clampRect. The document's quarter turns and flip become an AffineMatrix in displayTransform, and
 * transformPoint uses its inverse to link document coordinates with the turned, mirrored frame.
 */
package editor;

public final class CropGeometryKt {
    /**
     * Folds the matrices left to right onto the identity, so a call with no arguments returns the
     * identity.
     */
    public static final AffineMatrix concat(AffineMatrix... affineMatrixArr) {
        AffineMatrix affineMatrix = AffineMatrix.IDENTITY;
        for (AffineMatrix affineMatrix2 : affineMatrixArr) {
            affineMatrix = affineMatrix.concat(affineMatrix2);
        }
        return affineMatrix;
    }

    /**
     * When f2 is greater than f3 the upper bound wins: clamp(5, 8, 3) is 3.
     */
    public static final float clamp(float f, float f2, float f3) {
        return Math.min(f3, Math.max(f2, f));
    }

    /**
     * The size is bounded to [1, side] first, then the origin to [0, side minus size]: in a 400 by
     * 300 picture, a rect at x 350 with width 100 moves to x 300.
     */
    public static final ERect clampRect(ERect eRect, ESize eSize) {
        float clamp = clamp(eRect.readWidth(), 1.0f, eSize.readW());
        float clamp2 = clamp(eRect.readHeight(), 1.0f, eSize.readH());
        return new ERect(clamp(eRect.readX(), 0.0f, eSize.readW() - clamp), clamp(eRect.readY(), 0.0f, eSize.readH() - clamp2), clamp, clamp2);
    }

    // Maps an angle into the document's rotated/flipped frame, normalised to (-180, 180].
    public static final float computeRotation(float f, EditDoc editDoc) {
        float normalizeRotation = normalizeRotation(editDoc.getRotationValue()) * 90.0f;
        boolean isFlipValue = editDoc.isFlipValue();
        float total = f + normalizeRotation;
        float f2 = (isFlipValue ? -total : total) % 360.0f;
        if (f2 > 180.0f) {
            f2 -= 360.0f;
        }
        return f2 <= -180.0f ? f2 + 360.0f : f2;
    }

    public static final ERect fitCenteredRect(ESize eSize, Float f, EPoint ePoint) {
        float min;
        // A null, non-positive, infinite or NaN ratio falls back to the picture's own
        // width-to-height ratio.
        if (f != null && f.floatValue() > 0.0f && Math.abs(f.floatValue()) <= Float.MAX_VALUE) {
            min = f.floatValue();
        } else {
            min = eSize.readW() / eSize.readH();
        }
        // Takes the widest rect of the ratio that fits: a 400 by 300 picture at ratio 1 gives 300
        // by 300, placed at (50, 0) around the default centre.
        float min2 = Math.min(eSize.readW(), eSize.readH() * min);
        float f2 = min2 / min;
        if (ePoint == null) {
            ePoint = new EPoint(eSize.readW() / 2.0f, eSize.readH() / 2.0f);
        }
        return new ERect(clamp(ePoint.readX() - (min2 / 2.0f), 0.0f, eSize.readW() - min2), clamp(ePoint.readY() - (f2 / 2.0f), 0.0f, eSize.readH() - f2), min2, f2);
    }

    public static final ERect fitToAspect(ERect eRect, float f) {
        // A ratio that is not positive and finite becomes 1.
        if (!(f > 0.0f) || !(Math.abs(f) <= Float.MAX_VALUE)) {
            f = 1.0f;
        }
        // Takes the largest rect of ratio f inside the old one, at least 1 per side, and centres
        // it there: 200 by 100 at ratio 1 gives 100 by 100, shifted 50 to the right.
        float max = Math.max(1.0f, Math.min(eRect.readWidth(), eRect.readHeight() * f));
        float max2 = Math.max(1.0f, max / f);
        return new ERect(eRect.readX() + ((eRect.readWidth() - max) / 2.0f), eRect.readY() + ((eRect.readHeight() - max2) / 2.0f), max, max2);
    }

    /**
     * Takes 4% of the shorter side, at least 24, then caps it by both sides: 1000 by 2000 gives
     * 40, 500 by 800 gives 24, and 10 by 20 gives 10.
     */
    public static final float minCropSize(ESize eSize) {
        return Math.min(Math.min(Math.max(24.0f, Math.min(eSize.readW(), eSize.readH()) * 0.04f), eSize.readW()), eSize.readH());
    }

    public static final AffineMatrix displayTransform(EditDoc editDoc) {
        ESize sizeValue = editDoc.getSizeValue();
        int rotationValue = editDoc.getRotationValue();
        boolean isFlipValue = editDoc.isFlipValue();
        int normalizeRotation = normalizeRotation(rotationValue);
        AffineMatrix affineMatrix = AffineMatrix.IDENTITY;
        // The offset depends on the quarter turns: (H, 0) for one, (W, H) for two, (0, W) for
        // three and none for zero; it is combined with the matching turn matrix below.
        if (normalizeRotation != 1) {
            if (normalizeRotation != 2) {
                if (normalizeRotation == 3) {
                    affineMatrix = translateMatrix(0.0f, sizeValue.readW());
                }
            } else {
                affineMatrix = translateMatrix(sizeValue.readW(), sizeValue.readH());
            }
        } else {
            affineMatrix = translateMatrix(sizeValue.readH(), 0.0f);
        }
        int quarterTurns = (normalizeRotation % 4 + 4) % 4;
        AffineMatrix concat = affineMatrix.concat(quarterTurns != 1 ? quarterTurns != 2 ? quarterTurns != 3 ? AffineMatrix.IDENTITY : new AffineMatrix(0.0f, -1.0f, 1.0f, 0.0f, 0.0f, 0.0f) : new AffineMatrix(-1.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f) : new AffineMatrix(0.0f, 1.0f, -1.0f, 0.0f, 0.0f, 0.0f));
        // With flip, a shift by the turned width and an x mirror are put ahead of the turned
        // matrix in the concat chain: a 400 by 300 picture turned once shifts by 300.
        return !isFlipValue ? concat : concat(translateMatrix(rotatedSize(sizeValue, normalizeRotation).readW(), 0.0f), new AffineMatrix(-1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f), concat);
    }

    /**
     * displayTransform under the name DocumentRenderer calls it: document coordinates to the turned
     * and mirrored frame that the crop is given in. The crop's origin is left to the caller's
     * matrix (PdfThumbnails.renderPage, FilterUtils.buildTransform, the stage's computeCropMatrix).
     */
    public static final AffineMatrix cropTransform(EditDoc editDoc) {
        return displayTransform(editDoc);
    }

    public static final ESize rotatedSize(ESize eSize, int i) {
        return normalizeRotation(i) % 2 == 1 ? new ESize(eSize.readH(), eSize.readW()) : eSize;
    }

    /**
     * The crop moves against the drag, divided by the scale f3, and keeps its size (mask 12): a 30
     * pixel drag at scale 2 moves it 15.
     */
    public static final ERect panCropBy(ERect eRect, float f, float f2, float f3, ESize eSize) {
        return clampRect(ERect.copy$default(eRect, eRect.readX() - (f / f3), eRect.readY() - (f2 / f3), 0.0f, 0.0f, 12, null), eSize);
    }

    /**
     * Negative values map into range too: -1 gives 3, and 5 gives 1.
     */
    public static final int normalizeRotation(int i) {
        return ((i % 4) + 4) % 4;
    }

    /**
     * All four differences must be strictly below the tolerance, so a tolerance of 0 never
     * matches.
     */
    public static final boolean rectsApproxEqual(ERect eRect, ERect eRect2, float f) {
        return Math.abs(eRect.readX() - eRect2.readX()) < f && Math.abs(eRect.readY() - eRect2.readY()) < f && Math.abs(eRect.readWidth() - eRect2.readWidth()) < f && Math.abs(eRect.readHeight() - eRect2.readHeight()) < f;
    }

    public static final AffineMatrix scaleMatrix(float f) {
        return new AffineMatrix(f, 0.0f, 0.0f, f, 0.0f, 0.0f);
    }

    /**
     * Maps a point from the turned, mirrored frame back to document coordinates.
     */
    public static final EPoint transformPoint(EPoint ePoint, EditDoc editDoc) {
        return displayTransform(editDoc).invert().transformPoint(ePoint);
    }

    public static final AffineMatrix translateMatrix(float f, float f2) {
        return new AffineMatrix(1.0f, 0.0f, 0.0f, 1.0f, f, f2);
    }

    public static final ERect zoomCropAround(ERect eRect, float f, EPoint ePoint, ESize eSize) {
        float readWidth = eRect.readWidth() / eRect.readHeight();
        float minCropSize = minCropSize(eSize);
        // The lower bound lets both sides reach minCropSize, and the upper one is the widest rect
        // of this ratio that fits in the picture; the min() below keeps the two from crossing.
        float max = Math.max(minCropSize, minCropSize * readWidth);
        float min = Math.min(eSize.readW(), eSize.readH() * readWidth);
        // A zoom factor of zero or less counts as 1.
        float clamp = clamp(eRect.readWidth() / (f > 0.0f ? f : 1.0f), Math.min(max, min), min);
        float readWidth2 = clamp / eRect.readWidth();
        // The anchor point stays fixed: rect (100, 100, 200, 100) with factor 2 and anchor (200,
        // 150) in a 1000 by 1000 picture gives (150, 125, 100, 50).
        return clampRect(new ERect(ePoint.readX() - ((ePoint.readX() - eRect.readX()) * readWidth2), ePoint.readY() - ((ePoint.readY() - eRect.readY()) * readWidth2), clamp, clamp / readWidth), eSize);
    }

    /** clampRect under the name the stored-document check calls. */
    public static final ERect clampCrop(ERect eRect, ESize eSize) {
        return clampRect(eRect, eSize);
    }

    /** A new document's crop: the rect of the given ratio centred in the picture (fitCenteredRect). */
    public static final ERect initialCrop(ESize eSize, Float ratio, EPoint center) {
        return fitCenteredRect(eSize, ratio, center);
    }
}
