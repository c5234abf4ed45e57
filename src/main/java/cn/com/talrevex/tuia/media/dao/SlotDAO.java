package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.SlotDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqGetSlotsByPageDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.model.IdAndName;
import cn.com.talrevex.tuia.media.model.req.ReqSlotList;

import java.util.List;

/**
 * Slot storage. Count and list methods come in pairs: selectAmountByPage with selectListByPage,
 * and selectAdsenseAmountByPage with selectListAdsenseByPage. Pass the same arguments to both
 * methods of a pair so the total matches the listed rows. Status updates take int values, and the
 * batch variants apply one value to every id in the list. closeSlotByMsId and getIdsByMsId are
 * both keyed by creative specification id. selectAppIdAndName returns app and slot ids as
 * IdAndName.
 */
public interface SlotDAO {
    /**新插入数据
     *
     * @param slotDto*/
    int insert(SlotDto slotDto) throws  TuiaMediaException;
    /**修改数据
     *
     * @param slotDto*/
    int update(SlotDto slotDto) throws TuiaMediaException;
    /**根据条件计算个数
     *
     * @param reqSlotList*/
    int selectAmountByPage(ReqSlotList reqSlotList)throws TuiaMediaException;
    /**adsense系统根据条件计算个数
     *
     * @param reqGetSlotsByPageDto
     * @param checkList*/
    int selectAdsenseAmountByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto, List<Long> checkList)throws TuiaMediaException;
    /**根据条件获取列表
     *
     * @param reqSlotList*/
    List<SlotDto> selectListByPage(ReqSlotList reqSlotList) throws TuiaMediaException;
    /**adsense系统根据条件获取列表
     *
     * @param reqGetSlotsByPageDto
     * @param checkList*/
    List<SlotDto> selectListAdsenseByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto, List<Long> checkList) throws TuiaMediaException;

    /**
     * 修改启用状态
     * @param id
     * @param enable
     * @return
     * @throws TuiaMediaException
     */
    int updateEnableStatus(Long id,int enable) throws TuiaMediaException;

    /**
     * 更新审核状态
     * @param id
     * @param checkStatus
     * @return
     * @throws TuiaMediaException
     */
    int updateCheckStatus(Long id,int checkStatus) throws TuiaMediaException;
    /**
     * 批量更新审核状态
     * @param ids
     * @param checkStatus
     * @return
     */
    int batchUpdateCheckStatus(List<Long> ids, int checkStatus) throws TuiaMediaException;
    /**
     * 批量更新开始状态
     * @param ids
     * @param enable
     * @return
     */
    int batchUpdateEnableStatus(List<Long> ids,int enable) throws TuiaMediaException;

    /**
     *
     * 通过id查询推广位
     * @param id
     * @return
     * @throws TuiaMediaException
     */
    SlotDto selectById(Long id) throws TuiaMediaException;


    /**
     * 通过appIds批量查询推广位
     * @param
     * @return
     * @throws TuiaMediaException
     */
    List<SlotDto> selectListDetail(List<Long> appIds) throws TuiaMediaException;


    /**
     * 根据名字查询id列表
     * @param
     * @return
     * @throws TuiaMediaException
     */
    List<Long> selectIdsByName(String name)throws TuiaMediaException;


    /***
     * 获取应用id和推广位id
     * @param appIds
     * @return
     * @throws TuiaMediaException
     */
    List<IdAndName> selectAppIdAndName(List<Long> appIds) throws TuiaMediaException;

    /***
     * 获取所有推广位id和推广位名字
     * @return
     * @throws TuiaMediaException
     */
    List<IdAndName> selectAllSlotIdAndName() throws TuiaMediaException;

    /**
     * 关闭某创意规格相关联推广位的启用状态
     * @param msId
     * @return
     * @throws TuiaMediaException
     */
    int closeSlotByMsId(Long msId) throws TuiaMediaException;

    /**
     * 根据创意规格查询出对应推广位id
     * @param msId
     * @return
     * @throws TuiaMediaException
     */
    List<Long> getIdsByMsId(Long msId) throws TuiaMediaException;
}
