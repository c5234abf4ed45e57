/*
 * Direction of a balance change: IN, coded 1, adds and OUT, coded 2, deducts.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

public enum ChangeType {
    /**
     * 操作类型  1 增加 2 扣减
     */
    IN(1),
    OUT(2);

    private Integer type;

    ChangeType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
