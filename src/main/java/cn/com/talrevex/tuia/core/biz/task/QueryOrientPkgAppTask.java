/*
 * Fetches today's advert app fee data from the remote advert line service as a Callable. It
 * queries by orient package when an orient id is given and by advert otherwise. Any exception on
 * the first call triggers one identical retry. If that fails too, the error is logged and an empty
 * list is returned, so remote failures reach the caller as an empty list rather than an exception.
 */
package cn.com.talrevex.tuia.core.biz.task;

import cn.com.talrevex.bigdata.service.api.dto.AdvertAppDto;
import cn.com.talrevex.bigdata.service.api.remoteservice.RemoteAdvertLineService;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryOrientPkgAppTask implements Callable<List<AdvertAppDto>> {

    private final static Logger logger = LoggerFactory.getLogger(QueryOrientPkgAppTask.class);

    private RemoteAdvertLineService remoteAdvertLineService;

    private String advertId ;

    private String orientId ;

    /**
     * A null orientId selects the per-advert query on both attempts.
     */
    public QueryOrientPkgAppTask(String advertId,String orientId,RemoteAdvertLineService remoteAdvertLineService){
        this.remoteAdvertLineService=remoteAdvertLineService;
        this.advertId=advertId;
        this.orientId=orientId;
    }

    @Override
    public List<AdvertAppDto> call() {
        // Computed once before the first attempt, so the retry asks for the same day even if the
        // date changes in between.
        String curDate=DateUtils.getDayStr(new Date());
        try{
            if(orientId!=null){
                return remoteAdvertLineService.queryFeeByPackageAndDate(curDate,advertId,orientId);
            }else{
                return remoteAdvertLineService.queryFeeByAdvertAndDate(curDate,advertId);
            }
        }catch (Exception e){
            // The exception is passed as the last argument after the placeholders, so SLF4J logs
            // its stack trace.
            logger.info("searchOrientDataInEs first time error,advertId:{}, orientId:{}",advertId,orientId,e);
            try{
                if(orientId!=null){
                    return remoteAdvertLineService.queryFeeByPackageAndDate(curDate,advertId,orientId);
                }else{
                    return remoteAdvertLineService.queryFeeByAdvertAndDate(curDate,advertId);
                }
            }catch (Exception ex){
                logger.error("searchOrientDataInEs second time error,advertId:{}, orientId:{}",advertId,orientId,ex);
                return Lists.newArrayList();
            }
        }
    }

}
