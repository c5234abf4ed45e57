/*
 * Checks stored landing-page URLs against an external HTTP check service, one query per distinct
 * host, and records blocked advert/URL pairs through remote services. Hosts come from every check
 * record, minus unparseable URLs and hosts that contain an allow-listed substring. A host reported
 * with status 2 has each of its advert/URL pairs stored as sent and forbidden once, and may
 * trigger an extra mail to a fixed recipient list. After all hosts are checked, sent records whose
 * time falls between the run's start and now are enriched with today's statistics and the advert's
 * AE name. They are then rendered as an HTML table and mailed to the configured recipients on the
 * shared executor.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertUpdateCouponService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteWeChatUrlCheckService;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteDataPermissonBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlSentRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlSentRecordDO;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class WeChatThirdPartCheckJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(WeChatThirdPartCheckJob.class);

    /**
     * Hosts are skipped when they contain any of these strings as a substring, so
     * "x.alpha.example.org" is skipped as well as "alpha.example".
     */
    private final static List<String> whiteDomain = Arrays.asList("alpha.example","beta.example","gamma.example","delta.example");

    /**
     * Defaults to false; when true, execute returns before any work or logging.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;
    @Autowired
    private ShieldUrlCheckRecordDAO shieldUrlCheckRecordDAO;
    @Autowired
    private ShieldUrlSentRecordDAO shieldUrlSentRecordDAO;
    @Resource
    private ExecutorService executorService;
    @Autowired
    private RemoteSendMailService remoteSendMailService;
    @Resource
    private RemoteAdvertStatisticsDayService remoteAdvertStatisticsDayService;
    @Resource
    private RemoteDataPermissonBackendService remoteDataPermissonBackendService;
    /**
     * Comma-separated recipient list for the summary mail; it is split on "," with no trimming, so
     * spaces around commas stay in the addresses.
     */
    @Value("${weChat.url.send.address}")
    private String weChatEmailAddress;
    /**
     * When any blocked record carries this advert id, an extra mail goes to the fixed recipient
     * list.
     */
    @Value("${ttquwen.advertId}")
    private Long quwenAdvertId;
    @Resource
    private RemoteWeChatUrlCheckService remoteWeChatUrlCheckService;
    @Resource
    private RemoteAdvertUpdateCouponService remoteAdvertUpdateCouponService;


    /**
     * Any exception from the run is logged and swallowed, so the scheduler always sees a normal
     * return; elapsed milliseconds are logged either way.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("第三方巡查微信落地页服务开始...");
        try {
            doWeChatThirdPartCheckJob();
        } catch (Exception e) {
            logger.error("第三方巡查微信落地页定时任务失败", e);
        }
        logger.info("第三方巡查微信落地页服务开始.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    public void doWeChatThirdPartCheckJob() {
        // Taken before any checks so the summary query's time window covers everything recorded
        // during this run.
        Date startDate = new Date();
        List<ShieldUrlCheckRecordDO> shieldUrlCheckRecordDOS = shieldUrlCheckRecordDAO.listAll();
        List<String> domainList = shieldUrlCheckRecordDOS.stream().map(shieldUrlCheckRecordDO ->
        {
           try {
               return new URI(shieldUrlCheckRecordDO.getUrl().replace(" ", "")).getHost();
           }catch (URISyntaxException ignored){}
           return null;
        }).filter(Objects::nonNull)
                .filter(url->whiteDomain.stream().noneMatch(url::contains))
                .distinct().collect(Collectors.toList());
        // With no check records there are no queries and no summary mail.
        if (shieldUrlCheckRecordDOS.isEmpty()) {
            return;
        }
        // One client is reused for all hosts and closed on exit. An exception escaping the loop,
        // including an interrupt during the sleep, ends the remaining checks, but the summary step
        // below still runs.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            for (String domain : domainList) {
                HttpGet httpGet = new HttpGet("http://api.jiazi.wang/weixin/talrevex123.php?domain=" + domain);
                int status;
                // A network error, a non-JSON body, or a missing or non-numeric "status" logs a
                // warning and moves to the next host without the pause.
                try {
                    HttpResponse response = httpClient.execute(httpGet);
                    HttpEntity entity = response.getEntity();
                    String rsp = EntityUtils.toString(entity, "UTF-8");
                    JSONObject jsonObject = JSON.parseObject(rsp);
                    status = Integer.parseInt(jsonObject.getString("status"));
                } catch (Exception ex) {
                    logger.warn("url:{},check happened error", domain);
                    continue;
                }
                logger.info("url:{},status:{}", domain, status);
                // Status 2 is treated as blocked.
                if (status == 2) {
                    //被拦截 发送邮件
                    List<ShieldUrlSentRecordDO> needSentUrl = shieldUrlCheckRecordDOS.stream().
                            filter(shieldUrlCheckRecordDO -> domain.equals(hostOf(shieldUrlCheckRecordDO.getUrl()))).
                            map(shieldUrlCheckRecordDO ->(ShieldUrlSentRecordDO) BeanUtils.copy(shieldUrlCheckRecordDO, ShieldUrlSentRecordDO.class)).
                            collect(Collectors.toList());
                    // Matching re-parses each record's URL with hostOf, the same parsing used to
                    // build the host list, so every record on the host is included. The doesSent
                    // check stores each advert/URL pair as sent and forbidden only once across
                    // runs.
                    needSentUrl.forEach(shieldUrlSentRecordDO -> {
                        Long advertId = shieldUrlSentRecordDO.getAdvertId();
                        String url = shieldUrlSentRecordDO.getUrl();
                        Boolean sent = remoteWeChatUrlCheckService.doesSent(advertId, url);
                        if (!sent) {
                            remoteWeChatUrlCheckService.insertSentRecord(advertId, url);
                            remoteAdvertUpdateCouponService.insertForbidUrl(advertId, url);
                        }
                    });
                    if(needSentUrl.stream().anyMatch(shieldUrlSentRecordDO -> shieldUrlSentRecordDO.getAdvertId().equals(quwenAdvertId))){
                        logger.info("天天趣闻特殊需求被触发");
                        // The advert id and URL for the extra mail come from any matching record
                        // whose id equals this literal; if none matches, both are null, and
                        // escapeHtml renders them as "null".
                        Optional<ShieldUrlSentRecordDO> advertOp = needSentUrl.stream().filter(shieldUrlSentRecordDO -> shieldUrlSentRecordDO.getAdvertId().equals(29483L)).findAny();
                        String oldUrl = advertOp.map(ShieldUrlSentRecordDO::getUrl).orElse(null);
                        Long advertId = advertOp.map(ShieldUrlSentRecordDO::getAdvertId).orElse(null);
                        Map<String, Object> sentMap = getMail(advertId, oldUrl, "不知道", "不知道", "不知道");
                        String[] toMails ="user1@mail.example,user2@mail.example,user3@mail.example,user4@mail.example,user5@mail.example,user6@mail.example,user7@mail.example,user8@mail.example,user4@mail.example,user9@mail.example,user10@mail.example".split(",");
                        sentMail(toMails, getContentText(getMainContent(Collections.singletonList(sentMap))));
                    }
                }
                // Status -1 is only logged at error level; the loop goes on to the next host.
                if(status == -1){
                    logger.error("第三方微信落地页巡查服务欠费,赶紧缴费");
                }
                // Two-second pause after each host whose response parsed, so a run over n such
                // hosts takes at least 2n seconds.
                Thread.sleep(2000);
            }
        } catch (Exception e) {
            logger.warn("第三方微信落地页巡查接口请求错误:{}", e);
        }
        logger.info("微信落地页巡查被屏蔽汇总任务开始");
        //2.查看被审核出来的url
        List<ShieldUrlSentRecordDO> sentUrls = shieldUrlSentRecordDAO.getCheckedUrl(startDate, new Date());
        // No sent records in the window means no summary mail.
        if (sentUrls.isEmpty()) {
            return;
        }
        // Each record makes two remote lookups. A missing statistics row gives "0" for both
        // counts, and a missing permission gives "未知". The consume total is integer-divided by
        // 100, so 12345 becomes "123".
        List<Map<String, Object>> collect = sentUrls.stream().map(shieldUrlSentRecordDO -> {
            Long advertId = shieldUrlSentRecordDO.getAdvertId();
            String url = shieldUrlSentRecordDO.getUrl();
            AdvertStatisticsDayDto statisticsDto = remoteAdvertStatisticsDayService.getByAdvertIdAndCurDate(advertId, DateTime.now().withTimeAtStartOfDay().toDate());
            DataPermissonDto result = remoteDataPermissonBackendService.getBySourceIdAndType(advertId, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).getResult();
            Optional<AdvertStatisticsDayDto> statisticsOptional = Optional.ofNullable(statisticsDto);
            Optional<DataPermissonDto> dataPermissonDto = Optional.ofNullable(result);
            return getMail(advertId, url, dataPermissonDto.map(DataPermissonDto::getAeName).orElse("未知"),
                    statisticsOptional.map(AdvertStatisticsDayDto::getLaunchCount).orElse(0L).toString(),
                    Long.toString(statisticsOptional.map(AdvertStatisticsDayDto::getConsumeTotal).orElse(0L) / 100));
        }).collect(Collectors.toList());
        sentMail(weChatEmailAddress.split(","), getContentText(getMainContent(collect)));
    }


    //发送邮件
    private void sentMail(String[] toMail, String contentText) {
        Arrays.stream(toMail).forEach(mail -> {
            MailDto email = new MailDto();
            email.setTo(new String[]{mail});
            email.setContentText(contentText);
            email.setSubject("微信屏蔽广告链接通知");
            email.setHtml(true);
            executorService.submit(() -> {
                remoteSendMailService.sendMail(email);
            });
        });
    }

    /**
     * The keys must match the ones getMainContent reads.
     */
    private Map<String, Object> getMail(Long advertId, String url, String aeName, String launchCount, String consumeTotal) {
        Map<String, Object> sentMap = new HashMap<>();
        sentMap.put("premoteUrl", url);
        sentMap.put("advertId", advertId);
        sentMap.put("aeName", aeName);
        sentMap.put("launchCount", launchCount);
        sentMap.put("consumeTotal", consumeTotal);
        return sentMap;
    }

    /**
     * Uses a one-element array because a lambda cannot reassign a local variable. Each map adds
     * one table row, with cells in the same order as the header in getContentText. An empty list
     * gives "".
     */
    private String getMainContent(List<Map<String, Object>> maps) {
        String[] a = {""};
        maps.forEach(map -> a[0] = a[0] + " <tr>\n" +
                "            <td align=\"center\"><a href=\"" + escapeHtml(map.get("premoteUrl")) +
                "\" style=\"text-decoration:none\">" + escapeHtml(map.get("premoteUrl")) + "</a></td>\n" +
                "            <td align=\"center\">" + escapeHtml(map.get("advertId")) + "</td>\n" +
                "            <td align=\"center\">" + escapeHtml(map.get("aeName")) + "</td>\n" +
                "            <td align=\"center\">" + escapeHtml(map.get("launchCount")) + "</td>\n" +
                "            <td align=\"center\">" + escapeHtml(map.get("consumeTotal")) + "</td>\n" +
                "        </tr>");
        return a[0];
    }

    /**
     * String.valueOf turns null into "null". Escaping these five characters keeps values from
     * breaking out of the cell or the href attribute.
     */
    private static String escapeHtml(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for URLs that cannot be parsed or have no host, so such records never equal a
     * queried host.
     */
    private static String hostOf(String url) {
        try {
            return new URI(url.replace(" ", "")).getHost();
        } catch (URISyntaxException ignored) {
            return null;
        }
    }

    /**
     * Wraps the rows in a fixed document whose header declares the gb2312 charset and whose five
     * column headings match the cell order built by getMainContent.
     */
    private String getContentText(String mainContent) {
        return "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\"\n" +
                "        \"http://www.w3.org/TR/html4/loose.dtd\">\n" +
                "<html>\n" +
                "\n" +
                "<head>\n" +
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\"/>\n" +
                "    <meta http-equiv=\"Content-Language\" content=\"zh-cn\"/>\n" +
                "    <title>微信屏蔽广告链接通知</title>\n" +
                "    <link href=\"http://assets.example/assets/styles/email.css\" rel=\"stylesheet\" type=\"text/css\"/>\n" +
                "</head>\n" +
                "\n" +
                "\n" +
                "<body bgcolor=\"AntiqueWhite\">\n" +
                "<h1 align=\"center\">微信屏蔽广告链接通知</h1>\n" +
                "<p>\n" +
                "<table width=\"800\" border=\"1\">\n" +
                "    <tr>\n" +
                "        <th align=\"center\">广告链接</th>\n" +
                "        <th align=\"center\">广告ID</th>\n" +
                "        <th align=\"center\">AE</th>\n" +
                "        <th align=\"center\">当日累计发券量</th>\n" +
                "        <th align=\"center\">当日累计消耗</th>\n" +
                "    </tr>\n" + mainContent +
                "</table>\n" +
                "</p>\n" +
                "\n" +
                "</body>\n" +
                "</html>";
    }
}
