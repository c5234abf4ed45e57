package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor and builder take fields in declaration order, so reordering fields
 * changes call sites. The builder does not apply styleControl's documented default of 1; unset
 * fields stay null.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AdvertSdkDto extends BaseDto {
	/**
	 * equals and hashCode cover only this class's fields, not BaseDto's.
	 */
	private static final long serialVersionUID = -1296355125114379963L;
	// SDK 的配置 ID
    private Long advertId;

    // SDK 的应用名称
    private String applicationName;

    // SDK 的包名
    private String packageName;

    // SDK 的样式控制：1：默认，2- 下载仅 wifi，成功仅 wifi，3- 下载仅非 wifi，成功仅 wifi，4- 下载非 wifi，成功 wifi 均有（默认 1）
    private Integer styleControl;

    // SDK 的应用 logo
    private String appIconUri;

    // SDK 的应用标题
    private String title;

    // SDK 的应用描述
    private String applicationDesc;

    // SDK 的配置类型：0：提示窗口，1：引导下载，2：积分领取
    private Integer configType;

	// SDK 的提示窗口标题
	private String windowTitle;

	// SDK 的提示窗口描述
	private String windowDesc;

	// SDK 的提示窗口 toast
	private String toastDesc;

	// 广告主微信号
	private String wechatId;

	// 要复制的微信公众号名称
	private String wechatName;

	// 要引导用户关注的公众号二维码截图
	private String wechatPic;

    //广告主把配置关掉SDK用
    public static final Integer CONFIG_TYPE_DEF = 0;
    //广告主广告投放的是应用
    public static final Integer CONFIG_TYPE_DL = 1;
    //广告主广告投放的是积分墙
    public static final Integer CONFIG_TYPE_JF = 2;
}
