package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * Match tags and tags are updated separately, each as one String. Only updateAdvertTags takes an
 * employee name.
 */
public interface AdvertTagBO {

    /**
     * 更新广告的线索标签
     *
     * @param advertId
     * @param matchTags
     * @return
     * @throws TuiaCoreException
     */
    boolean updateMatchTags(long advertId, String matchTags) throws TuiaCoreException;


    /**
     * 更新广告的标签
     *
     * @param advertId
     * @param tags
     * @param employeeName
     * @return
     * @throws TuiaCoreException
     */
    boolean updateAdvertTags(long advertId, String tags, String employeeName) throws TuiaCoreException;


}
