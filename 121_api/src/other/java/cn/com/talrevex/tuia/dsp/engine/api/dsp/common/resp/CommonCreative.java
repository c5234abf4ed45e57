/*
 * Carries one ad creative in a shared response shape: string identifiers, landing-page and
 * app-download details, and nested title, description, icon, image and video parts. It has no
 * logic or validation, so every field stays null until a caller sets it. Lombok builds the
 * accessors, equals, hashCode and toString from all fields, so adding or removing a field changes
 * equality and the printed form.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 公共的创意返回结构
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CommonCreative {

    /**
     * 创意id
     */
    private String creativeId;

    /**
     * 物料id
     */
    private String materialId;

    /**
     * 创意类型id
     */
    private String creativeTypeId;

    /**
     * 创意符合广告位的样式
     */
    private String creativeStyleId;

    /**
     * 落地页地址
     */
    private String landingPageUrl;

    /**
     * 隐私协议链接
     */
    private String privacyPolicyLink;
    /**
     * 权限信息链接
     */
    private String permissionLink;

    /**
     * 应用版本号
     */
    private String appVersion;
    /**
     * 应用包地址
     */
    private String downloadUrl;
    /**
     * 应用开发者名称
     */
    private String developer;

    /**
     * 品牌名称
     */
    private String brandName;


    /**
     * 标题
     */
    private CommonTitle commonTitle;
    /**
     * 描述
     */
    private CommonDesc commonDesc;
    /**
     * Icon
     */
    private CommonIcon commonIcon;
    /**
     * 图片content
     */
    private List<CommonImage> commonImageList;
    /**
     * 视频content
     */
    private List<CommonVideo> commonVideoList;
    /**
     * Holds further creative data as a CommonCreativeExt. It has no default value and is part of
     * the generated equality check.
     */
    private CommonCreativeExt commonCreativeExt;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * 应用包
     */
    private String appBundle;

    /**
     * icon地址
     */
    private String iconUrl;
}
