package cn.com.talrevex.tuia.dao.adx;

import cn.com.talrevex.tuia.domain.dataobject.AdxAdvertMaterialDO;

import java.util.List;

/**
 * adx物料接口
 * 
 */
public interface AdxAdvertMaterialDao {

	/**
	 * adx系统获取分配给dsp的广告
	 */
	public List<AdxAdvertMaterialDO> getAdxAdverts();

	/**
	 * 根据dsp在adx系统中分配给dsp的广告id和广告id获取广告的信息
	 */
	public AdxAdvertMaterialDO getAdxAdvertByAdxAdvertId(Long adxAdvertId,Long advertId);
}
