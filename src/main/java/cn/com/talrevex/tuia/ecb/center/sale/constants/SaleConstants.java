/*
 * Default values for the sale feature: the starting cash balance, the per-item support amount and
 * a joining separator.
 */
package cn.com.talrevex.tuia.ecb.center.sale.constants;

public class SaleConstants {

    public static final Long   DEFAULT_SALE_CASH     = 100000L;    // 默认账户现金余额
    public static final Integer DEFAULT_SUPPORT_PRICE = 19800;       // 每个商品默认助力金额
    public static String         DEFAULT_JOINER         = "_";
}
