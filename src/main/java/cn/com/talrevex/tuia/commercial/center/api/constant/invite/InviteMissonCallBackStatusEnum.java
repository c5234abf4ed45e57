/*
 * Lists the processing states of an invite mission callback, each pairing an Integer key, a type
 * string matching the constant's name, and a Chinese description.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.invite;

public enum InviteMissonCallBackStatusEnum {

    /**
     * 全部
     */
    TOTAL(-1,"TOTAL","全部"),
    /**
     * 未处理
     */
    UNFINISHED(0,"UNFINISHED","未处理"),
    /**
     * 已处理
     */
    FINISHED(1,"FINISHED","已处理")
    ;

    private Integer key;
    private String type;
    private String desc;

    private InviteMissonCallBackStatusEnum(Integer key, String type, String desc) {
        this.key = key;
        this.type = type;
        this.desc = desc;
    }

    public Integer getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

}
