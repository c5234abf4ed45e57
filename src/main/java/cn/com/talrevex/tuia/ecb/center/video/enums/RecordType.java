/*
 * Record types with integer values; only DEFAULT, valued 0, exists.
 */
package cn.com.talrevex.tuia.ecb.center.video.enums;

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
