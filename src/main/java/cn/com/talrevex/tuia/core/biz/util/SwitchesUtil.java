/*
 * Treats an int as a bit set with one bit per AppFlowStrategySwitchEnum constant. switchChange
 * reports 1 or 0 for one bit; switchOpen and switchClose list every value from 0 to 2^n−1 with
 * that bit set or clear. With three constants and bit 1, they yield 2,3,6,7 and 0,1,4,5.
 */
package cn.com.talrevex.tuia.core.biz.util;

import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;

import java.util.ArrayList;
import java.util.List;

public class SwitchesUtil {

	public static int switchChange(int switches, int bit) {
		int v = 1 << bit;
		int ret = switches & v;
		return ret == 0 ? 0 : 1;
	}
	
	public static List<Integer> switchOpen(int bit) {
		List<Integer> list = new ArrayList<>();
		int all = AppFlowStrategySwitchEnum.values().length;
		int max = (1 << all) - 1;
		int v = 1 << bit;
		for(int i = 0; i <= max; i++) {
			if((i & v) > 0) {
				list.add(i);
			}
		}
		return list;
	}
	
	public static List<Integer> switchClose(int bit) {
		List<Integer> list = new ArrayList<>();
		int all = AppFlowStrategySwitchEnum.values().length;
		int max = (1 << all) - 1;
		int v = 1 << bit;
		for (int i = 0; i <= max; i++) {
			if ((i & v) == 0) {
				list.add(i);
			}
		}
		return list;
	}
	
}
