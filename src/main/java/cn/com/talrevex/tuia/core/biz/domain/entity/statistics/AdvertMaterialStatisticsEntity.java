package cn.com.talrevex.tuia.core.biz.domain.entity.statistics;

import cn.com.talrevex.tuia.core.biz.entity.ByDateQueryEntity;

/**
 * Material statistics query: the days and the page, copied from the material statistics request.
 */
public class AdvertMaterialStatisticsEntity extends ByDateQueryEntity {
}
