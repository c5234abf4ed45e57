/*
 * Serves the Talrevex company news operations over REST, passing add/update and list queries
 * unchanged to TalrevexCompanyDynamicService. Single-item lookup builds a query that carries only
 * the language version, fetches that list and takes the first entry whose id equals the requested
 * one.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.company_dynamic;

import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.company_dynamic.RemoteTalrevexCompanyDynamicService;
import cn.com.talrevex.tuia.core.biz.service.company_dynamic.TalrevexCompanyDynamicService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公司动态 service接口实现
 *
 */
@RestController
public class RemoteTalrevexCompanyDynamicServiceImpl implements RemoteTalrevexCompanyDynamicService {

    @Autowired
    private TalrevexCompanyDynamicService talrevexCompanyDynamicService;

    /**
     * 添加/更新动态
     */
    @Override
    public void addOrUpdateDynamic(TalrevexCompanyDynamicDto req) {

        talrevexCompanyDynamicService.addOrUpdateDynamic(req);
    }

    /**
     * 动态列表查询
     */
    @Override
    public List<TalrevexCompanyDynamicDto> queryList(TalrevexCompanyDynamicQueryDto req) {

        return talrevexCompanyDynamicService.queryList(req);
    }

    /**
     * 根据id查询公司动态，未找到时返回空对象
     *
     * @param languageVersion 语言版本
     */
    @Override
    public TalrevexCompanyDynamicDto queryById(Long newsId, String languageVersion) {

        TalrevexCompanyDynamicQueryDto queryDto = new TalrevexCompanyDynamicQueryDto();
        // Only the language version is set, so the id filter runs over every entry returned for
        // that language.
        queryDto.setLanguageVersion(languageVersion);
        List<TalrevexCompanyDynamicDto> talrevexCompanyDynamicDtos = talrevexCompanyDynamicService.queryList(queryDto);
        // A null newsId throws NullPointerException inside the filter, while an entry with a null
        // id just fails to match.
        Optional<TalrevexCompanyDynamicDto> first = talrevexCompanyDynamicDtos.stream()
                .filter(dto -> newsId.equals(dto.getId()))
                .findFirst();
        if (!first.isPresent()) {

            // When nothing matches, callers get an empty DTO rather than null, so they must check
            // its fields instead of testing for null.
            return new TalrevexCompanyDynamicDto();
        }

        return first.get();
    }
}
