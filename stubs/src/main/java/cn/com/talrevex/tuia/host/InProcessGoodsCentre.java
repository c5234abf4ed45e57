// Replacement for the goods server "talrevex-goods-service" (not rebuilt here), served in the core's
// own process: it keeps in Redis hashes what the core writes (the coupon goods of adverts by acgId,
// their coupon batches with ids from the id maker, code imports) and answers from that. A goods'
// stock is the sum of its batches' stock (-1, unlimited, when one batch is unlimited). Goods items
// are made by the goods server's own back office: they are read from the hash goods:items.
package cn.com.talrevex.tuia.host;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsCouponBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteItemGoodsService;
import cn.com.talrevex.idmaker.service.api.remoteservice.RemoteIDMakerService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class InProcessGoodsCentre implements RemoteAdvertCouponGoodsBackendService, RemoteGoodsCouponBackendService {

    private static final Logger log = LoggerFactory.getLogger(InProcessGoodsCentre.class);
    private static final String COUPON_GOODS = "goods:coupon-goods";
    private static final String IMPORT_LOGS = "goods:import-logs";
    private static final String ITEMS = "goods:items";
    private static final String ITEM_ENABLE = "goods:item-enable";

    private final StringRedisTemplate redis;
    private final RemoteIDMakerService idMaker;

    public InProcessGoodsCentre(StringRedisTemplate redis, RemoteIDMakerService idMaker) {
        this.redis = redis;
        this.idMaker = idMaker;
    }

    @Override
    public DubboResult<Boolean> createAdvertCouponGoods(AdvertCouponGoodsDto advertCouponGoods) {
        if (advertCouponGoods.getAcgId() == null) {
            return DubboResult.successResult(false);
        }
        redis.opsForHash().put(COUPON_GOODS, advertCouponGoods.getAcgId().toString(), JSON.toJSONString(advertCouponGoods));
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<Boolean> editAdvertCouponGoods(Long acgId, AdvertCouponGoodsDto advertCouponGoods) {
        if (acgId == null || !redis.opsForHash().hasKey(COUPON_GOODS, acgId.toString())) {
            return DubboResult.successResult(false);
        }
        advertCouponGoods.setAcgId(acgId);
        redis.opsForHash().put(COUPON_GOODS, acgId.toString(), JSON.toJSONString(advertCouponGoods));
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<AdvertCouponGoodsDto> find(Long acgId) {
        Object goods = acgId == null ? null : redis.opsForHash().get(COUPON_GOODS, acgId.toString());
        return DubboResult.successResult(goods == null ? null : JSON.parseObject(goods.toString(), AdvertCouponGoodsDto.class));
    }

    @Override
    public DubboResult<List<AdvertCouponGoodsDto>> findByAcgIds(List<Long> acgIds) {
        List<Object> fields = acgIds.stream().map(String::valueOf).collect(Collectors.toList());
        return DubboResult.successResult(redis.opsForHash().multiGet(COUPON_GOODS, fields).stream().filter(Objects::nonNull)
                .map(goods -> JSON.parseObject(goods.toString(), AdvertCouponGoodsDto.class)).collect(Collectors.toList()));
    }

    @Override
    public DubboResult<Long> createRepeatBatch(GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date endDay, String code, String password, Long stock) {
        GoodsCouponDto batch = new GoodsCouponDto();
        batch.setCode(code);
        batch.setPassword(password);
        return createBatch(goodsType, goodsId, startDay, endDay, batch, CouponType.Repeat, stock);
    }

    @Override
    public DubboResult<Long> createLinkBatch(GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date endDay, String link, Long stock) {
        GoodsCouponDto batch = new GoodsCouponDto();
        batch.setLink(link);
        return createBatch(goodsType, goodsId, startDay, endDay, batch, CouponType.Link, stock);
    }

    @Override
    public DubboResult<Long> createNormalBatch(GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date endDay) {
        return createBatch(goodsType, goodsId, startDay, endDay, new GoodsCouponDto(), CouponType.Normal, 0L);
    }

    private DubboResult<Long> createBatch(GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date endDay,
                                          GoodsCouponDto batch, CouponType couponType, Long stock) {
        batch.setBatchId(idMaker.getNextID("goodsBatch").getResult());
        batch.setCouponType(couponType.getValue());
        batch.setStock(stock);
        batch.setTotalStock(stock);
        JSONObject stored = (JSONObject) JSON.toJSON(batch);
        stored.put("startDay", startDay);
        stored.put("endDay", endDay);
        redis.opsForHash().put(batchesKey(goodsType, goodsId), batch.getBatchId().toString(), stored.toJSONString());
        return DubboResult.successResult(batch.getBatchId());
    }

    @Override
    public DubboResult<Boolean> updateLinkBatch(GoodsTypeEnum goodsType, Long goodsId, Long batchId, String link, Long addStock) {
        JSONObject batch = batch(goodsType, goodsId, batchId);
        if (batch == null) {
            return DubboResult.successResult(false);
        }
        batch.put("couponType", CouponType.Link.getValue());
        batch.put("link", link);
        return DubboResult.successResult(saveWithAddedStock(goodsType, goodsId, batch, addStock));
    }

    @Override
    public DubboResult<Boolean> updateRepeatBatch(GoodsTypeEnum goodsType, Long goodsId, Long batchId, String code, String password, Long addStock) {
        JSONObject batch = batch(goodsType, goodsId, batchId);
        if (batch == null) {
            return DubboResult.successResult(false);
        }
        batch.put("couponType", CouponType.Repeat.getValue());
        batch.put("code", code);
        batch.put("password", password);
        return DubboResult.successResult(saveWithAddedStock(goodsType, goodsId, batch, addStock));
    }

    /**
     * Adds to the batch's stock; -1 (or a batch that is unlimited already) leaves it unlimited.
     */
    private boolean saveWithAddedStock(GoodsTypeEnum goodsType, Long goodsId, JSONObject batch, Long addStock) {
        for (String field : new String[]{"stock", "totalStock"}) {
            long stock = batch.getLongValue(field);
            batch.put(field, addStock == null ? stock : addStock == -1 || stock == -1 ? -1 : stock + addStock);
        }
        redis.opsForHash().put(batchesKey(goodsType, goodsId), batch.getString("batchId"), batch.toJSONString());
        return true;
    }

    @Override
    public DubboResult<Boolean> updateBatchDay(GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date endDay) {
        List<JSONObject> batches = batches(goodsType, goodsId);
        for (JSONObject batch : batches) {
            batch.put("startDay", startDay);
            batch.put("endDay", endDay);
            redis.opsForHash().put(batchesKey(goodsType, goodsId), batch.getString("batchId"), batch.toJSONString());
        }
        return DubboResult.successResult(!batches.isEmpty());
    }

    @Override
    public DubboResult<GoodsCouponDto> findLinkOrRepateCoupon(GoodsTypeEnum goodsType, Long goodsId) {
        return DubboResult.successResult(batches(goodsType, goodsId).stream()
                .filter(batch -> batch.getIntValue("couponType") != CouponType.Normal.getValue())
                .map(batch -> batch.toJavaObject(GoodsCouponDto.class)).findFirst().orElse(null));
    }

    @Override
    public DubboResult<ACGStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId) {
        List<JSONObject> batches = batches(goodsType, goodsId);
        if (batches.isEmpty()) {
            return DubboResult.successResult(null);
        }
        ACGStockDto stock = new ACGStockDto();
        stock.setStock(sum(batches, "stock"));
        stock.setTotalStock(sum(batches, "totalStock"));
        return DubboResult.successResult(stock);
    }

    private static long sum(List<JSONObject> batches, String field) {
        long sum = 0;
        for (JSONObject batch : batches) {
            if (batch.getLongValue(field) == -1) {
                return -1;
            }
            sum += batch.getLongValue(field);
        }
        return sum;
    }

    /**
     * Reads the codes of the file (one a line, a code and an optional password separated by a tab):
     * each distinct code adds one to the batch's stock, a repeated one counts as failed.
     */
    @Override
    public DubboResult<Long> importNormalCoupons(GoodsTypeEnum goodsType, Long goodsId, Long batchId, String fileUrl) {
        JSONObject batch = batch(goodsType, goodsId, batchId);
        if (batch == null) {
            return DubboResult.failResult("no batch " + batchId + " of goods " + goodsId);
        }
        GoodsBatchImportLogDto importLog = new GoodsBatchImportLogDto();
        Set<String> codes = new HashSet<>();
        long lines = 0;
        try (InputStream in = new URL(fileUrl).openStream()) {
            for (String line : StreamUtils.copyToString(in, StandardCharsets.UTF_8).split("\r?\n")) {
                if (!line.trim().isEmpty()) {
                    lines++;
                    codes.add(line.split("\t")[0].trim());
                }
            }
            saveWithAddedStock(goodsType, goodsId, batch, (long) codes.size());
        } catch (IOException e) {
            log.warn("the coupon file {} can't be read: nothing imported", fileUrl, e);
        }
        importLog.setSuccessCount((long) codes.size());
        importLog.setFailCount(lines - codes.size());
        Long importLogId = idMaker.getNextID("goodsImportLog").getResult();
        redis.opsForHash().put(IMPORT_LOGS, importLogId.toString(), JSON.toJSONString(importLog));
        return DubboResult.successResult(importLogId);
    }

    @Override
    public DubboResult<GoodsBatchImportLogDto> findBatchImportLog(Long importLogId) {
        Object importLog = importLogId == null ? null : redis.opsForHash().get(IMPORT_LOGS, importLogId.toString());
        return DubboResult.successResult(importLog == null ? null : JSON.parseObject(importLog.toString(), GoodsBatchImportLogDto.class));
    }

    private static String batchesKey(GoodsTypeEnum goodsType, Long goodsId) {
        return "goods:batches:" + goodsType + ":" + goodsId;
    }

    private JSONObject batch(GoodsTypeEnum goodsType, Long goodsId, Long batchId) {
        Object batch = goodsId == null || batchId == null ? null : redis.opsForHash().get(batchesKey(goodsType, goodsId), batchId.toString());
        return batch == null ? null : JSON.parseObject(batch.toString());
    }

    /** The goods' batches, oldest first. */
    private List<JSONObject> batches(GoodsTypeEnum goodsType, Long goodsId) {
        List<JSONObject> batches = new ArrayList<>();
        if (goodsId != null) {
            redis.opsForHash().values(batchesKey(goodsType, goodsId)).forEach(batch -> batches.add(JSON.parseObject(batch.toString())));
            batches.sort((a, b) -> Long.compare(a.getLongValue("batchId"), b.getLongValue("batchId")));
        }
        return batches;
    }

    /** The stock of a goods, from the same batches. */
    public static class Stock implements RemoteGoodsBackendService {

        private final InProcessGoodsCentre goodsCentre;

        public Stock(InProcessGoodsCentre goodsCentre) {
            this.goodsCentre = goodsCentre;
        }

        @Override
        public DubboResult<GoodsStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId) {
            List<JSONObject> batches = goodsCentre.batches(goodsType, goodsId);
            GoodsStockDto stock = new GoodsStockDto();
            stock.setStock(batches.isEmpty() ? null : sum(batches, "stock"));
            return DubboResult.successResult(stock);
        }
    }

    /** Goods items, read from the hash goods:items; their enable flags are kept beside them. */
    public static class Items implements RemoteItemGoodsService {

        private final StringRedisTemplate redis;

        public Items(StringRedisTemplate redis) {
            this.redis = redis;
        }

        @Override
        public DubboResult<ItemDto> find(Long itemId) {
            Object item = itemId == null ? null : redis.opsForHash().get(ITEMS, itemId.toString());
            return DubboResult.successResult(item == null ? null : JSON.parseObject(item.toString(), ItemDto.class));
        }

        @Override
        public DubboResult<Boolean> updateEnable(Long itemId, boolean enable) {
            if (itemId == null || !redis.opsForHash().hasKey(ITEMS, itemId.toString())) {
                return DubboResult.successResult(false);
            }
            redis.opsForHash().put(ITEM_ENABLE, itemId.toString(), String.valueOf(enable));
            return DubboResult.successResult(true);
        }
    }
}
