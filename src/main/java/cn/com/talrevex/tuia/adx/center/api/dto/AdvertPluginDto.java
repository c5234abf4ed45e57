/*
 * Serializable link between an advert and a plugin config, plus the advert type the plugin
 * requires. equals, hashCode and toString all read the four fields through their getters, so two
 * objects with equal field values are equal and hash alike.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

public class AdvertPluginDto implements Serializable {
    private static final long serialVersionUID = 6137866698062635717L;

    private Long id;
    /**
     * 广告activityId
     */
    private Long advertId;
    /**
     * 插件configId
     */
    private Long buoyConfigId;
    /**
     * 插件要求广告类型
     */
    private Integer pluginType;

    public Long getId() {
        return id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public Long getBuoyConfigId() {
        return buoyConfigId;
    }

    public Integer getPluginType() {
        return pluginType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public void setBuoyConfigId(Long buoyConfigId) {
        this.buoyConfigId = buoyConfigId;
    }

    public void setPluginType(Integer pluginType) {
        this.pluginType = pluginType;
    }

    /**
     * Compares id, advertId, buoyConfigId and pluginType in that order and stops at the first
     * difference. Two nulls match, but a null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdvertPluginDto)) return false;
        AdvertPluginDto other = (AdvertPluginDto) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality,
        // which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$advertId = this.getAdvertId();
        Object other$advertId = other.getAdvertId();
        if (this$advertId == null ? other$advertId != null : !this$advertId.equals(other$advertId)) return false;
        Object this$buoyConfigId = this.getBuoyConfigId();
        Object other$buoyConfigId = other.getBuoyConfigId();
        if (this$buoyConfigId == null ? other$buoyConfigId != null : !this$buoyConfigId.equals(other$buoyConfigId))
            return false;
        Object this$pluginType = this.getPluginType();
        Object other$pluginType = other.getPluginType();
        if (this$pluginType == null ? other$pluginType != null : !this$pluginType.equals(other$pluginType))
            return false;
        return true;
    }

    /**
     * It is protected so that a subclass adding fields can override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AdvertPluginDto;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 43 for null. With all four
        // fields null the steps are 102, 6061, 357642 and then 21100921, and any int overflow
        // simply wraps.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $advertId = this.getAdvertId();
        result = result * PRIME + ($advertId == null ? 43 : $advertId.hashCode());
        Object $buoyConfigId = this.getBuoyConfigId();
        result = result * PRIME + ($buoyConfigId == null ? 43 : $buoyConfigId.hashCode());
        Object $pluginType = this.getPluginType();
        result = result * PRIME + ($pluginType == null ? 43 : $pluginType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each field is read through its getter, so a null field prints as "null".
        return "AdvertPluginDto(id=" + this.getId() + ", advertId=" + this.getAdvertId() + ", buoyConfigId=" + this.getBuoyConfigId() + ", pluginType=" + this.getPluginType() + ")";
    }
}
