/*
 * Reports the outcome of adding apps to an app pack in three parts: the ids that matched no app,
 * the apps already in the pack, and how many apps were added. The caller fills all three
 * independently, and nothing here ties the count to the sizes of the two lists.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import java.io.Serializable;
import java.util.List;

public class RspAppPackAddAppResultDto implements Serializable{

    /**
     * 不存在的appIds
     */
    private  List<Long>  notExistsAppIdList;

    /**
     *  已经存在的应用信息
     */
    private List<RspAppSimpleInfoDto>  alreadyExistsAppList;

    /**
     * 添加成功的应用数量
     */
    private Integer theNumberOfAddSuccessfullyApp;

    /**
     * Returns null rather than an empty list if the setter was never called.
     */
    public List<Long> getNotExistsAppIdList() {
        return notExistsAppIdList;
    }

    public void setNotExistsAppIdList(List<Long> notExistsAppIdList) {
        this.notExistsAppIdList = notExistsAppIdList;
    }

    public List<RspAppSimpleInfoDto> getAlreadyExistsAppList() {
        return alreadyExistsAppList;
    }

    public void setAlreadyExistsAppList(List<RspAppSimpleInfoDto> alreadyExistsAppList) {
        this.alreadyExistsAppList = alreadyExistsAppList;
    }

    public Integer getTheNumberOfAddSuccessfullyApp() {
        return theNumberOfAddSuccessfullyApp;
    }

    public void setTheNumberOfAddSuccessfullyApp(Integer theNumberOfAddSuccessfullyApp) {
        this.theNumberOfAddSuccessfullyApp = theNumberOfAddSuccessfullyApp;
    }
}
