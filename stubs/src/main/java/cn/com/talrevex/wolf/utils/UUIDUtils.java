package cn.com.talrevex.wolf.utils;

import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in for the maker's id helper (wolf library): random UUIDs as 32 hex digits.
 */
public class UUIDUtils {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private UUIDUtils() {
    }

    /** A UUID from a fast random source. */
    public static String createUUID() {
        return create(ThreadLocalRandom.current());
    }

    /** A UUID from a cryptographically strong random source. */
    public static String createSecureUUID() {
        return create(SECURE_RANDOM);
    }

    private static String create(Random random) {
        return new UUID(random.nextLong(), random.nextLong()).toString().replace("-", "");
    }
}
