/*
 * Extends the by-date page query with account and agent filters and a sort column and direction;
 * Lombok writes the accessors.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Advertiser-level statistics query: the advertisers (accounts) or their agents, the days, the page and
 * the column to sort by (sort) with its direction (order).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertiserDataEntity extends ByDateQueryEntity {

    private List<Long> accountIds;

    private List<Long> agentIds;

    /**
     * Raw text taken as given; nothing here checks it against the known columns.
     */
    private String sort;

    private String order;
}
