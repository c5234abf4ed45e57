package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerDirectRecordDO;

import java.util.List;

/**
 * 买家会员相关操作接口
 *
 */
public interface ConsumerRecordDAO {

    /**
     * 添加用户直接掉起激活记录
     * @param consumerDirectRecordDO
     * @return
     */
    int addConsumerDirectRecord(ConsumerDirectRecordDO consumerDirectRecordDO);

    /**
     * 根据用户id获取直接掉起记录
     * @param consumerId
     * @return
     */
    List<ConsumerDirectRecordDO> selectDirectRecord(Long consumerId);
}
