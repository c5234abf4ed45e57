/*
 * Pairs each doJoin call mode with an integer code read through getType: DEFAULT is 0, CERTAIN is
 * 1.
 */
package cn.com.talrevex.tuia.ecb.center.fl.enums;

/**
 * @description:
 * 区分五福doJoin服务的调用方式，使不同业务方进入不同的服务通道
 */
public enum FiveLuckyDoJoinType {

    DEFAULT(0),
    //use v2
    CERTAIN(1),
    ;

    private Integer type;

    FiveLuckyDoJoinType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
