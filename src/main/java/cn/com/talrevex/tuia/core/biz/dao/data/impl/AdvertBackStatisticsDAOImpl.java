/*
 * Implements the settled data contract by passing each call straight to MyBatis on the default
 * session from BaseDao. Statement ids are plain names without a namespace prefix, and only the
 * range query builds a parameter map. The other methods hand their list or DO to the statement
 * unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertBackStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.DataBackDo;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 填报结算数据具体实现
 */
@Service
public class AdvertBackStatisticsDAOImpl extends BaseDao implements AdvertBackStatisticsDAO {

    @Override
    public List<DataBackDo> selectAdvertBackDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
        // The capacity of 3 matches the three keys put below, so the map never needs to resize.
        Map<String, Object> param = Maps.newHashMapWithExpectedSize(3);
        param.put("advertIds", advertIds);
        // Both dates are turned into strings with DateUtils.getDayStr before they reach the
        // statement, so the SQL compares against that string form and not against a Date.
        param.put("startDate", DateUtils.getDayStr(startDate));
        param.put("endDate", DateUtils.getDayStr(endDate));
        return this.getSqlSession().selectList("selectAdvertBackDataByAdvertIds", param);
    }

    @Override
    public List<DataBackDo> selectIsExist(List<DataBackDo> datas) {
        // The whole list is the statement parameter, so the SQL itself must iterate it.
        return this.getSqlSession().selectList("selectIsExist", datas);
    }

    @Override
    public void batchInsertByDataBackDo(List<DataBackDo> needInsertDatas) {
        // The row count that insert returns is discarded here.
        this.getSqlSession().insert("batchInsertByDataBackDo", needInsertDatas);
    }

    @Override
    public void batchUpdateByDataBackDo(List<DataBackDo> needUpdateDatas) {
        this.getSqlSession().update("batchUpdateByDataBackDo", needUpdateDatas);
    }

    @Override
    public List<DataBackDo> selectIsExistOne(DataBackDo copy) {
        return this.getSqlSession().selectList("selectIsExistOne", copy);
    }

    @Override
    public Integer insertByOne(DataBackDo copy) {
        // The int row count from MyBatis is autoboxed to the Integer the interface declares.
        return this.getSqlSession().insert("insertByOne", copy);
    }

    @Override
    public Integer updateByOne(DataBackDo copy) {
        return this.getSqlSession().update("updateByOne", copy);
    }
}
