/*
 * Maps numeric application status codes to Chinese descriptions. In each pair the tens digit is
 * shared, units digit 1 marks the passing outcome and 0 the failing one, as with 31 and 30.
 */
package cn.com.talrevex.tuia.core.api.enums.fincance;

public enum ApplicationStatus {
    COMMIT_NEW(11, "助理待审核"),
    COMMIT_FALSE(10, "提交失败"),
    ASSISTANT_AGREE(21, "主管待审核"),
    ASSISTANT_REFUSE(20, "助理拒绝"),
    MANAGER_AGREE(31, "主管同意"),
    MANAGER_REFUSE(30, "主管拒绝"),
    RECHARGE_SUCCESS(41, "充值完成"),
    RECHARGE_FAILED(40, "充值失败"),;

    private Integer status;
    private String desc;

    ApplicationStatus(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans all constants in turn. An unknown code gets null, and so does a null argument, because
     * Integer.equals(null) is false. For example, 41 gives 充值完成 and 99 gives null.
     */
    public static String getDesc(Integer status) {
        for (ApplicationStatus applicationStatus : ApplicationStatus.values()) {
            if (applicationStatus.getStatus().equals(status)) {
                return applicationStatus.getDesc();
            }
        }
        return null;
    }
}
