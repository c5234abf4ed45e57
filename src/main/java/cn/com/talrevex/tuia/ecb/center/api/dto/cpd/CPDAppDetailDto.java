/*
 * Detail for a CPD app task, holding only whether this is the first install.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto.cpd;

import java.io.Serializable;

public class CPDAppDetailDto implements Serializable {

    /**
     * 第一次安装 true,非第一次 false判断
     */
    private Boolean firstTask = false;

    /**
     * Defaults to false rather than null, but the setter still accepts null.
     */
    public Boolean getFirstTask() {
        return firstTask;
    }

    public void setFirstTask(Boolean firstTask) {
        this.firstTask = firstTask;
    }
}
