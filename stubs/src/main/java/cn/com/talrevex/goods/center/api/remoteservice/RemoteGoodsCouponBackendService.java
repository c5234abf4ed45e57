// Stand-in for the maker's goods service client: coupon batches of goods, kept by the goods server.
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;

@AdvancedFeignClient
public interface RemoteGoodsCouponBackendService {

    /**
     * A batch whose coupons all share one code and password; returns the batch id.
     */
    DubboResult<Long> createRepeatBatch(GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date endDay, String code, String password, Long stock);

    /**
     * A batch whose coupons are one link; returns the batch id.
     */
    DubboResult<Long> createLinkBatch(GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date endDay, String link, Long stock);

    /**
     * A batch whose codes are imported later; returns the batch id.
     */
    DubboResult<Long> createNormalBatch(GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date endDay);

    DubboResult<Boolean> updateLinkBatch(GoodsTypeEnum goodsType, Long goodsId, Long batchId, String link, Long addStock);

    DubboResult<Boolean> updateRepeatBatch(GoodsTypeEnum goodsType, Long goodsId, Long batchId, String code, String password, Long addStock);

    DubboResult<Boolean> updateBatchDay(GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date endDay);

    DubboResult<GoodsCouponDto> findLinkOrRepateCoupon(GoodsTypeEnum goodsType, Long goodsId);

    DubboResult<ACGStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId);

    /**
     * Imports the codes of the file at the given URL into the batch; returns the import log id.
     */
    DubboResult<Long> importNormalCoupons(GoodsTypeEnum goodsType, Long goodsId, Long batchId, String fileUrl);

    DubboResult<GoodsBatchImportLogDto> findBatchImportLog(Long importLogId);
}
