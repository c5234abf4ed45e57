/*
 * Consumes landing-page diagnosis results from a RocketMQ topic and stores them, then scores each
 * page and alerts an admin when the score is low. consumer parses the JSON holder and passes each
 * URL entry to processResult on its own. processResult saves or reuses the page row, then inserts
 * a diagnosis summary with times in seconds and size in MB. For successful loads saveResoure
 * batch-inserts per-resource details with sizes in KB. The grade is then computed and sendNotice
 * posts a Ding message. afterPropertiesSet registers the handler so the listener can route
 * messages to consumer.
 */
package cn.com.talrevex.tuia.core.biz.listener.handler;

import cn.com.talrevex.message.service.api.dto.DingGeneralMsgRquest;
import cn.com.talrevex.message.service.api.enums.DingMsgTypeEnum;
import cn.com.talrevex.message.service.api.remoteservice.RemoteDingMsgService;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDetailDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
import cn.com.talrevex.tuia.core.biz.bo.land.LandPageDiagnosisResourceBo;
import cn.com.talrevex.tuia.core.biz.bo.land.LandPageDiagnosisResultBo;
import cn.com.talrevex.tuia.core.biz.bo.land.LandPageDiagnosisResultBoHolder;
import cn.com.talrevex.tuia.core.biz.enums.ConstantEnum;
import cn.com.talrevex.tuia.core.biz.enums.LoadTypeEnum;
import cn.com.talrevex.tuia.core.biz.listener.AbstractMessageResultHandler;
import cn.com.talrevex.tuia.core.biz.listener.RocketMqMessageListener;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageDiagnosisDetailService;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageDiagnosisService;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageService;
import cn.com.talrevex.tuia.core.biz.util.LandPageDiagnosisUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.hazelcast.util.MD5Util;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@RefreshScope
public class LandPageMsgHandler extends AbstractMessageResultHandler{

    /**
     * Topic read from configuration and returned by getTopic; the listen tag stays empty.
     */
    @Value("${talrevex.rocketmq.topic.landpage.receive:landpageDiagnosisResult}")
    private String diagnosisResultTopic;
    
    /**
     * Despite the property name, this is parsed as one long id; sendNotice wraps it in a
     * one-element list as the only recipient.
     */
    @Value("${talrevex.rocketmq.landpage.inform.emailList:2370}")
    private long informAdminId;
    
    @Autowired
    private LandPageDiagnosisUtil diagnosisUtil;
    
    //除1000，ms转s
    private final static BigDecimal divisorTime = new BigDecimal(1000);
    //除1024，b转kb
    private final static BigDecimal divisorKB = new BigDecimal(1024);
    //除1024*1024，b转mb
    private final static BigDecimal divisorMB = new BigDecimal(1024 * 1024);
    
    @Autowired
    private LandPageService landPageService;

    @Autowired
    private LandPageDiagnosisService landPageDiagnosisService;

    @Autowired
    private LandPageDiagnosisDetailService landPageDiagnosisDetailService;
    
    @Autowired
    private RemoteDingMsgService remoteDingMsgService;
    
    @Autowired
    private AdvertService advertService;
    
    /**
     * Returns an empty tag, so this handler is described by its topic alone.
     */
    @Override
    public String getListenTag() {
        return "";
    }

    @Override
    public String getTopic() {
        return diagnosisResultTopic;
    }

    @Override
    public void consumer(String message) {
        // A null message is ignored, and so is a holder that fails to parse or has an empty url
        // list.
        Optional.ofNullable(message).ifPresent(msg -> {
            LandPageDiagnosisResultBoHolder resultBoHolder = JSON.parseObject(msg, LandPageDiagnosisResultBoHolder.class);
            if(resultBoHolder == null || CollectionUtils.isEmpty(resultBoHolder.getUrlList())){
                return;
            }
            for (LandPageDiagnosisResultBo temp : resultBoHolder.getUrlList()) {
                // Each entry gets its own try, so a failure such as a NumberFormatException from a
                // non-numeric field is logged with that entry's JSON and the remaining entries are
                // still processed.
                try{
                    processResult(temp);
                }catch(Exception ex){
                    logger.error("[ProcessResult] temp:{}",JSON.toJSONString(temp),ex);
                }
            }
        });
    }
    
    /**
     * Adds this handler to RocketMqMessageListener through registerCallback.
     */
    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
    
    private void processResult(LandPageDiagnosisResultBo temp){
    	// A missing advert id becomes -1, which is stored with the page and also used for the
    	// notice lookup.
    	long advertId = temp.getAdvertId()==null?-1:temp.getAdvertId();
        String url = temp.getUrl();
        // Entries without a url are dropped before anything is written.
        if(url == null){
            return;
        }
        LandPageDto pageDto = new LandPageDto();
        pageDto.setAdvertId(advertId);
        pageDto.setUrl(url);
        // The MD5 of the url, together with advertId, is the key used to find an existing page.
        String md5Url = MD5Util.toMD5String(url);
        pageDto.setMd5Url(md5Url);
        int affected = landPageService.insert(pageDto);
        LandPageDiagnosisDto landPageDiagnosisDto = new LandPageDiagnosisDto();
        // A positive insert count is taken to mean the new id was set on pageDto. Otherwise the
        // page is treated as existing and its id is looked up by advertId and md5Url.
        long pageId = affected>0?pageDto.getId():landPageService.getId(advertId,md5Url);
        landPageDiagnosisDto.setPageId(pageId);
        // Milliseconds to seconds, rounded half-up to two places. For example, 1536 ms gives
        // 1.536, stored as 1.54.
        BigDecimal loadTime = new BigDecimal(nullToZero(temp.getLoadTime())).divide(divisorTime,2,BigDecimal.ROUND_HALF_UP);
        landPageDiagnosisDto.setLoadTime(loadTime);
        int loadType = temp.getLoadType()==null?0:temp.getLoadType();
        landPageDiagnosisDto.setLoadType(loadType);
        // Bytes to MB. For example, 2097152 bytes gives 2.00.
        landPageDiagnosisDto.setPageSize(new BigDecimal(nullToZero(temp.getSize())).divide(divisorMB,2,BigDecimal.ROUND_HALF_UP));
        landPageDiagnosisDto.setWhiteScreenTime(new BigDecimal(nullToZero(temp.getWhiteScreenTime())).divide(divisorTime,2,BigDecimal.ROUND_HALF_UP));
        // The generated id must be on landPageDiagnosisDto after this insert, because saveResoure
        // and getGrade both read it.
        landPageDiagnosisService.insert(landPageDiagnosisDto);
        // Resource details are only kept for loads whose type matches LoadTypeEnum's success code;
        // a null type was turned into 0 above.
        if(loadType == LoadTypeEnum.getSuccessCode()){
            saveResoure(landPageDiagnosisDto,temp);
        }

        // The grade is based on the load time in seconds, not the raw milliseconds.
        int grade = diagnosisUtil.getGrade(loadTime.doubleValue(), landPageDiagnosisDto.getId());
        sendNotice(advertId,grade);
    }

    private void saveResoure(LandPageDiagnosisDto landPageDiagnosisDto,LandPageDiagnosisResultBo temp){
        Long diagnosisId = landPageDiagnosisDto.getId();
        List<LandPageDiagnosisResourceBo> resourceList = temp.getResourceList();
        if(CollectionUtils.isEmpty(resourceList)){
            return;
        }
        List<LandPageDiagnosisDetailDto> pageDiagnosisDetailDtoList = resourceList.stream().map(resource -> {
            LandPageDiagnosisDetailDto detailDto = new LandPageDiagnosisDetailDto();
            // Resource duration is stored as received, with no ms-to-s division, unlike the page
            // load time.
            detailDto.setLoadTime(new BigDecimal(nullToZero(resource.getDuration())));
            String initiatorType = resource.getInitiatorType();
            // A missing initiator type is stored as ConstantEnum.UNKNOW's description, and a
            // missing resource name is handled the same way for the url.
            initiatorType = (initiatorType!=null?initiatorType:ConstantEnum.UNKNOW.getDesc());
            detailDto.setName(initiatorType);
            //资源大小
            detailDto.setPageSize(new BigDecimal(nullToZero(resource.getTransferSize())).divide(divisorKB,2,BigDecimal.ROUND_HALF_UP));
            detailDto.setDiagnosisId(diagnosisId);
            String name = resource.getName();
            detailDto.setUrl(name==null?ConstantEnum.UNKNOW.getDesc():name);
            return detailDto;
        }).collect(Collectors.toList());
        landPageDiagnosisDetailService.batchInsert(pageDiagnosisDetailDtoList);
    }
    
    private void sendNotice(long advertId,int grade){
    	// Only grades of 6 or below produce a notice; a grade of 7 sends nothing.
    	if(grade<=6){
    		// The advert name is fetched for each notice, and the diagnosis time is the current
    		// day, not a time taken from the message.
    		String message = "广告ID："+advertId+"；广告名称："+advertService.findAdvertNameById(advertId)+"；诊断时间："+DateUtils.getDayStr(new Date())+"；落地页页得分："+grade+"分 。请及时查看并优化";
    		DingGeneralMsgRquest dingGeneralMsgRquest = new DingGeneralMsgRquest();
    		dingGeneralMsgRquest.setContent(message);
    		dingGeneralMsgRquest.setTitle("落地页质量诊断结果通知");
    		// Send failures are logged and swallowed, so the diagnosis rows already written stay
    		// in place.
    		try {
    			//发送钉钉
    			logger.info("[Send Ding] message:{}",message);
    			remoteDingMsgService.sendCorpConversation(Arrays.asList(informAdminId), DingMsgTypeEnum.text, dingGeneralMsgRquest);
			} catch (Exception ex) {
				logger.error("[Send Ding] error message:{},informAdminId:{}",message,informAdminId,ex);
			}
    	}
    }
    
    private String nullToZero(String param){
        // Null numeric strings become "0" so the BigDecimal constructors always get a value;
        // non-numeric text still throws.
        return param==null?"0":param;
    }
}
