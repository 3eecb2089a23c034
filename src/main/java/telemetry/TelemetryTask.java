/*
 * Declares no members, so it inherits everything from SnapshotLock under a separate type.
 */
package telemetry;

import app.dispatch3.SnapshotLock;

public final class TelemetryTask extends SnapshotLock {
}
