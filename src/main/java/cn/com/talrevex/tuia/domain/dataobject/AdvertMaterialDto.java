/*
 * Holds one advert material record as a mutable, serializable bean: an id and two timestamps, the
 * owning advert id, integer status flags, text and image fields, and a group of video settings.
 * Callers fill and read each field through its own getter and setter pair, and no accessor checks
 * a value or supplies a default. The class defines int constants for the flag fields, but the
 * fields themselves are Integer and can be null. equals and hashCode both read every instance
 * field through the getters, in one fixed order, so two objects are equal only when all their
 * values match. toString prints the fields by reflection.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 素材库
 *
 */
public class AdvertMaterialDto implements Serializable {

	/**
	 * Java serialization checks this fixed value when reading. Keeping it unchanged lets streams
	 * written earlier still load after compatible edits such as adding a field; changing it makes
	 * those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -3596705396272567507L;

	/** 按钮默认值 **/
	public static final String DEFAULT_BTN_TEXT = "马上使用";
	//是否默认素材
	public static final int IS_DEFAULT = 1;
	/**
	 * Pairs with IS_DEFAULT for isDefault. These constants are int while the fields are Integer,
	 * so a == test against a field that is still null unboxes it and throws NullPointerException;
	 * a null check first, or Integer equals, avoids that.
	 */
	public static final int IS_NOT_DEFAULT = 0;
	//是否上线
	public static final int IS_ACTIVE = 1;
	/**
	 * Values for isActive, the current online state. This is separate from everActivated below,
	 * which records whether the material was ever activated, so one can be 0 while the other is 1.
	 */
	public static final int IS_NOT_ACTIVE = 0;
	//是否删除
	public static final int IS_DELETE = 1;
	/**
	 * Values for isDeleted. Because equals and hashCode include this flag, the same material
	 * before and after being flagged deleted compares unequal and hashes differently.
	 */
	public static final int IS_NOT_DELETE = 0;
	//是否激活过
	public static final int EVER_ACTIVATED = 1;
	/**
	 * Values for everActivated. Nothing in this class moves it from 0 to 1 or ties it to isActive,
	 * so keeping the two consistent is left to whoever calls the setters.
	 */
	public static final int EVER_NOT_ACTIVATED = 0;
	//素材审核状态
	public static final int AUDIT_COMMIT = 2;//已提交
	/**
	 * The audit codes do not follow the review order: new is 1, submitted 2, refused 3 and passed
	 * 0. A range test such as checkStatus greater than 0 therefore lumps new, submitted and
	 * refused together, so test each state by equality.
	 */
	public static final int AUDIT_PASS = 0;//审核通过
	public static final int AUDIT_REFUSE = 3;//拒绝
	public static final int AUDIT_NEW = 1;//新建
	
	
	/**
	 * Null on a fresh object. equals treats it like any other field, so two objects with the same
	 * id but one differing field are unequal, and two unsaved objects with null ids are equal when
	 * everything else matches.
	 */
	private Long    id;
	/**
	 * Both timestamps are java.util.Date, held by reference. Date equality compares the
	 * millisecond value, so timestamps one millisecond apart make otherwise identical materials
	 * unequal.
	 */
	private Date    gmtCreate;
	private Date    gmtModified;
	private Long  advertId;
	/**
	 * isDefault and isActive hold the IS_DEFAULT and IS_ACTIVE codes above, or null when unset; no
	 * setter rejects other integers.
	 */
	private Integer isDefault;
	private Integer isActive;
	/**
	 * Holds one of the AUDIT_ codes. The setter accepts any Integer, so an unknown code is stored
	 * unchanged.
	 */
	private Integer checkStatus;//审核状态
	private String  couponName;//优惠券名称
	private String  materialName;//素材名称
	private String  bannerPng;//素材图片
	/**
	 * Nothing in this class falls back to DEFAULT_BTN_TEXT. A material whose text was never set
	 * returns null here until a caller applies the default.
	 */
	private String  buttonText;//按钮文案
	private String  description;//描述
	/**
	 * whiteList and blackList are each held as one plain string. This class neither splits nor
	 * checks them, so any list format is up to the code that writes and reads them.
	 */
	private String  whiteList;
	private String  blackList;
	private Integer isDeleted;
	private Integer everActivated;
	private String  productName;//产品名称
	/**
	 * An Integer tag that goes with productName. No constants or mapping for it are defined here,
	 * and null means unset.
	 */
	private Integer productNameTag;//产品名称前缀标签
	private Long photoId;   //活动图片id
	private String atmosphere; //氛围参考
	private String bgColour; //背景色
	private String interception;  //截取方式
	private String newTrade;  //行业
    private String bodyElement; //画面元素
    private String carton; //卡诵风格
    /**
     * An Integer flag with no constants in this class. Values of 1 and 0 are not enforced, so any
     * value is stored and compared.
     */
    private Integer isPrevalent;//是否流行素材
	private Integer newMaterialType;//素材类型：0普通 1 超级直播(可更多,更高概率)
	/**
	 * The field comment ties this to video materials, but nothing here clears or requires it based
	 * on videoFormat. It is stored and compared whatever the material type.
	 */
	private Long windId;//原风车id，当是视频素材时有用
	private String  videoCoverUrl;//大转盘，刮刮卡封面tuia
	private String  videoCompletionUrl;//视频完成页tuia
	private Integer videoDuration;//视频时长tuia
	/**
	 * Unlike the other status fields, this flag has no constants here, so the meaning of each
	 * value lives outside this class.
	 */
	private Integer videoFormat;      //是否是视频标识tuia
	private Long    videoActivityId;  //视频素材活动id
	private String videoCompletionUrlVertical;//视频完成页垂直视频url    大转盘
	/**
	 * An Integer code with no constants here; null when not set, and compared in equals like the
	 * rest.
	 */
	private Integer videoCompletionDirection;//视频完成页视频滑动方向    大转盘
	private String  videoCardUrl;//盒子卡片视频地址
	/**
	 * Kept as an opaque string that this class neither parses nor validates. It is the last field
	 * that equals and hashCode fold in.
	 */
	private String videoExt;

	/**
	 * Every accessor pair below stores and returns the field reference directly, with no copy,
	 * null check, trimming or default applied.
	 */
	public String getVideoCardUrl() {
		return videoCardUrl;
	}

	public void setVideoCardUrl(String videoCardUrl) {
		this.videoCardUrl = videoCardUrl;
	}

	public Long getPhotoId() {
		return photoId;
	}

	public void setPhotoId(Long photoId) {
		this.photoId = photoId;
	}

	public String getAtmosphere() {
		return atmosphere;
	}

	public void setAtmosphere(String atmosphere) {
		this.atmosphere = atmosphere;
	}

	public String getBgColour() {
		return bgColour;
	}

	public void setBgColour(String bgColour) {
		this.bgColour = bgColour;
	}

	public String getInterception() {
		return interception;
	}

	public void setInterception(String interception) {
		this.interception = interception;
	}

	public String getNewTrade() {
		return newTrade;
	}

	public void setNewTrade(String newTrade) {
		this.newTrade = newTrade;
	}

	public String getBodyElement() {
		return bodyElement;
	}

	public void setBodyElement(String bodyElement) {
		this.bodyElement = bodyElement;
	}

	public String getCarton() {
		return carton;
	}

	public void setCarton(String carton) {
		this.carton = carton;
	}

	public Integer getIsPrevalent() {
		return isPrevalent;
	}

	public void setIsPrevalent(Integer isPrevalent) {
		this.isPrevalent = isPrevalent;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Integer getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	public Integer getIsActive() {
		return isActive;
	}

	public void setIsActive(Integer isActive) {
		this.isActive = isActive;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getBannerPng() {
		return bannerPng;
	}

	public void setBannerPng(String bannerPng) {
		this.bannerPng = bannerPng;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	/**
	 * Lists instance field names and values by reflection, so a newly added field appears without
	 * editing this method. The default ToStringBuilder style prefixes the class name and identity
	 * hash.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public String getWhiteList() {
		return whiteList;
	}

	public void setWhiteList(String whiteList) {
		this.whiteList = whiteList;
	}

	public String getBlackList() {
		return blackList;
	}

	public void setBlackList(String blackList) {
		this.blackList = blackList;
	}

	public Integer getEverActivated() {
		return everActivated;
	}

	public void setEverActivated(Integer everActivated) {
		this.everActivated = everActivated;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	/**
	 * Stores the caller's own Date object. A later change to that Date through another reference
	 * shows through getGmtCreate, equals and hashCode.
	 */
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Integer getProductNameTag() {
		return productNameTag;
	}

	public void setProductNameTag(Integer productNameTag) {
		this.productNameTag = productNameTag;
	}

	/**
	 * Returns the raw code, possibly null. The field comment names 0 and 1, so a caller that
	 * switches on this must handle null and any other value.
	 */
	public Integer getNewMaterialType() {
		return newMaterialType;
	}

	public void setNewMaterialType(Integer newMaterialType) {
		this.newMaterialType = newMaterialType;
	}

	public Long getWindId() {
		return windId;
	}

	public void setWindId(Long windId) {
		this.windId = windId;
	}

	public String getVideoCoverUrl() {
		return videoCoverUrl;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
		this.videoCoverUrl = videoCoverUrl;
	}

	public String getVideoCompletionUrl() {
		return videoCompletionUrl;
	}
	public void setVideoCompletionUrl(String videoCompletionUrl) {
		this.videoCompletionUrl = videoCompletionUrl;
	}
	public Integer getVideoFormat() {
		return videoFormat;
	}
	public void setVideoFormat(Integer videoFormat) {
		this.videoFormat = videoFormat;
	}
	public Long getVideoActivityId() {
		return videoActivityId;
	}
	public void setVideoActivityId(Long videoActivityId) {
		this.videoActivityId = videoActivityId;
	}

	public String getVideoExt() {
		return videoExt;
	}

	public void setVideoExt(String videoExt) {
		this.videoExt = videoExt;
	}

	public Integer getVideoDuration() {
		return videoDuration;
	}

	public String getVideoCompletionUrlVertical() {
		return videoCompletionUrlVertical;
	}

	public Integer getVideoCompletionDirection() {
		return videoCompletionDirection;
	}

	/**
	 * Accepts any Integer, including null, zero or negative; no range check is applied here.
	 */
	public void setVideoDuration(Integer videoDuration) {
		this.videoDuration = videoDuration;
	}

	public void setVideoCompletionUrlVertical(String videoCompletionUrlVertical) {
		this.videoCompletionUrlVertical = videoCompletionUrlVertical;
	}

	public void setVideoCompletionDirection(Integer videoCompletionDirection) {
		this.videoCompletionDirection = videoCompletionDirection;
	}

	/**
	 * Compares fields one by one through their getters, in a fixed order, and returns false at the
	 * first mismatch. Because it goes through getters, a subclass that overrides a getter changes
	 * what is compared.
	 */
	@Override public boolean equals(final Object o) {
		// The same reference returns true without reading any field.
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here rather than throwing.
		if (!(o instanceof AdvertMaterialDto)) {
			return false;
		}
		final AdvertMaterialDto other = (AdvertMaterialDto) o;
		// Asks the other object whether it accepts this type. A subclass that overrides canEqual
		// to accept only its own type makes both a.equals(b) and b.equals(a) false, which keeps
		// the result symmetric.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// The null-aware test repeated for every field: both null count as equal, one null and one
		// not is a mismatch, and otherwise the values' own equals decides. For example, ids 5L and
		// 5L match, while 5L and null do not.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		// Date.equals compares getTime values, so two distinct Date objects for the same instant
		// match here.
		final Object this$gmtCreate = this.getGmtCreate();
		final Object other$gmtCreate = other.getGmtCreate();
		if (this$gmtCreate == null ? other$gmtCreate != null
				: !this$gmtCreate.equals(other$gmtCreate)) {
			return false;
		}
		final Object this$gmtModified = this.getGmtModified();
		final Object other$gmtModified = other.getGmtModified();
		if (this$gmtModified == null ? other$gmtModified != null
				: !this$gmtModified.equals(other$gmtModified)) {
			return false;
		}
		final Object this$advertId = this.getAdvertId();
		final Object other$advertId = other.getAdvertId();
		if (this$advertId == null ? other$advertId != null
				: !this$advertId.equals(other$advertId)) {
			return false;
		}
		final Object this$isDefault = this.getIsDefault();
		final Object other$isDefault = other.getIsDefault();
		if (this$isDefault == null ? other$isDefault != null
				: !this$isDefault.equals(other$isDefault)) {
			return false;
		}
		final Object this$isActive = this.getIsActive();
		final Object other$isActive = other.getIsActive();
		if (this$isActive == null ? other$isActive != null
				: !this$isActive.equals(other$isActive)) {
			return false;
		}
		final Object this$checkStatus = this.getCheckStatus();
		final Object other$checkStatus = other.getCheckStatus();
		if (this$checkStatus == null ? other$checkStatus != null
				: !this$checkStatus.equals(other$checkStatus)) {
			return false;
		}
		final Object this$couponName = this.getCouponName();
		final Object other$couponName = other.getCouponName();
		if (this$couponName == null ? other$couponName != null
				: !this$couponName.equals(other$couponName)) {
			return false;
		}
		final Object this$materialName = this.getMaterialName();
		final Object other$materialName = other.getMaterialName();
		if (this$materialName == null ? other$materialName != null
				: !this$materialName.equals(other$materialName)) {
			return false;
		}
		final Object this$bannerPng = this.getBannerPng();
		final Object other$bannerPng = other.getBannerPng();
		if (this$bannerPng == null ? other$bannerPng != null
				: !this$bannerPng.equals(other$bannerPng)) {
			return false;
		}
		final Object this$buttonText = this.getButtonText();
		final Object other$buttonText = other.getButtonText();
		if (this$buttonText == null ? other$buttonText != null
				: !this$buttonText.equals(other$buttonText)) {
			return false;
		}
		final Object this$description = this.getDescription();
		final Object other$description = other.getDescription();
		if (this$description == null ? other$description != null
				: !this$description.equals(other$description)) {
			return false;
		}
		final Object this$whiteList = this.getWhiteList();
		final Object other$whiteList = other.getWhiteList();
		if (this$whiteList == null ? other$whiteList != null
				: !this$whiteList.equals(other$whiteList)) {
			return false;
		}
		final Object this$blackList = this.getBlackList();
		final Object other$blackList = other.getBlackList();
		if (this$blackList == null ? other$blackList != null
				: !this$blackList.equals(other$blackList)) {
			return false;
		}
		final Object this$isDeleted = this.getIsDeleted();
		final Object other$isDeleted = other.getIsDeleted();
		if (this$isDeleted == null ? other$isDeleted != null
				: !this$isDeleted.equals(other$isDeleted)) {
			return false;
		}
		final Object this$everActivated = this.getEverActivated();
		final Object other$everActivated = other.getEverActivated();
		if (this$everActivated == null ? other$everActivated != null
				: !this$everActivated.equals(other$everActivated)) {
			return false;
		}
		final Object this$productName = this.getProductName();
		final Object other$productName = other.getProductName();
		if (this$productName == null ? other$productName != null
				: !this$productName.equals(other$productName)) {
			return false;
		}
		final Object this$productNameTag = this.getProductNameTag();
		final Object other$productNameTag = other.getProductNameTag();
		if (this$productNameTag == null ? other$productNameTag != null
				: !this$productNameTag.equals(other$productNameTag)) {
			return false;
		}
		final Object this$photoId = this.getPhotoId();
		final Object other$photoId = other.getPhotoId();
		if (this$photoId == null ? other$photoId != null
				: !this$photoId.equals(other$photoId)) {
			return false;
		}
		final Object this$atmosphere = this.getAtmosphere();
		final Object other$atmosphere = other.getAtmosphere();
		if (this$atmosphere == null ? other$atmosphere != null
				: !this$atmosphere.equals(other$atmosphere)) {
			return false;
		}
		final Object this$bgColour = this.getBgColour();
		final Object other$bgColour = other.getBgColour();
		if (this$bgColour == null ? other$bgColour != null
				: !this$bgColour.equals(other$bgColour)) {
			return false;
		}
		final Object this$interception = this.getInterception();
		final Object other$interception = other.getInterception();
		if (this$interception == null ? other$interception != null
				: !this$interception.equals(other$interception)) {
			return false;
		}
		final Object this$newTrade = this.getNewTrade();
		final Object other$newTrade = other.getNewTrade();
		if (this$newTrade == null ? other$newTrade != null
				: !this$newTrade.equals(other$newTrade)) {
			return false;
		}
		final Object this$bodyElement = this.getBodyElement();
		final Object other$bodyElement = other.getBodyElement();
		if (this$bodyElement == null ? other$bodyElement != null
				: !this$bodyElement.equals(other$bodyElement)) {
			return false;
		}
		final Object this$carton = this.getCarton();
		final Object other$carton = other.getCarton();
		if (this$carton == null ? other$carton != null
				: !this$carton.equals(other$carton)) {
			return false;
		}
		final Object this$isPrevalent = this.getIsPrevalent();
		final Object other$isPrevalent = other.getIsPrevalent();
		if (this$isPrevalent == null ? other$isPrevalent != null
				: !this$isPrevalent.equals(other$isPrevalent)) {
			return false;
		}
		final Object this$newMaterialType = this.getNewMaterialType();
		final Object other$newMaterialType = other.getNewMaterialType();
		if (this$newMaterialType == null ? other$newMaterialType != null
				: !this$newMaterialType.equals(other$newMaterialType)) {
			return false;
		}
		final Object this$windId = this.getWindId();
		final Object other$windId = other.getWindId();
		if (this$windId == null ? other$windId != null
				: !this$windId.equals(other$windId)) {
			return false;
		}
		final Object this$videoCoverUrl = this.getVideoCoverUrl();
		final Object other$videoCoverUrl = other.getVideoCoverUrl();
		if (this$videoCoverUrl == null ? other$videoCoverUrl != null
				: !this$videoCoverUrl.equals(other$videoCoverUrl)) {
			return false;
		}
		final Object this$videoCompletionUrl = this.getVideoCompletionUrl();
		final Object other$videoCompletionUrl = other.getVideoCompletionUrl();
		if (this$videoCompletionUrl == null ? other$videoCompletionUrl != null
				: !this$videoCompletionUrl.equals(other$videoCompletionUrl)) {
			return false;
		}
		final Object this$videoDuration = this.getVideoDuration();
		final Object other$videoDuration = other.getVideoDuration();
		if (this$videoDuration == null ? other$videoDuration != null
				: !this$videoDuration.equals(other$videoDuration)) {
			return false;
		}
		final Object this$videoFormat = this.getVideoFormat();
		final Object other$videoFormat = other.getVideoFormat();
		if (this$videoFormat == null ? other$videoFormat != null
				: !this$videoFormat.equals(other$videoFormat)) {
			return false;
		}
		final Object this$videoActivityId = this.getVideoActivityId();
		final Object other$videoActivityId = other.getVideoActivityId();
		if (this$videoActivityId == null ? other$videoActivityId != null
				: !this$videoActivityId.equals(other$videoActivityId)) {
			return false;
		}
		final Object this$videoCompletionUrlVertical = this
				.getVideoCompletionUrlVertical();
		final Object other$videoCompletionUrlVertical = other
				.getVideoCompletionUrlVertical();
		if (this$videoCompletionUrlVertical == null
				? other$videoCompletionUrlVertical != null
				: !this$videoCompletionUrlVertical
						.equals(other$videoCompletionUrlVertical)) {
			return false;
		}
		final Object this$videoCompletionDirection = this
				.getVideoCompletionDirection();
		final Object other$videoCompletionDirection = other
				.getVideoCompletionDirection();
		if (this$videoCompletionDirection == null
				? other$videoCompletionDirection != null
				: !this$videoCompletionDirection
						.equals(other$videoCompletionDirection)) {
			return false;
		}
		final Object this$videoCardUrl = this.getVideoCardUrl();
		final Object other$videoCardUrl = other.getVideoCardUrl();
		if (this$videoCardUrl == null ? other$videoCardUrl != null
				: !this$videoCardUrl.equals(other$videoCardUrl)) {
			return false;
		}
		final Object this$videoExt = this.getVideoExt();
		final Object other$videoExt = other.getVideoExt();
		if (this$videoExt == null ? other$videoExt != null
				: !this$videoExt.equals(other$videoExt)) {
			return false;
		}
		// Reached only after every field has matched.
		return true;
	}

	/**
	 * A subclass that overrides this to accept only its own type keeps base instances from
	 * equaling it. Without such an override, any subclass instance passes this check.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof AdvertMaterialDto;
	}

	/**
	 * Folds the same fields in the same order as equals, so equal objects produce equal hashes. A
	 * field added to one of the two methods but not the other would break that pairing.
	 */
	@Override public int hashCode() {
		// Each step multiplies the running value by 59 and adds the field's hash. A null field
		// adds 43 instead, so it still shifts the result.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// Worked start: with id 5L, Long.hashCode gives 5, so result becomes 1*59+5 = 64. With id
		// null it becomes 1*59+43 = 102, and a null gmtCreate then gives 102*59+43 = 6061.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $gmtCreate = this.getGmtCreate();
		result = result * PRIME + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
		final Object $gmtModified = this.getGmtModified();
		result = result * PRIME + ($gmtModified == null ? 43 : $gmtModified.hashCode());
		final Object $advertId = this.getAdvertId();
		result = result * PRIME + ($advertId == null ? 43 : $advertId.hashCode());
		final Object $isDefault = this.getIsDefault();
		result = result * PRIME + ($isDefault == null ? 43 : $isDefault.hashCode());
		final Object $isActive = this.getIsActive();
		result = result * PRIME + ($isActive == null ? 43 : $isActive.hashCode());
		final Object $checkStatus = this.getCheckStatus();
		result = result * PRIME + ($checkStatus == null ? 43 : $checkStatus.hashCode());
		final Object $couponName = this.getCouponName();
		result = result * PRIME + ($couponName == null ? 43 : $couponName.hashCode());
		final Object $materialName = this.getMaterialName();
		result = result * PRIME + ($materialName == null ? 43 : $materialName.hashCode());
		final Object $bannerPng = this.getBannerPng();
		result = result * PRIME + ($bannerPng == null ? 43 : $bannerPng.hashCode());
		final Object $buttonText = this.getButtonText();
		result = result * PRIME + ($buttonText == null ? 43 : $buttonText.hashCode());
		final Object $description = this.getDescription();
		result = result * PRIME + ($description == null ? 43 : $description.hashCode());
		final Object $whiteList = this.getWhiteList();
		result = result * PRIME + ($whiteList == null ? 43 : $whiteList.hashCode());
		final Object $blackList = this.getBlackList();
		result = result * PRIME + ($blackList == null ? 43 : $blackList.hashCode());
		final Object $isDeleted = this.getIsDeleted();
		result = result * PRIME + ($isDeleted == null ? 43 : $isDeleted.hashCode());
		final Object $everActivated = this.getEverActivated();
		result = result * PRIME + ($everActivated == null ? 43 : $everActivated.hashCode());
		final Object $productName = this.getProductName();
		result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
		final Object $productNameTag = this.getProductNameTag();
		result = result * PRIME
				+ ($productNameTag == null ? 43 : $productNameTag.hashCode());
		final Object $photoId = this.getPhotoId();
		result = result * PRIME + ($photoId == null ? 43 : $photoId.hashCode());
		final Object $atmosphere = this.getAtmosphere();
		result = result * PRIME + ($atmosphere == null ? 43 : $atmosphere.hashCode());
		final Object $bgColour = this.getBgColour();
		result = result * PRIME + ($bgColour == null ? 43 : $bgColour.hashCode());
		final Object $interception = this.getInterception();
		result = result * PRIME + ($interception == null ? 43 : $interception.hashCode());
		final Object $newTrade = this.getNewTrade();
		result = result * PRIME + ($newTrade == null ? 43 : $newTrade.hashCode());
		final Object $bodyElement = this.getBodyElement();
		result = result * PRIME + ($bodyElement == null ? 43 : $bodyElement.hashCode());
		final Object $carton = this.getCarton();
		result = result * PRIME + ($carton == null ? 43 : $carton.hashCode());
		final Object $isPrevalent = this.getIsPrevalent();
		result = result * PRIME + ($isPrevalent == null ? 43 : $isPrevalent.hashCode());
		final Object $newMaterialType = this.getNewMaterialType();
		result = result * PRIME
				+ ($newMaterialType == null ? 43 : $newMaterialType.hashCode());
		final Object $windId = this.getWindId();
		result = result * PRIME + ($windId == null ? 43 : $windId.hashCode());
		final Object $videoCoverUrl = this.getVideoCoverUrl();
		result = result * PRIME
				+ ($videoCoverUrl == null ? 43 : $videoCoverUrl.hashCode());
		final Object $videoCompletionUrl = this.getVideoCompletionUrl();
		result = result * PRIME
				+ ($videoCompletionUrl == null ? 43 : $videoCompletionUrl.hashCode());
		final Object $videoDuration = this.getVideoDuration();
		result = result * PRIME
				+ ($videoDuration == null ? 43 : $videoDuration.hashCode());
		final Object $videoFormat = this.getVideoFormat();
		result = result * PRIME + ($videoFormat == null ? 43 : $videoFormat.hashCode());
		final Object $videoActivityId = this.getVideoActivityId();
		result = result * PRIME
				+ ($videoActivityId == null ? 43 : $videoActivityId.hashCode());
		final Object $videoCompletionUrlVertical = this.getVideoCompletionUrlVertical();
		result = result * PRIME
				+ ($videoCompletionUrlVertical == null ? 43
				: $videoCompletionUrlVertical.hashCode());
		final Object $videoCompletionDirection = this.getVideoCompletionDirection();
		result = result * PRIME
				+ ($videoCompletionDirection == null ? 43
				: $videoCompletionDirection.hashCode());
		final Object $videoCardUrl = this.getVideoCardUrl();
		result = result * PRIME
				+ ($videoCardUrl == null ? 43 : $videoCardUrl.hashCode());
		final Object $videoExt = this.getVideoExt();
		result = result * PRIME + ($videoExt == null ? 43 : $videoExt.hashCode());
		// After many fields the multiplications overflow int and wrap, so the result can be
		// negative. Changing any field of an object held in a HashSet, or used as a HashMap key,
		// changes this value and leaves the entry in the wrong bucket.
		return result;
	}
}
