/*
 * Data access for OrientationFocusAppConvertCostDO rows, where every method hands its argument to
 * a named mapped statement on the session from BaseDao and returns that call's result. The batch
 * writes and deleteById return 0 for a null or empty list and never reach the database.
 * selectByOrientationIdList instead returns a new empty list when the query holds no orient
 * package ids. The methods share no state, so they can be called in any order.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class OrientationFocusAppConvertCostDAOImpl extends BaseDao implements OrientationFocusAppConvertCostDAO {


  @Override
  public List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(OrientationFocusAppConvertCostDO t) {
    return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdAndSubtype"),t);
  }

  @Override
  public Integer batchInsert(List<OrientationFocusAppConvertCostDO> list) {
    // CollectionUtils.isEmpty is true for both null and an empty list, so callers get 0 rows
    // affected without a statement being run.
    if (CollectionUtils.isEmpty(list)){
      return 0;
    }
    return getSqlSession().insert(getStatementNameSpace("batchInsert"),list);
  }

  @Override
  public Integer updateAppConvertCost(Long id, Long convertCost) {
    // The mapped statement reads the two values by the keys "id" and "convertCost". A null
    // argument is still put under its key.
    Map<String,Long> paramMap = Maps.newHashMap();
    paramMap.put("id",id);
    paramMap.put("convertCost",convertCost);
    return getSqlSession().update(getStatementNameSpace("updateAppConvertCost"),paramMap);
  }

  @Override
  public Integer deleteAdvertOrientPkgDisAppFee(OrientationFocusAppConvertCostDO t) {
    return getSqlSession().delete(getStatementNameSpace("deleteAdvertOrientPkgDisAppFee"),t);
  }

  @Override
  public Integer batchReplace(List<OrientationFocusAppConvertCostDO> list) {
    if (CollectionUtils.isEmpty(list)){
      return 0;
    }
    // A replace runs through the session's insert call, so the returned Integer is whatever count
    // that insert reports for the whole list.
    return getSqlSession().insert(getStatementNameSpace("batchReplace"),list);
  }

  @Override
  public Integer deleteById(List<Long> ids) {
    if (CollectionUtils.isEmpty(ids)){
      return 0;
    }
    return getSqlSession().delete(getStatementNameSpace("deleteById"),ids);
  }

  @Override
  public List<OrientationFocusAppConvertCostDO> selectByOrientationIdList(QueryOrientationFocusAppConvert query) {
    // The query itself must be non-null, since getOrientPkgIds is called on it directly. A null or
    // empty id list gives a fresh mutable ArrayList that callers may add to.
    if (CollectionUtils.isEmpty(query.getOrientPkgIds())){
      return Lists.newArrayList();
    }
    return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdList"),query);
  }


  @Override
  public List<OrientationFocusAppConvertCostDO> selectPotentionalAppByOrientPkgIds(List<Long> orientPkgIds) {
    // The id list is passed through as given, with no empty check before the statement runs.
    return getSqlSession().selectList(getStatementNameSpace("selectPotentionalAppByOrientPkgIds"),orientPkgIds);
  }

  @Override
  public Integer batchUpdate(List<OrientationFocusAppConvertCostDO> list) {
    if (CollectionUtils.isEmpty(list)){
      return 0;
    }
    return getSqlSession().update(getStatementNameSpace("batchUpdate"),list);
  }

  @Override
  public Integer deleteByAdvertIdAndOrientPkgId(Long advertId, Long orientPkgId) {
    // The statement reads the values by the keys "advertId" and "orientPkgId".
    Map<String,Object> map = new HashMap<>();
    map.put("advertId",advertId);
    map.put("orientPkgId",orientPkgId);
    return getSqlSession().delete(getStatementNameSpace("deleteByAdvertIdAndOrientPkgId"),map);


  }


}
