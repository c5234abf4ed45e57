/*
 * Serializable bean pairing a new-user mark with a creation time, both nullable.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.consumer;

import java.io.Serializable;
import java.util.Date;

public class UserAccountCenter implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 新用户标记，大于等于1为新用户
     */
    private Integer mark;

    private Date gmtCreate;

    public Integer getMark() {
        return mark;
    }

    public void setMark(Integer mark) {
        this.mark = mark;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
