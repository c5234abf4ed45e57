package cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage;

import cn.com.talrevex.tuia.core.biz.entity.ByDateQueryEntity;

/**
 * Landing-page material effect query: the days and the page, copied from the material statistics request.
 */
public class LoadPageMaterialEffectEntity extends ByDateQueryEntity {
}
