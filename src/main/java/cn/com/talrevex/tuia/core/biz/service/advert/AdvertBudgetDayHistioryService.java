package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 类描述：每日云图分时段广告消耗信息service接口
 *
 */
public interface AdvertBudgetDayHistioryService {
	/**
	 * 根据广告id查询指定日期的所有的记录
	 * 
	 * @param dto
	 * @return
	 */
	List<RspAdvertBudgetDayHourHistioryDto> selectAdvertBudgetEveryDay(ReqAdvertBudgetDayHourHistioryDto dto) throws TuiaCoreException ;

	/**
	 * 根据广告id查询
	 * 
	 * @param dto
	 * @return
	 */
	List<RspAdvertBudgetDayHourHistioryDto> selectBudgetDayHistiory(ReqAdvertBudgetDayHourHistioryDto dto) throws TuiaCoreException ;

	/**
	 * 插入一批数据
	 * 
	 * @param list
	 * @return
	 */
	int insertBudgetDayHistioryBatch(List<RspAdvertBudgetDayHourHistioryDto> list) throws TuiaCoreException ;

	/**
	 * 插入数据
	 * 
	 * @param dto
	 * @return
	 */
	int insertBudgetDayHistory(RspAdvertBudgetDayHourHistioryDto dto)throws TuiaCoreException;

	/**
	 * 按load计算结果修改每日数据表
	 * 
	 * @param dto
	 * @return
	 */
	int updateBudgetDayHistiory(RspAdvertBudgetDayHourHistioryDto dto) throws TuiaCoreException;

	/**
	 * 批量修改
	 * 
	 * @param list
	 * @return
	 */
	int updateBudgetDayHistioryBatch(List<RspAdvertBudgetDayHourHistioryDto> list) throws TuiaCoreException;

	/**
	 * 根据id和日期查询
	 * 
	 * @param dto
	 * @return
	 */
	RspAdvertBudgetDayHourHistioryDto selectHistoryByIdDate(ReqAdvertBudgetDayHourHistioryDto dto) throws TuiaCoreException;
}
