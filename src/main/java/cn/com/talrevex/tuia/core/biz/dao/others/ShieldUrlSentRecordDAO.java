package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlSentRecordDO;

import java.util.Date;
import java.util.List;

/**
 * getByUrl returns a list, so one URL may have several sent records; getCheckedUrl selects records
 * whose check time lies between startTime and endTime.
 */
public interface ShieldUrlSentRecordDAO {
    /**
     * 查询所有发送给第三方账号链接
     * @return
     */
    public List<ShieldUrlSentRecordDO> listAll();

    /**
     * 新增发送给第三方的包url
     * @return
     */
    public int insert(ShieldUrlSentRecordDO sentRecordDO);

    /**
     * 根据URL查询发送给第三方记录
     * @param appUrl
     * @return
     */
    public List<ShieldUrlSentRecordDO> getByUrl(String appUrl);

    /**
     * 批量新增发送给第三方的包url
     * @return
     */
    public int batchInsert(List<ShieldUrlSentRecordDO> recordDOList);

    /**
     * 根据发送yab检测时间 查询url
     * @param startTime
     * @param endTime
     * @return
     */
    public List<ShieldUrlSentRecordDO> getCheckedUrl(Date startTime,Date endTime);
}
