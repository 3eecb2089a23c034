package app.chat2;

/**
 * The choices of the attachment panel, in the order the panel lists them and the picker handler
 * maps them: a camera shot, an image or a video from the gallery, any file.
 */
public enum AttachmentType {
    CAMERA,
    IMAGE,
    VIDEO,
    FILE
}
