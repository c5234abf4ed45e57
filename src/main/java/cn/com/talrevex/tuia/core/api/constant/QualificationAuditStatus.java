/*
 * Maps the three qualification audit states to the int codes 0, 1 and 2, which getCheckStatus
 * returns.
 */
package cn.com.talrevex.tuia.core.api.constant;

public enum QualificationAuditStatus {
    WAIT(0),PASS(1),REFUSE(2);
    private int checkStatus;
    QualificationAuditStatus(int checkStatus){
        this.checkStatus =checkStatus;
    }

    public int getCheckStatus() {
        return checkStatus;
    }
}
