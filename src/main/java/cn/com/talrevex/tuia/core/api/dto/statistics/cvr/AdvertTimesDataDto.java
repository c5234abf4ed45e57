package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

/**
 * 转化数据封装类
 */
public class AdvertTimesDataDto extends BaseCVRDataDto {

}
