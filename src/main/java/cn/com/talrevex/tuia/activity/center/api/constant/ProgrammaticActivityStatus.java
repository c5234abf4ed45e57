/*
 * Gives each programmatic activity state a fixed integer status: INIT is 1, READONLY is 2.
 */
package cn.com.talrevex.tuia.activity.center.api.constant;

public enum ProgrammaticActivityStatus {

    INIT(1),
    READONLY(2),
    ;

    private Integer status;

    public Integer getStatus() {
        return status;
    }

    ProgrammaticActivityStatus(Integer status) {
        this.status = status;
    }
}
