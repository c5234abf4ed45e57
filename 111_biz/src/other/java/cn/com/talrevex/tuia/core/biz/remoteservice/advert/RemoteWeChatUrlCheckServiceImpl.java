/*
 * Serves remote lookups and writes over two record stores: check records, which pair a url with an
 * advert id, and sent records, which hold url and advert id pairs already sent. The read methods
 * turn records into plain maps keyed "advertId" and "url", or into lists of advert ids.
 * insertSentRecord and doesSent share one pair test: they load the sent records for the url and
 * look for the advert id among them. getCheckedUrl hands a date range to the sent-record DAO. The
 * only state is the two injected DAOs.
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

@RestController
public class RemoteWeChatUrlCheckServiceImpl extends RemoteBaseService implements RemoteWeChatUrlCheckService {

    @Autowired
    private ShieldUrlCheckRecordDAO shieldUrlCheckRecordDAO;

    @Autowired
    private ShieldUrlSentRecordDAO shieldUrlSentRecordDAO;

    @Override
    public List<Map<String, Object>> getAllUrls() {
        // Reads check records, not sent records, despite the lambda parameter's name; each record
        // becomes a new map whose advertId keeps its Long type.
        return shieldUrlCheckRecordDAO.listAll().stream().map(shieldUrlSentRecordDO -> {
            Map<String, Object> map = new HashMap<>();
            map.put("advertId", shieldUrlSentRecordDO.getAdvertId());
            map.put("url", shieldUrlSentRecordDO.getUrl());
            return map;
        }).collect(Collectors.toList());
    }

    @Override
    public Boolean insertSentRecord(Long advertId, String url) {
        // Deduplicates by url and advertId. If a sent record has this url for the same advertId,
        // this returns true without inserting.
        List<ShieldUrlSentRecordDO> shieldUrlSentRecordDOList = shieldUrlSentRecordDAO.getByUrl(url);
        // Example: if the sent records for url U carry advert ids [7, 9], advertId 9 returns true
        // with no write, while advertId 8 goes on to insert a new record.
        if (shieldUrlSentRecordDOList.stream().map(ShieldUrlSentRecordDO::getAdvertId).collect(Collectors.toList()).contains(advertId)) {
            return true;
        }
        ShieldUrlSentRecordDO shieldUrlSentRecordDO = new ShieldUrlSentRecordDO();
        shieldUrlSentRecordDO.setAdvertId(advertId);
        shieldUrlSentRecordDO.setUrl(url);
        // Returns true only when the DAO reports exactly one affected row; any other count gives
        // false.
        return shieldUrlSentRecordDAO.insert(shieldUrlSentRecordDO) == 1;
    }

    @Override
    public List<Long> getAdvertIdByUrl(String url) {
        List<ShieldUrlCheckRecordDO> shieldUrlCheckRecordDOList = shieldUrlCheckRecordDAO.getByUrl(url);
        // No check records for the url give an empty, mutable list.
        if (shieldUrlCheckRecordDOList.isEmpty()) {
            return new ArrayList<>();
        }
        return shieldUrlCheckRecordDOList.stream().map(ShieldUrlCheckRecordDO::getAdvertId).collect(Collectors.toList());
    }

    @Override
    public List<Map<String, Object>> getSentUrls() {
        // Same map shape as getAllUrls, but built from every sent record.
        return shieldUrlSentRecordDAO.listAll().stream().map(shieldUrlSentRecordDO -> {
            Map<String, Object> map = new HashMap<>();
            map.put("advertId", shieldUrlSentRecordDO.getAdvertId());
            map.put("url", shieldUrlSentRecordDO.getUrl());
            return map;
        }).collect(Collectors.toList());
    }

    @Override
    public Boolean doesSent(Long advertId, String url) {
        // Matches url and advertId together. A record of the same url for another advertId does
        // not count.
        List<ShieldUrlSentRecordDO> shieldUrlSentRecordDOList = shieldUrlSentRecordDAO.getByUrl(url);
        return shieldUrlSentRecordDOList.stream().map(ShieldUrlSentRecordDO::getAdvertId).collect(Collectors.toList()).contains(advertId);
    }

    @Override
    public List<Map<String, String>> getCheckedUrl(Date start, Date end) {
        List<ShieldUrlSentRecordDO> shieldUrlSentRecordDOS = shieldUrlSentRecordDAO.getCheckedUrl(start, end);
        return shieldUrlSentRecordDOS.stream().map((ShieldUrlSentRecordDO shieldUrlSentRecordDO) -> {
            Map<String,String> map = new HashMap<>();
            // The advert id is turned into a String because this method's maps are String-valued,
            // unlike the Long values in getSentUrls.
            map.put("advertId", shieldUrlSentRecordDO.getAdvertId().toString());
            map.put("url", shieldUrlSentRecordDO.getUrl());
            return map;
        }).collect(Collectors.toList());
    }

}
