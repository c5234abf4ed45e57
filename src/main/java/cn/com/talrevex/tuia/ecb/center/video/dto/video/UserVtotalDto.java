/*
 * Serializable record of one per-user entry: its own id, the user id, a total length, a count, a
 * string field and a creation time. It holds state only, with plain getters and setters and no
 * checks.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import java.io.Serializable;
import java.util.Date;

public class UserVtotalDto implements Serializable {


    private Long id;
    private Long userId;
    private Long totalLength;
    private Integer takeNum;
    private String vTimes;
    private Date gmtCreate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(Long totalLength) {
        this.totalLength = totalLength;
    }

    public Integer getTakeNum() {
        return takeNum;
    }

    public void setTakeNum(Integer takeNum) {
        this.takeNum = takeNum;
    }

    /**
     * The accessor keeps the lowercase v after get/set, so JavaBeans introspection names the
     * property vTimes.
     */
    public String getvTimes() {
        return vTimes;
    }

    public void setvTimes(String vTimes) {
        this.vTimes = vTimes;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
