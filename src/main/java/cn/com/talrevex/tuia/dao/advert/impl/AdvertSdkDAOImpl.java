/*
 * Fetches per-advert SDK info and app info, each as a single row looked up by advertId. Both
 * methods wrap the id in a map under the key advertId, so the mapped statements refer to it by
 * that name. Neither method catches database errors.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertSdkDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertAppInfoDo;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSdkDO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class AdvertSdkDAOImpl extends TuiaBaseDao implements AdvertSdkDAO {

	@Override
	public AdvertSdkDO getSdkInfo(Long advertId) {
		Map<String, Object> paramMap = new HashMap<String, Object>(2);
		paramMap.put("advertId", advertId);
		return getSqlSession().selectOne(getStamentNameSpace("getSdkInfo"),paramMap);
	}
	@Override
	public AdvertAppInfoDo getAppInfo(Long advertId) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("advertId",advertId);
		return getSqlSession().selectOne(getStamentNameSpace("getAppInfo"),paramMap);
	}
}
