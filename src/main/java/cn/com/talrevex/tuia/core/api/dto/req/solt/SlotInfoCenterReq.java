/*
 * Holds one traffic slot request (ids, daily launch count, name, status, type and shield settings)
 * as a Serializable bean with plain getters and setters. Nothing here validates or links the
 * fields: callers fill them through setters and read them back unchanged, and toString prints them
 * by reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.req.solt;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 资讯中心专用流量新建Dto
 */
public class SlotInfoCenterReq  implements Serializable {
    /**
     * Shield kinds 0 to 6. Nothing in this class checks type or status against these constants, so
     * any Integer is accepted.
     */
    public static final int NO_SHIELD =0;
    public static final int INDUSTRY_SHIELD=1;
    public static final int TAG_SHIELD=2;
    public static final int ACTIVITY_SHIELD=3;
    public static final int LAND_URL_SHIELD=4;
    public static final int PROMOTE_TAG_SHIELD=5;
    public static final int MATERIAL_TAG_SHIELD=6;
    // 流量状态

    public static final int DELETE_STATUS = 0;// 删除

    public static final int CLOSE_STATUS = 1;// 关闭

    public static final int FREEZE_STATUS = 2;// 冻结

    public static final int ENABLE_STATUS = 3;// 有效

    /**
     * Keep fixed so earlier serialized requests still deserialize.
     */
    private static final long serialVersionUID = 9138630035021030215L;
    /**
     * All numeric fields are boxed, so an unset value stays null rather than zero, and each getter
     * returns that null as is.
     */
    private Long slotId;//流量id

    private Long appId;//应用id

    private Long launchCount;//日展现

    private String slotName;//流量名称

    private Integer status;//流量状态

    private Integer type;

    /**
     * Kept apart from shieldDTOList, and no code here keeps the two in step, so one may be set
     * while the other is null.
     */
    private String shieldContent;

    private List<SlotShieldDTO> shieldDTOList;//流量的各类屏蔽

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getShieldContent() {
        return shieldContent;
    }

    public void setShieldContent(String shieldContent) {
        this.shieldContent = shieldContent;
    }

    public List<SlotShieldDTO> getShieldDTOList() {
        return shieldDTOList;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show
     * through getShieldDTOList and toString.
     */
    public void setShieldDTOList(List<SlotShieldDTO> shieldDTOList) {
        this.shieldDTOList = shieldDTOList;
    }

    /**
     * Null fields still appear in the output, and shieldDTOList prints through each element's own
     * toString.
     */
    @Override
    public String toString() {
        // Lists instance fields only. The static constants above are left out.
        return ToStringBuilder.reflectionToString(this);
    }
}
