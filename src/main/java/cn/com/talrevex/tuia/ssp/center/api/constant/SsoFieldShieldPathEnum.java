/*
 * Binds each constant to one fixed path string, covering data-board, account-report, slot-config
 * and homepage auth paths; getPath returns that string. No lookup from path back to constant is
 * given here, so callers match on getPath themselves.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 屏蔽敏感字段PATH信息枚举
 */
public enum SsoFieldShieldPathEnum {
    /**
     * 数据管理界面-数据看板/媒体数据
     */
    PATH_TYPE_MEDIA_DATA("/appStatistics/mediaData"),
    /**
     * 数据管理界面-数据看板/应用数据
     */
    PATH_TYPE_APP_DATA("/appStatistics/appData"),
    /**
     * 数据管理界面-数据看板/位置数据
     */
    PATH_TYPE_SLOT_DATA("/slotStatistics/slotData"),
    /**
     * 对账报表界面-当月对账/应用报表
     */
    PATH_TYPE_APP_REPORT("/accountReport/appReport"),
    /**
     * 对账报表界面-当月对账/位置报表
     */
    PATH_TYPE_SLOT_REPORT("/accountReport/slotReport"),
    /**
     * 媒体界面-媒体管理/位置配置
     */
    PATH_TYPE_SLOT_CONFIG_REPORT("/slot/sensitiveSlotConfig"),
    /**
     * 对账报表界面-当月对账/媒体当月对账
     */
    PATH_TYPE_NO_CHECK_MONTH_REPORT("/accountReport/noCheckMonthReport"),
    /**
     * 对账报表界面-历史对账/历史对账中
     */
    PATH_TYPE_CHECKING_MONTH_REPORT("/accountReport/checkingMonthReport"),
    /**
     * 对账报表界面-历史对账/历史已结算
     */
    PATH_TYPE_CHECKED_MONTH_REPORT("/accountReport/checkedMonthReport"),
    /**
     * 对账报表界面-历史对账/历史已结算-该月ecpm和专业版点击单价
     */
    PATH_TYPE_CHECKED_ECPM_CLICK_PRICE("/accountReport/ecpmAndClickPrice"),
    /**
     * 对账报表界面-处理中、流水账的票据类型
     */
    PATH_AUTH_TICKET_TYPE("/auth/ticketType"),
    /**
     * 首页管理/门户信息-广告主消耗的圈子币
     */
    PATH_AUTH_ADVERT_CONSUME("/auth/advertConsume"),
    /**
     * 首页管理/门户信息-当前媒体收益
     */
    PATH_AUTH_MEDIA_INCOME("/auth/mediaIncome"),
    /**
     * 首页管理/门户信息-充值方式的圈子币
     */
    PATH_AUTH_CASH_CONSUME("/auth/cashConsume"),
    /**
     * 首页管理/门户信息-充值部分的圈子币
     */
    PATH_AUTH_CASH_DIVISION_SECTION("/auth/cashDivisionSection"),
    /**
     * 首页管理/门户信息-圈子币时长分成
     */
    PATH_AUTH_DIVISION_PROPORTION("/auth/divisionProportion"),
    /**
     * 首页管理/门户信息-账户余额
     */
    PATH_AUTH_ACCOUNT_BALANCE("/auth/accountBalance"),
    /**
     * 首页管理/门户信息-预计消耗
     */
    PATH_AUTH_ESTIMATE_CONSUME("/auth/estimateConsume"),
    /**
     * 首页管理/门户信息-结算金额
     */
    PATH_AUTH_SETTLE_AMOUNT("/auth/settleAmount"),
    /**
     * 首页管理/门户信息-预计消耗-预计圈子币
     */
    PATH_AUTH_ESTIMATE_SCORE("/auth/estimateScore");

    /**
     * Set once by the constructor and never changed afterwards.
     */
    private String path;

    /**
     * Called once for each constant, with the path written beside that constant.
     */
    SsoFieldShieldPathEnum (String path) {
        this.path = path;
    }

    /**
     * Returns the exact string given to the constant, leading "/" included, so any comparison must
     * use the same form.
     */
    public String getPath() {
        return this.path;
    }
}
