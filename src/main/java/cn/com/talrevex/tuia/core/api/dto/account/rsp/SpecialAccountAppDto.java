/*
 * Holds an account's settings for one app package: a time period and a lowest price. Both are
 * Strings and nothing here parses them, so their format is set wherever they are written.
 */
package cn.com.talrevex.tuia.core.api.dto.account.rsp;

public class SpecialAccountAppDto {
        /**
         * 账户ID
         */
        private Long accountId;

        /**
         * 应用ID
         */
        private Long appPackageId;

        /**
         * 时段
         */
        private String periodHours;

        /**
         * 价格
         */
        private String lowestPrice;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Long appPackageId) {
        this.appPackageId = appPackageId;
    }

    public String getPeriodHours() {
        return periodHours;
    }

    public void setPeriodHours(String periodHours) {
        this.periodHours = periodHours;
    }

    /**
     * The price is text, so nothing here checks that it is numeric; a reader must parse it and
     * handle bad input.
     */
    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }
}
