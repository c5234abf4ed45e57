/*
 * Amount needed to enter each mine pit, looked up by pit index: indexes 0 and 1 need nothing, and
 * index 8 needs 60.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.commercial.dig;

import java.util.Arrays;
import java.util.List;

public class DigConstant {


    /**
     * 进入挖金矿的广告金额限制，总下标对应的当前坑位所需的金额
     */
    public static final List<Integer> ENTER_MINE_CAVE_AMOUNT = Arrays.asList(0, 0, 15, 25, 30, 30, 40, 40, 60);

}
