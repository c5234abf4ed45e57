/*
 * Remote contract for buoy entries and their probability settings per EntranceType. Four
 * selectList overloads share one name; three carry their own @RequestMapping path, so each
 * signature maps separately. The one without a status argument is marked @Deprecated. Most calls
 * return DubboResult, while selectList with a BuoyDto and selectProbDtoList return bare values.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.constant.EntranceType;
import cn.com.talrevex.tuia.adx.center.api.dto.BuoyDataDto;
import cn.com.talrevex.tuia.adx.center.api.dto.BuoyDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ProbConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ProbDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteBuoyService {

    DubboResult<Long> saveBuoy(BuoyDto buoyDto);

    /**
     * The only selectList overload without an explicit mapping; it filters by time range alone and
     * pages with pageNo and pageSize.
     */
    DubboResult<PageDto<BuoyDataDto>> selectList(Date startTime,
                                                 Date endTime,
                                                 Integer pageNo,
                                                 Integer pageSize);

    /**
     * Mapped to 'selectListId'; it differs from the 'selectBuoyList' overload below only by
     * lacking the status argument.
     */
    @Deprecated
    @RequestMapping("selectListId")
    DubboResult<PageDto<BuoyDataDto>> selectList(Long buoyId,
      String name,
      Date startTime,
     Date endTime,
     Integer pageNo,
     Integer pageSize);

    @RequestMapping("selectBuoyList")
    DubboResult<PageDto<BuoyDataDto>> selectList(Long buoyId,
                                                 String name,
                                                 Integer status,
                                                 Date startTime,
                                                 Date endTime,
                                                 Integer pageNo,
                                                 Integer pageSize);


    /**
     * Mapped to 'selectBuoyListNew'; the filters come from a BuoyDto instead of separate
     * arguments, and the page is returned without a DubboResult wrapper.
     */
    @RequestMapping("selectBuoyListNew")
    PageDto<BuoyDataDto> selectList(BuoyDto buoyDto, Date startTime,
                                    Date endTime,
                                    Integer pageNo,
                                    Integer pageSize);

    DubboResult<List<BuoyDto>> selectAll();

    DubboResult<Boolean> deleteBuoy(Long buoyId);

    DubboResult<BuoyDto> selectById(Long buoyId);

    DubboResult<ProbDto> selectProb(EntranceType entranceType);

    /**
     * Variant of selectProb narrowed by a planId as well as the entrance type.
     */
    DubboResult<ProbDto> selectProbById(EntranceType entranceType,
                                        Long planId);

    DubboResult<Boolean> saveProb(EntranceType entranceType,
                                  ProbDto probDto);

    DubboResult<Boolean> updateBuoyOpenStatus(Long buoyId,
                                              Boolean open);

    DubboResult<List<BuoyDto>> selectOpenList();

    DubboResult<List<BuoyDto>> selectOpenListByType(Integer type);

    DubboResult<List<BuoyDto>> selectByIds(List<Long> ids);

    /**
     * Two selectListByTuiaKey overloads with separate mappings; the second,
     * 'selectListByTuiaKeyAndType', adds an EntranceType filter to the same paging arguments.
     */
    @RequestMapping("selectListByTuiaKey")
    DubboResult<PageDto<ProbConfigDto>> selectListByTuiaKey(Integer pageNo,
                                                            Integer pageSize);

    @RequestMapping("selectListByTuiaKeyAndType")
    DubboResult<PageDto<ProbConfigDto>> selectListByTuiaKey(Integer pageNo,
                                                            Integer pageSize,
                                                            EntranceType type);

    DubboResult<Boolean> deleteByPrimaryKey(Long id);

    DubboResult<Boolean> deleteConfigAndPeopleTagByPrimaryKey(Long id);

    /**
     * Batch form taking several entrance types at once and returning a bare list, where selectProb
     * takes one type and wraps its result.
     */
    List<ProbDto> selectProbDtoList(List<EntranceType> entranceTypes);

    /**
     * Looks up probability settings by a pgCode string together with the entrance type.
     */
    DubboResult<ProbDto> selectProbForPg(String pgCode, EntranceType entranceType);
}
