package cn.com.talrevex.tuia.domain.dataobject;

/**
* <p>Title: AppPackageDO</p>
* <p>Description: 定投包</p>
 */
public class AppPackageDO extends BaseDO{
	
	private static final long serialVersionUID = -7728450966302993108L;
	private String name;// 定投包名称
	private String description;// 描述
	private Long ssoAccountId;// 用户id
	/**
	 * Nullable Integer flag; check for null before unboxing.
	 */
	private Integer isAllSlot;//是否包括所有媒体
	/**
	 * Held as one unparsed string; this class does no splitting or validation of it.
	 */
	private String appIds;// 媒体ids

	/**
	 * @return name-String
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name-String
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return description-String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description-String
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return ssoAccountId-Long
	 */
	public Long getSsoAccountId() {
		return ssoAccountId;
	}

	/**
	 * @param ssoAccountId-Long
	 */
	public void setSsoAccountId(Long ssoAccountId) {
		this.ssoAccountId = ssoAccountId;
	}

	/**
	 * 获取Integer
	 * @return isAllSlot-Integer
	 */
	public Integer getIsAllSlot() {
		return isAllSlot;
	}

	/**
	 * 设置Integer
	 * @param isAllSlot-Integer
	 */
	public void setIsAllSlot(Integer isAllSlot) {
		this.isAllSlot = isAllSlot;
	}

	/**
	 * @return appIds-String
	 */
	public String getAppIds() {
		return appIds;
	}

	/**
	 * @param appIds-String
	 */
	public void setAppIds(String appIds) {
		this.appIds = appIds;
	}
}
