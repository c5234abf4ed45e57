/*
 * Declares listing the landing-page contrast records that count as valid, and saving one record
 * with an Integer result.
 */
package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;

import java.util.List;

public interface LandPagePatrolBO {

	public List<AdvertPageContrastDto> selectVaildList();

	public Integer saveConstrast(AdvertPageContrastDto pageContrastDto);

}
