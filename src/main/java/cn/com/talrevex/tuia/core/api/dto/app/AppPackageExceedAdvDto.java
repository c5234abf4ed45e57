/*
 * Describes an app package with an exceedAdvert string, an exceedType code and a user
 * add-or-remove action code.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppPackageExceedAdvDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 超出类型: 已投放广告 */
    public static final Integer USED_ADVERT = 1;

    /** 超出类型: 不推荐 */
    public static final Integer NO_RECOMMEND = 2;

    /** 用户推荐流量包操作: 添加 */
    public static final Integer ADD_APP_PKG = 1;

    /** 用户推荐流量包操作: 移除 */
    public static final Integer REMOVE_APP_PKG = 2;

    private Long appPackageId;

    private String exceedAdvert;

    /**
     * exceedType takes USED_ADVERT or NO_RECOMMEND and userRecommendAppPkgType takes ADD_APP_PKG
     * or REMOVE_APP_PKG; both pairs reuse 1 and 2, so a value means something only with its field.
     */
    private Integer exceedType;

    /**
     * The constants are boxed Integer objects, so compare codes with equals rather than ==.
     */
    private Integer userRecommendAppPkgType;
}
