/*
 * Ties each constant to one fixed request path string, given to the private constructor and read
 * back by getPath; the enum offers no lookup from a path to its constant, so matching a request
 * path means looping over values().
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public enum SsoFieldShieldPathEnum {
    PATH_TYPE_MEDIA_DATA("/appStatistics/mediaData"),
    PATH_TYPE_APP_DATA("/appStatistics/appData"),
    PATH_TYPE_SLOT_DATA("/slotStatistics/slotData"),
    PATH_TYPE_APP_REPORT("/accountReport/appReport"),
    PATH_TYPE_SLOT_REPORT("/accountReport/slotReport"),
    PATH_TYPE_SLOT_CONFIG_REPORT("/slot/sensitiveSlotConfig"),
    PATH_TYPE_NO_CHECK_MONTH_REPORT("/accountReport/noCheckMonthReport"),
    PATH_TYPE_CHECKING_MONTH_REPORT("/accountReport/checkingMonthReport"),
    PATH_TYPE_CHECKED_MONTH_REPORT("/accountReport/checkedMonthReport"),
    PATH_TYPE_CHECKED_ECPM_CLICK_PRICE("/accountReport/ecpmAndClickPrice");

    private String path;

    private SsoFieldShieldPathEnum(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

}
