/*
 * Feeds raw mode and message pairs to RegistrationGates.createRegistrationGate and compares each
 * result with an expected RegistrationGate through equals.
 */
package app.status;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The registration gate keeps only the known modes, and a message only for a closed or invite gate. */
public class RegistrationGatesTest {

    @Test
    public void normalisesModeAndMessage() {
        assertEquals(new RegistrationGate("open", null), RegistrationGates.createRegistrationGate(null, "hi"));
        // An unknown mode such as paused falls back to open, and its message is dropped with it.
        assertEquals(new RegistrationGate("open", null), RegistrationGates.createRegistrationGate("paused", "hi"));
        assertEquals(new RegistrationGate("open", null), RegistrationGates.createRegistrationGate("open", "hi"));
        // The invite message is trimmed, so its surrounding spaces are gone.
        assertEquals(new RegistrationGate("invite", "hi"), RegistrationGates.createRegistrationGate("invite", "  hi "));
        assertEquals(new RegistrationGate("closed", null), RegistrationGates.createRegistrationGate("closed", "   "));
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 400; i++) {
            longText.append('x');
        }
        // A 400-character closed message comes back with length 300.
        assertEquals(300, RegistrationGates.createRegistrationGate("closed", longText.toString()).message.length());
    }
}
