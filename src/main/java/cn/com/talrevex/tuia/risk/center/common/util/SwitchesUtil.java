/*
 * Reads, sets and clears single bits in an int switch mask, leaving all other bits untouched.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

/**
 * 开关二进制工具类
 */
public class SwitchesUtil {


    private SwitchesUtil() {
    }

    //判断指定的bit位是否开
    public static boolean isOpen(int switches, int bit) {
        //拼装位
        int v = 1 << bit;
        // Example: switches 5 (binary 101), bit 2 gives v 4 and ret 4, so the switch is open.
        int ret = switches & v;
        return ret != 0;
    }

    //开指定的bit位
    public static int openSwitch(int switches, int bit) {
        int v = 1 << bit;
        return switches | v;
    }

    //关闭指定的bit位
    public static int closeSwitch(int switches, int bit) {
        int v = 1 << bit;
        // XOR with all ones inverts v, e.g. 4 becomes ...11111011, so the AND clears only that
        // bit.
        v = v ^ 0xFFFFFFFF;
        return switches & v;
    }
}
