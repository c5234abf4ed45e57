/*
 * Query type that adds no fields of its own to BaseQuery.
 */
package cn.com.talrevex.tuia.core.biz.qo.data;

import cn.com.talrevex.tuia.core.biz.qo.BaseQuery;

public class AbnormalChangesRecordQuery extends BaseQuery {
}
