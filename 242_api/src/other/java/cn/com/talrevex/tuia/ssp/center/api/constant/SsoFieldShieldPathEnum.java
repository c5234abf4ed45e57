/*
 * Binds each constant to one fixed request path, which getPath returns; the paths cover statistics
 * pages, account and monthly reports, a slot configuration page and a group of /auth endpoints.
 * The path is set once in the constructor, and no method changes it afterwards.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public enum SsoFieldShieldPathEnum {
    //统计 媒体 应用 插槽
    PATH_TYPE_MEDIA_DATA("/appStatistics/mediaData"),
    PATH_TYPE_APP_DATA("/appStatistics/appData"),
    PATH_TYPE_SLOT_DATA("/slotStatistics/slotData"),
    PATH_TYPE_APP_REPORT("/accountReport/appReport"),
    PATH_TYPE_SLOT_REPORT("/accountReport/slotReport"),
    //插槽配置详情
    PATH_TYPE_SLOT_CONFIG_REPORT("/slot/sensitiveSlotConfig"),
    //月度报表未核查 未结算 归档
    PATH_TYPE_NO_CHECK_MONTH_REPORT("/accountReport/noCheckMonthReport"),
    PATH_TYPE_CHECKING_MONTH_REPORT("/accountReport/checkingMonthReport"),
    PATH_TYPE_CHECKED_MONTH_REPORT("/accountReport/checkedMonthReport"),
    PATH_TYPE_CHECKED_ECPM_CLICK_PRICE("/accountReport/ecpmAndClickPrice"),
    //票据及合同 权限接口
    PATH_AUTH_TICKET_TYPE("/auth/ticketType"),
    PATH_AUTH_ADVERT_CONSUME("/auth/advertConsume"),
    PATH_AUTH_MEDIA_INCOME("/auth/mediaIncome"),
    PATH_AUTH_CASH_CONSUME("/auth/cashConsume"),
    PATH_AUTH_CASH_DIVISION_SECTION("/auth/cashDivisionSection"),
    PATH_AUTH_DIVISION_PROPORTION("/auth/divisionProportion"),
    PATH_AUTH_ACCOUNT_BALANCE("/auth/accountBalance"),
    PATH_AUTH_ESTIMATE_CONSUME("/auth/estimateConsume"),
    PATH_AUTH_SETTLE_AMOUNT("/auth/settleAmount");

    private String path;

    SsoFieldShieldPathEnum(String path) {
        this.path = path;
    }

    /**
     * Returns the path exactly as declared, with a leading slash and no trailing slash, e.g.
     * "/auth/ticketType".
     */
    public String getPath() {
        return path;
    }

}
