/*
 * Contract for coin ledger entries: a task id and a task description.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 通过这个类增加金币流水。
 */
public interface CoinTradeCode {

    Long getTaskId();

    String getTaskDescription();


}
