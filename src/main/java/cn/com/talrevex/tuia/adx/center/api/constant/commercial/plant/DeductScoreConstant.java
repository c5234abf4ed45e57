/*
 * Groups the app IDs that get targeted point deductions, each with its endpoint string, and cannot
 * be instantiated.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant;

import java.util.Arrays;
import java.util.List;

public class DeductScoreConstant {


    private DeductScoreConstant() {
    }

    /**
     * 定向扣积分应用集合
     */
    public static final List<Long> DEDUCT_SCORE_APP_IDS = Arrays.asList(54559L, 59572L);

    /**
     * 定向扣积分
     */
    public static final Long HB_DEDUCT_SCORE_APP_ID = 54559L;
    /**
     * Each URL goes with the app ID just above it, and DEDUCT_SCORE_APP_IDS must list the same two
     * IDs as these constants.
     */
    public static final String HB_DEDUCT_SCORE_URL = "https://openapi.partner-one.example/pointpark/consumePoint?r_c=TUIA";
    /**
     * 定向扣积分
     */
    public static final Long WEIBO_DEDUCT_SCORE_APP_ID = 59572L;
    public static final String WEIBO_DEDUCT_SCORE_URL = "https://api.partner-two.example/api/jifen/consume/operate";

}
