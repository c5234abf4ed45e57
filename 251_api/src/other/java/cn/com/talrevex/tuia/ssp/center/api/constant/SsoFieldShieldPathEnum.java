/*
 * Holds seven report and statistics request paths as constants, each keeping its path string and
 * returning it through getPath, so callers can match an incoming path against this fixed set.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public enum SsoFieldShieldPathEnum {
    PATH_TYPE_APP_DATA("/appStatistics/appData"),

    PATH_TYPE_SLOT_DATA("/slotStatistics/slotData"),

    PATH_TYPE_APP_REPORT("/accountReport/appReport"),

    PATH_TYPE_SLOT_REPORT("/accountReport/slotReport"),

    PATH_TYPE_NO_CHECK_MONTH_REPORT("/accountReport/noCheckMonthReport"),

    PATH_TYPE_CHECKING_MONTH_REPORT("/accountReport/checkingMonthReport"),

    PATH_TYPE_CHECKED_MONTH_REPORT("/accountReport/checkedMonthReport");

    /**
     * Set only by the constructor and never changed afterwards, because the enum has no setter.
     */
    private String path;

    SsoFieldShieldPathEnum(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
