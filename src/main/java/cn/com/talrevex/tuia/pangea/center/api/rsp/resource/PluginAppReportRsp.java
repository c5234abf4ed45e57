/*
 * Carries plugin report figures for one media, ad slot and date string, on top of the inherited
 * report fields; Lombok generates accessors.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import lombok.Data;

import java.io.Serializable;

@Data
public class PluginAppReportRsp extends PluginReportRsp implements Serializable {
    /**
     * Fixed so serialized forms stay compatible.
     */
    private static final long serialVersionUID = 380988989939784133L;

    //媒体ID
    private Long appId;
    //媒体名称
    private String appName;
    //广告位ID
    private Long slotId;
    //广告位名称
    private String slotName;
    //日期
    private String curDateString;
}
