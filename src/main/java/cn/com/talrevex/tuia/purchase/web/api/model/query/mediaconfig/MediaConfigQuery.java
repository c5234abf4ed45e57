/*
 * Holds the filter fields for searching media configurations: platform, agent name, app name,
 * product, app ID, a single manager ID, a valid status and a billing method. It extends BaseQuery,
 * and both equals and hashCode fold the parent's result in before their own eight fields, so two
 * queries match only if the inherited state also matches. toString prints only these eight fields,
 * not the inherited ones.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.query.mediaconfig;

import cn.com.talrevex.tuia.purchase.web.api.model.query.BaseQuery;

public class MediaConfigQuery extends BaseQuery {

    /**
     * Changing this value makes serialized queries from before the change fail to deserialize.
     */
    private static final long serialVersionUID = 2531776008869291257L;

    /**
     * All filter fields are boxed, so each one can be null.
     */
    private Long mediaPlatformId;
    private String agentName;
    private String mediaAppName;
    private Long productId;
    private Long mediaAppId;
    /**
     * One manager ID, unlike the list of manager IDs carried by the configuration DTO and
     * requests.
     */
    private Long managerId;
    /**
     * An Integer with no constant or check here, so any number or null can be set.
     */
    private Integer validStatus;
    private String billingMethod;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediaConfigQuery)) return false;
        final MediaConfigQuery other = (MediaConfigQuery) o;
        // Checking the other side's canEqual first makes a.equals(b) and b.equals(a) give the same
        // answer when subclasses narrow equality.
        if (!other.canEqual((Object) this)) return false;
        // The parent comparison runs before any field here, so queries that differ only in
        // inherited fields are unequal.
        if (!super.equals(o)) return false;
        final Object this$mediaPlatformId = this.getMediaPlatformId();
        final Object other$mediaPlatformId = other.getMediaPlatformId();
        // Null-safe per field: both null passes, exactly one null fails, otherwise the field's own
        // equals decides.
        if (this$mediaPlatformId == null ? other$mediaPlatformId != null : !this$mediaPlatformId.equals(other$mediaPlatformId))
            return false;
        final Object this$agentName = this.getAgentName();
        final Object other$agentName = other.getAgentName();
        if (this$agentName == null ? other$agentName != null : !this$agentName.equals(other$agentName)) return false;
        final Object this$mediaAppName = this.getMediaAppName();
        final Object other$mediaAppName = other.getMediaAppName();
        if (this$mediaAppName == null ? other$mediaAppName != null : !this$mediaAppName.equals(other$mediaAppName))
            return false;
        final Object this$productId = this.getProductId();
        final Object other$productId = other.getProductId();
        if (this$productId == null ? other$productId != null : !this$productId.equals(other$productId)) return false;
        final Object this$mediaAppId = this.getMediaAppId();
        final Object other$mediaAppId = other.getMediaAppId();
        if (this$mediaAppId == null ? other$mediaAppId != null : !this$mediaAppId.equals(other$mediaAppId))
            return false;
        final Object this$managerId = this.getManagerId();
        final Object other$managerId = other.getManagerId();
        if (this$managerId == null ? other$managerId != null : !this$managerId.equals(other$managerId)) return false;
        final Object this$validStatus = this.getValidStatus();
        final Object other$validStatus = other.getValidStatus();
        if (this$validStatus == null ? other$validStatus != null : !this$validStatus.equals(other$validStatus))
            return false;
        final Object this$billingMethod = this.getBillingMethod();
        final Object other$billingMethod = other.getBillingMethod();
        if (this$billingMethod == null ? other$billingMethod != null : !this$billingMethod.equals(other$billingMethod))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MediaConfigQuery;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the parent hash keeps equal queries with equal inherited state on equal
        // hashes, matching the super.equals call above. Each of the eight steps is result*59 plus
        // the field hash, or 43 for null; with parent hash h and every field null, the first step
        // gives h*59+43, and so on eight times. Overflow wraps in int arithmetic, which is
        // harmless for hashing.
        int result = super.hashCode();
        final Object $mediaPlatformId = this.getMediaPlatformId();
        result = result * PRIME + ($mediaPlatformId == null ? 43 : $mediaPlatformId.hashCode());
        final Object $agentName = this.getAgentName();
        result = result * PRIME + ($agentName == null ? 43 : $agentName.hashCode());
        final Object $mediaAppName = this.getMediaAppName();
        result = result * PRIME + ($mediaAppName == null ? 43 : $mediaAppName.hashCode());
        final Object $productId = this.getProductId();
        result = result * PRIME + ($productId == null ? 43 : $productId.hashCode());
        final Object $mediaAppId = this.getMediaAppId();
        result = result * PRIME + ($mediaAppId == null ? 43 : $mediaAppId.hashCode());
        final Object $managerId = this.getManagerId();
        result = result * PRIME + ($managerId == null ? 43 : $managerId.hashCode());
        final Object $validStatus = this.getValidStatus();
        result = result * PRIME + ($validStatus == null ? 43 : $validStatus.hashCode());
        final Object $billingMethod = this.getBillingMethod();
        result = result * PRIME + ($billingMethod == null ? 43 : $billingMethod.hashCode());
        return result;
    }

    /**
     * Getters are read by equals, hashCode and toString rather than the fields directly, so
     * overriding one changes all three.
     */
    public Long getMediaPlatformId() {
        return mediaPlatformId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMediaAppName() {
        return mediaAppName;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getMediaAppId() {
        return mediaAppId;
    }

    public Long getManagerId() {
        return managerId;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    public void setMediaPlatformId(Long mediaPlatformId) {
        this.mediaPlatformId = mediaPlatformId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setMediaAppName(String mediaAppName) {
        this.mediaAppName = mediaAppName;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setMediaAppId(Long mediaAppId) {
        this.mediaAppId = mediaAppId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    @Override
    public String toString() {
        // Builds the string through the getters and leaves out the inherited BaseQuery state, so
        // two queries unequal only in inherited fields print the same.
        return "MediaConfigQuery(mediaPlatformId=" + this.getMediaPlatformId() + ", agentName=" + this.getAgentName() + ", mediaAppName=" + this.getMediaAppName() + ", productId=" + this.getProductId() + ", mediaAppId=" + this.getMediaAppId() + ", managerId=" + this.getManagerId() + ", validStatus=" + this.getValidStatus() + ", billingMethod=" + this.getBillingMethod() + ")";
    }
}
