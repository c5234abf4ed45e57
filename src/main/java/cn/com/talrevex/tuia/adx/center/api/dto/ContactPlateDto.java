/*
 * Describes one contact page: its title and rules text, four switches for which contact sections
 * to show, the complaint and appeal phone numbers, a QQ number, and the host names it applies to.
 * The switches and isDefault are Boolean wrappers, so each has three states, with null meaning
 * unset, although the field comments describe them as 1 or 0. isDeleted is a primitive boolean, so
 * an unset instance reads as not deleted.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.common.BaseDto;

import java.util.List;

/**
 * describe: 联系版面多维度
 **/
public class ContactPlateDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    /**
     * 版面编号
     */
    private Long id;
    /**
     * 版面标题
     */
    private String title;
    /**
     * 活动规则
     */
    private String ruleInfo;
    /**
     * 是否展示我要投诉： 1：展示 0：不展示
     */
    private Boolean isOpenMineOption;

    /**
     * 是否展示在线咨询：1：展示 0：不展示
     */
    private Boolean isOpenMineOnline;
    /**
     * 是否展示我要申诉：1：展示 0：不展示
     */
    private Boolean isOpenOptionDetail;

    /**
     * 是否展示中奖表单：1：展示 0：不展示
     */
    private Boolean isOpenPrizeInfo;

    /**
     * 我要投诉的电话
     */
    private String mineOptionPhone;

    /**
     * 我要投诉的qq
     */
    private Long mineOptionQq;

    /**
     * 我要申诉的电话
     */
    private String optionDetailPhone;

    /**
     * 多个hostName
     */
    private List<String> hostList;

    /**
     * 是否是默认版面
     */
    private Boolean isDefault;

    /**
     * 用户中奖后展示的在线咨询客服电话
     */
    private String onlinePhone;

    /**
     * 该带联系版面是否删除 false：未删除 true： 已删除
     */
    private boolean isDeleted;

    /**
     * 版面Id关联任意维度
     */
    private String relatedHost;

    /**
     * relatedHost is a single String, kept apart from hostList. This class does not relate the
     * two.
     */
    public String getRelatedHost() {
        return relatedHost;
    }

    public void setRelatedHost(String relatedHost) {
        this.relatedHost = relatedHost;
    }

    /**
     * The accessors for isDeleted are named getIsDeleted and setIsDeleted. JavaBean introspection
     * therefore derives the property name isDeleted, and serializers that follow getters use that
     * key. Renaming these methods changes the key.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(String ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    /**
     * The getIsX and setIsX names on the Boolean switches likewise yield properties such as
     * isOpenMineOption. A null here passes through unchanged, so callers must handle it before
     * unboxing.
     */
    public Boolean getIsOpenMineOption() {
        return isOpenMineOption;
    }

    public void setIsOpenMineOption(Boolean isopenMineOption) {
        isOpenMineOption = isopenMineOption;
    }

    public Boolean getIsOpenMineOnline() {
        return isOpenMineOnline;
    }

    public void setIsOpenMineOnline(Boolean isopenMineOnline) {
        isOpenMineOnline = isopenMineOnline;
    }

    public Boolean getIsOpenOptionDetail() {
        return isOpenOptionDetail;
    }

    public void setIsOpenOptionDetail(Boolean isopenOptionDetail) {
        isOpenOptionDetail = isopenOptionDetail;
    }

    public Boolean getIsOpenPrizeInfo() {
        return isOpenPrizeInfo;
    }

    public void setIsOpenPrizeInfo(Boolean isopenPrizeInfo) {
        isOpenPrizeInfo = isopenPrizeInfo;
    }

    public String getMineOptionPhone() {
        return mineOptionPhone;
    }

    public void setMineOptionPhone(String mineOptionPhone) {
        this.mineOptionPhone = mineOptionPhone;
    }

    /**
     * The QQ number is held as a Long. Unlike the phone fields, it is numeric and not text.
     */
    public Long getMineOptionQq() {
        return mineOptionQq;
    }

    public void setMineOptionQq(Long mineOptionQq) {
        this.mineOptionQq = mineOptionQq;
    }

    public String getOptionDetailPhone() {
        return optionDetailPhone;
    }

    public void setOptionDetailPhone(String optionDetailPhone) {
        this.optionDetailPhone = optionDetailPhone;
    }

    public List<String> getHostList() {
        return hostList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list change this object's
     * hosts.
     */
    public void setHostList(List<String> hostList) {
        this.hostList = hostList;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    /**
     * A null value is stored as given. Only an explicit true or false tells whether this is the
     * default page.
     */
    public void setIsDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public String getOnlinePhone() {
        return onlinePhone;
    }

    public void setOnlinePhone(String onlinePhone) {
        this.onlinePhone = onlinePhone;
    }
}
