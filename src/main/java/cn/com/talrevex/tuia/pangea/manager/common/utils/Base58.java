/*
 * Static Base58 encoder: it repeatedly divides a copy of the input by 58, writes the remainders
 * right to left, and adds one '1' for each leading zero byte.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils;

/**
 * Base58 编码（字母表去掉易混淆的 0、O、I、l），前导的 0 字节各编码为一个 '1'
 */
public class Base58 {

    private static final char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();

    private Base58() {
    }

    public static String encode(byte[] input) {
        // Empty input returns an empty string at once. Null input throws NullPointerException on
        // length.
        if (input.length == 0) {
            return "";
        }
        int zeros = 0;
        while (zeros < input.length && input[zeros] == 0) {
            zeros++;
        }
        // Works on a copy because divmod overwrites the array with each quotient, which leaves the
        // caller's bytes untouched.
        byte[] number = input.clone();
        // Each byte needs about 1.37 base-58 digits, so twice the input length always has room.
        char[] encoded = new char[number.length * 2];
        int outputStart = encoded.length;
        for (int inputStart = zeros; inputStart < number.length; ) {
            // Each pass emits the lowest remainder digit. Once the leading remaining byte has
            // become zero, the next pass starts one byte later.
            encoded[--outputStart] = ALPHABET[divmod(number, inputStart, 256, 58)];
            if (number[inputStart] == 0) {
                inputStart++;
            }
        }
        // Drops the '1' digits the division emits above the value's highest non-zero digit, so
        // that only the counted zero bytes add '1's.
        while (outputStart < encoded.length && encoded[outputStart] == ALPHABET[0]) {
            outputStart++;
        }
        // Example: {0, 1} yields the digit '2' from the division, then one '1' for the zero byte,
        // giving "12".
        while (--zeros >= 0) {
            encoded[--outputStart] = ALPHABET[0];
        }
        return new String(encoded, outputStart, encoded.length - outputStart);
    }

    /**
     * number 从 firstDigit 起按 base 进制除以 divisor，商写回 number，返回余数
     */
    private static byte divmod(byte[] number, int firstDigit, int base, int divisor) {
        int remainder = 0;
        for (int i = firstDigit; i < number.length; i++) {
            // Masking reads each byte as unsigned, 0 to 255.
            int digit = number[i] & 0xFF;
            int dividend = remainder * base + digit;
            // The remainder is always below 58, so the largest dividend is 57*256+255 = 14847. Its
            // quotient of 255 still fits in one unsigned byte.
            number[i] = (byte) (dividend / divisor);
            remainder = dividend % divisor;
        }
        return (byte) remainder;
    }
}
