/*
 * Exposes URL check records and sent records over RPC through two DAOs; each record pairs a url
 * with an advert id. The list methods flatten rows into maps with the keys advertId and url.
 * insertSentRecord and doesSent both look up sent records by url and then match the advert id in
 * memory, so they agree on what counts as already sent.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteWeChatUrlCheckService;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlSentRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlSentRecordDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Rpc接口
 *
 */

@RestController
public class RemoteWeChatUrlCheckServiceImpl extends RemoteBaseService implements RemoteWeChatUrlCheckService {
    @Autowired
    private ShieldUrlCheckRecordDAO shieldUrlCheckRecordDAO;
    @Autowired
    private ShieldUrlSentRecordDAO shieldUrlSentRecordDAO;

    /**
     * Returns every check record as an advertId/url map, with the advertId value kept as a Long.
     */
    @Override
    public List<Map<String, Object>> getAllUrls () {
        return shieldUrlCheckRecordDAO.listAll().stream()
                .map(shieldUrlSentRecordDO -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("advertId", shieldUrlSentRecordDO.getAdvertId());
                    map.put("url", shieldUrlSentRecordDO.getUrl());
                    return map;
                })
                .collect(Collectors.toList());
    }

    /**
     * Dedup is by url and advertId. If this advert already has a sent record for this url, it
     * returns true without inserting. Otherwise true only when exactly one row is inserted.
     */
    @Override
    public Boolean insertSentRecord (Long advertId, String url) {
        List<ShieldUrlSentRecordDO> shieldUrlSentRecordDOList = shieldUrlSentRecordDAO.getByUrl(url);
        // Long.equals compares by value, so the dedup also works for ids outside the small
        // boxed-integer cache.
        if (shieldUrlSentRecordDOList.stream().anyMatch(record -> advertId.equals(record.getAdvertId()))) {
            // 去重
            return true;
        }
        ShieldUrlSentRecordDO shieldUrlSentRecordDO = new ShieldUrlSentRecordDO();
        shieldUrlSentRecordDO.setAdvertId(advertId);
        shieldUrlSentRecordDO.setUrl(url);
        return shieldUrlSentRecordDAO.insert(shieldUrlSentRecordDO) == 1;
    }

    @Override
    public List<Long> getAdvertIdByUrl (String url) {
        List<ShieldUrlCheckRecordDO> shieldUrlCheckRecordDOList = shieldUrlCheckRecordDAO.getByUrl(url);
        if (shieldUrlCheckRecordDOList.isEmpty()) {
            return new ArrayList<>();
        }
        return shieldUrlCheckRecordDOList.stream()
                .map(ShieldUrlCheckRecordDO::getAdvertId)
                .collect(Collectors.toList());
    }

    @Override
    public List<Map<String, Object>> getSentUrls () {
        return shieldUrlSentRecordDAO.listAll().stream()
                .map(shieldUrlSentRecordDO -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("advertId", shieldUrlSentRecordDO.getAdvertId());
                    map.put("url", shieldUrlSentRecordDO.getUrl());
                    return map;
                })
                .collect(Collectors.toList());
    }

    /**
     * Matches both url and advertId, as insertSentRecord does. A url sent under another advert
     * gives false here.
     */
    @Override
    public Boolean doesSent(Long advertId, String url) {
        List<ShieldUrlSentRecordDO> shieldUrlSentRecordDOList = shieldUrlSentRecordDAO.getByUrl(url);
        List<Long> advertIdList = shieldUrlSentRecordDOList.stream()
                .map(ShieldUrlSentRecordDO::getAdvertId)
                .collect(Collectors.toList());
        // List.contains uses equals, so Long ids match by value.
        return advertIdList.contains(advertId);
    }

    @Override
    public List<Map<String, String>> getCheckedUrl (Date start, Date end) {
        List<ShieldUrlSentRecordDO> shieldUrlSentRecordDOS = shieldUrlSentRecordDAO.getCheckedUrl(start, end);
        return shieldUrlSentRecordDOS.stream()
                .map(shieldUrlSentRecordDO -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("advertId", shieldUrlSentRecordDO.getAdvertId().toString());
                    map.put("url", shieldUrlSentRecordDO.getUrl());
                    return map;
                })
                .collect(Collectors.toList());
    }


}
