/*
 * Records one verification or change event against an SDK release or a patch (波次). It holds the
 * modifier, the SDK and plugin versions involved, the app lists and plugin references before and
 * after the change, and the verify, release and patch-release states with their 灰度 counters. It
 * repeats TuiaSdkReleaseDTO's release constants and adds codes for patch-release status, and
 * releaseId links the record to a base configuration. The accessors are plain pass-throughs, and
 * rollbackShow is the only field that starts with a non-null value.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

import java.util.List;

public class TuiaSdkVerifyRecordDTO extends BaseDto {

    /**
     * Same number as TuiaSdkReleaseDTO's. serialVersionUID is matched per class, so sharing the
     * value does not link the two classes' serialized forms.
     */
    private static final long serialVersionUID = 8643166950697663333L;

    /**
     * 状态 启用
     */
    public static final Integer RELEASE_STATUS_ENABLE = 1;

    /**
     * 状态 关闭
     */
    public static final Integer RELEASE_STATUS_DISABLE = 0;

    /**
     * 发布类型 全部
     */
    public static final Integer RELEASE_TYPE_ALL = 1;

    /**
     * 发布类型 部分
     */
    public static final Integer RELEASE_TYPE_APP = 2;

    /**
     * 波次状态
     */
    // 灰度中
    public static final Integer PATCH_RELEASE_TYPE_GRAY = 1;

    // 全量
    public static final Integer PATCH_RELEASE_TYPE_FULL = 2;

    // 已回滚
    public static final Integer PATCH_RELEASE_TYPE_ROLLBACK = 3;

    // 已停止
    public static final Integer PATCH_RELEASE_TYPE_STOP = 4;


    /**
     * 若是波次发版 则返回 外键
     */
    private Long pluginSetId;

    /**
     * 修改人
     */
    private String modifier;

    /**
     * 更改类型
     */
    private Integer modifyType;

    /**
     * sdkVersionName
     */
    private String sdkVersionName;

    /**
     * sdkVersionCode
     */
    private Long sdkVersionCode;

    /**
     * 修改前一波次fetch plugins
     */
    private Long originPlugins;

    /**
     * 修改后一波次fetch plugins
     */
    private Long newPlugins;

    /**
     * originApp
     */
    private List<Long> originApp;

    /**
     * newApp
     */
    private List<Long> newApp;

    /**
     * 验证状况 0=提测有问题 1=OK 2=波次下线 3=暂停发版
     */
    private Integer verifyStatus;

    /**
     * 波次发版描述
     */
    private String pluginSetDesc;

    /**
     * 提测人
     */
    private String inspector;

    /**
     * releaseType
     */
    private Integer releaseType;

    /**
     * 0 无效 1有效
     */
    private Integer releaseStatus;

    /**
     * 0 初始化 1 灰度中 2 全量 3 已回滚 4已停止
     */
    private Integer patchReleaseStatus;

    /**
     * 临时状态 半全量的时候需要比对的字段
     */
    private Integer patchReleaseStatusTmp;

    /**
     * 已灰度量
     */
    private Integer limitCountCur;

    /**
     * 灰度上限
     */
    private Integer limitCountMax;

    /**
     * 基准配置Id
     */
    private Long releaseId;

    /**
     * 波次提测修复对应的PLUGIN的直接关联 外键
     */
    private Long pluginVersionCode;

    /**
     * pluginVersionName
     */
    private String pluginVersionName;

    private String configAppIds;

    /**
     * 用于回滚按钮的显示逻辑
     */
    private Integer rollbackShow = 0;


    public String getPluginSetDesc() {
        return pluginSetDesc;
    }

    public void setPluginSetDesc(String pluginSetDesc) {
        this.pluginSetDesc = pluginSetDesc;
    }

    public Long getPluginSetId() {
        return pluginSetId;
    }

    public void setPluginSetId(Long pluginSetId) {
        this.pluginSetId = pluginSetId;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public Integer getModifyType() {
        return modifyType;
    }

    public void setModifyType(Integer modifyType) {
        this.modifyType = modifyType;
    }

    public String getSdkVersionName() {
        return sdkVersionName;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    public Long getSdkVersionCode() {
        return sdkVersionCode;
    }

    public void setSdkVersionCode(Long sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * Accepts any Integer. The 0 to 3 codes listed on the field have no constants in this class
     * and are not checked.
     */
    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public Long getOriginPlugins() {
        return originPlugins;
    }

    public void setOriginPlugins(Long originPlugins) {
        this.originPlugins = originPlugins;
    }

    public Long getNewPlugins() {
        return newPlugins;
    }

    public void setNewPlugins(Long newPlugins) {
        this.newPlugins = newPlugins;
    }

    public List<Long> getOriginApp() {
        return originApp;
    }

    public void setOriginApp(List<Long> originApp) {
        this.originApp = originApp;
    }

    public List<Long> getNewApp() {
        return newApp;
    }

    /**
     * originApp and newApp keep the caller's lists by reference, not as copies. A list changed
     * after it is set also changes this record.
     */
    public void setNewApp(List<Long> newApp) {
        this.newApp = newApp;
    }

    public Integer getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
    }

    public Integer getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(Integer releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public String getConfigAppIds() {
        return configAppIds;
    }

    /**
     * Holds app ids as a single String alongside the List<Long> fields. Nothing here parses it or
     * keeps it in step with newApp or originApp.
     */
    public void setConfigAppIds(String configAppIds) {
        this.configAppIds = configAppIds;
    }

    public Long getPluginVersionCode() {
        return pluginVersionCode;
    }

    public void setPluginVersionCode(Long pluginVersionCode) {
        this.pluginVersionCode = pluginVersionCode;
    }

    public String getPluginVersionName() {
        return pluginVersionName;
    }

    public void setPluginVersionName(String pluginVersionName) {
        this.pluginVersionName = pluginVersionName;
    }

    public Integer getPatchReleaseStatus() {
        return patchReleaseStatus;
    }

    public void setPatchReleaseStatus(Integer patchReleaseStatus) {
        this.patchReleaseStatus = patchReleaseStatus;
    }

    public Integer getPatchReleaseStatusTmp() {
        return patchReleaseStatusTmp;
    }

    /**
     * Kept separate from patchReleaseStatus, and neither setter updates the other. Any comparison
     * between the two happens outside this class.
     */
    public void setPatchReleaseStatusTmp(Integer patchReleaseStatusTmp) {
        this.patchReleaseStatusTmp = patchReleaseStatusTmp;
    }

    public Integer getLimitCountCur() {
        return limitCountCur;
    }

    public void setLimitCountCur(Integer limitCountCur) {
        this.limitCountCur = limitCountCur;
    }

    public Integer getLimitCountMax() {
        return limitCountMax;
    }

    /**
     * Not compared with limitCountCur here, so either value may be null or larger than the other.
     */
    public void setLimitCountMax(Integer limitCountMax) {
        this.limitCountMax = limitCountMax;
    }

    public Integer getRollbackShow() {
        return rollbackShow;
    }

    /**
     * The field starts at 0, so a new record returns 0 rather than null. Passing null here still
     * replaces it with null.
     */
    public void setRollbackShow(Integer rollbackShow) {
        this.rollbackShow = rollbackShow;
    }

    public Long getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(Long releaseId) {
        this.releaseId = releaseId;
    }

    public String getInspector() {
        return inspector;
    }

    public void setInspector(String inspector) {
        this.inspector = inspector;
    }
}
