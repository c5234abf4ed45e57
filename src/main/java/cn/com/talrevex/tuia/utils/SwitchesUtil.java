/*
 * Reads, sets and clears single bits of an int switch mask. It can also list every mask value in
 * which a chosen bit is on or off.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;

import java.util.ArrayList;
import java.util.List;

public class SwitchesUtil {
    /**
     * Returns the chosen bit as 0 or 1; for example, switches 5 (binary 101) with bit 2 gives 1,
     * and with bit 1 gives 0.
     */
    public static int switchChange(int switches, int bit) {
        int v = (1 << bit);
        int ret = (switches) & v;
        return ret == 0 ? 0 : 1;
    }

    public static int grantOpSwitches(int switches, int opType) {
        int v = (1 << opType);
        return switches | v;
    }

    /**
     * XOR with all ones inverts the mask, so only the chosen bit is cleared; 7 with opType 1 gives
     * 5.
     */
    public static int ungrantOpSwitches(int switches, int opType) {
        int v = (1 << opType);
        v ^= 0xFFFFFFFF;
        return switches & v;
    }



    /**
     * 获取那些bit位上开关是开的
     */
    public static List<Integer> switchOpen(int bit){
        List<Integer> list = new ArrayList<>();
        int all = AppFlowStrategySwitchEnum.values().length;
        int max = (1 << all) - 1;
        int v = (1 << bit);
        for(int i = 0; i <= max; i++){
            if((i & v) > 0){
                list.add(i);
            }
        }

        return list;
    }

    /**
     * 获取那些bit位上开关是关的
     */
    public static List<Integer> switchClose(int bit){
        List<Integer> list = new ArrayList<>();
        int all = AppFlowStrategySwitchEnum.values().length;
        int max = (1 << all) - 1;
        int v = (1 << bit);
        for(int i = 0; i <= max; i++){
            if((i & v) == 0){
                list.add(i);
            }
        }

        return list;
    }
}
