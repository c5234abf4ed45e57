/*
 * Holds one plugin's report row keyed by plugin id, adding exposure and click pv and uv counts and
 * float click rates to the inherited common report fields.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import java.io.Serializable;

import lombok.Data;

@Data
public class PluginReportRsp extends CommonReportRsp implements Serializable {
    /**
     * A fixed value lets serialized instances stay readable across compatible class changes.
     */
    private static final long serialVersionUID = 380988989939784133L;
    /**
     * 插件ID
     */
    private Long pluginId;

    /**
     * 插件曝光pv
     */
    private Long pluginExposurePv;

    /**
     * 插件曝光uv
     */
    private Long pluginExposureUv;

    /**
     * 插件点击uv
     */
    private Long pluginClickUv;

    /**
     * 插件点击pv
     */
    private Long pluginClickPv;

    /**
     * 点击率pv
     */
    private Float pluginCtrPv;

    /**
     * 点击率uv
     */
    private Float pluginCtrUv;
}
