package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlCheckRecordDO;

import java.util.List;

/**
 * deleteAll followed by batchInsert replaces every check record, and readers in between see none;
 * getByUrl returns a list because one URL can have several records.
 */
public interface ShieldUrlCheckRecordDAO {
    /**
     * 查询所有ios上屏蔽的品牌包url名称
     * @return
     */
    public List<ShieldUrlCheckRecordDO> listAll();

    /**
     * 删除所有检测记录
     * @return
     */
    public int deleteAll();

    /**
     * 批量新增检测记录
     * @param recordDOList
     * @return
     */
    public int batchInsert(List<ShieldUrlCheckRecordDO> recordDOList);

    /**
     * 根据URL查询检测的结果
     * @param appUrl
     * @return
     */
    public List<ShieldUrlCheckRecordDO> getByUrl(String appUrl);
}
