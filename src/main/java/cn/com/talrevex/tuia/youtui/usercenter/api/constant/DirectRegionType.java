/*
 * Lists direct-page region layouts, each an integer code with a label. No lookup by code is
 * defined, so mapping a code back means scanning values().
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

public enum DirectRegionType {

    ICON1(1,"icon*5"), ICON2(2,"icon*4"), SHOWCASE(3, "橱窗"), GIRDLE(4,"腰封"),
    BANNER(5,"轮播图"), THREE_BLOCK(6,"三展位"),
    GIRDLE2(7,"腰封(宽)"),FOUR_BLOCK(8,"四格橱窗"), NORMAL_SHOWCASE(9,"常规橱窗"),
    NOTIFY(10,"通知"), DOUBLE_BOOTH(11, "双展位");

    private Integer type;

    private String desc;

    DirectRegionType(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
