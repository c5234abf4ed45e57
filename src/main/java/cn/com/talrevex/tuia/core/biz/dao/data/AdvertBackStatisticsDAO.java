/*
 * Declares reads and writes of settled data that has been filled in for adverts. The interface
 * supports a range query by advert ids and existence checks, and each write comes in a batch form
 * and a single-row form.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.DataBackDo;

import java.util.Date;
import java.util.List;

/**
 * 填报结算数据
 */
public interface AdvertBackStatisticsDAO {

    List<DataBackDo> selectAdvertBackDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate);

    /**
     * Takes the candidate rows so a caller can split them into rows to insert and rows to update
     * before calling the batch writes.
     */
    List<DataBackDo> selectIsExist(List<DataBackDo> datas);

    void batchInsertByDataBackDo(List<DataBackDo> needInsertDatas);

    void batchUpdateByDataBackDo(List<DataBackDo> needUpdateDatas);

    List<DataBackDo> selectIsExistOne(DataBackDo copy);

    Integer insertByOne(DataBackDo copy);

    Integer updateByOne(DataBackDo copy);
}
