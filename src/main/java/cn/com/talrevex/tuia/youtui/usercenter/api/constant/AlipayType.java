/*
 * Catalogues reward types by integer code and sorts those codes into family lists (Alipay, Q coin,
 * phone bill, physical, virtual) that the is* checks and getters share. The lists are built during
 * static initialisation, after the constants, so getType is already usable there. Virtual types
 * form two levels: parent codes 10, 13, 17 and 18, and subtypes 11–12 under API and 14–16 under
 * ticket. getDesc turns a code back into its label.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

import java.util.Arrays;
import java.util.List;

public enum  AlipayType {
    QUOTA(1, "支付宝定额"),
    RANDOM(2,"支付宝随机"),
    PHYSICAL(3,"实物"),
    VIRTUAL_API(10,"API"),
    VIRTUAL_API_0(11,"内容充值"),
    VIRTUAL_API_1(12,"任意数充值"),
    VIRTUAL_TICKET(13,"劵码"),
    VIRTUAL_TICKET_0(14,"普通劵码"),
    VIRTUAL_TICKET_1(15,"重复劵码"),
    VIRTUAL_TICKET_2(16,"链接"),
    VIRTUAL_ACCOUNT(17,"账号收集"),
    VIRTUAL_RED_PACKET(18,"瓜分红包"),
    QB_QUOTA(21, "Q币定额"),
    QB_RANDOM(22,"Q币随机"),
    BILL_QUOTA(31, "话费定额"),
    BILL_RANDOM(32,"话费随机"),
    ;

    private Integer type;
    private String desc;

    public final static List<Integer> ALI_TYPE = Arrays.asList(QUOTA.getType(), RANDOM.getType());
    public final static List<Integer> QB_TYPE = Arrays.asList(QB_QUOTA.getType(), QB_RANDOM.getType());
    public final static List<Integer> BILL_TYPE = Arrays.asList(BILL_QUOTA.getType(), BILL_RANDOM.getType());
    public final static List<Integer> PHYSICAL_TYPE = Arrays.asList(PHYSICAL.getType());
    /**
     * Only the four parent virtual codes; subtypes such as 11 or 14 are absent here.
     */
    public final static List<Integer> VIRTUAL_TYPE = Arrays.asList(VIRTUAL_API.getType(), VIRTUAL_TICKET.getType(), VIRTUAL_ACCOUNT.getType(), VIRTUAL_RED_PACKET.getType());
    public final static List<Integer> VIRTUAL_API_TYPE = Arrays.asList(VIRTUAL_API_0.getType(), VIRTUAL_API_1.getType());
    public final static List<Integer> VIRTUAL_TICKET_TYPE = Arrays.asList(VIRTUAL_TICKET_0.getType(), VIRTUAL_TICKET_1.getType(), VIRTUAL_TICKET_2.getType());
    /**
     * Every parent and subtype virtual code, nine codes in all: 10, 13, 17, 11, 12, 14, 15, 16 and
     * 18.
     */
    public final static List<Integer> VIRTUAL_All_TYPE = Arrays.asList(VIRTUAL_API.getType(), VIRTUAL_TICKET.getType(), VIRTUAL_ACCOUNT.getType(), VIRTUAL_API_0.getType(), VIRTUAL_API_1.getType(), VIRTUAL_TICKET_0.getType(), VIRTUAL_TICKET_1.getType(), VIRTUAL_TICKET_2.getType(), VIRTUAL_RED_PACKET.getType());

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

    /**
     * Each is* check is a list membership test by equals, so a null or unknown code returns false.
     */
    public static boolean isAli(Integer type){
        return ALI_TYPE.contains(type);
    }

    public static boolean isQB(Integer type){
        return QB_TYPE.contains(type);
    }

    public static boolean isPhysical(Integer type){
        return PHYSICAL_TYPE.contains(type);
    }

    /**
     * True only for parent codes: for 14 this returns false while isVirturalOrSubVirtural returns
     * true.
     */
    public static boolean isVirtual(Integer type){
        return VIRTUAL_TYPE.contains(type);
    }

    public static boolean isBill(Integer type){
        return BILL_TYPE.contains(type);
    }

    public static boolean isVirturalOrSubVirtural(Integer type){
        return VIRTUAL_All_TYPE.contains(type);
    }

    public static boolean isVirtualApi(Integer type){
        return VIRTUAL_API_TYPE.contains(type);
    }

    public static boolean isVirtualTicket(Integer type){
        return VIRTUAL_TICKET_TYPE.contains(type);
    }

    /**
     * Null and unmatched codes both give an empty string, never null; a matched code returns its
     * label, e.g. 22 gives "Q币随机".
     */
    public static String getDesc(Integer type){
        if(type == null){
            return "";
        }
        for (AlipayType alipayType : values()) {
            if (alipayType.type.equals(type)) {
                return alipayType.desc;
            }
        }
        return "";
    }

    /**
     * Returns the shared list instance itself.
     */
    public static List<Integer> getAllAliType(){
        return ALI_TYPE;
    }

    public static List<Integer> getAllPhysicalType(){
        return PHYSICAL_TYPE;
    }

    public static List<Integer> getQbType(){
        return QB_TYPE;
    }

    public static List<Integer> getAllVirtual(){
        return VIRTUAL_All_TYPE;
    }

}
