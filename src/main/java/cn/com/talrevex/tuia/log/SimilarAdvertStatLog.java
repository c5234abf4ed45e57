/*
 * Logs each similar-advert entry as its own INFO line of fastjson output, so a list of three
 * entries yields three lines.
 */
package cn.com.talrevex.tuia.log;

import cn.com.talrevex.tuia.domain.vo.SimilarAdvertLogVO;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 相似广告统计日志: one JSON line per entry, to this class's own logger.
 */
public class SimilarAdvertStatLog {

    private static final Logger LOGGER = LoggerFactory.getLogger(SimilarAdvertStatLog.class);

    public static void log(List<SimilarAdvertLogVO> similarAdvertLogList) {
        // A null or empty list writes nothing.
        if (CollectionUtils.isEmpty(similarAdvertLogList)) {
            return;
        }
        for (SimilarAdvertLogVO similarAdvertLog : similarAdvertLogList) {
            LOGGER.info(JSONObject.toJSONString(similarAdvertLog));
        }
    }
}
