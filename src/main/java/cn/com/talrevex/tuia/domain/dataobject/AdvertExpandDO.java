/*
 * Holds extra settings for one advert, keyed by advertId: the depth mode code and its target
 * price. Both are nullable Integers with plain accessors, and nothing checks depthSubtype against
 * its listed range of 1 to 9.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class AdvertExpandDO extends BaseDO {

	private static final long serialVersionUID = -4047236387170854373L;
	/**
	 * Advert this row extends. It can be null until set.
	 */
	private Long advertId;

    /**
     * 广告的深度采量模式 1：激活量； 2：浅度注册；3：中度注册；4：深度注册；5：浅度付费；6：中度付费；7：深度付费；8点击量；9锁粉激励；

     */
    private Integer depthSubtype;

    /**
     * 广告的OCPX 深度采量目标价格
     */
    private Integer depthTargetPrice;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getDepthSubtype() {
        return depthSubtype;
    }

    public void setDepthSubtype(Integer depthSubtype) {
        this.depthSubtype = depthSubtype;
    }

    public Integer getDepthTargetPrice() {
        return depthTargetPrice;
    }

    public void setDepthTargetPrice(Integer depthTargetPrice) {
        this.depthTargetPrice = depthTargetPrice;
    }
}
