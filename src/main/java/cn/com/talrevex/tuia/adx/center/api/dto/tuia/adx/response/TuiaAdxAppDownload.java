/*
 * Serializable value object holding an app-download ad creative's descriptive fields as plain
 * strings, with Lombok generating accessors, equals, hashCode and toString from them.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.tuia.adx.response;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class TuiaAdxAppDownload implements Serializable {

    private static final long serialVersionUID = 1L;

    // 应用名称
    private String appName;
    // 应用描述
    private String appDesc;
    // 应用包名
    private String packageName;
    // 应用下载地址
    private String downloadUrl;
    // App 的Icon 图标地址
    private String icon;
    // App版本
    private String appVersion;
    // App 开发者信息
    private String developer;
    // 隐私协议
    private String privacyPolicyLink;
    // 权限列表链接
    private String permissionLink;
}
