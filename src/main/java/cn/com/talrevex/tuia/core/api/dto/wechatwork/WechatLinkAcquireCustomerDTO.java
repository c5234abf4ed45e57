/*
 * Holds one batch of customers acquired through a link, with the cursor for the next pull.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.util.List;

/**
 * Field names follow the snake_case cursor key.
 */
@Data
public class WechatLinkAcquireCustomerDTO {

    /**
     * 重复获客列表信息过滤，设置为上次拉取的next_cursor
     */
    private String next_cursor;

    /**
     * 客户列表
     */
    private List<WechatLinkCustomerDTO> customer_list;
}
