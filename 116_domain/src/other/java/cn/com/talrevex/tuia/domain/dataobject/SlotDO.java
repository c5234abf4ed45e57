/*
 * Carries one ad slot's developer, name, owning app id, sort type, luckybag flag and a set of
 * comma-separated tag strings. It has no logic, only accessors, and unlike AppDO it never splits
 * its tag strings, so callers must parse them themselves.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class SlotDO extends BaseDO {

	/**
	 * Fixed explicitly, so changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -8371188228362327016L;

    private Long developerId;

    private String developerAccount;

    private Long slotId;

    private String slotName;
    
    /**
     * Kept as the raw comma-separated string, with no splitting or validation on set.
     */
    private String bannedTagNums;

    private String bannedAdvertTags;
    
    
    
    private String flowBannedTags;
    
    private String flowBannedAdvertTags;

    private String promoteUrlTags;
    
    private String flowShieldMaterialTag;
    
    /**
     * The getter and setter carry the same spelling, and bean tools take the property name from
     * them, so renaming only the field changes nothing outside this class.
     */
    private String flowBannendResourceTags;
    
    private String flowPromoteUrlTags;
    
    /**
     * Boxed, so null means never set, and unboxing it then throws NullPointerException.
     */
    private Boolean isSendLuckybag;

    /**
     * Links the slot to an app by id only, and no AppDO reference is held.
     */
    private Long appId;
    
    /**
     * Any Integer is accepted, and nothing here restricts its range.
     */
    private Integer sortType;

    
    
    public Integer getSortType() {
		return sortType;
	}

	public void setSortType(Integer sortType) {
		this.sortType = sortType;
	}

	public String getFlowShieldMaterialTag() {
		return flowShieldMaterialTag;
	}

	public void setFlowShieldMaterialTag(String flowShieldMaterialTag) {
		this.flowShieldMaterialTag = flowShieldMaterialTag;
	}

	public Long getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(Long developerId) {
        this.developerId = developerId;
    }

    public String getDeveloperAccount() {
        return developerAccount;
    }

    public void setDeveloperAccount(String developerAccount) {
        this.developerAccount = developerAccount;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public String getBannedTagNums() {
        return bannedTagNums;
    }

    public void setBannedTagNums(String bannedTagNums) {
        this.bannedTagNums = bannedTagNums;
    }

    public String getBannedAdvertTags() {
        return bannedAdvertTags;
    }

    public void setBannedAdvertTags(String bannedAdvertTags) {
        this.bannedAdvertTags = bannedAdvertTags;
    }

    public String getFlowBannedTags() {
        return flowBannedTags;
    }

    public void setFlowBannedTags(String flowBannedTags) {
        this.flowBannedTags = flowBannedTags;
    }

    public String getFlowBannedAdvertTags() {
        return flowBannedAdvertTags;
    }

    public void setFlowBannedAdvertTags(String flowBannedAdvertTags) {
        this.flowBannedAdvertTags = flowBannedAdvertTags;
    }

    public String getFlowBannendResourceTags() {
		return flowBannendResourceTags;
	}

	public void setFlowBannendResourceTags(String flowBannendResourceTags) {
		this.flowBannendResourceTags = flowBannendResourceTags;
	}

	public String getPromoteUrlTags() {
        return promoteUrlTags;
    }

    public void setPromoteUrlTags(String promoteUrlTags) {
        this.promoteUrlTags = promoteUrlTags;
    }

    public String getFlowPromoteUrlTags() {
        return flowPromoteUrlTags;
    }

    public void setFlowPromoteUrlTags(String flowPromoteUrlTags) {
        this.flowPromoteUrlTags = flowPromoteUrlTags;
    }

    public Boolean getIsSendLuckybag() {
        return isSendLuckybag;
    }

    public void setIsSendLuckybag(Boolean isSendLuckybag) {
        this.isSendLuckybag = isSendLuckybag;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
