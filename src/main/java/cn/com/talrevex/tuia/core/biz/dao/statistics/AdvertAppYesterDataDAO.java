/*
 * Declares one batch read that takes a map of Long keys to Long lists and returns GetAppDataRsp
 * lists per Long key.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;

import java.util.List;
import java.util.Map;

public interface AdvertAppYesterDataDAO {

    Map<Long,List<GetAppDataRsp>> selectByAdvertAppIds(Map<Long,List<Long>> advertAppIds);
}
