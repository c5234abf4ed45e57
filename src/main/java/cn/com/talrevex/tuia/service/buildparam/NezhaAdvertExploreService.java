/*
 * Supplies the similar-advert exploration map and decides whether exploration applies to an advert
 * on an app.
 */
package cn.com.talrevex.tuia.service.buildparam;

import java.util.List;
import java.util.Map;

/**
 * @Description 亲和算法
 */
public interface NezhaAdvertExploreService {

    Map<String, List<String>> getWhitelist();

    boolean enabledExplore(Map<String, List<String>> config, Long advertId, Long appId);


}
