/*
 * Pairs each constant with a fixed slash-separated path string, which the constructor stores and
 * getPath returns unchanged. The paths form two groups: page addresses under statistics, report
 * and slot sections, and paths under /auth.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public enum SsoFieldShieldPathEnum  {
    /**
     * 页面地址
     */
    PATH_TYPE_MEDIA_DATA("/appStatistics/mediaData"),
    PATH_TYPE_APP_DATA("/appStatistics/appData"),
    PATH_TYPE_SLOT_DATA("/slotStatistics/slotData"),
    PATH_TYPE_APP_REPORT("/accountReport/appReport"),
    PATH_TYPE_SLOT_REPORT("/accountReport/slotReport"),
    PATH_TYPE_SLOT_CONFIG_REPORT("/slot/sensitiveSlotConfig"),
    PATH_TYPE_NO_CHECK_MONTH_REPORT("/accountReport/noCheckMonthReport"),
    PATH_TYPE_CHECKING_MONTH_REPORT("/accountReport/checkingMonthReport"),
    PATH_TYPE_CHECKED_MONTH_REPORT("/accountReport/checkedMonthReport"),
    PATH_TYPE_CHECKED_ECPM_CLICK_PRICE("/accountReport/ecpmAndClickPrice"),

    /**
     * From here on every path starts with /auth, unlike the page addresses above.
     */
    PATH_AUTH_TICKET_TYPE("/auth/ticketType"),
    PATH_AUTH_ADVERT_CONSUME("/auth/advertConsume"),
    PATH_AUTH_MEDIA_INCOME("/auth/mediaIncome"),
    PATH_AUTH_CASH_CONSUME("/auth/cashConsume"),
    PATH_AUTH_CASH_DIVISION_SECTION("/auth/cashDivisionSection"),
    PATH_AUTH_DIVISION_PROPORTION("/auth/divisionProportion"),
    PATH_AUTH_ACCOUNT_BALANCE("/auth/accountBalance"),
    PATH_AUTH_ESTIMATE_CONSUME("/auth/estimateConsume"),
    PATH_AUTH_SETTLE_AMOUNT("/auth/settleAmount"),
    PATH_AUTH_ESTIMATE_SCORE("/auth/estimateScore"),
    PATH_AUTH_THEORY_CONSUME("/auth/theoryConsume"),
    /**
     * The lone semicolon ends the constant list, so new constants go above it, each with its path.
     */
    ;
    /**
     * Only the constructor assigns this, so each constant keeps its declared path.
     */
    private String path;
    private SsoFieldShieldPathEnum(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

}
