package app.status;

/**
 * The update gate's state: UpdateNotRequired, or RequiredUpdate with the message and store link.
 */
public interface TextMatch {
}
