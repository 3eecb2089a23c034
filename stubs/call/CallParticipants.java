package call;

/**
 * Stand-in for the library object that the watchdog timer of MeterCollector keeps; callers only
 * hold it.
 */
public class CallParticipants {
}
