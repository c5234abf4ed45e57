/*
 * Pairs NO and YES with the int codes 0 and 1, which getAbnormalStatus returns for each constant.
 */
package cn.com.talrevex.tuia.core.api.constant;

public enum QualificationPackageStatus {
    NO(0),YES(1);
    private int abnormalStatus;
    QualificationPackageStatus(int abnormalStatus){
        this.abnormalStatus =abnormalStatus;
    }

    public int getAbnormalStatus() {
        return abnormalStatus;
    }
}
