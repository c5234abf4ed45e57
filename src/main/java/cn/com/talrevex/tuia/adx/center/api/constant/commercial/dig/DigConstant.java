/*
 * Holds one fixed-size list of nine integer amounts, where indexes 0 and 1 are zero.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.dig;

import java.util.Arrays;
import java.util.List;

public class DigConstant {
    public static final List<Integer> ENTER_MINE_CAVE_AMOUNT = Arrays.asList(0, 0, 15,25,30,30,40,40,60);
}
