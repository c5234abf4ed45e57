/*
 * Carries an on/off flag and a list of level entries, both read and written through plain
 * accessors.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import java.io.Serializable;
import java.util.List;

public class HappyClearInviteDto  implements Serializable {
    private static final long serialVersionUID = -231_792_272_847_333_936L;
    /** 是否开启 */
    private Boolean enable = false;
    /** 配置信息 */
    private List<HappyClearInviteLevelDto> levelList;

    /**
     * Starts as false, but the setter accepts null, and unboxing a null Boolean throws
     * NullPointerException.
     */
    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public List<HappyClearInviteLevelDto> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<HappyClearInviteLevelDto> levelList) {
        this.levelList = levelList;
    }
}
