package cn.com.talrevex.tuia.domain.dataobject;

/**
* <p>Title: AdvertTargetAppDO</p>
* <p>Description: 媒体定向</p>
 */
public class AdvertTargetAppDO extends BaseDO{
	
	private static final long serialVersionUID = -5857344754575176884L;
	/**
	 * Targeting is stored as a raw id string plus its package. Nothing here parses appIds, so
	 * format checks happen wherever the string is split.
	 */
	private Long orientationPackageId;// 应用包id

	private String appIds;//用逗号隔开

	private Long advertId;// 广告id

	/**
	 * Nullable Integer flag; unboxing it while unset throws NullPointerException.
	 */
	private Integer isSlotAll;
	
	/**
     * 获取Integer
     * @return isSlotAll-Integer
     */
    public Integer getIsSlotAll() {
        return isSlotAll;
    }
    
    /**
     * 设置Integer
     * @param isSlotAll-Integer
     */
    public void setIsSlotAll(Integer isSlotAll) {
        this.isSlotAll = isSlotAll;
    }

	/**
	 * @return appIds-String
	 */
	public String getAppIds() {
		return appIds;
	}

	/**
	 * @param appIds-appIds
	 */
	public void setAppIds(String appIds) {
		this.appIds = appIds;
	}

	/**
	 * @return advertId-Long
	 */
	public Long getAdvertId() {
		return advertId;
	}

	/**
	 * @param advertId-Long
	 */
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	/**
	 * @return orientationPackageId-Long
	 */
	public Long getOrientationPackageId() {
		return orientationPackageId;
	}

	/**
	 * @param orientationPackageId-Long
	 */
	public void setOrientationPackageId(Long orientationPackageId) {
		this.orientationPackageId = orientationPackageId;
	}
}
