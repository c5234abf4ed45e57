/*
 * Reads single bits of an integer switch value and lists switch values by the state of one bit.
 * Each constant of the strategy switch enum takes one bit, and the listing methods walk every
 * value from 0 to 2^n−1.
 */
package cn.com.talrevex.tuia.tool;

import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;

import java.util.ArrayList;
import java.util.List;

public class SwitchesUtil {
    // 取出开关值中指定位的状态，1 为开，0 为关
    public static int switchChange(int switches, int bit) {
        // Bit 2 of switches 5 (binary 101): 5 & 4 = 4, so 1 is returned.
        int v = 1 << bit;
        int ret = switches & v;
        return ret == 0 ? 0 : 1;
    }

    // 列出所有开关组合中指定位为开的取值
    public static List<Integer> switchOpen(int bit) {
        List<Integer> list = new ArrayList<>();
        int all = AppFlowStrategySwitchEnum.values().length;
        // With 3 enum constants max is 7, so switchOpen(1) yields [2,3,6,7] and switchClose(1)
        // yields [0,1,4,5].
        int max = (1 << all) - 1;
        int v = 1 << bit;
        for(int i = 0; i <= max; i++) {
            if ((i & v) > 0) {
                list.add(i);
            }
        }
        return list;
    }

    // 列出所有开关组合中指定位为关的取值
    public static List<Integer> switchClose(int bit) {
        List<Integer> list = new ArrayList<>();
        int all = AppFlowStrategySwitchEnum.values().length;
        int max = (1 << all) - 1;
        int v = 1 << bit;
        for(int i = 0; i <= max; i++) {
            if ((i & v) == 0) {
                list.add(i);
            }
        }
        return list;
    }
}
