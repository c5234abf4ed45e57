/*
 * Serializable request carrying a business-type code and a list of DingRemindData entries, exposed
 * through plain getters and setters that apply no checks.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import java.io.Serializable;
import java.util.List;

public class DingRemindReq implements Serializable {

    private static final  long serialVersionUID = 1L;

    private Integer busyType;

    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through here.
     */
    private List<DingRemindData> list;

    public Integer getBusyType() {
        return busyType;
    }

    public void setBusyType(Integer busyType) {
        this.busyType = busyType;
    }

    public List<DingRemindData> getList() {
        return list;
    }

    public void setList(List<DingRemindData> list) {
        this.list = list;
    }
}
