/*
 * Two throw-in kinds, OLD with status 1 and NEW with status 2.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum  ThrowInTypeEnum {
    OLD(1),
    NEW(2);
    private Integer  status;

    ThrowInTypeEnum(Integer status){
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
