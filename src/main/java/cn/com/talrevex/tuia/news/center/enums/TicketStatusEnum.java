/*
 * Ticket states with Integer codes 0, 1 and 2 plus a readable description.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum  TicketStatusEnum {
    UNUSE(0,"未使用"),
    USE(1,"使用"),
    DELETE(2,"删除");

    private Integer code;
    private String desc;

    TicketStatusEnum(Integer code,String description){
        this.code = code;
        this.desc = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
