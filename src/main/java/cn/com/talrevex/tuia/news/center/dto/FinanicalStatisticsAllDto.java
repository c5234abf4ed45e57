/*
 * Bundles a single FinanicalStatisticsDto named all with a page of FinanicalStatisticsDto rows in
 * a PageQueryResultDto, so one response carries both a summary and a paged list.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;

import java.io.Serializable;

public class FinanicalStatisticsAllDto implements Serializable {
    private static final long serialVersionUID = 3111075059782289135L;
    private FinanicalStatisticsDto all;
    private PageQueryResultDto<FinanicalStatisticsDto> list;

    public FinanicalStatisticsDto getAll() {
        return all;
    }

    public void setAll(FinanicalStatisticsDto all) {
        this.all = all;
    }

    public PageQueryResultDto<FinanicalStatisticsDto> getList() {
        return list;
    }

    public void setList(PageQueryResultDto<FinanicalStatisticsDto> list) {
        this.list = list;
    }
}
