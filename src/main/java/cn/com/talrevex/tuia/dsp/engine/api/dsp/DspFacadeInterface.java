/*
 * Base class for bid facades: subclasses implement dispatch and price encryption, and comparePrice
 * reduces the collected DSP responses to one winner.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonSeatBid;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DspFacadeInterface {
    /**
     * 发起ADX竞价请求
     * @return AdxCommonBidResponse 广告主投放资源中最高的一份出价
     */
    abstract AdxCommonBidResponse doInvoke(AdxCommonBidRequest adxCommonBidRequest,List<Integer> dspIds)throws  ExecutionException,InterruptedException, TimeoutException;
    /**
     * Null or empty input returns null. Null entries are skipped, and if every entry is null the
     * empty Optional leaves the reference unset, so null is returned.
     */
    protected AdxCommonBidResponse comparePrice(List<AdxCommonBidResponse> responseList){
        if (Objects.isNull(responseList) || responseList.isEmpty()){
            return null;
        }
        AtomicReference<AdxCommonBidResponse> adxCommonBidResponse=new AtomicReference<>();
        //进行比价
        responseList.stream()
                .filter(Objects::nonNull)
                .max((res1, res2) -> (int) (((CommonSeatBid) res1.getCommonSeatBidList().get(0)).getPrice()-((CommonSeatBid) res2.getCommonSeatBidList().get(0)).getPrice()))
                .ifPresent(adxCommonBidResponse::set);
        return adxCommonBidResponse.get();
    }

    /**
     * 调用子类的价格加密方法
     * @param price 价格
     * @return 密文
     */
    public abstract String  priceEncryption(BigDecimal price, Integer dspId);
}
