/*
 * Serializable per-slot configuration record: its own id, the slot id, a remark, a tType code, a
 * lowUrl string and a creation time. It holds state only, with plain getters and setters and no
 * checks.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import java.io.Serializable;
import java.util.Date;

public class VideoSlotConfigDto implements Serializable {


    private Long id;
    private Long slotId;
    private String remark;
    /**
     * tType is a plain Integer, and no set of allowed codes is enforced here.
     */
    private Integer tType;
    private String lowUrl;
    private Date gmtCreate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The accessor keeps the lowercase t (gettType), so JavaBeans introspection names the property
     * tType.
     */
    public Integer gettType() {
        return tType;
    }

    public void settType(Integer tType) {
        this.tType = tType;
    }

    public String getLowUrl() {
        return lowUrl;
    }

    public void setLowUrl(String lowUrl) {
        this.lowUrl = lowUrl;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
