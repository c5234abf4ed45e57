/*
 * Carries one activity's delivery settings as a serializable bean: display order, group and
 * activity ids, type, skin, plan status, traffic ratio, default and ownership flags, tag filters,
 * region and trade tags, plus warning text. Each field is written through its setter and read back
 * unchanged through its getter, and nothing here validates or derives values. Primitive fields
 * read 0 (or false) when never set, while wrapper fields read null, so only the wrappers can tell
 * unset from zero.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class ActRatioRsp implements Serializable {

    /**
     * A fixed serial id keeps serialized instances readable after field changes; altering it makes
     * Java deserialization of older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2780966529468546895L;
    /**
     * 预下发顺序字段，用于活动下发给前端根据下发次序显示
     */
    private int index;
    // 活动组ID
    private Long actGroupId;
    /**
     * 活动ID
     */
    private long activityId;
    /**
     * 活动归属
     */
    private int actSource;
    /**
     * 活动类型---1-SDK----2-API---3-WEBAPP
     */
    private int actType;
    /**
     * 活动名称
     */
    private String actName;
    /**
     * 活动子类型
     */
    private String subType;
    /**
     * 皮肤类型---0-全皮肤可看---1-皮肤不可看---2--代表素材不可看
     */
    private String actSkin;
    /**
     * 活动计划状态--al_plan_status表status字段值
     */
    private int planStatus;
    /**
     * 投放流量比例
     */
    private int ratio;
    /**
     * 是否是默认活动 1为默认活动
     */
    private int isDefault;
    /**
     * 所属方 1-自己 2-有赞
     */
    private int belongTo;
    /**
     * 是否屏蔽cps的tag，0-不屏蔽，1-屏蔽、
     */
    private Integer shieldActTagFlag;
    /**
     * cps卖的是哪类商品(淘宝，京东)
     */
    private String tag;
    /**
     * 是否是海外网站  -1:  非海外 0:海外
     */
    private Integer overseas;
    /**
     * 是否有自定义内容
     */
    private int itemContentAmount;

    /**
     * 是否有多个广告位
     */
    private Integer includeMaterial;

    /**
     * Nullable wrapper: null means no region was set, unlike the primitive fields, which silently
     * read 0.
     */
    private Long regionId;

    /**
     * 活动所属分组
     */
    private Byte belongToGroup;
    /**
     * 是否需要通知
     */
    private boolean notice = false;

    /**
     * Stored as a nullable Integer; no value is interpreted or checked in this class.
     */
    private Integer isEnc;

    private Integer activitySecondType;
    /**
     * 屏蔽活动皮肤信息
     */
    private Integer shieldActSkinTagFlag;
    /**
     * This nullable flag is held independently of activityTradeTagList, and nothing here keeps the
     * two consistent.
     */
    private Integer isMatchTradeTag;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side are visible to the other.
     */
    private List<TagLibraryDto> activityTradeTagList;
    /**
     * 预警信息
     */
    private String prewarningContent;

    /**
     * The getter uses the is-prefix, so JavaBeans tools expose it as the property notice; it stays
     * false until setNotice(true) is called.
     */
    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public Integer getIncludeMaterial() {
        return includeMaterial;
    }

    public void setIncludeMaterial(Integer includeMaterial) {
        this.includeMaterial = includeMaterial;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit first position.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public Long getActGroupId() {
        return actGroupId;
    }

    public void setActGroupId(Long actGroupId) {
        this.actGroupId = actGroupId;
    }

    /**
     * This is a primitive long, so an unset activity reads as id 0.
     */
    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getActSource() {
        return actSource;
    }

    public void setActSource(int actSource) {
        this.actSource = actSource;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActSkin() {
        return actSkin;
    }

    public void setActSkin(String actSkin) {
        this.actSkin = actSkin;
    }

    public int getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
    }

    /**
     * Any int is stored as given; whatever range the traffic ratio must keep is left to callers.
     */
    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    /**
     * Per the field note, 1 marks the default activity; other values are passed through
     * uninterpreted.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(int belongTo) {
        this.belongTo = belongTo;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }


    /**
     * Per the field note, 0 means not shielded and 1 means shielded; null is a third, unset state.
     */
    public Integer getShieldActTagFlag() {
        return shieldActTagFlag;
    }

    public void setShieldActTagFlag(Integer shieldActTagFlag) {
        this.shieldActTagFlag = shieldActTagFlag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The documented codes are -1 for non-overseas and 0 for overseas, so 0 here does not mean
     * false; null means unset.
     */
    public Integer getOverseas() {
        return overseas;
    }

    public void setOverseas(Integer overseas) {
        this.overseas = overseas;
    }

    /**
     * This is a plain int with no normalisation, so any count-like value is kept rather than
     * reduced to a yes/no flag.
     */
    public int getItemContentAmount() {
        return itemContentAmount;
    }

    public void setItemContentAmount(int itemContentAmount) {
        this.itemContentAmount = itemContentAmount;
    }

    public Integer getIsEnc() {
        return isEnc;
    }

    public void setIsEnc(Integer isEnc) {
        this.isEnc = isEnc;
    }

    /**
     * Boxed Byte, null when no group was assigned.
     */
    public Byte getBelongToGroup() {
        return belongToGroup;
    }

    public void setBelongToGroup(Byte belongToGroup) {
        this.belongToGroup = belongToGroup;
    }

    public Integer getActivitySecondType() {
        return activitySecondType;
    }

    public void setActivitySecondType(Integer activitySecondType) {
        this.activitySecondType = activitySecondType;
    }

    public Integer getShieldActSkinTagFlag() {
        return shieldActSkinTagFlag;
    }

    public void setShieldActSkinTagFlag(Integer shieldActSkinTagFlag) {
        this.shieldActSkinTagFlag = shieldActSkinTagFlag;
    }

    public Integer getIsMatchTradeTag() {
        return isMatchTradeTag;
    }

    public void setIsMatchTradeTag(Integer isMatchTradeTag) {
        this.isMatchTradeTag = isMatchTradeTag;
    }

    /**
     * May return null if no list was set; callers iterating it must check.
     */
    public List<TagLibraryDto> getActivityTradeTagList() {
        return activityTradeTagList;
    }

    public void setActivityTradeTagList(List<TagLibraryDto> activityTradeTagList) {
        this.activityTradeTagList = activityTradeTagList;
    }

    public String getPrewarningContent() {
        return prewarningContent;
    }

    public void setPrewarningContent(String prewarningContent) {
        this.prewarningContent = prewarningContent;
    }
}
