package cn.com.tuia.advert.exception;

/**
 * Checked exception of the advert engine whose message can be shown to the caller as it is.
 */
public class ReadableMessageException extends Exception {
}
