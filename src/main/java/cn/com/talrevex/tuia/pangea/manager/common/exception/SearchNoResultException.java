package cn.com.talrevex.tuia.pangea.manager.common.exception;

/**
 * 查询不到结果时抛出此异常
 */

public class SearchNoResultException extends Exception {

}
