/*
 * Mutable bean that carries one plugin set's details together with two snapshots each of its
 * plugins and its apps, held as full TuiaSDKPluginDTO and MediaAppDto objects. Each getter returns
 * its field and each setter assigns it, with no checks or conversion, so a caller may fill the
 * fields in any order. Shared fields such as the id are inherited from BaseDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;

import java.io.Serializable;
import java.util.List;

public class TuiaSdkRecordDTO extends BaseDto implements Serializable {

    /**
     * Fixing this value keeps existing serialized forms readable after compatible field changes,
     * since Java serialization rejects a stream whose UID differs from the class's.
     */
    private static final long serialVersionUID = 8006809543796913283L;

    private Long pluginSetId;

    private String modifier;

    private Integer modifyType;

    private String sdkVersionName;

    private Long sdkVersionCode;

    /**
     * The origin and new plugin lists are separate fields that the class never compares or fills
     * from each other, so any caller wanting a diff must set both.
     */
    private List<TuiaSDKPluginDTO> originPlugins;

    private List<TuiaSDKPluginDTO> newPlugins;

    /**
     * The app lists hold MediaAppDto objects, whereas TuiaSdkVerifyRecordDTO keeps the same four
     * list slots as plain Long values.
     */
    private List<MediaAppDto> originApp;

    private List<MediaAppDto> newApp;

    private Integer verifyStatus;

    private String pluginSetDesc;

    /**
     * Null is returned if the description was never set.
     */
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

    public List<TuiaSDKPluginDTO> getOriginPlugins() {
        return originPlugins;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through this object.
     */
    public void setOriginPlugins(List<TuiaSDKPluginDTO> originPlugins) {
        this.originPlugins = originPlugins;
    }

    public List<TuiaSDKPluginDTO> getNewPlugins() {
        return newPlugins;
    }

    public void setNewPlugins(List<TuiaSDKPluginDTO> newPlugins) {
        this.newPlugins = newPlugins;
    }

    public List<MediaAppDto> getOriginApp() {
        return originApp;
    }

    public void setOriginApp(List<MediaAppDto> originApp) {
        this.originApp = originApp;
    }

    public List<MediaAppDto> getNewApp() {
        return newApp;
    }

    public void setNewApp(List<MediaAppDto> newApp) {
        this.newApp = newApp;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

}
