/*
 * Adds no members to BaseUserReq; it gives sale calls their own user request type.
 */
package cn.com.talrevex.tuia.ecb.center.sale.req;

import cn.com.talrevex.tuia.ecb.center.common.BaseUserReq;

public class SaleUserReq extends BaseUserReq {
}
