/*
 * Declares the operations on stream direct slots: listing all group configs, listing the slot
 * configs of one group id, adding through a request that may throw BizException, changing a slot's
 * status, and querying slots for direct use.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.StreamDirect.StreamDirectAddReq;
import cn.com.talrevex.tuia.news.center.dto.StreamDirect.StreamDirectGroupConfigDto;
import cn.com.talrevex.tuia.news.center.dto.StreamDirect.StreamDirectReq;
import cn.com.talrevex.tuia.news.center.dto.StreamDirect.StreamDirectSlotConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteStreamDirectSlotService {

    //查询所有的广告组管理的数据
    List<StreamDirectGroupConfigDto> queryGroupList();

    //根据groupId查询对应的广告位的数据
    List<StreamDirectSlotConfigDto> querySlotList(Long groupId);

    boolean add(StreamDirectAddReq addReq)throws BizException;

    boolean updateStatus(Long slotId,Integer status);

    /**
     * Unlike querySlotList, this lookup takes a whole StreamDirectReq rather than a single group
     * id.
     */
    List<StreamDirectSlotConfigDto> querySlotForDirect(StreamDirectReq req);
}
