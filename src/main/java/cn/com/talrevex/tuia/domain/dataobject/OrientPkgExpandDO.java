/*
 * Holds an advert's orientation-package settings: advert, orientation and default orientation ids,
 * urgency type, device type and out-order rate. equals, hashCode and toString all cover exactly
 * these six fields and nothing inherited. So two objects with the same six values are equal even
 * if their base-class state differs. Equal objects always produce equal hash codes, because both
 * methods read the same getters.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class OrientPkgExpandDO extends BaseDO {

    private static final long serialVersionUID = 7464152720957745463L;

    private Long advertId;
    private Long orientId;
    /**
     * A separate id from orientId, and nothing here requires the two to differ.
     */
    private Long defaultOrientId;
    /**
     * 投放加急类型。1为非加急，2为加急
     */
    private Integer urgentType;
    /**
     * 投放设备终端类型。1为全部，2为仅ANDOID，3为仅iphone
     */
    private Integer deviceOrientType;
    /**
     * 出单率，仅加急包时有效
     */
    private Integer outOrderRate;
    public Long getAdvertId() {
        return advertId;
    }

    public Long getOrientId() {
        return orientId;
    }

    public Long getDefaultOrientId() {
        return defaultOrientId;
    }

    public Integer getUrgentType() {
        return urgentType;
    }

    public Integer getDeviceOrientType() {
        return deviceOrientType;
    }

    public Integer getOutOrderRate() {
        return outOrderRate;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public void setOrientId(Long orientId) {
        this.orientId = orientId;
    }

    public void setDefaultOrientId(Long defaultOrientId) {
        this.defaultOrientId = defaultOrientId;
    }

    public void setUrgentType(Integer urgentType) {
        this.urgentType = urgentType;
    }

    public void setDeviceOrientType(Integer deviceOrientType) {
        this.deviceOrientType = deviceOrientType;
    }

    public void setOutOrderRate(Integer outOrderRate) {
        this.outOrderRate = outOrderRate;
    }

    /**
     * Checks identity first, then type, then canEqual on the other object. Only after those does
     * it compare the fields one by one, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrientPkgExpandDO)) return false;
        OrientPkgExpandDO other = (OrientPkgExpandDO) o;
        // Asking the other object keeps equality symmetric: a subclass that overrides canEqual to
        // require its own type makes both directions return false.
        if (!other.canEqual(this)) return false;
        Object this$advertId = getAdvertId();
        Object other$advertId = other.getAdvertId();
        // Null-safe comparison, where two nulls count as equal but null against a value does not.
        if (this$advertId == null ? other$advertId != null : !this$advertId.equals(other$advertId)) return false;
        Object this$orientId = getOrientId();
        Object other$orientId = other.getOrientId();
        if (this$orientId == null ? other$orientId != null : !this$orientId.equals(other$orientId)) return false;
        Object this$defaultOrientId = getDefaultOrientId();
        Object other$defaultOrientId = other.getDefaultOrientId();
        if (this$defaultOrientId == null ? other$defaultOrientId != null : !this$defaultOrientId.equals(other$defaultOrientId)) return false;
        Object this$urgentType = getUrgentType();
        Object other$urgentType = other.getUrgentType();
        if (this$urgentType == null ? other$urgentType != null : !this$urgentType.equals(other$urgentType)) return false;
        Object this$deviceOrientType = getDeviceOrientType();
        Object other$deviceOrientType = other.getDeviceOrientType();
        if (this$deviceOrientType == null ? other$deviceOrientType != null : !this$deviceOrientType.equals(other$deviceOrientType)) return false;
        Object this$outOrderRate = getOutOrderRate();
        Object other$outOrderRate = other.getOutOrderRate();
        // The last field's result is returned directly, in the same null-safe form as the checks
        // above.
        return !(this$outOrderRate == null ? other$outOrderRate != null : !this$outOrderRate.equals(other$outOrderRate));
    }

    /**
     * Subclasses that add fields override this, so that instances of this class never compare
     * equal to them.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrientPkgExpandDO;
    }

    /**
     * Starts at 1 and, for each field in turn, multiplies by 59 and adds the field's hash, or 43
     * for null. The int arithmetic wraps on overflow, so with all six fields null the steps run
     * 102, 6061, 357642 and so on, ending at 437864549.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $advertId = getAdvertId();
        // A Long's hashCode folds its high and low 32 bits together, so a small id such as 5
        // hashes to 5, giving 59 + 5 = 64 here.
        result = result * 59 + ($advertId == null ? 43 : $advertId.hashCode());
        Object $orientId = getOrientId();
        result = result * 59 + ($orientId == null ? 43 : $orientId.hashCode());
        Object $defaultOrientId = getDefaultOrientId();
        result = result * 59 + ($defaultOrientId == null ? 43 : $defaultOrientId.hashCode());
        Object $urgentType = getUrgentType();
        result = result * 59 + ($urgentType == null ? 43 : $urgentType.hashCode());
        Object $deviceOrientType = getDeviceOrientType();
        result = result * 59 + ($deviceOrientType == null ? 43 : $deviceOrientType.hashCode());
        Object $outOrderRate = getOutOrderRate();
        result = result * 59 + ($outOrderRate == null ? 43 : $outOrderRate.hashCode());
        return result;
    }

    /**
     * Built from the getters, so a null field prints as "null".
     */
    @Override
    public String toString() {
        return "OrientPkgExpandDO(advertId=" + getAdvertId() + ", orientId=" + getOrientId() + ", defaultOrientId=" + getDefaultOrientId() + ", urgentType=" + getUrgentType() + ", deviceOrientType=" + getDeviceOrientType() + ", outOrderRate=" + getOutOrderRate() + ")";
    }
}
