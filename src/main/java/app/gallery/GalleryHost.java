package app.gallery;

/**
 * Entry point of the root component for the shared-media gallery.
 */
public interface GalleryHost {
}
