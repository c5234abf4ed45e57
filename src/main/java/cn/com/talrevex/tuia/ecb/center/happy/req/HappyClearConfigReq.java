/*
 * Request that bundles a whole game configuration for one app and activity: an extension config
 * plus lists of props, sign-in days, withdraw missions, rewards, missions, rankings, exchange
 * items and draw settings. Unlike the other requests in this package it does not extend
 * HappyClearReq, so it declares appId and activityId itself. Each field is a plain holder filled
 * through setters and read back through getters. Nothing is validated, defaulted or copied, so any
 * field or list may be null.
 */
package cn.com.talrevex.tuia.ecb.center.happy.req;

import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearDrawConfigDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearExchangeItem;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearExtConfigDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearMissionDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearPropConfigDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearRankConfigDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearRewardDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearSignDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearWithdrawMissionDTO;

import java.io.Serializable;
import java.util.List;

/**
 * All fields default to null, and no constructor other than the implicit no-arg one exists, so a
 * caller must set each part it needs.
 */
public class HappyClearConfigReq implements Serializable {

    /**
     * 应用id
     */
    private Long appId;

    /**
     * 活动id
     */
    private Long activityId;

    /**
     * 扩展配置
     */
    private HappyClearExtConfigDTO extConfigDTO;

    /**
     * 道具配置
     */
    private List<HappyClearPropConfigDTO> propList;

    /**
     * 签到配置
     */
    private List<HappyClearSignDTO> signList;

    /**
     * 提现任务配置
     */
    private List<HappyClearWithdrawMissionDTO> withdrawMissionDTOS;

    /**
     * 奖励配置
     */
    private List<HappyClearRewardDTO> rewardDTOS;

    /**
     * 任务配置
     */
    private List<HappyClearMissionDTO> missionDTOS;

    /**
     * 榜单配置
     */
    private List<HappyClearRankConfigDTO> rankConfigDTOS;

    /**
     * 兑换配置
     */
    private List<HappyClearExchangeItem> exchangeDTO;

    /**
     * 抽奖配置
     */
    private List<HappyClearDrawConfigDTO> drawConfigDTOS;

    public Long getAppId() {
        return appId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public HappyClearExtConfigDTO getExtConfigDTO() {
        return extConfigDTO;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * request.
     */
    public List<HappyClearPropConfigDTO> getPropList() {
        return propList;
    }

    public List<HappyClearSignDTO> getSignList() {
        return signList;
    }

    public List<HappyClearWithdrawMissionDTO> getWithdrawMissionDTOS() {
        return withdrawMissionDTOS;
    }

    public List<HappyClearRewardDTO> getRewardDTOS() {
        return rewardDTOS;
    }

    public List<HappyClearMissionDTO> getMissionDTOS() {
        return missionDTOS;
    }

    public List<HappyClearRankConfigDTO> getRankConfigDTOS() {
        return rankConfigDTOS;
    }

    public List<HappyClearExchangeItem> getExchangeDTO() {
        return exchangeDTO;
    }

    public List<HappyClearDrawConfigDTO> getDrawConfigDTOS() {
        return drawConfigDTOS;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setExtConfigDTO(HappyClearExtConfigDTO extConfigDTO) {
        this.extConfigDTO = extConfigDTO;
    }

    /**
     * Keeps the caller's list reference; later edits to that list change what this request
     * carries.
     */
    public void setPropList(List<HappyClearPropConfigDTO> propList) {
        this.propList = propList;
    }

    public void setSignList(List<HappyClearSignDTO> signList) {
        this.signList = signList;
    }

    public void setWithdrawMissionDTOS(List<HappyClearWithdrawMissionDTO> withdrawMissionDTOS) {
        this.withdrawMissionDTOS = withdrawMissionDTOS;
    }

    public void setRewardDTOS(List<HappyClearRewardDTO> rewardDTOS) {
        this.rewardDTOS = rewardDTOS;
    }

    public void setMissionDTOS(List<HappyClearMissionDTO> missionDTOS) {
        this.missionDTOS = missionDTOS;
    }

    public void setRankConfigDTOS(List<HappyClearRankConfigDTO> rankConfigDTOS) {
        this.rankConfigDTOS = rankConfigDTOS;
    }

    public void setExchangeDTO(List<HappyClearExchangeItem> exchangeDTO) {
        this.exchangeDTO = exchangeDTO;
    }

    public void setDrawConfigDTOS(List<HappyClearDrawConfigDTO> drawConfigDTOS) {
        this.drawConfigDTOS = drawConfigDTOS;
    }
}
