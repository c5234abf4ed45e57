/*
 * Direction of a change, with IN as 1 and OUT as 2.
 */
package cn.com.talrevex.tuia.ecb.center.video.enums;

public enum ChangeType {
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
