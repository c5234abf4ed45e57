/*
 * Holds one row of tag preference ranking data. For a tag within a statistics scope, it carries
 * exposure and click counts, click-through rate, tag quality and three ranks within that scope.
 * All numeric fields are primitives, so an unset value reads as 0 rather than null, and an id or
 * rank of 0 cannot be told apart from a missing one. Values are stored as given; nothing is
 * derived here.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;

/**
 * 评估人群和大促主题涉及的top应用排名数据信息
 */
public class AdvertRcmdTagPreferenceTopEntity implements Serializable {

    private static final long serialVersionUID = -316102112618444933L;


    /**
     * Primitive long, so a new object has id 0 until set.
     */
    private long id;

    private long dimType;//	是  统计范围，包含appid全表以及天粒度下指定activity全表
    private String dimAppId;//	 否  表示统计范围为全表
    private String dimActivityTopicId;//	否 表示统计范围为全表

    private String tagId;//标签ID
    private String tagName;//标签名称
    private long exposePv;//  评估曝光量
    private long clickPv;//点击量
    /**
     * Stored independently of clickPv and exposePv. Setting the counts does not update ctr, so the
     * three can disagree if only some are set.
     */
    private double ctr;//	点击率
    private double tagQuality;//	标签质量
    /**
     * Because equal values share a rank, several rows in one scope can hold the same rank number,
     * and sorting on a rank alone does not give a unique order.
     */
    private int ctrDimSubRank;//	 统计范围内,按点击率进行的排名 , 默认点击率相同排名相同
    private int tagQualityDimSubRank;//	统计范围内,按标签质量进行的排名 , 默认标签质量相同排名相同
    private int finalDimSubRank;//	最终排名,为ctrDimSubRank与tagQualityDimSubRank加权计算后得出的排名,默认排名相同
    /**
     * Typed long even though only 0 and 1 are described; dimType likewise is a long code rather
     * than an enum, so any value is accepted.
     */
    private long statType;//	 是  统计类型,为0表示天粒度统计信息,为1表示总表

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDimType() {
        return dimType;
    }

    public void setDimType(long dimType) {
        this.dimType = dimType;
    }

    public String getDimAppId() {
        return dimAppId;
    }

    public void setDimAppId(String dimAppId) {
        this.dimAppId = dimAppId;
    }

    public String getDimActivityTopicId() {
        return dimActivityTopicId;
    }

    public void setDimActivityTopicId(String dimActivityTopicId) {
        this.dimActivityTopicId = dimActivityTopicId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public long getExposePv() {
        return exposePv;
    }

    public void setExposePv(long exposePv) {
        this.exposePv = exposePv;
    }

    public long getClickPv() {
        return clickPv;
    }

    public void setClickPv(long clickPv) {
        this.clickPv = clickPv;
    }

    public double getCtr() {
        return ctr;
    }

    public void setCtr(double ctr) {
        this.ctr = ctr;
    }

    public double getTagQuality() {
        return tagQuality;
    }

    public void setTagQuality(double tagQuality) {
        this.tagQuality = tagQuality;
    }

    public int getCtrDimSubRank() {
        return ctrDimSubRank;
    }

    public void setCtrDimSubRank(int ctrDimSubRank) {
        this.ctrDimSubRank = ctrDimSubRank;
    }

    public int getTagQualityDimSubRank() {
        return tagQualityDimSubRank;
    }

    public void setTagQualityDimSubRank(int tagQualityDimSubRank) {
        this.tagQualityDimSubRank = tagQualityDimSubRank;
    }

    public int getFinalDimSubRank() {
        return finalDimSubRank;
    }

    public void setFinalDimSubRank(int finalDimSubRank) {
        this.finalDimSubRank = finalDimSubRank;
    }

    public long getStatType() {
        return statType;
    }

    public void setStatType(long statType) {
        this.statType = statType;
    }
}
