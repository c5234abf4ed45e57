/*
 * Numbers the kinds of advert statistics data, each with a display name such as "广告统计数据".
 */
package cn.com.talrevex.tuia.core.api.enums;

public enum AdvertStatisticsDataFileNameEnum {
    ADVERT_STATISTICS_DATA(1, "广告统计数据"),
    ADVERT_DAILY_STATISTICS_DATA(2, "广告每日统计数据"),
    ADVERTISER_STATISTICS_DATA(3, "广告主统计数据"),
    APP_STATISTICS_DATA(4, "应用统计数据"),
    ADVERT_ORIENT_PACKAGE_STATISTICS_DATA(5, "广告定向配置数据"),
	ADVERT_ORIENT_PACKAGE_STATISTICS_HOURLY_DATA(6, "广告定向配置每小时数据"),
	ADVERT_ORIENT_PACKAGE_STATISTICS_APP_DATA(7, "广告定向配置应用数据"),
    ADVERT_MATERIAL_STATISTICS_DATA(8, "广告素材数据"),

    ;

    private int code;
    private String desc;

    AdvertStatisticsDataFileNameEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order and returns the first constant whose code matches. For example, 6
     * gives the hourly orientation package entry, while 0 or 9 give null.
     */
    public static AdvertStatisticsDataFileNameEnum getByCode(int code) {
        for (AdvertStatisticsDataFileNameEnum enumVal : AdvertStatisticsDataFileNameEnum.values()) {
            if (code == enumVal.getCode()) {
                return enumVal;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
