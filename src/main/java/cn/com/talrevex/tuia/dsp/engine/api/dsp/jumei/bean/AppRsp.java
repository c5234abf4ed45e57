/*
 * Carries the details of one app: name, version, package name with its MD5, icon link, size,
 * developer, and links to its introduction, privacy policy and permissions, plus a record number.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.jumei.bean;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString; fields that are never set stay
 * null.
 */
@Data
public class AppRsp {

    /**
     * app名称
     */
    private String name;
    /**
     * app版本号
     */
    private String version;
    /**
     * app包名
     */
    private String pkgName;
    /**
     * app包的md5值
     */
    private String pkgMd5;
    /**
     * 应用图标url
     */
    private String iconUrl;
    /**
     * 应用大小
     */
    private Long size;
    /**
     * 应用开发者公司
     */
    private String corporate;
    /**
     * 应用功能介绍
     */
    private String introductionInfo;
    /**
     * 应用的功能介绍地址
     */
    private String introductionInfoUrl;
    /**
     * 应用的隐私政策地址
     */
    private String privacyPolicyUrl;
    /**
     * 应用权限描述
     */
    private String permissionInfo;
    /**
     * 应用的权限说明地址
     */
    private String permissionUrl;
    /**
     * 应用备案号
     */
    private String recordNumber;
}
