/*
 * Maps the integer validity codes of an advert, 0 through 11, to Chinese display text through one
 * static switch; the class holds only constants and cannot be instantiated.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public class AdvertValidStatusConstant {
    public static final int INVALID_TALREVEX = 0;              //兑吧冻结
    public static final int VALID_STATUS = 1;               //有效
    public static final int INVALID_SUSPEND = 2;            //暂停
    public static final int INVALID_CHECK_IN = 3;           //审核中
    public static final int INVALID_CHECK_REFUSE = 4;       //审核拒绝
    public static final int INVALID_BALANCE_NOT_ENOUGH = 5; //账户余额不足
    public static final int INVALID_BALANCE_BUDGET_SHORTFALL = 6;   //账号预算不足
    public static final int INVALID_ADVERT_BUDGET_SHORTFALL = 7;  //广告预算不足
    public static final int INVALID_INADEQUATE_INVENTORY = 8;   //库存不足
    public static final int INVALID_NON_DELIVERY_DATE = 9;      //非投放日期
    public static final int INVALID = 10;                   //无效-优惠码失效, 广告下线
    public static final int INVALID_VERIFY_REFUSE = 11;   //审核拒绝

    private AdvertValidStatusConstant() {
    }

    /**
     * The switch unboxes validStatus, so a null argument throws NullPointerException instead of
     * reaching default; any code outside 0 to 11, for example 12 or -1, falls to default and
     * returns "未知状态,联系管理员".
     */
    public static String getValidStatusText(Integer validStatus) {
        String text = "未知状态";
        switch (validStatus) {
            // Code 0 is shown as the plain text "无效" rather than a freeze-specific text.
            case INVALID_TALREVEX:
                text = "无效";
                break;
            case VALID_STATUS:
                text = "有效";
                break;

            case INVALID_SUSPEND:
                text = "暂停";
                break;

            case INVALID_CHECK_IN:
                text = "审核中";
                break;

            // Codes 4 and 11 both mean a review refusal but get different text: 4 returns the
            // generic "审核拒绝", while 11 returns the landing-page refusal text.
            case INVALID_CHECK_REFUSE:
                text = "审核拒绝";
                break;

            case INVALID_BALANCE_NOT_ENOUGH:
                text = "账号余额不足";
                break;

            case INVALID_BALANCE_BUDGET_SHORTFALL:
                text = "账号预算不足";
                break;

            case INVALID_ADVERT_BUDGET_SHORTFALL:
                text = "广告预算不足";
                break;

            case INVALID_INADEQUATE_INVENTORY:
                text = "库存不足";
                break;

            case INVALID_NON_DELIVERY_DATE:
                text = "非投放日期";
                break;

            // Code 10 always returns the coupon-expired text, whichever cause set it.
            case INVALID:
                text = "优惠码失效";
                break;
            case INVALID_VERIFY_REFUSE:
                text = "落地页审核被拒绝";
                break;

            default:
                text = "未知状态,联系管理员";
                break;

        }
        return text;
    }

}
