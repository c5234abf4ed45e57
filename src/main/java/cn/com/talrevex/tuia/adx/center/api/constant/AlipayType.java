/*
 * Maps integer prize-type codes to enum constants with descriptions, groups the codes into fixed
 * lists, and answers membership questions on raw Integer codes. The lists are static fields, which
 * Java initializes only after every enum constant exists, so their getType calls already see all
 * constants. Each is* method is a single contains check on one list, so a null or unknown code
 * yields false. getDesc scans values() instead of a list. The getAll* methods return the shared
 * list objects themselves.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

import java.util.Arrays;
import java.util.List;

/**
 * 支付宝类型
 */
public enum AlipayType {

    /**
     * 支付宝类型
     */
    QUOTA(1, "支付宝定额"),
    RANDOM(2, "支付宝随机"),
    PHYSICAL(3, "实物"),
    VIRTUAL_API(10, "API"),
    VIRTUAL_API_0(11, "内容充值"),
    VIRTUAL_API_1(12, "任意数充值"),
    VIRTUAL_TICKET(13, "劵码"),
    VIRTUAL_TICKET_0(14, "普通劵码"),
    VIRTUAL_TICKET_1(15, "重复劵码"),
    VIRTUAL_TICKET_2(16, "链接"),
    VIRTUAL_ACCOUNT(17, "账号收集"),
    VIRTUAL_RED_PACKET(18, "瓜分红包"),
    JUMP_QUICK_APPLICATION(19, "跳转快应用"),
    JUMP_H5(20, "跳转H5链接"),
    QB_QUOTA(21, "Q币定额"),
    QB_RANDOM(22, "Q币随机"),
    BILL_QUOTA(31, "话费定额"),
    BILL_RANDOM(32, "话费随机"),
    WECHAT_QUOTA(33, "微信红包定额"),
    WECHAT_RANDOM(34, "微信红包随机"),
    ;

    /**
     * Numeric code. The codes have gaps between ranges, for example 3 jumps to 10 and 22 jumps to
     * 31, so they are not ordinal positions.
     */
    private Integer type;
    private String desc;

    AlipayType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static final List<Integer> ALI_TYPE = Arrays.asList(QUOTA.getType(), RANDOM.getType());
    public static final List<Integer> WECHAT_TYPE = Arrays.asList(WECHAT_QUOTA.getType(), WECHAT_RANDOM.getType());
    public static final List<Integer> QB_TYPE = Arrays.asList(QB_QUOTA.getType(), QB_RANDOM.getType());
    public static final List<Integer> BILL_TYPE = Arrays.asList(BILL_QUOTA.getType(), BILL_RANDOM.getType());
    public static final List<Integer> PHYSICAL_TYPE = Arrays.asList(PHYSICAL.getType());
    /**
     * Holds only the parent virtual codes 10, 13, 17 and 18. The child codes 11-12 and 14-16
     * appear only in VIRTUAL_API_TYPE, VIRTUAL_TICKET_TYPE and VIRTUAL_All_TYPE, so isVirtual(11)
     * is false.
     */
    public static final List<Integer> VIRTUAL_TYPE = Arrays.asList(VIRTUAL_API.getType(), VIRTUAL_TICKET.getType(), VIRTUAL_ACCOUNT.getType(), VIRTUAL_RED_PACKET.getType());
    public static final List<Integer> VIRTUAL_API_TYPE = Arrays.asList(VIRTUAL_API_0.getType(), VIRTUAL_API_1.getType());
    public static final List<Integer> VIRTUAL_TICKET_TYPE = Arrays.asList(VIRTUAL_TICKET_0.getType(), VIRTUAL_TICKET_1.getType(), VIRTUAL_TICKET_2.getType());
    /**
     * Union used by isVirturalOrSubVirtural: the parent and child virtual codes plus the jump
     * codes 19 and 20. Q-coin, phone-bill, WeChat, Alipay and physical codes are not in it.
     */
    public static final List<Integer> VIRTUAL_All_TYPE = Arrays.asList(VIRTUAL_API.getType(), VIRTUAL_TICKET.getType(), VIRTUAL_ACCOUNT.getType(),
            VIRTUAL_API_0.getType(), VIRTUAL_API_1.getType(), VIRTUAL_TICKET_0.getType(), VIRTUAL_TICKET_1.getType(), VIRTUAL_TICKET_2.getType(), VIRTUAL_RED_PACKET.getType(), JUMP_H5.getType(), JUMP_QUICK_APPLICATION.getType());

    public static boolean isAli(Integer type) {
        return ALI_TYPE.contains(type);
    }

    public static boolean isWechat(Integer type) {
        return WECHAT_TYPE.contains(type);
    }

    public static boolean isQB(Integer type) {
        return QB_TYPE.contains(type);
    }

    public static boolean isPhysical(Integer type) {
        return PHYSICAL_TYPE.contains(type);
    }

    public static boolean isVirtual(Integer type) {
        return VIRTUAL_TYPE.contains(type);
    }

    public static boolean isBill(Integer type) {
        return BILL_TYPE.contains(type);
    }

    public static boolean isVirturalOrSubVirtural(Integer type) {
        return VIRTUAL_All_TYPE.contains(type);
    }

    public static boolean isVirtualApi(Integer type) {
        return VIRTUAL_API_TYPE.contains(type);
    }

    public static boolean isVirtualTicket(Integer type) {
        return VIRTUAL_TICKET_TYPE.contains(type);
    }

    /**
     * Returns an empty string rather than null, both for a null code and for a code no constant
     * has. For example, 14 gives the VIRTUAL_TICKET_0 description and 99 gives an empty string.
     */
    public static String getDesc(Integer type) {
        if (type == null) {
            return "";
        }
        for (AlipayType temp : AlipayType.values()) {
            if (temp.type.equals(type)) {
                return temp.getDesc();
            }
        }
        return "";
    }

    /**
     * Arrays.asList lists are fixed-size but still allow set. Callers of these getters must
     * therefore treat the result as read-only, or every later membership check on that list
     * changes.
     */
    public static List<Integer> getAllAliType() {
        return AlipayType.ALI_TYPE;
    }

    public static List<Integer> getAllPhysicalType() {
        return AlipayType.PHYSICAL_TYPE;
    }

    public static List<Integer> getQbType() {
        return AlipayType.QB_TYPE;
    }

    public static List<Integer> getAllVirtual() {
        return AlipayType.VIRTUAL_All_TYPE;
    }

}
