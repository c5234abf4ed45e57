/*
 * Pairs an app-name entry point with a manager id; both fields are plain nullable values with no
 * checks, and the class is not Serializable.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

/**
 * 专项项目客户经理dto
 */
public class AppManagerDto {
    /* 专项项目入口 */
    private String appName;
    /* 客户经理id */
    private Long managerId;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Long getManagerId() {
        return managerId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }
}
