/*
 * Declares advert tag handling. It reads and updates the match, banned and other tag Strings of
 * one advert, lists tag rows as AdvertTagDO, and writes them in batches. It also sends update
 * messages for changed adverts and has three no-argument handler methods. The batch, message and
 * repair methods declare no checked exception.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTagService {

    AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * Writes all three tag Strings at once; updateMatchTags and updateBannedTag change one kind
     * each.
     */
    boolean updateByAdvertId(Long advertId, String matchTags, String bannedTags, String otherTags) throws TuiaCoreException;

    boolean updateMatchTags(Long advertId, String matchTags) throws TuiaCoreException;

    boolean updateBannedTag(Long advertId, String bannedTags) throws TuiaCoreException;

    List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException;

    List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    List<AdvertTagDO> listAllValidAdvertTagNums(Integer validStatus);

    /**
     * 批量更新
     * @param list
     * @return
     */
    Integer batchUpdateAdvertTags(List<AdvertTagDO> list);

    /**
     * 批量插入
     * @param list
     * @return
     */
    Integer batchAddAdvertTags(List<AdvertTagDO> list);

    /**
     * Takes advert ids plus a methodName String and returns void, so the caller gets no result for
     * the send.
     */
    void sendUpdateAdvertTagMsg(List<Long> advertIds, String methodName);

    /**
     * Takes no input and returns a String rather than a count.
     */
    String batchRepairUpdateAdvertTags();

    /**
     * This method, appTagHandle and advertTagHandle take no arguments and return void, so they act
     * only through side effects and signal failure with TuiaCoreException.
     */
    void slotTagHandle() throws TuiaCoreException;

    void appTagHandle() throws TuiaCoreException;

    void advertTagHandle() throws TuiaCoreException;
}
