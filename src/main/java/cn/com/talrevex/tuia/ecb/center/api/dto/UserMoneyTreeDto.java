/*
 * One user's money-tree state: tree level, water drop counts, ripe fruit counts, prize settings
 * held as a JSON string, and the dates of the latest water and fruit events plus creation and
 * modification times. The class only stores values. It computes nothing and checks nothing, so
 * whoever fills it must keep the own, rest and sum water counts consistent with each other, and
 * likewise ripeNum with ripeSumNum.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户摇钱树结果数据表
 **/
public class UserMoneyTreeDto  implements Serializable {

    /**
     * Identifier of this record, separate from userId, which names the owning user.
     */
    private Long id;

    private Long userId;


    /*摇钱树等级*/
    private Integer treeLevel;
    /*当前拥有水滴数*/
    private Long waterOwnNum;
    /*剩余的未使用的水滴数*/
    private Long waterRestNum;
    /*总共拥有水滴数*/
    private Long waterSumNum;
    /*当前拥有成熟果数*/
    private Long ripeNum;
    /*总共拥有的成熟果实数*/
    private Long ripeSumNum;
    /*各类奖品概率和积分随机数等配置(JSON数据)*/
    private String prizeConfig;
    /*最近收到广告水滴的日期*/
    private Date waterDate;
    /*最近一次成熟果的产生日期*/
    private Date ripeDate;
    /*创建时间*/
    private Date gmtCreate;
    /*修改时间*/
    private Date gmtModified;
    /*扩展信息*/
    private String extInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getTreeLevel() {
        return treeLevel;
    }

    public void setTreeLevel(Integer treeLevel) {
        this.treeLevel = treeLevel;
    }

    public Long getWaterOwnNum() {
        return waterOwnNum;
    }

    public void setWaterOwnNum(Long waterOwnNum) {
        this.waterOwnNum = waterOwnNum;
    }

    public Long getWaterRestNum() {
        return waterRestNum;
    }

    public void setWaterRestNum(Long waterRestNum) {
        this.waterRestNum = waterRestNum;
    }

    public Long getWaterSumNum() {
        return waterSumNum;
    }

    public void setWaterSumNum(Long waterSumNum) {
        this.waterSumNum = waterSumNum;
    }

    public Long getRipeNum() {
        return ripeNum;
    }

    public void setRipeNum(Long ripeNum) {
        this.ripeNum = ripeNum;
    }

    public Long getRipeSumNum() {
        return ripeSumNum;
    }

    public void setRipeSumNum(Long ripeSumNum) {
        this.ripeSumNum = ripeSumNum;
    }

    /**
     * Returns the raw JSON text; this class never parses or checks its contents.
     */
    public String getPrizeConfig() {
        return prizeConfig;
    }

    public void setPrizeConfig(String prizeConfig) {
        this.prizeConfig = prizeConfig;
    }

    /**
     * Date is mutable and the stored reference is returned as is, so a caller that changes it also
     * changes this object; the same holds for the other Date getters.
     */
    public Date getWaterDate() {
        return waterDate;
    }

    public void setWaterDate(Date waterDate) {
        this.waterDate = waterDate;
    }

    public Date getRipeDate() {
        return ripeDate;
    }

    public void setRipeDate(Date ripeDate) {
        this.ripeDate = ripeDate;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
}
