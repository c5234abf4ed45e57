/*
 * Binds each constant to a request path string, returned by getPath. The leading comments sort
 * them into baseline statistics and report paths, then /auth paths for income details and account
 * management. Nothing here maps a path back to its constant, so such a lookup has to scan values()
 * and compare getPath.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * SSO屏蔽字段的路径
 */
public enum  SsoFieldShieldPathEnum {
    // 基线层，展现次数/点击次数/点击率/ecpm/买量/总消耗/返点后消耗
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

    // 收入明细，门票类型/广告类型/点击消耗/订单成本/曝光数
    PATH_AUTH_TICKET_TYPE("/auth/ticketType"),
    PATH_AUTH_ADVERT_CONSUME("/auth/advertConsume"),
    PATH_AUTH_MEDIA_INCOME("/auth/mediaIncome"),
    PATH_AUTH_CASH_CONSUME("/auth/cashConsume"),
    PATH_AUTH_CASH_DIVISION_SECTION("/auth/cashDivisionSection"),

    // 账户管理，分成比例/账户余额/结算金额
    PATH_AUTH_DIVISION_PROPORTION("/auth/divisionProportion"),
    PATH_AUTH_ACCOUNT_BALANCE("/auth/accountBalance"),
    PATH_AUTH_SETTLE_AMOUNT("/auth/settleAmount");

    /**
     * Not final, but only the constructor sets it and no setter exists, so each path is fixed.
     */
    private String path;
    SsoFieldShieldPathEnum(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
