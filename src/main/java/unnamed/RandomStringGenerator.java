/*
 * Builds strings by drawing each character independently from a SecureRandom over 62 letters and
 * digits; randomString simply delegates to generate.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Random letters and digits, for uids, passwords and referral codes.
 */
public class RandomStringGenerator {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final Random random = new SecureRandom();

    public String generate(int length) {
        StringBuilder sb = new StringBuilder(length);
        // A length of zero yields an empty string, while a negative length already throws in the
        // StringBuilder constructor.
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public String randomString(int length) {
        return generate(length);
    }
}
