package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyDataDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyDataPageDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspManualSlotDailyData;

import java.util.List;

/**
 * Unlike the other slot services, these methods return plain values with no DubboResult wrapper.
 * countSlotManualDailyData takes the same page DTO as listSlotManualDailyData.
 */
@AdvancedFeignClient
public interface RemoteSlotManualDailyDataService {

	/**
	 * 分页查询
	 * @param pageDTO 查询对象
	 * @return 列表
	 */
	PageResultDto<RspManualSlotDailyData> listSlotManualDailyData(ManualSlotDailyDataPageDTO pageDTO);

	/**
	 * 计算查询结果数
	 * @param pageDTO 查询对象
	 * @return 数量
	 */
	int countSlotManualDailyData(ManualSlotDailyDataPageDTO pageDTO);

	/**
	 * 创建数据
	 * @return 数量
	 */
	int saveBatchSlotManualDailyData(ManualSlotDailyDataDTO saveDTO);

	/**
	 * 更新数据
	 * @param updateDTO updateDTO
	 * @return 数量
	 */
	int updateBatchSlotManualDailyData(ManualSlotDailyDataDTO updateDTO);

	/**
	 * 删除
	 * @param id 主键
	 * @return 删除
	 */
	int removeSlotManualDailyData(Long id);


	/**
	 * @Description 根据id删除
	 * @MethodName removeBatchSlotManualDailyData
	 * @Param [ids]
	 * @Return int
	 */
	int removeBatchSlotManualDailyData(List<Long> ids);

	/**
	 * Batch read by primary key. The ids are the same keys that removeSlotManualDailyData takes.
	 */
	List<RspManualSlotDailyData> listByIds(List<Long> ids);
}
