/*
 * Reports the result of adding apps to an app package: ids that don't exist, info on apps that
 * already exist, and how many were added successfully.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import java.io.Serializable;
import java.util.List;

public class RspAppPackAddAppResultDto implements Serializable {

    /**
     * Serialization version id; changing it breaks reading instances serialized under the old id.
     */
    private static final long serialVersionUID = -673701926564847205L;

    /**
     * 不存在的应用id列表
     */
    private List<Long> notExistsAppIdList;

    /**
     * 已存在的应用信息
     */
    private List<RspAppSimpleInfoDto> alreadyExistsAppList;

    /**
     * 最终操作成功的应用个数
     */
    private Integer theNumberOfAddSuccessfullyApp;

    public List<Long> getNotExistsAppIdList() {
        return notExistsAppIdList;
    }

    /**
     * Both list setters keep the caller's list reference rather than copying it.
     */
    public void setNotExistsAppIdList(List<Long> notExistsAppIdList) {
        this.notExistsAppIdList = notExistsAppIdList;
    }

    public List<RspAppSimpleInfoDto> getAlreadyExistsAppList() {
        return alreadyExistsAppList;
    }

    public void setAlreadyExistsAppList(List<RspAppSimpleInfoDto> alreadyExistsAppList) {
        this.alreadyExistsAppList = alreadyExistsAppList;
    }

    /**
     * The success count is set on its own, not computed from the two lists, so it stays null until
     * a producer sets it.
     */
    public Integer getTheNumberOfAddSuccessfullyApp() {
        return theNumberOfAddSuccessfullyApp;
    }

    public void setTheNumberOfAddSuccessfullyApp(Integer theNumberOfAddSuccessfullyApp) {
        this.theNumberOfAddSuccessfullyApp = theNumberOfAddSuccessfullyApp;
    }
}
