/*
 * Record kind with a single DEFAULT constant, which is stored as code 0.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

public enum RecordType {
    DEFAULT(0);

    private Integer type;

    RecordType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
