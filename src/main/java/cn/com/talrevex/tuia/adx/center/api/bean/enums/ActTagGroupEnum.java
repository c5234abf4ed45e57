/*
 * Fixed set of activity tag groups, each pairing an integer type code with a Chinese description;
 * getEnum maps a stored code back to its constant.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.enums;

public enum ActTagGroupEnum {
    CX(1,"创新"),
    HY(2,"行业"),
    JP(3,"奖品"),
    HD(4,"活动类型"),
    JJ(5,"季节"),
    SQ(6,"是否首次出券");

    private Integer type;
    private String desc;

    ActTagGroupEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans the constants in declaration order and returns null when no type matches, so callers
     * must handle an unknown code.
     */
    public static ActTagGroupEnum getEnum(Integer type){
        for (ActTagGroupEnum actTagGroupEnum : values()) {
                if(actTagGroupEnum.getType() == type){
                    return actTagGroupEnum;
                }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
