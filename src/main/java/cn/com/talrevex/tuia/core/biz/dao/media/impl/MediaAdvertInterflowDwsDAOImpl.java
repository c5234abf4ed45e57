/*
 * Repository DAO that reads interflow behaviour rows through getStatisticsSqlSessionNew rather
 * than getSqlSession. One query runs by app id and one by a date string passed as is.
 */
package cn.com.talrevex.tuia.core.biz.dao.media.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertInterflowDwsDAO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertInterflowDwsDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MediaAdvertInterflowDwsDAOImpl extends BaseDao implements MediaAdvertInterflowDwsDAO {

    @Override
    public List<MediaAdvertInterflowDwsDO> getMediaAdvertInterflowDwss(Long appId) {
        return getStatisticsSqlSessionNew().selectList("getMediaAdvertInterflowDwss",appId);
    }

    @Override
    public List<MediaAdvertInterflowDwsDO> getMediaAdvertInterflowDwsByCurDate(String curDate) {
        // The date string is forwarded unparsed, so its format must match what the statement
        // compares against.
        return getStatisticsSqlSessionNew().selectList("getMediaAdvertInterflowDwsByCurDate",curDate);
    }


}
