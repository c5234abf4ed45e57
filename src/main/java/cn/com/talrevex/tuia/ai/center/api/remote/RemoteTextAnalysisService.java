/*
 * Declares remote text-analysis operations that each take a TextAnalysisDTO. Two return the
 * segmentation as one String, with or without natures, and one returns a list of word-frequency
 * entries.
 */
package cn.com.talrevex.tuia.ai.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ai.center.api.dto.TextAnalysisDTO;
import cn.com.talrevex.tuia.ai.center.api.dto.TextAnalysisFrequencyDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTextAnalysisService {

    /**
     * 获取词语相素，只有词语
     */
    String getWordWithOutNature(TextAnalysisDTO textAnalysisDTO);

    /**
     * 获取词语相素，包含词性
     */
    String getWordWithNature(TextAnalysisDTO textAnalysisDTO);

    List<TextAnalysisFrequencyDTO> listWordFrequency(TextAnalysisDTO textAnalysisDTO);

}
