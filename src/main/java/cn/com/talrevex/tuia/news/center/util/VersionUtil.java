/*
 * Packs a dotted version code of up to five numeric segments into one long, eight bits per segment
 * with the first segment highest, and unpacks a long back into a five-segment dotted string, so
 * versions can be stored and compared as numbers.
 */
package cn.com.talrevex.tuia.news.center.util;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;

/**
 * 版本号工具
 *
 */
public class VersionUtil {

    /**
     * 最早的版本号0.0.0.0.0  -> 0
     */
    public static final Long FIRST = 0L;
    /**
     * 最大的版本号 0xffffffffff     -> 1099511627775
     * 255.255.255.255.255
     */
    public static final Long LAST = (long) (Math.pow(2,40)-1);


    /**
     * Throws so this static-only class cannot be instantiated, even by reflection.
     */
    private VersionUtil() {
        throw new UnsupportedOperationException("不可实例化的类");
    }

    /**
     * 将xx.xx.xx.xx.xx格式的版本号转为long型, 每段占8bit, 如 0.0.0.0.1 -> 1
     */
    public static Long toVersionNumber(String code) {
        if (StringUtils.isBlank(code))
            throw new IllegalArgumentException("版本号为空");
        // Shift for each segment in turn: it starts at 32 and drops by 8 per element, so short
        // codes are padded with zeros on the right, e.g. "1.4.5" gives 1<<32 | 4<<24 | 5<<16 =
        // 4362403840.
        AtomicInteger bit = new AtomicInteger(32);
        return Splitter.on(".").omitEmptyStrings().trimResults().splitToList(code)
                .stream().mapToLong(Long::parseLong).reduce(0L, (a, b) -> a | (b << bit.getAndAdd(-8)));
    }

    /**
     * 将long型的版本号转为xx.xx.xx.xx.xx的可读格式, 如 1 -> 0.0.0.0.1
     */
    public static String toVersionCode(Long num) {
        if (null == num)
            throw new IllegalArgumentException("版本号不能为空");
        // Always yields five segments. For example, 1 becomes "0.0.0.0.1".
        return Joiner.on(".").join(
                // 用低bit位掩码截取后右移(bit-8)位, 得到每段8bit的值
                Stream.iterate(40, (bit) -> bit=bit-8).limit(5)
                        .map((bit) -> ((long) Math.pow(2, bit) - 1 & num) >> (bit - 8))
                        .map(String::valueOf).collect(Collectors.toList())
        );
    }

    public static void main(String... args) {
        System.out.println(toVersionCode(toVersionNumber("1.2.3.4.5")));
        System.out.println(toVersionCode(toVersionNumber("0.2.3.4.5")));
        System.out.println(toVersionCode(toVersionNumber("100.2.3.4.5")));
        // A one-segment code round-trips to "1.0.0.0.0", because missing segments become trailing
        // zeros.
        System.out.println(toVersionCode(toVersionNumber("1")));
        System.out.println(toVersionCode(toVersionNumber("1.2")));
        System.out.println(toVersionCode(toVersionNumber("1.2.3")));
        System.out.println(toVersionCode(toVersionNumber("0")));
        System.out.println(toVersionNumber("1.4.5"));
    }

}
