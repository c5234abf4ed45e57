/*
 * Numbers five share pop-ups from 1 to 5 and finds one by its type.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum ShareAppWindowsEnum {
    ONE(1,"弹窗一"),
    TWO(2,"弹窗二"),
    THREE(3,"弹窗三"),
    FOUR(4,"弹窗四"),
    FIVE(5,"弹窗五")
    ;
    private Integer type;
    private String desc;

    ShareAppWindowsEnum(Integer type, String desc){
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
     * Compares with type.equals, so a null type throws NullPointerException. A type outside 1 to 5
     * falls back to FIVE.
     */
    public static ShareAppWindowsEnum getByType(Integer type){
        for(ShareAppWindowsEnum inviteChangeRewardEnum: ShareAppWindowsEnum.values()){
            if(type.equals(inviteChangeRewardEnum.getType())){
                return inviteChangeRewardEnum;
            }
        }
        return FIVE;
    }
}
