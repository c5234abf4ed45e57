/*
 * Maps each link type to a fixed Integer code from 0 to 6 and a display label.
 */
package cn.com.talrevex.tuia.risk.center.api.enums;

/**
* 链接的类型枚举
*/
public enum UrlTypeEnum {
	//广告推广链接
	ADVERT_PROMOTION(0,"广告推广链接"),
	//二次跳转链接
	TWO_JUMP(1,"二次跳转链接"),

	/**
	 * 	配置链接
	 */
	DIRECTIONAL_CONFIGURATION(2,"配置链接"),
	/**
	 * 	AB测试链接
	 */

	AB_TEST(3,"AB测试链接"),
	/**
	 * 素材绑定落地页测试链接
	 */

	MATERIAL_BING_LAND_PAGE_TEST(4,"素材绑定落地页测试链接"),
    /**
     * 新媒体测试链接
     */
    NEW_MEDIA_TEST(5,"新媒体测试链接"),
	/**
	 * 非推广链接的落地页二跳链接
	 */
	JUMP_URL(6,"非推广链接的落地页二跳链接");



	private Integer code;

	private String desc;
	UrlTypeEnum(Integer code, String desc){
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Scans every constant in declaration order and returns the first label whose code equals the
	 * argument. For example, 4 gives the material landing-page test label. Null or an unmatched
	 * code gives "" rather than throwing, because Integer.equals(null) is false.
	 */
	public static String getDescByCode(Integer code){
		for (UrlTypeEnum urlTypeEnum : UrlTypeEnum.values()) {
			if(urlTypeEnum.getCode().equals(code)){
				return urlTypeEnum.desc;
			}
		}
		return  "";
	}
	public Integer getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}
}
