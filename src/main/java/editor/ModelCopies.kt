package editor

// The model classes are compiled Java; these give Kotlin callers their data-class copy with named
// arguments (each argument left out keeps the receiver's value).

fun EditDoc.copy(
    version: Int = this.version,
    size: ESize = this.size,
    rotation: Int = this.rotation,
    flip: Boolean = this.flip,
    crop: ERect = this.crop,
    adjust: Adjust = this.adjust,
    filter: FilterId = this.filter,
    strength: Float = this.strength,
    layers: List<Layer> = this.layers,
): EditDoc = copy(version, size, rotation, flip, crop, adjust, filter, strength, layers)

fun DrawLayer.copy(
    id: String = this.id,
    points: List<EPoint> = this.points,
    width: Float = this.width,
    color: Int = this.color,
): DrawLayer = copy(id, points, width, color)

fun MaskLayer.copy(
    id: String = this.id,
    kind: MaskKind = this.kind,
    points: List<EPoint> = this.points,
    width: Float = this.width,
): MaskLayer = copy(id, kind, points, width)
