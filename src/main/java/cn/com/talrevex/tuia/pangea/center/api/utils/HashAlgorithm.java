/*
 * Static string hash functions for diversion that cannot be instantiated; each one folds the
 * characters into a 32-bit int that may come out negative.
 */
package cn.com.talrevex.tuia.pangea.center.api.utils;

/**
 * 分流用的字符串 hash 算法
 */
public class HashAlgorithm {

    private HashAlgorithm() {
    }

    /**
     * DEK hash
     */
    public static int dekHash(String str) {
        // DEK seeds the hash with the string length, so "" returns 0. For "a": 1 becomes
        // (1<<5)^(1>>27) = 32, and 32 ^ 97 = 65. A null string throws NullPointerException.
        int hash = str.length();
        for (int i = 0; i < str.length(); i++) {
            hash = ((hash << 5) ^ (hash >> 27)) ^ str.charAt(i);
        }
        return hash;
    }

    /**
     * AP hash
     */
    public static int apHash(String str) {
        int hash = 0;
        for (int i = 0; i < str.length(); i++) {
            // Even and odd positions mix differently, and odd ones are bit-inverted. For "a",
            // index 0 gives 0 ^ 97 ^ 0, so the hash is 97. The >> shifts keep the sign, so
            // negative values spread their sign bits.
            hash ^= ((i & 1) == 0) ? ((hash << 7) ^ str.charAt(i) ^ (hash >> 3))
                    : (~((hash << 11) ^ str.charAt(i) ^ (hash >> 5)));
        }
        return hash;
    }
}
