/*
 * Makes random 26-character identifiers from a 32-symbol alphabet using one shared SecureRandom.
 */
package app.engine;

import java.security.SecureRandom;

public final class IdGenerator {
    public static final IdGenerator instance = new IdGenerator();
    
    private static final char[] CROCKFORD_CHARS = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".toCharArray();
    private static final int ID_LENGTH = 26;
    public static final SecureRandom random = new SecureRandom();
    
    public static String generateId() {
        byte[] randomBytes = new byte[ID_LENGTH];
        random.nextBytes(randomBytes);
        
        char[] id = new char[ID_LENGTH];
        for (int i = 0; i < ID_LENGTH; i++) {
            // The 256 byte values split evenly over 32 symbols, so each symbol is equally likely.
            // For example, byte 0xFF gives 255 % 32 = 31, which is Z.
            int index = (randomBytes[i] & 0xFF) % CROCKFORD_CHARS.length;
            id[i] = CROCKFORD_CHARS[index];
        }
        
        return new String(id);
    }
}
