/*
 * Names the prize kinds an activity option can carry, each with a string code and a description,
 * and offers lookup by code. Seven of the kinds are treated as stock-tracked. isStockType checks
 * membership in a set filled at class load, and getStockMsg builds a low-stock alert for the same
 * seven kinds.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public enum ActivityOptionType {

    TYPE_COUPON("coupon", "优惠券"),
    TYPE_LUCKY("lucky", "福袋"),
    TYPE_NOTHING("nothing", "不关联奖品"),
    TYPE_THANKS("thanks", "谢谢参与"),
    TYPE_AGAIN("again", "再来一次"),
    TYPE_PHYSICAL("physical", "实物"),
    TYPE_ALIPAY("alipay", "支付宝直充"),
    TYPE_VIRTUAL("virtual", "虚拟奖品"),
    TYPE_QB("qb", "Q币"),
    TYPE_BILL("bill", "话费"),
    TYPE_RANDOM_COIN("randomCoin", "随机金币"),
    TYPE_LARGE_COUPON("large_coupon", "大额券"),
    TYPE_WECHATPAY("wechatpay", "微信直充");

    private String code;
    private String desc;

    ActivityOptionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * False for null, since the stored code is never null.
     */
    public boolean equalsCode(String type) {
        return this.code.equals(type);
    }

    /**
     * Returns an empty string, not null, when no code matches or the code is null.
     */
    public static String getDescByCode(String code) {
        String desc = "";
        for (ActivityOptionType temp : ActivityOptionType.values()) {
            if (temp.getCode().equals(code)) {
                desc = temp.getDesc();
            }
        }

        return desc;
    }

    public static ActivityOptionType getByCode(String code) {
        for (ActivityOptionType temp : ActivityOptionType.values()) {
            if (temp.getCode().equals(code)) {
                return temp;
            }
        }
        return null;
    }

    /**
     * Filled by the static block, which runs after every constant exists, so their codes are
     * available.
     */
    private static Set<String> stockType = new HashSet<>();

    static {
        stockType.add(TYPE_COUPON.code);
        stockType.add(TYPE_ALIPAY.code);
        stockType.add(TYPE_PHYSICAL.code);
        stockType.add(TYPE_VIRTUAL.code);
        stockType.add(TYPE_QB.code);
        stockType.add(TYPE_BILL.code);
        stockType.add(TYPE_WECHATPAY.code);
    }

    public static boolean isStockType(String type) {
        return stockType.contains(type);
    }

    /**
     * Tests the same seven codes as stockType one by one; a blank or other type yields an empty
     * string.
     */
    public static String getStockMsg(String type) {
        if (StringUtils.isNotBlank(type)
                && (ActivityOptionType.TYPE_VIRTUAL.equalsCode(type)
                || ActivityOptionType.TYPE_PHYSICAL.equalsCode(type)
                || ActivityOptionType.TYPE_COUPON.equalsCode(type)
                || ActivityOptionType.TYPE_ALIPAY.equalsCode(type)
                || ActivityOptionType.TYPE_QB.equalsCode(type)
                || ActivityOptionType.TYPE_BILL.equalsCode(type)
                || ActivityOptionType.TYPE_WECHATPAY.equalsCode(type))) {
            // The default enum toString puts the constant name into the text, so "qb" appears as
            // TYPE_QB.
            String msg = "奖品类型：" + ActivityOptionType.getByCode(type) + "库存不足，请尽快填充库存；今日不再报警按钮";
            return msg;
        } else {
            return "";
        }
    }

}
